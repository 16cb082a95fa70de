/*
 * Watermark with an optional logo, a location line with a capped width, and a time line.
 * setWMTheme applies per-tag color, scale and logo settings. setWMData fills in the time label and
 * the location. setWMLocation replaces the location when called.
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

import com.wmedit.camera.R;

import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;

import java.util.List;

public class WMAddress2View extends BaseWaterMarkView {
    public ImageView titleImg;
    public TextView timeText;
    public TextView locationText;


    public WMAddress2View(@NonNull Context context) {
        super(context);
    }

    public WMAddress2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_address2;
    }

    @Override
    public void initViews() {
        this.titleImg = findViewById(R.id.wm_view_address2_titleImg);
        this.locationText = findViewById(R.id.wm_view_address2_locationText);
        this.timeText = findViewById(R.id.wm_view_address2_timeText);

    }

    @Override
    public void setWMData() {
        int timePosition = WMThemeUtil.getTimeShowPosition(tag);
        int dateFormatPosition = WMThemeUtil.getDateFormatPosition(tag);
        List<String> timeTexts = TimeFormat.getTimeLabels(dateFormatPosition);
        // timePosition indexes the label list for the chosen date format. A value past its end
        // makes get throw IndexOutOfBoundsException.
        String dateFormatText = timeTexts.get(timePosition);
        timeText.setText(dateFormatText);
        // A null or empty shared location falls back to LocationManager2's full location.
        // Otherwise the stored value is shown again with the city prefix.
        if (TextUtils.isEmpty(currentLocation) ) {
            locationText.setText(LocationManager2.getInstance().getFullLocation());
        } else {
            setWMLocation(currentLocation);
        }
    }
    @Override
    public void setWMLocation(String location1){
        // Updates the static location, so other watermark views pick it up the next time their
        // setWMData runs.
        currentLocation = location1;
        locationText.setText(LocationManager2.getInstance().getCityPrefix()+location1);
    }

    @Override
    public void setWMTheme() {
        int textColorPositon = TextColorPrefs.getTextColorPosition(tag);
        // The color position read for this tag must be a valid index into colorResIds.
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPositon]));
        timeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPositon]));

        float ratio = WMViewSizeUtil.getScale(tag);
        setWMTextSize(locationText, 16, ratio);
        // Caps the location width at 300dp times ratio (360dp at ratio 1.2), so long addresses
        // cannot widen the watermark past that.
        setWMTextViewMaxSize(locationText,300, ratio);
        setWMTextSize(timeText, 16, ratio);
        boolean logoShown = WaterMarkLogoUtil.isLogoShown(tag);
        if (logoShown) {
            titleImg.setVisibility(View.VISIBLE);
            // Logo width is 78dp and bottom margin 4dp, each times ratio, and the height comes
            // from the XML. The cast requires titleImg's parent to be a RelativeLayout.
            setWMRelViewSize(titleImg, 78, -1, new int[]{0, 0, 0, 4}, ratio);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImg);
        } else {
            titleImg.setVisibility(View.GONE);
        }
    }

}
