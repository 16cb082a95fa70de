/*
 * Renders a customizable watermark with eleven rows: title, phone, clock, address, longitude,
 * latitude, altitude, weather, device ID, remark and a custom row. Each row is a single text made
 * of label plus value. initViews binds the views and rebuilds Custom2Util's stored list when it is
 * missing or its size differs from the row count. setWMData walks that list by index, hiding
 * unselected rows and joining the stored or default title with getItemContent for selected ones.
 * setWMLocation stores an address and re-renders all rows, and setWMTheme applies the tag's
 * colour, sizes, logo and background.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.wmedit.camera.R;

import app.geo.LocationManager2;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.ImageDisplayUtil;
import app.compose.TextColorPrefs;
import app.watermark.edit.BackColorUtil;
import app.watermark.edit.Custom2BuildEditHelper;
import app.watermark.edit.ScaleRatioUtil;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.watermark.item.Custom2Util;

import java.util.List;

public class WMCustom2View extends BaseWaterMarkView {

    public LinearLayout rootLinear, titleLinear, telephoneLinear, clockLinear, locationLinear, longitudeLinear, latitudeLinear,
            altitudeLinear, weatherLinear, imeiLinear, remarkLinear, customizeLinear;
    public ImageView titleImg;
    public TextView titleTitle, telephoneTitle, clockTitle, locationTitle, longitudeTitle, latitudeTitle, altitudeTitle, weatherTitle, imeiTitle,
            remarkTitle, customizeTitle;

    /**
     * rowLinears and titleViews share one order that matches the stored list, so entry i drives
     * both row i and text i.
     */
    public LinearLayout[] rowLinears;
    public TextView[] titleViews;

    public WMCustom2View(@NonNull Context context) {
        super(context);
    }

    public WMCustom2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_custom2;
    }

    @Override
    public void initViews() {
        rootLinear = (LinearLayout) findViewById(R.id.wm_view_custom2_rootLinear);
        titleImg = (ImageView) findViewById(R.id.wm_view_custom2_titleImg);
        titleLinear = (LinearLayout) findViewById(R.id.wm_view_custom2_titleLinear);
        titleTitle = (TextView) findViewById(R.id.wm_view_custom2_titleTilte);
        TextView titleText = (TextView) findViewById(R.id.wm_view_custom2_titleText);
        telephoneLinear = (LinearLayout) findViewById(R.id.wm_view_custom2_telephoneLinear);
        telephoneTitle = (TextView) findViewById(R.id.wm_view_custom2_telephoneTitle);
        TextView telephoneText = (TextView) findViewById(R.id.wm_view_custom2_telephoneText);
        clockLinear = (LinearLayout) findViewById(R.id.wm_view_custom2_clockLinear);
        clockTitle = (TextView) findViewById(R.id.wm_view_custom2_clockTitle);
        TextView clockText = (TextView) findViewById(R.id.wm_view_custom2_clockText);
        locationLinear = (LinearLayout) findViewById(R.id.wm_view_custom2_locationLinear);
        locationTitle = (TextView) findViewById(R.id.wm_view_custom2_locationTitle);
        TextView locationText = (TextView) findViewById(R.id.wm_view_custom2_locationText);
        longitudeLinear = (LinearLayout) findViewById(R.id.wm_view_custom2_longitudeLinear);
        longitudeTitle = (TextView) findViewById(R.id.wm_view_custom2_longitudeTitle);
        TextView longitudeText = (TextView) findViewById(R.id.wm_view_custom2_longitudeText);
        latitudeLinear = (LinearLayout) findViewById(R.id.wm_view_custom2_latitudeLinear);
        latitudeTitle = (TextView) findViewById(R.id.wm_view_custom2_latitudeTitle);
        TextView latitudeText = (TextView) findViewById(R.id.wm_view_custom2_latitudeText);
        altitudeLinear = (LinearLayout) findViewById(R.id.wm_view_custom2_altitudeLinear);
        altitudeTitle = (TextView) findViewById(R.id.wm_view_custom2_altitudeTitle);
        TextView altitudeText = (TextView) findViewById(R.id.wm_view_custom2_altitudeText);
        weatherLinear = (LinearLayout) findViewById(R.id.wm_view_custom2_weatherLinear);
        weatherTitle = (TextView) findViewById(R.id.wm_view_custom2_weatherTitle);
        TextView weatherText = (TextView) findViewById(R.id.wm_view_custom2_weatherText);
        imeiLinear = (LinearLayout) findViewById(R.id.wm_view_custom2_imeiLinear);
        imeiTitle = (TextView) findViewById(R.id.wm_view_custom2_imeiTitle);
        TextView imeiText = (TextView) findViewById(R.id.wm_view_custom2_imeiText);
        remarkLinear = (LinearLayout) findViewById(R.id.wm_view_custom2_remarkLinear);
        remarkTitle = (TextView) findViewById(R.id.wm_view_custom2_remarkTitle);
        TextView remarkText = (TextView) findViewById(R.id.wm_view_custom2_remarkText);
        customizeLinear = (LinearLayout) findViewById(R.id.wm_view_custom2_customizeLinear);
        customizeTitle = (TextView) findViewById(R.id.wm_view_custom2_customizeTitle);
        TextView customizeText = (TextView) findViewById(R.id.wm_view_custom2_customizeText);

        rowLinears = new LinearLayout[]{titleLinear, telephoneLinear, clockLinear, locationLinear, longitudeLinear, latitudeLinear,
                altitudeLinear, weatherLinear, imeiLinear, remarkLinear, customizeLinear};
        titleViews = new TextView[]{titleTitle, telephoneTitle, clockTitle, locationTitle, longitudeTitle, latitudeTitle, altitudeTitle,
                weatherTitle, imeiTitle, remarkTitle, customizeTitle};

        // setWMData indexes both arrays by list position, so a missing list or one whose length is
        // not eleven is reset and rebuilt first.
        List<BuildEditBean> list = Custom2Util.getBuildEditBeans();
        if (list == null || list.size() != rowLinears.length) {
            Custom2Util.resetCustom2();
            Custom2Util.ensureCustom2BuildEdits();
        }
    }

    /**
     * Full-width colon U+FF1A, appended to each default label from getItemTitle.
     */
    private String getPoint() {
        return "\uff1a";
    }

    /**
     * Default label used when a row's stored title is null. Positions 0 to 9 give a localized
     * label plus colon. Position 10, the custom row, and any other position give an empty string,
     * so that row shows only its content.
     */
    public final String getItemTitle(int position) {
        String itemTitle = "";
        switch (position) {
            case 0:
                itemTitle = BaseApplication.getStringById(R.string.title) + getPoint();
                break;
            case 1:
                itemTitle = BaseApplication.getStringById(R.string.telephone_number) + getPoint();
                break;
            case 2:
                itemTitle = BaseApplication.getStringById(R.string.clock) + getPoint();
                break;
            case 3:
                itemTitle = BaseApplication.getStringById(R.string.address) + getPoint();
                break;
            case 4:
                itemTitle = BaseApplication.getStringById(R.string.longitude) + getPoint();
                break;
            case 5:
                itemTitle = BaseApplication.getStringById(R.string.latitude) + getPoint();
                break;
            case 6:
                itemTitle = BaseApplication.getStringById(R.string.altitude) + getPoint();
                break;
            case 7:
                itemTitle = BaseApplication.getStringById(R.string.weather) + getPoint();
                break;
            case 8:
                itemTitle = BaseApplication.getStringById(R.string.imei) + getPoint();
                break;
            case 9:
                itemTitle = BaseApplication.getStringById(R.string.remark) + getPoint();
                break;
        }
        return itemTitle;
    }

    /**
     * Computes the value for a row position. It starts from the stored content, but clock and
     * address are always built at render time. Longitude and latitude come from
     * Custom2BuildEditHelper using the bean's latlonPosition, with index 0 for the longitude row
     * and 1 for the latitude row.
     */
    public final String getItemContent(int position, BuildEditBean bean) {
        String content = bean.content;
        switch (position) {
            case 2:
                // The stored content is ignored here; the current time is formatted with the tag's
                // date pattern index.
                int format = WMThemeUtil.getDateFormatPosition(tag);
                content = DateUtils.formatCurrentWithPattern(format);
                break;
            case 3:
                // Without a stored address, the combined city and address is used. With one, the
                // city name is put directly in front of it with no separator, so "X" and "Gate 3"
                // give "XGate 3".
                if (TextUtils.isEmpty(currentLocation)) {
                    content = LocationManager2.getInstance().getCityAndAddress();
                } else {
                    content = LocationManager2.getInstance().getCityName() + currentLocation;
                }
                break;
            case 4:
                content = Custom2BuildEditHelper.getLatLonPart(bean.latlonPosition, 0);
                break;
            case 5:
                content = Custom2BuildEditHelper.getLatLonPart(bean.latlonPosition, 1);
                break;
            case 6:
                // Altitude, weather and device ID fall back to live values only when content is
                // null. An empty string is kept and shows as a blank value.
                if (content == null) {
                    content = LocationManager2.getInstance().getAltitudeText();
                }
                break;
            case 7:
                if (content == null) {
                    content = LocationManager2.getInstance().getWeatherText();
                }
                break;
            case 8:
                if (content == null) {
                    content = DeviceUtils.getAndroidId();
                }
                break;
        }
        // Title, phone, remark and custom rows return the stored content unchanged.
        return content;
    }

    @Override
    public void setWMData() {
        List<BuildEditBean> list = Custom2Util.getBuildEditBeans();
        // The loop runs over the list, not the arrays, and uses i for both arrays. It therefore
        // relies on initViews having rebuilt any list whose length differs from the row count.
        for (int i = 0; i < list.size(); i++) {
            BuildEditBean bean = list.get(i);
            if (bean.isSelect) {
                rowLinears[i].setVisibility(VISIBLE);
                // A stored title is trimmed and gets no colon added: " Site " with content "A1"
                // shows "SiteA1". Only a null title gets the default label with its colon, and an
                // empty title shows the content alone.
                String itemTitle = bean.title;
                if (itemTitle == null) {
                    itemTitle = getItemTitle(i);
                } else {
                    itemTitle = itemTitle.trim();
                }
                String itemContent = getItemContent(i, bean);
                titleViews[i].setText(itemTitle + itemContent);
            } else {
                rowLinears[i].setVisibility(GONE);
            }
        }
    }


    @Override
    public void setWMLocation(String workText) {
        // After storing the address, every row is re-rendered, because the address text is built
        // inside getItemContent rather than set on its own view.
        currentLocation = workText;
        setWMData();
    }

    @Override
    public void setWMTheme() {
        // Every text gets the tag's colour, a base size of 16 and a maximum width of 280 times the
        // width scale; a width scale of 0.8 gives 224.
        int textPosition = TextColorPrefs.getTextColorPosition(tag);
        float scale = WMViewSizeUtil.getScale(tag);
        float widthScale = WMViewSizeUtil.getWidthScale(tag);
        for (TextView v : titleViews) {
            v.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));
            setWMTextSize(v, 16, scale);
            setWMTextViewMaxSize(v, 280 * widthScale, scale);
        }

        // The logo gets width 78, height -1 and the margin array, scaled, and is then loaded from
        // the tag's logo path.
        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImg.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImg, 78, -1, new int[]{0, 0, 0, 6}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImg);
        } else {
            titleImg.setVisibility(GONE);
        }

        //设置底框颜色
        boolean isSingInNull = BackColorUtil.isBackColorSet(tag);
        // A negative ratio position keeps index 0 and one past the end is clamped to the last
        // index, so the lookup below stays in range.
        if (isSingInNull) {
            int postDefaultness = 0;
            int currentBgPos = ScaleRatioUtil.getRatioPosition(tag);
            if (currentBgPos >= 0) {
                postDefaultness = currentBgPos;
                if (postDefaultness >= ScaleRatioUtil.ratioValues.length) {
                    postDefaultness = ScaleRatioUtil.ratioValues.length - 1;
                }
            }
            // The ratio entry is put in front of the fixed RGB ededed, so a two-hex-digit entry
            // such as "80" gives "#80ededed" for Color.parseColor.
            String backColor = "#" + ScaleRatioUtil.ratioValues[postDefaultness] + "ededed";
            rootLinear.setBackgroundColor(Color.parseColor(backColor));
            // Pixel padding goes with the background; the else branch clears it to zero.
            rootLinear.setPadding(15, 12, 15, 12);
        } else {
            rootLinear.setBackgroundResource(R.drawable.empty);
            rootLinear.setPadding(0, 0, 0, 0);
        }
    }
}
