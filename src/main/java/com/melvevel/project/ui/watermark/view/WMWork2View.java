/*
 * Renders a work-record watermark with a title, an optional logo, one date/time line and a
 * location line. initViews binds the views from wm_view_work2. setWMData fills them from the
 * stored "Work2" title, the time label chosen by the tag's date format and time-show settings, and
 * the device or chosen location. setWMTheme colours all three texts, scales their sizes and shows
 * or hides the logo. A location passed to setWMLocation stays in currentLocation and wins over the
 * device location on later setWMData calls.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.app.BaseApplication;
import com.wmedit.camera.R;

import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;

import java.util.List;

/**
 * 打卡相机
 */
public class WMWork2View extends BaseWaterMarkView {

    /**
     * These fields stay null until initViews binds them, and every other method depends on that.
     */
    public ImageView titleImage;
    public TextView titleText,dateText,locationText;

    public WMWork2View(@NonNull Context context) {
        super(context);
    }

    public WMWork2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_work2;
    }

    @Override
    public void initViews() {
        titleImage = findViewById(R.id.wm_view_work2_titleImg);
        titleText = findViewById(R.id.wm_view_work2_title);
        dateText = findViewById(R.id.wm_view_work2_dateTextView);
        locationText = findViewById(R.id.wm_view_work2_locationTextView);
    }

    @Override
    public void setWMData() {
        String title = WatermarkContentDao.getContent("Work2");
        // When the stored title is null or empty, the work_record string resource is shown
        // instead.
        if (TextUtils.isEmpty(title)){
            title = BaseApplication.getStringById(R.string.work_record);
        }
        titleText.setText(title);
        int dateFormatPosition = WMThemeUtil.getDateFormatPosition(tag);
        int timeShowPosition = WMThemeUtil.getTimeShowPosition(tag);
        List<String> timeLabel = TimeFormat.getTimeLabels(dateFormatPosition);
        // The index into the label list comes from the tag's time-show setting, so it must be
        // valid for the list returned for the chosen date format.
        dateText.setText(timeLabel.get(timeShowPosition));

        // An empty currentLocation shows the full device location; a chosen place goes through
        // setWMLocation so the city prefix is added.
        if (TextUtils.isEmpty(currentLocation)){
            locationText.setText(LocationManager2.getInstance().getFullLocation());
        }else{
            setWMLocation(currentLocation);
        }
    }

    @Override
    public void setWMLocation(String location) {
        this.currentLocation = location;
        // The prefix is joined without a separator; a null argument would render as the text null.
        locationText.setText(LocationManager2.getInstance().getCityPrefix() + location);
    }

    /**
     * 水印UI设置
     */
    @Override
    public void setWMTheme() {
        // The colour position indexes colorResIds directly, so it must be inside the array's
        // range.
        int textColorPosition = TextColorPrefs.getTextColorPosition(tag);
        titleText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        dateText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));

        float scale = WMViewSizeUtil.getScale(tag);
        //1.1 字体大小
        setWMTextSize(titleText, 20, scale);
        setWMTextViewMaxSize(titleText, 240, scale);
        setWMTextSize(dateText, 16, scale);
        setWMTextSize(locationText, 16, scale);
        setWMTextViewMaxSize(locationText, 300, scale);

        // A hidden logo is set to GONE so the row collapses; a shown logo is sized from 78, with
        // -1 for the other dimension and margins {0, 0, 0, 2}, and loaded from the stored path.
        if (WaterMarkLogoUtil.isLogoShown(tag)){
            titleImage.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 2}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImage);
        }else{
            titleImage.setVisibility(GONE);
        }
    }
}
