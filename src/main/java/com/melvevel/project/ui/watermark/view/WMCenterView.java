/*
 * Watermark with an optional logo, a large hour line, a date line and a location line. Unlike the
 * other address views it ignores the per-tag time position and takes two fixed entries from the
 * label list. Color, scale, logo and the shared location follow the same per-tag preferences and
 * base-class rules as the other views.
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

public class WMCenterView extends BaseWaterMarkView {
    public ImageView titleImg;
    public TextView hourText;
    public TextView dateText;
    public TextView locationText;




    public WMCenterView(@NonNull Context context) {
        super(context);
    }

    public WMCenterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_center;
    }

    @Override
    public void initViews() {
        this.titleImg = findViewById(R.id.wm_view_center_titleImg);
        this.hourText = findViewById(R.id.wm_view_center_hourTextView);
        this.dateText = findViewById(R.id.wm_view_center_dateTextView);
        this.locationText = findViewById(R.id.wm_view_center_locationTextView);
    }

    @Override
    public void setWMData() {
        int dateFormatPosition = WMThemeUtil.getDateFormatPosition(tag);
        List<String> timeTexts = TimeFormat.getTimeLabels(dateFormatPosition);
        // The indices 6 and 1 are fixed, so the list for every date format must have at least
        // seven entries or get throws IndexOutOfBoundsException.
        String hourText1 = timeTexts.get(6);
        String dateText1 = timeTexts.get(1);
        hourText.setText(hourText1);
        dateText.setText(dateText1);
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
        // Stores the location in the static field, so every watermark view uses it on its next
        // setWMData.
        currentLocation = location1;
        locationText.setText(LocationManager2.getInstance().getCityPrefix()+location1);
    }

    @Override
    public void setWMTheme() {
        int textColorPositon = TextColorPrefs.getTextColorPosition(tag);
        // One color position, which must lie within colorResIds, is applied to all three text
        // lines.
        hourText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPositon]));
        dateText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPositon]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPositon]));


        float ratio = WMViewSizeUtil.getScale(tag);
        // The hour uses a 50dp base size (75dp at ratio 1.5), while the date and location use
        // 16dp.
        setWMTextSize(hourText, 50, ratio);
        setWMTextSize(dateText, 16, ratio);
        setWMTextSize(locationText,16, ratio);
        boolean logoShown = WaterMarkLogoUtil.isLogoShown(tag);
        if (logoShown) {
            titleImg.setVisibility(View.VISIBLE);
            // The bottom margin is negative and scaled like the others: -6dp at ratio 1 becomes
            // -9dp at ratio 1.5. Width is 78dp times ratio and the height comes from the XML.
            // titleImg's parent must be a RelativeLayout for the cast.
            setWMRelViewSize(titleImg, 78, -1, new int[]{0, 0, 0, -6}, ratio);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImg);
        } else {
            titleImg.setVisibility(View.GONE);
        }
    }

}
