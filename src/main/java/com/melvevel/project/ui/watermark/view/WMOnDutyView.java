/*
 * Renders an on-duty watermark with a title, an optional logo, one time label, a location line and
 * an optional remark. setWMData fills the texts from the stored record and the location data, and
 * setWMTheme applies the colour, the scaled sizes and the logo. setWMLocation rewrites the
 * location line and keeps the value in currentLocation, so a later setWMData shows that value
 * again. setWMData and setWMTheme use the views that initViews looks up, so initViews has to run
 * first.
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
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;
import app.watermark.edit.RemarkSelectUtil;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;

import java.util.List;

public class WMOnDutyView extends BaseWaterMarkView {



    /**
     * Assigned in initViews and null until then.
     */
    public ImageView titleImage, blockImage;

    public TextView titleText, timeText, locationText, remarkText;

    public WMOnDutyView(@NonNull Context context) {
        super(context);
    }

    public WMOnDutyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        // The layout must contain every id that initViews looks up, or findViewById returns null
        // for it.
        return R.layout.wm_view_onduty;
    }

    @Override
    public void initViews() {
        // 顶部 logo 图
        titleImage = findViewById(R.id.wm_view_onduty_titleImg);
        //  延长线图片
        blockImage = findViewById(R.id.wm_view_onduty_blockImg);
        //  顶部文字
        titleText = findViewById(R.id.wm_view_onduty_titleText);
        //  时间文字
        timeText = findViewById(R.id.wm_view_onduty_timeText);
        // 地址文字
        locationText = findViewById(R.id.wm_view_onduty_locationText);
        // 文案文本
        remarkText = findViewById(R.id.wm_view_onduty_remarkText);
    }

    @Override
    public void setWMData() {
        // The record is looked up by the fixed key "OnDuty", not by this view's tag. It supplies
        // both the title (content) and the remark (content1).
        WMContentBean wmContentBean = WatermarkContentDao.getByTag("OnDuty");
        String title = null;
        // A missing record or an empty content falls back to the built-in security patrol string.
        if (wmContentBean == null || TextUtils.isEmpty(wmContentBean.content)) {
            title = BaseApplication.getStringById(R.string.security_patrol);
        } else {
            title = wmContentBean.content;
        }

        titleText.setText(title);


        // Visibility follows this tag's remark setting, and the text comes from content1 of the
        // same record. An empty content1 leaves the remark visible but blank.
        if (RemarkSelectUtil.hasRemarkContent(tag)) {
            remarkText.setVisibility(View.VISIBLE);
            if (wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content1)) {
                remarkText.setText(wmContentBean.content1);
            } else {
                remarkText.setText("");
            }
        } else {
            remarkText.setVisibility(View.GONE);
        }

        // The date format setting picks which label list is built, and the time position picks one
        // entry from it. The position must be a valid index, e.g. position 2 needs at least three
        // labels.
        int position = WMThemeUtil.getTimeShowPosition(tag);
        List<String> timeList = TimeFormat.getTimeLabels(WMThemeUtil.getDateFormatPosition(tag));

        String timeStr = timeList.get(position);
        timeText.setText(timeStr);

        // If setWMLocation has not saved a location, the full location from LocationManager2 is
        // shown. Otherwise the saved value is applied again with the city name in front.
        if (TextUtils.isEmpty(currentLocation)) {
            locationText.setText(LocationManager2.getInstance().getFullLocation());

        } else {
            setWMLocation(currentLocation);
        }
    }

    @Override
    public void setWMLocation(String string){
        currentLocation = string;
        // The city name is joined with no separator, so the passed string must carry any spacing
        // it needs, e.g. city "X" and "Rd 5" give "XRd 5".
        locationText.setText(LocationManager2.getInstance().getCityName() + string);
    }

    @Override
    public void setWMTheme() {

        // One colour index from this tag's preference selects an entry of colorResIds for the
        // time, location and remark texts; titleText's colour is not set here.
        int colorPosition = TextColorPrefs.getTextColorPosition(tag);
        timeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));

        remarkText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));

        float scale = WMViewSizeUtil.getScale(tag);

        // Every text uses base size 14 with the same per-tag scale, so all four stay in
        // proportion.
        setWMTextSize(titleText, 14, scale);
        setWMTextSize(timeText, 14, scale);
        setWMTextSize(locationText, 14, scale);
        setWMTextSize(remarkText, 14, scale);

        setWMLinearViewSize(blockImage, 1, -1, new int[]{0, 6, 0, 6}, scale);
        // The location line is limited with a base value of 220 under the same scale.
        setWMTextViewMaxSize(locationText, 220, scale);

        // When the logo is on, the image is made visible, sized and loaded from this tag's logo
        // path. When it is off, the image is GONE and takes no space.
        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 7}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImage);
        } else {
            titleImage.setVisibility(GONE);
        }

    }

}
