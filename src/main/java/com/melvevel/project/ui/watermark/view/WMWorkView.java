/*
 * Renders a work-record watermark with a title, an optional logo, a large and a small time label
 * and a location line. initViews binds the views from wm_view_work. setWMData reads the stored
 * "Work" title, the label list for the tag's date format and the device location. setWMTheme sets
 * colours, scaled sizes and the logo from the same tag. setWMLocation records a chosen place in
 * currentLocation, and setWMData keeps using it afterwards rather than the device location, so the
 * bound views from initViews must exist before either runs.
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
public class WMWorkView extends BaseWaterMarkView {
    public WMWorkView(@NonNull Context context) {
        super(context);
    }

    public WMWorkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Assigned in initViews and null before it, so no other method here may run first.
     */
    public ImageView titleImage;
    public TextView titleText,leftTimeText,topTimeText,locationText;

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_work;
    }

    @Override
    public void initViews() {
        titleImage = findViewById(R.id.wm_view_work_titleImg);
        titleText = findViewById(R.id.wm_view_work_titleText);
        leftTimeText = findViewById(R.id.wm_view_work_leftTimeText);
        topTimeText = findViewById(R.id.wm_view_work_topTimeText);
        locationText = findViewById(R.id.wm_view_work_locationText);
    }

    @Override
    public void setWMData() {
        // The tag selects the stored date format that determines which label list is used.
        int dateFormatPosition = WMThemeUtil.getDateFormatPosition(tag);
        List<String> timeLabel = TimeFormat.getTimeLabels(dateFormatPosition);
        // Labels 6 and 1 go to the large and small time texts, so the list must hold at least
        // seven entries or get(6) throws IndexOutOfBoundsException.
        String leftTime = timeLabel.get(6);
        String topTime = timeLabel.get(1);
        String location = LocationManager2.getInstance().getFullLocation();
        String title = WatermarkContentDao.getContent("Work");
        // An empty or null stored "Work" title is replaced by the work_record string resource.
        if (TextUtils.isEmpty(title)){
            title = BaseApplication.getStringById(R.string.work_record);
        }
        titleText.setText(title);
        leftTimeText.setText(leftTime);
        topTimeText.setText(topTime);
        // With no chosen place the full device location is shown; otherwise setWMLocation
        // re-applies it with the city prefix.
        if (TextUtils.isEmpty(currentLocation)){
            locationText.setText(location);
        }else{
            setWMLocation(currentLocation);
        }
    }

    @Override
    public void setWMLocation(String location) {
        this.currentLocation = location;
        // Prefix and location are concatenated directly; a null location shows as the text null.
        locationText.setText(LocationManager2.getInstance().getCityPrefix() + location);
    }

    /**
     * 水印UI设置
     */
    @Override
    public void setWMTheme() {
        // colorResIds is indexed directly with this position, which must be in range.
        int textColorPosition = TextColorPrefs.getTextColorPosition(tag);
        leftTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        topTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));

        float scale = WMViewSizeUtil.getScale(tag);
        //1.1 字体大小
        setWMTextSize(titleText, 18, scale);
        // The large time text starts from 48 rather than 35, and like the other sizes it is
        // multiplied through the tag's scale.
        setWMTextSize(leftTimeText, 48, scale);
        setWMTextSize(topTimeText, 16, scale);
        setWMTextSize(locationText, 16, scale);

        // Title and location get limits of 240 and 300 before scaling so long text stays bounded.
        setWMTextViewMaxSize(titleText, 240, scale);
        setWMTextViewMaxSize(locationText, 300, scale);

        // When off, the logo is GONE and leaves no gap; when on, it is sized from 78 with -1 and
        // margins {2, 0, 0, 8} and loaded from the stored logo path.
        if (WaterMarkLogoUtil.isLogoShown(tag)){
            titleImage.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImage, 78, -1, new int[]{2, 0, 0, 8}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImage);
        }else{
            titleImage.setVisibility(GONE);
        }
    }
}
