/*
 * Renders a coordinates watermark: latitude and longitude, each split into a two-character lead
 * and the rest, plus a time label and a location line. setWMData reads the formatted coordinates
 * from LocationManager2 and picks the time label by the tag's date-format and time-show positions.
 * It then shows either the provider's full location or the chosen one. setWMTheme gives all six
 * text views one colour and scaled text sizes. initViews binds the views and must run before
 * either setter.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wmedit.camera.R;

import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.util.TimeFormat;

import java.util.List;

/**
 * 经纬度
 */
public class WMLonLatView extends BaseWaterMarkView {

    public TextView latitudeText;
    public TextView latitudeNumText;
    public TextView longitudeText;
    public TextView longitudeNumText;
    public TextView timeText;
    public TextView locationText;


    public WMLonLatView(@NonNull Context context) {
        super(context);
    }

    public WMLonLatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_lonlat;
    }

    @Override
    public void initViews() {
        latitudeText = findViewById(R.id.wm_view_lonlat_LatitudeText);
        latitudeNumText = findViewById(R.id.wm_view_lonlat_LatitudeNumText);
        longitudeText = findViewById(R.id.wm_view_lonlat_longitudeText);
        longitudeNumText = findViewById(R.id.wm_view_lonlat_longitudeNumText);
        timeText = findViewById(R.id.wm_view_lonlat_timeText);
        locationText = findViewById(R.id.wm_view_lonlat_LocationText);
    }

    @Override
    public void setWMData() {
        String str = LocationManager2.getInstance().getFormattedCoordinates();
        // With an empty coordinate string, the four coordinate views keep whatever text they
        // already had.
        if(!TextUtils.isEmpty(str)) {
            // The string is split on commas. The first field feeds the longitude views and the
            // second the latitude views, so the string must hold at least two fields.
            String[] ls = str.split(",");
            String longitude = ls[0];
            String latitude = ls[1];

            // For a field "1234.5", the lead view gets "12" and the number view gets "34.5". A
            // field shorter than two characters makes substring throw.
            latitudeText.setText(latitude.substring(0, 2));
            latitudeNumText.setText(latitude.substring(2, latitude.length()));

            longitudeText.setText(longitude.substring(0, 2));
            longitudeNumText.setText(longitude.substring(2, longitude.length()));
        }

        // Two per-tag positions pick the label: the date-format position chooses the label list,
        // and the time-show position indexes into it.
        int timeShowPosition = WMThemeUtil.getTimeShowPosition(tag);
        List<String> timeLabel = TimeFormat.getTimeLabels(WMThemeUtil.getDateFormatPosition(tag));
        String time = timeLabel.get(timeShowPosition);
        timeText.setText(time);

        if(TextUtils.isEmpty(currentLocation)) {
            locationText.setText(LocationManager2.getInstance().getFullLocation());
        } else {
            setWMLocation(currentLocation);
        }
    }

    @Override
    public void setWMTheme() {
        int textColorPosition = TextColorPrefs.getTextColorPosition(tag);
        latitudeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        latitudeNumText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        longitudeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        longitudeNumText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        timeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));

        float themeSize = WMViewSizeUtil.getScale(tag);

        setWMTextSize(latitudeText, 25, themeSize);
        setWMTextSize(latitudeNumText, 30, themeSize);

        setWMTextSize(longitudeText, 25, themeSize);
        setWMTextSize(longitudeNumText, 30, themeSize);

        setWMTextSize(timeText, 15, themeSize);
        setWMTextSize(locationText, 15, themeSize);
    }

    @Override
    public void setWMLocation(String location) {
        currentLocation = location;
        // The chosen location is prefixed with getCityName here, whereas the electronics, moment
        // and duty views use getCityPrefix.
        locationText.setText(LocationManager2.getInstance().getCityName() + location);
    }
}
