/*
 * Watermark with an optional logo above a date/time line and a location line. setWMTheme reads
 * colors, text sizes and the logo from per-tag preferences. setWMData fills in the time label and
 * the location text. setWMLocation lets callers replace the location later.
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

public class WMAddress1View extends BaseWaterMarkView {
    public ImageView titleImg;
    public TextView dateText;
    public TextView locationText;


    public WMAddress1View(@NonNull Context context) {
        super(context);
    }

    public WMAddress1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_address1;
    }

    @Override
    public void initViews() {
        this.titleImg = findViewById(R.id.wm_view_address1_titleImg);
        this.dateText = findViewById(R.id.wm_view_address1_dateTextView);
        this.locationText = findViewById(R.id.wm_view_address1_locationTextView);
    }

    @Override
    public void setWMData() {
        int timePosition = WMThemeUtil.getTimeShowPosition(tag);
        int dateFormatPosition = WMThemeUtil.getDateFormatPosition(tag);
        List<String> timeTexts = TimeFormat.getTimeLabels(dateFormatPosition);
        // timePosition indexes the label list built for the chosen date format. An index past its
        // end throws IndexOutOfBoundsException.
        String dateFormatText = timeTexts.get(timePosition);
        dateText.setText(dateFormatText);
        // If the shared location is null or empty, the full location from LocationManager2 is
        // shown. Otherwise the stored value is shown again with the city prefix.
        if (TextUtils.isEmpty(currentLocation) ) {
            locationText.setText(LocationManager2.getInstance().getFullLocation());
        } else {
            setWMLocation(currentLocation);
        }
    }
    @Override
    public void setWMLocation(String location1){
        // Writing the static field makes this the location every watermark view shows on its next
        // setWMData.
        currentLocation =location1;
        locationText.setText(LocationManager2.getInstance().getCityPrefix()+location1);
    }

    @Override
    public void setWMTheme() {
        int textColorPositon = TextColorPrefs.getTextColorPosition(tag);
        // The stored position indexes colorResIds, so it must lie within that array.
        dateText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPositon]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPositon]));

        float ratio = WMViewSizeUtil.getScale(tag);
        setWMTextSize(dateText, 16, ratio);
        setWMTextSize(locationText, 16, ratio);
        boolean logoShown = WaterMarkLogoUtil.isLogoShown(tag);
        if (logoShown) {
            titleImg.setVisibility(View.VISIBLE);
            // Logo width is 78dp and bottom margin 4dp, both multiplied by ratio; the height stays
            // as in the XML. titleImg must sit in a RelativeLayout for the cast to succeed.
            setWMRelViewSize(titleImg, 78, -1, new int[]{0, 0, 0, 4}, ratio);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImg);
        } else {
            titleImg.setVisibility(View.GONE);
        }
    }

}
