/*
 * Renders a coordinates watermark with eight fixed rows: phone, time, address, longitude/latitude,
 * altitude, weather, device ID and remark. Each row shows a label, a full-width colon and a value.
 * initViews binds the views and rebuilds CoordinatesUtil's stored row list when it is missing or
 * its size differs from the eight rows. setWMData then reads that list by position to set row
 * visibility, the phone text, the chosen coordinate index and the remark. setWMTheme applies the
 * tag's text colour, scaled sizes, an optional logo and the background, and setWMLocation stores
 * an address that later renders keep.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.ui.view.AlignTextView;
import com.wmedit.camera.R;

import app.geo.LocationManager2;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.ImageDisplayUtil;
import app.compose.TextColorPrefs;
import app.watermark.edit.BackColorUtil;
import app.watermark.edit.ScaleRatioUtil;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.watermark.item.CoordinatesUtil;

import java.util.List;

public class WMCoordinatesView extends BaseWaterMarkView {

    public LinearLayout rootLinear;
    public ImageView titleImg;
    public TextView telTitle, longitudeTitle, latitudeTitle, altitudeTitle, weatherTitle, locationTitle, timeTitle, remarkTitle;
    public AlignTextView imeiTitle;
    public LinearLayout telLinear, latlngLinear, altitudeLinear, weatherLinear, locationLinear, timeLinear, imeiLinear, remarkLinear;
    /**
     * Eight rows in the same order as the stored BuildEditBean list, so entry 0 is the phone row
     * and entry 7 the remark row. This order differs from titleViews, which keeps longitude and
     * latitude as two texts inside the one latlng row.
     */
    public LinearLayout[] rowLinears;
    /**
     * All nine texts; setWMTheme uses them only to give each the same colour and size, so their
     * order here does not matter.
     */
    public TextView[] titleViews;

    public WMCoordinatesView(@NonNull Context context) {
        super(context);
    }

    public WMCoordinatesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_coordinates;
    }

    @Override
    public void initViews() {
        rootLinear = (LinearLayout) findViewById(R.id.wm_view_coordinates_rootLinear);
        titleImg = (ImageView) findViewById(R.id.wm_view_coordinates_titleImg);
        telTitle = (TextView) findViewById(R.id.wm_view_coordinates_telTitle);
        longitudeTitle = (TextView) findViewById(R.id.wm_view_coordinates_longitudeTitle);
        latitudeTitle = (TextView) findViewById(R.id.wm_view_coordinates_latitudeTitle);
        altitudeTitle = (TextView) findViewById(R.id.wm_view_coordinates_altitudeTitle);
        weatherTitle = (TextView) findViewById(R.id.wm_view_coordinates_weatherTitle);
        locationTitle = (TextView) findViewById(R.id.wm_view_coordinates_locationTitle);
        timeTitle = (TextView) findViewById(R.id.wm_view_coordinates_timeTitle);
        imeiTitle = (AlignTextView) findViewById(R.id.wm_view_coordinates_imeiTitle);
        remarkTitle = (TextView) findViewById(R.id.wm_view_coordinates_remarkTitle);

        telLinear = (LinearLayout) findViewById(R.id.wm_view_coordinates_telLinear);
        latlngLinear = (LinearLayout) findViewById(R.id.wm_view_coordinates_latlngLinear);
        altitudeLinear = (LinearLayout) findViewById(R.id.wm_view_coordinates_altitudeLinear);
        weatherLinear = (LinearLayout) findViewById(R.id.wm_view_coordinates_weatherLinear);
        locationLinear = (LinearLayout) findViewById(R.id.wm_view_coordinates_locationLinear);
        timeLinear = (LinearLayout) findViewById(R.id.wm_view_coordinates_timeLinear);
        imeiLinear = (LinearLayout) findViewById(R.id.wm_view_coordinates_imeiLinear);
        remarkLinear = (LinearLayout) findViewById(R.id.wm_view_coordinates_remarkLinear);

        titleViews = new TextView[]{telTitle, longitudeTitle, latitudeTitle, altitudeTitle, weatherTitle, locationTitle, timeTitle, imeiTitle,
                remarkTitle};
        rowLinears = new LinearLayout[]{telLinear, timeLinear, locationLinear, latlngLinear, altitudeLinear, weatherLinear, imeiLinear,
                remarkLinear};

        imeiTitle.setTextContent();

        // setWMData indexes rowLinears by list position, so a missing list or one whose length is
        // not eight (for example seven saved entries) is reset and rebuilt before any render.
        List<BuildEditBean> list = CoordinatesUtil.getBuildEditBeans();
        if (list == null || list.size() != rowLinears.length) {
            Log.e("ceshi", "WMCoordinatesView: clearOldData");
            CoordinatesUtil.resetCoordinates();
            CoordinatesUtil.ensureCoordinatesBuildEdits();
        }
    }

    @Override
    public void setWMData() {
        List<BuildEditBean> list = CoordinatesUtil.getBuildEditBeans();
        // Index into LocationManager2's coordinate list. It stays 0 unless some bean has a nonzero
        // latlonPosition, and the last such bean wins: positions [0,2,0,3] give 3.
        int currentPos = 0;
        for (int i = 0; i < list.size(); i++) {
            BuildEditBean bean = list.get(i);
            if (bean.latlonPosition != 0) {
                currentPos = bean.latlonPosition;
            }
            // Row i is shown only when list entry i is selected, which is why the list order must
            // match rowLinears.
            if (bean.isSelect)
                rowLinears[i].setVisibility(VISIBLE);
            else
                rowLinears[i].setVisibility(GONE);
        }

        //设置电话号码
        if (list == null || list.size() == 0 || TextUtils.isEmpty(list.get(0).content)
                || list.get(0).content.equals(BaseApplication.getStringById(R.string.hidden))) {
            // An empty first entry, or one equal to the localized hidden text, is replaced by the
            // number from DeviceUtils.
            String noTel = DeviceUtils.getPhoneNumber();
            telTitle.setText(BaseApplication.getStringById(R.string.telephone_number) + getPoint() + noTel);
        } else {
            telTitle.setText(BaseApplication.getStringById(R.string.telephone_number) + getPoint() + list.get(0).content);
        }

        //设置经纬度
        String currentCoordinate = LocationManager2.getInstance().getCoordinateList().get(currentPos);
        // The entry is read as "longitude,latitude", so "116.4,39.9" fills both texts. Any other
        // number of parts leaves both texts as they were.
        if (!TextUtils.isEmpty(currentCoordinate)) {
            String[] coordinate = currentCoordinate.split(",");
            if (coordinate.length == 2) {
                longitudeTitle.setText(BaseApplication.getStringById(R.string.longitude) + getPoint() + coordinate[0]);
                latitudeTitle.setText(BaseApplication.getStringById(R.string.latitude) + getPoint() + coordinate[1]);
            }
        }

        altitudeTitle.setText(BaseApplication.getStringById(R.string.altitude) + getPoint() + LocationManager2.getInstance().getAltitudeText());

        weatherTitle.setText(BaseApplication.getStringById(R.string.weather) + getPoint() + LocationManager2.getInstance().getWeatherText());

        // Once setWMLocation has stored an address, it is re-applied with the city prefix.
        // Otherwise the combined city and address from LocationManager2 is shown.
        if (TextUtils.isEmpty(currentLocation)) {
            locationTitle.setText(BaseApplication.getStringById(R.string.address) + getPoint() + LocationManager2.getInstance().getCityAndAddress());
        } else {
            setWMLocation(currentLocation);
        }
        // The date pattern index is stored per tag, and the time is formatted at the moment of
        // each render.
        int dateType = WMThemeUtil.getDateFormatPosition(tag);
        timeTitle.setText(BaseApplication.getStringById(R.string.clock) + getPoint() + DateUtils.formatCurrentWithPattern(dateType));
        // An empty Android ID is shown as the localized hidden text.
        String iemi = DeviceUtils.getAndroidId();
        if (TextUtils.isEmpty(iemi) || iemi == null) {
            iemi = BaseApplication.getStringById(R.string.hidden);
        }
        imeiTitle.setText(BaseApplication.getStringById(R.string.imei) + getPoint() + iemi);

        // The remark comes from list entry 7. With fewer than eight entries, both title and
        // content stay empty, so the default remark label appears with no value. A non-empty
        // stored title replaces that label.
        String remarkText = "";
        String remarkTitleStr = "";
        if (list.size() > 7) {
            remarkText = list.get(7).content;
            remarkTitleStr = list.get(7).title;
        }
        if (!TextUtils.isEmpty(remarkTitleStr)) {
            remarkTitle.setText(remarkTitleStr + getPoint() + remarkText);
        } else {
            remarkTitle.setText(BaseApplication.getStringById(R.string.remark) + getPoint() + remarkText);
        }
    }


    @Override
    public void setWMLocation(String workText) {
        // Stored so that later setWMData calls keep this address instead of the default one.
        currentLocation = workText;
        locationTitle.setText(BaseApplication.getStringById(R.string.address) + getPoint() + LocationManager2.getInstance().getCityName() + workText);
    }

    /**
     * Separator placed between label and value on every row: the full-width colon U+FF1A.
     */
    private String getPoint() {
        return "\uff1a";
    }

    @Override
    public void setWMTheme() {
        // Colour index and size scale are read per tag. Every text gets the same colour and a base
        // size of 16 multiplied by scale.
        int textPosition = TextColorPrefs.getTextColorPosition(tag);
        float scale = WMViewSizeUtil.getScale(tag);
        for (TextView v : titleViews) {
            v.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));
            setWMTextSize(v, 16, scale);
        }
        // Only phone, address and remark get a maximum width, 260 times the tag's width scale; a
        // width scale of 0.75 gives 195.
        float widthScale = WMViewSizeUtil.getWidthScale(tag);
        setWMTextViewMaxSize(telTitle, 260 * widthScale, scale);
        setWMTextViewMaxSize(locationTitle, 260 * widthScale, scale);
        setWMTextViewMaxSize(remarkTitle, 260 * widthScale, scale);

        // The logo gets width 78, height -1 and the margin array, all passed with scale to
        // setWMLinearViewSize, and is then loaded from the tag's logo path.
        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImg.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImg, 78, -1, new int[]{0, 0, 0, 6}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImg);
        } else {
            titleImg.setVisibility(GONE);
        }

        //设置底框颜色
        boolean isSingInNull = BackColorUtil.isBackColorSet(tag);
        // A negative ratio position keeps index 0 and a position past the end is clamped to the
        // last index. This keeps the ratioValues lookup below in range.
        if (isSingInNull) {
            int postDefaultness = 0;
            int currentBgPos = ScaleRatioUtil.getRatioPosition(tag);
            if (currentBgPos >= 0) {
                postDefaultness = currentBgPos;
                if (postDefaultness >= ScaleRatioUtil.ratioValues.length) {
                    postDefaultness = ScaleRatioUtil.ratioValues.length - 1;
                }
            }
            // The ratio entry is put in front of the fixed RGB ededed. Color.parseColor therefore
            // gets the #AARRGGBB form when the entry is two hex digits: "80" gives "#80ededed",
            // the same light grey at partial opacity.
            String backColor = "#" + ScaleRatioUtil.ratioValues[postDefaultness] + "ededed";
            rootLinear.setBackgroundColor(Color.parseColor(backColor));
            // Padding is in pixels and is set only together with the background. The else branch
            // resets it to zero so switching the background off leaves no inset.
            rootLinear.setPadding(15, 12, 15, 12);
        } else {
            rootLinear.setBackgroundResource(R.drawable.empty);
            rootLinear.setPadding(0, 0, 0, 0);
        }
    }

}
