/*
 * Renders a watermark with a content line, the current date and time split across a top and a
 * bottom row, a weekday, a location line and an optional logo. initViews binds the views from
 * wm_view_electronics and sets the time typeface. setWMData fills the text from a stored content
 * row, the clock and the location provider. setWMTheme applies the per-tag colour, scaled sizes
 * and logo. The view fields stay null until initViews runs, so both setters need it to have run
 * first, and the inherited currentLocation keeps a chosen location across data refreshes.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.WMContentBean;
import com.wmedit.camera.R;

import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.util.DateUtils;
import app.util.ImageDisplayUtil;
import app.util.ViewUtils;

public class WMElectronicsView extends BaseWaterMarkView {

    public RelativeLayout topRootLayout;
    public TextView topDefaultTime;
    public TextView topTime;
    public TextView topWeekTime;

    public TextView bottomDefaultTime;
    public TextView bottomTime;

    public TextView contentText;

    public ImageView titleImage;
    public TextView locationText;

    public WMElectronicsView(@NonNull Context context) {
        super(context);
    }

    public WMElectronicsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_electronics;
    }

    @Override
    public void initViews() {
        titleImage = findViewById(R.id.wm_view_electronics_titleImg);

        topRootLayout = findViewById(R.id.wm_view_electronics_topRootRel);
        topDefaultTime = findViewById(R.id.wm_view_electronics_topTimeDefault);
        topTime = findViewById(R.id.wm_view_electronics_topTime);
        topWeekTime = findViewById(R.id.wm_view_electronics_topTimeWeek);

        bottomDefaultTime = findViewById(R.id.wm_view_electronics_bottomTimeDefault);
        bottomTime = findViewById(R.id.wm_view_electronics_bottomTime);

        contentText = findViewById(R.id.wm_view_electronics_content);
        locationText = findViewById(R.id.wm_view_electronics_location);

        // All five time views get the same time typeface, including the two that only ever hold
        // fixed digit strings.
        ViewUtils.setTimeTypeface(topTime);
        ViewUtils.setTimeTypeface(topDefaultTime);
        ViewUtils.setTimeTypeface(topWeekTime);
        ViewUtils.setTimeTypeface(bottomTime);
        ViewUtils.setTimeTypeface(bottomDefaultTime);
    }

    @Override
    public void setWMData() {
        // Content is read under the fixed tag "Electronics", not tag. Colour, size and
        // logo in setWMTheme still follow tag.
        WMContentBean wmContentBean = WatermarkContentDao.getByTag("Electronics");
        String content;
        // A missing row and an empty content string both fall back to two resource strings joined
        // by "--".
        if(wmContentBean == null || TextUtils.isEmpty(wmContentBean.content)) {
            content = BaseApplication.getStringById(R.string.record_moment) + "--" + BaseApplication.getStringById(R.string.app_name);
        } else {
            content = wmContentBean.content;
        }
        contentText.setText(content);

        // These fixed digit strings are written on every call and never follow the clock.
        topDefaultTime.setText("8888-88-88");
        bottomDefaultTime.setText("88:88:88");

        String timeStr = DateUtils.formatCurrentDateTimeWeekday();
        // The formatted string is split on single spaces and read by position. For "A B C", A goes
        // to the top row, B to the bottom row and C to the weekday view.
        String[] time = timeStr.split(" ");

        topTime.setText(time[0]);
        bottomTime.setText(time[1]);

        // A non-empty content3 on the Electronics row hides the weekday. With no row or an empty
        // content3 the weekday is shown.
        if(wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content3)) {
            topWeekTime.setVisibility(GONE);
        } else {
            topWeekTime.setVisibility(VISIBLE);
            topWeekTime.setText(time[2]);
        }

        // With no chosen location, the full location from LocationManager2 is shown without a
        // prefix. Otherwise setWMLocation re-applies the chosen one with its city prefix.
        if(TextUtils.isEmpty(currentLocation)) {
            locationText.setText(LocationManager2.getInstance().getFullLocation());
        } else {
            setWMLocation(currentLocation);
        }
    }

    @Override
    public void setWMLocation(String location) {
        // The location is stored before it is displayed, so the next setWMData call shows it again
        // instead of the full location.
        currentLocation = location;
        locationText.setText(LocationManager2.getInstance().getCityPrefix() + location);
    }

    @Override
    public void setWMTheme() {
        // One colour index picks the colour for both the content and the location; the time views
        // get no colour here.
        int textColorPosition = TextColorPrefs.getTextColorPosition(tag);
        contentText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));

        float themeSize = WMViewSizeUtil.getScale(tag);

        // Each size below is a base value, passed to the base-class helpers together with the
        // per-tag scale from WMViewSizeUtil.
        setWMViewGroupViewSize(topRootLayout, -1, 68, themeSize);
        setWMTextSize(topDefaultTime, 18, themeSize);
        setWMTextSize(topTime, 18, themeSize);
        setWMTextSize(topWeekTime, 12, themeSize);

        setWMTextSize(bottomDefaultTime, 45, themeSize);
        setWMTextSize(bottomTime, 45, themeSize);

        setWMTextSize(contentText, 16f, themeSize);
        setWMTextSize(locationText, 16f, themeSize);
        setWMTextViewMaxSize(locationText, 250, themeSize);
        setWMTextViewMaxSize(contentText, 250, themeSize);

        boolean logoShown = WaterMarkLogoUtil.isLogoShown(tag);
        // The logo view is sized and loaded only when the tag has the logo turned on. Otherwise it
        // is hidden and its image is left as it was.
        if(logoShown) {
            titleImage.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImage, 78, -1, new int[]{3,0,0,6}, themeSize);

            String wmLogoPath = WaterMarkLogoUtil.getLogoPath(tag);
            ImageDisplayUtil.showUrl(wmLogoPath, titleImage);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}
