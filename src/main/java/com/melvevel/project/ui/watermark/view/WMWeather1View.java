/*
 * Renders a weather watermark with date and time labels, a weather icon, temperature text, a
 * location line and an optional logo. setWMData reads the time labels for tag and maps the saved
 * WeatherHelper description to an icon drawable. It takes temperature and location from
 * LocationManager2. setWMLocation stores a manual location that later setWMData calls keep.
 * setWMTheme colours the four texts, sizes the icon, texts and logo by the stored scale, and caps
 * the location width.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wmedit.camera.R;

import app.geo.LocationManager2;
import app.weather.WeatherHelper;
import app.compose.TextColorPrefs;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;

import java.util.List;

public class WMWeather1View extends BaseWaterMarkView {

    public ImageView titleImg;
    public ImageView weatherIcon;
    public TextView weatherText;
    public TextView topTimeText;
    public TextView timeText;
    public TextView locationText;

    public WMWeather1View(@NonNull Context context) {
        super(context);
    }

    public WMWeather1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_weather1;
    }

    @Override
    public void initViews() {
        titleImg = findViewById(R.id.wm_view_weather1_titleImg);
        weatherIcon = findViewById(R.id.wm_view_weather1_weatherIcon);
        weatherText = findViewById(R.id.wm_view_weather1_weatherText);
        topTimeText = findViewById(R.id.wm_view_weather1_topTimeText);
        timeText = findViewById(R.id.wm_view_weather1_timeText);
        locationText = findViewById(R.id.wm_view_weather1_locationText);
    }

    @Override
    public void setWMData() {
        List<String> timeStr = TimeFormat.getTimeLabels(WMThemeUtil.getDateFormatPosition(tag));
        String date = timeStr.get(1);
        String time = timeStr.get(6);

        topTimeText.setText(date);
        timeText.setText(time);

        // The default icon is set first, so it stays when the description is null, has no
        // underscore, or matches none of the checks below.
        weatherIcon.setImageResource(R.drawable.icon_qingtian);
        String description = WeatherHelper.getInstance().getSavedWeatherDescription();
        // The description is read as detail and code joined by an underscore; for "Rain_3" the
        // detail is "Rain" and the icon becomes icon_yu.
        if (description != null && description.indexOf("_") > -1) {
            String[] split = description.split("_");
            String detail = split[0];
            String code = split[1];
            // Checks run in order with contains, so a detail holding both "Clear" and "Rain" takes
            // the Clear branch. Within Clear, code "0" gives icon_qingtian and any other code
            // gives icon_duoyun.
            if (detail.contains("Clear")) {
                if (code.equals("0")) {
                    weatherIcon.setImageResource(R.drawable.icon_qingtian);
                } else {
                    weatherIcon.setImageResource(R.drawable.icon_duoyun);
                }
            } else if (detail.contains("Rain")) {
                weatherIcon.setImageResource(R.drawable.icon_yu);
            } else if (detail.contains("Snow")) {
                weatherIcon.setImageResource(R.drawable.icon_xue);
            } else if (detail.contains("Extreme")) {
                weatherIcon.setImageResource(R.drawable.icon_qingtian);
            }
        }
        weatherText.setText(LocationManager2.getInstance().getTemperatureText());
        String loc = LocationManager2.getInstance().getFullLocation();
        // The full location is fetched on every call but shown only while no manual location is
        // set; otherwise the saved one is re-rendered with the city prefix.
        if (TextUtils.isEmpty(currentLocation)) {
            locationText.setText(loc);
        } else {
            setWMLocation(currentLocation);
        }
    }

    @Override
    public void setWMLocation(String loc){
        currentLocation = loc;
        locationText.setText(LocationManager2.getInstance().getCityPrefix()+loc);
    }

    @Override
    public void setWMTheme() {
        int colorPosition = TextColorPrefs.getTextColorPosition(tag);
        weatherText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        topTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        timeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));

        float scale = WMViewSizeUtil.getScale(tag);
        setWMLinearViewSize(weatherIcon,34,34,new int[]{0, 1,0, 0},scale);
        setWMTextSize(weatherText,25,scale);
        setWMTextSize(topTimeText,16,scale);
        setWMTextSize(timeText,35,scale);
        setWMTextSize(locationText,16,scale);
        // Besides its text size, the location line gets a maximum size of 240 at the current
        // scale.
        setWMTextViewMaxSize(locationText,240,scale);

        if (WaterMarkLogoUtil.isLogoShown(tag)){
            titleImg.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImg,78,-1,new int[]{0, 0,0, 7},scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag),titleImg);
        }else {
            titleImg.setVisibility(GONE);
        }
    }
}
