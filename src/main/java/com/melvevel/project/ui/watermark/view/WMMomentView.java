/*
 * Renders a moment watermark with two time labels, a colour block, a location line, an optional
 * remark line, an optional check-in row and an optional logo. setWMData sets the block from the
 * tag's back type and theme colour, and fills the two time labels by fixed index. It also shows
 * the location, reads the remark from the tag's stored content row and shows the check-in text
 * from getCheckInContent. setWMTheme colours four text views, scales their sizes, sizes the block
 * and loads the logo when enabled. initViews must run before both setters, since they use the
 * fields it binds.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.WMContentBean;
import com.wmedit.camera.R;

import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.watermark.edit.RemarkSelectUtil;
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;

import java.util.List;

public class WMMomentView extends BaseWaterMarkView {

    public TextView leftTimeText;
    public TextView topTimeText;
    public TextView locationText;
    public TextView remarkText;
    public TextView checkInTipsText;

    public ImageView blockImage;
    public ImageView titleImage;
    public View checkInLayout;

    public WMMomentView(@NonNull Context context) {
        super(context);
    }

    public WMMomentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_moment;
    }

    @Override
    public void initViews() {
        titleImage = findViewById(R.id.wm_view_moment_titleImg);

        leftTimeText = findViewById(R.id.wm_view_moment_leftTimeText);
        blockImage = findViewById(R.id.wm_view_moment_blockImg);
        topTimeText = findViewById(R.id.wm_view_moment_topTimeText);
        locationText = findViewById(R.id.wm_view_moment_locationText);
        remarkText = findViewById(R.id.wm_view_moment_remarkText);

        checkInLayout = findViewById(R.id.item_watermark_checkInRel);
        ImageView checkInTipsImg = findViewById(R.id.wm_item_checkin_tipsImg);
        checkInTipsText = findViewById(R.id.wm_item_checkin_tipsText);
    }

    @Override
    public void setWMData() {
        int backType = WMThemeUtil.getBackType(tag);
        if(backType == 0) {
            blockImage.setVisibility(GONE);
        } else {
            blockImage.setVisibility(VISIBLE);
            int textColorPosition = TextColorPrefs.getThemeColorPosition(tag);
            // The colour resource is first resolved to a colour value and then applied with
            // setBackgroundColor.
            blockImage.setBackgroundColor(BaseApplication.getColorById(TextColorPrefs.colorResIds[textColorPosition]));
        }

        int dateFormatPosition = WMThemeUtil.getDateFormatPosition(tag);
        List<String> timeLabel = TimeFormat.getTimeLabels(dateFormatPosition);
        // Entry 6 of the label list goes to the left text and entry 1 to the top text, so the list
        // must hold at least seven entries.
        String leftTime = timeLabel.get(6);
        String topTime = timeLabel.get(1);

        String local = LocationManager2.getInstance().getFullLocation();

        leftTimeText.setText(leftTime);
        topTimeText.setText(topTime);
        if(TextUtils.isEmpty(currentLocation)) {
            locationText.setText(local);
        } else {
            setWMLocation(currentLocation);
        }

        // The remark line's visibility follows RemarkSelectUtil alone. When the line is shown but
        // the row or its content1 is missing, it shows empty text rather than keeping old text.
        if(RemarkSelectUtil.hasRemarkContent(tag)) {
            remarkText.setVisibility(VISIBLE);
            WMContentBean wmContentBean = WatermarkContentDao.getByTag(tag);
            if(wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content1)) {
                remarkText.setText(wmContentBean.content1);
            } else {
                remarkText.setText("");
            }
        } else {
            remarkText.setVisibility(GONE);
        }

        String checkIn = getCheckInContent();
        // Only null hides the check-in row; an empty string still shows the row, with blank text.
        if(checkIn != null) {
            checkInLayout.setVisibility(VISIBLE);
            checkInTipsText.setText(checkIn);
        } else {
            checkInLayout.setVisibility(GONE);
        }
    }

    @Override
    public void setWMTheme() {
        int textColorPosition = TextColorPrefs.getTextColorPosition(tag);
        leftTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        topTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        // checkInTipsText gets no colour or size here.
        remarkText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));

        float themeSize = WMViewSizeUtil.getScale(tag);

        setWMTextSize(leftTimeText, 48, themeSize);
        setWMTextSize(topTimeText, 16, themeSize);
        setWMTextSize(locationText, 16, themeSize);
        setWMTextSize(remarkText, 16, themeSize);

        setWMRelViewSize(blockImage, 2, 35, new int[]{0, 10, 6, 0}, themeSize);
        setWMTextViewMaxSize(locationText, 300, themeSize);

        boolean logoShown = WaterMarkLogoUtil.isLogoShown(tag);
        if(logoShown) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{0,0,0,-6}, themeSize);

            String wmLogoPath = WaterMarkLogoUtil.getLogoPath(tag);
            ImageDisplayUtil.showUrl(wmLogoPath, titleImage);
        } else {
            titleImage.setVisibility(GONE);
        }
    }

    @Override
    public void setWMLocation(String location) {
        currentLocation = location;
        // Storing the location first lets the next setWMData re-apply it with the city prefix
        // instead of the full location.
        locationText.setText(LocationManager2.getInstance().getCityPrefix() + location);
    }
}
