/*
 * Renders an engineering-style watermark with a title row, an optional count row and sixteen
 * labelled rows: area, content, in-charge, monitor, shot time, weather, location, altitude,
 * coordinates, remark and six company rows. initViews binds the layout, groups the views into
 * index-aligned arrays, makes sure the stored BuildEditBean list has one entry per row, and then
 * applies the theme. setWMTheme reads saved theme, text colour, scale, logo and count settings and
 * styles the views. setWMData then fills the text from the bean list and LocationManager2, and it
 * relies on setWMTheme having already set the count row's visibility. setWMLocation keeps the
 * chosen address in the static BaseWaterMarkView.currentLocation, so later setWMData calls reuse
 * it.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.ui.view.AlignTextView;
import com.wmedit.camera.R;

import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.watermark.item.EngineeringUtil;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.CountWatermarkStore;
import app.watermark.edit.WaterMarkLogoUtil;
import app.watermark.edit.ShowSecondUtil;
import app.watermark.edit.ScaleRatioUtil;
import app.util.LanguageUtil;
import app.util.FileUtil;
import app.util.ImageDisplayUtil;
import app.util.SpUtils;
import app.util.DateUtils;
import app.util.TimeFormat;

import java.util.List;

/**
 * Instances are styled by setWMTheme and filled by setWMData. Both read per-watermark settings
 * keyed by the inherited tag.
 */
public class WMEngineeringView extends BaseWaterMarkView {
    //水印主题色
    public int[] themeColors;
    //水印分栏 半透明
    public int[] themeDrawables;
    //水印文字色 用户未配置文字颜色时
    public int[] themeTextColors;
    //用户选择的水印配色
    public int themeColorPosition = 0;
    /**
     * Layout style from 0 to 2, read from SpUtils in setWMTheme. It indexes themeTextColors and
     * picks the background scheme: 0 gives solid theme colours with a gray centre, 1 gives
     * half-transparent drawables, and 2 gives R.color.empty backgrounds with a left-aligned title.
     */
    public int themePosition = 0;


    /**
     * Title row. It is item 0 in itemViews, and its background follows the theme.
     */
    public RelativeLayout titleRel;
    /**
     * Bottom strip, coloured the same way as titleRel for the current theme.
     */
    public LinearLayout bottomLinear;

    /**
     * Title text. It appears in both titleViews and valueViews at index 0, so setWMData first
     * writes bean.title into it and then overwrites it with bean.content.
     */
    public AlignTextView title;
    public ImageView titleSpaceImg;
    public ImageView titleImg;
    public ImageView leftTitleCircle;
    public LinearLayout rootLinear;
    public LinearLayout centerLinear;
    public LinearLayout countLinear;
    public AlignTextView count;
    public AlignTextView area;
    public AlignTextView content;
    public AlignTextView inCharge;
    public AlignTextView monitor;
    public AlignTextView shotTime;
    public AlignTextView weather;
    public AlignTextView location;
    public AlignTextView altitude;
    public AlignTextView lat;
    public AlignTextView lng;
    public AlignTextView remark;
    public AlignTextView company;
    public AlignTextView monitorCompany;
    public AlignTextView constructionCompany;
    public AlignTextView designCompany;
    public AlignTextView surveyCompany;
    public AlignTextView purchaseCompany;

    public TextView countValue;
    public TextView areaValue;
    public TextView contentValue;
    public TextView inChargeValue;
    public TextView monitorValue;
    public TextView shotTimeValue;
    public TextView weatherValue;
    public TextView locationValue;
    public TextView altitudeValue;
    public TextView latValue;
    public TextView lngValue;
    public TextView remarkValue;
    public TextView companyValue;
    public TextView monitorCompanyValue;
    public TextView constructionCompanyValue;
    public TextView designCompanyValue;
    public TextView surveyCompanyValue;
    public TextView purchaseCompanyValue;

    public TextView countPoint;
    public TextView areaPoint;
    public TextView contentPoint;
    public TextView inChargePoint;
    public TextView monitorPoint;
    public TextView shotPoint;
    public TextView weatherPoint;
    public TextView locationPoint;
    public TextView altitudePoint;
    public TextView latPoint;
    public TextView lngPoint;
    public TextView remarkPoint;

    public TextView companyPoint;
    public TextView monitorCompanyPoint;
    public TextView constructionCompanyPoint;
    public TextView designCompanyPoint;
    public TextView surveyCompanyPoint;
    public TextView purchaseCompanyPoint;

    /**
     * Shown by setWMData only while at least one of the six company rows is visible.
     */
    public TextView takePlace;

    public LinearLayout areaLinear;
    public LinearLayout contentLinear;
    public LinearLayout inChargeLinear;
    public LinearLayout monitorLinear;
    public LinearLayout shotTimeLinear;
    public LinearLayout weatherLinear;
    public LinearLayout locationLinear;
    public LinearLayout altitudeLinear;
    public LinearLayout latLngLinear;
    public LinearLayout remarkLinear;
    public LinearLayout companyLinear;
    public LinearLayout monitorCompanyLinear;
    public LinearLayout constructionCompanyLinear;
    public LinearLayout designCompanyLinear;
    public LinearLayout surveyCompanyLinear;
    public LinearLayout purchaseLinear;

    /**
     * One container per editable row, in the same order as the BuildEditBean list. Index i here,
     * in titleViews and in valueViews always refers to the same row, so all three arrays must keep
     * 17 entries in matching order.
     */
    public View[] itemViews;
    /**
     * Label view for each row, aligned with itemViews. The coordinates row uses lat as its label,
     * so a coordinates bean writes to lat and never to lng.
     */
    public AlignTextView[] titleViews;
    /**
     * Labels that get setTextContent in Chinese and a minimum size of 52 scaled. Unlike the other
     * groups, it includes lng.
     */
    public AlignTextView[] contentAlignViews;
    /**
     * Value view for each row, aligned with itemViews. Index 0 is the title itself, which
     * setWMTheme sizes at 15 instead of 13.
     */
    public TextView[] valueViews;
    public TextView[] pointViews;
    /**
     * Label and value pairs of the ten non-company rows. They take the theme text colour and then
     * any user text colour.
     */
    public TextView[] allTextViews;
    public TextView[] companyViews;
    public TextView[] companyPointViews;
    /**
     * Label, separator and value of the count row. They are styled apart from the editable rows
     * because the count row is not in itemViews.
     */
    public TextView[] countViews;

    public WMEngineeringView(@NonNull Context context) {
        super(context);
    }

    public WMEngineeringView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Supplies the layout that BaseWaterMarkView inflates; every findViewById in initViews looks
     * up an id from this layout.
     */
    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_engineering;
    }

    /**
     * Binds every view, builds the grouped arrays, repairs the stored row list and ends with
     * setWMTheme. The arrays must exist before the theme runs, because setWMTheme loops over them.
     */
    @Override
    public void initViews() {
        themeColors = new int[]{
                R.color.project_theme_color0_show,
                R.color.project_theme_color1_show,
                R.color.project_theme_color2_show,
                R.color.project_theme_color3_show,
                R.color.project_theme_color4_show
        };
        themeDrawables = new int[]{
                R.drawable.project_theme_color0_show_half,
                R.drawable.project_theme_color1_show_half,
                R.drawable.project_theme_color2_show_half,
                R.drawable.project_theme_color3_show_half,
                R.drawable.project_theme_color4_show_half};
        themeTextColors = new int[]{
                R.color.black,
                R.color.white,
                R.color.white
        };
        titleSpaceImg = findViewById(R.id.wm_view_engineering_titleSpaceImg);
        titleImg = findViewById(R.id.wm_view_engineering_titleImg);
        leftTitleCircle = findViewById(R.id.wm_view_engineering_leftTitleCircle);
        rootLinear = findViewById(R.id.wm_view_engineering_rootLinear);
        titleRel = findViewById(R.id.wm_view_engineering_titleRel);
        centerLinear = findViewById(R.id.wm_view_engineering_centerLinear);
        bottomLinear = findViewById(R.id.wm_view_engineering_bottomLinear);

        title = findViewById(R.id.wm_view_engineering_title);

        countLinear = findViewById(R.id.wm_view_engineering_countLinear);
        count = findViewById(R.id.wm_view_engineering_count);
        countValue = findViewById(R.id.wm_view_engineering_countValue);

        areaLinear = findViewById(R.id.wm_view_engineering_AreaLinear);
        area = findViewById(R.id.wm_view_engineering_Area);
        areaValue = findViewById(R.id.wm_view_engineering_AreaValue);
        contentLinear = findViewById(R.id.wm_view_engineering_ContentLinear);
        content = findViewById(R.id.wm_view_engineering_Content);
        contentValue = findViewById(R.id.wm_view_engineering_ContentValue);
        inChargeLinear = findViewById(R.id.wm_view_engineering_InChargeLinear);
        inCharge = findViewById(R.id.wm_view_engineering_InCharge);
        inChargeValue = findViewById(R.id.wm_view_engineering_InChargeValue);
        inChargeLinear = findViewById(R.id.wm_view_engineering_InChargeLinear);
        inCharge = findViewById(R.id.wm_view_engineering_InCharge);
        inChargeValue = findViewById(R.id.wm_view_engineering_InChargeValue);
        monitorLinear = findViewById(R.id.wm_view_engineering_MonitorLinear);
        monitor = findViewById(R.id.wm_view_engineering_Monitor);
        monitorValue = findViewById(R.id.wm_view_engineering_MonitorValue);
        shotTimeLinear = findViewById(R.id.wm_view_engineering_ShotTimeLinear);
        shotTime = findViewById(R.id.wm_view_engineering_ShotTime);
        shotTimeValue = findViewById(R.id.wm_view_engineering_ShotTimeValue);
        weatherLinear = findViewById(R.id.wm_view_engineering_WeatherLinear);
        weather = findViewById(R.id.wm_view_engineering_Weather);
        weatherValue = findViewById(R.id.wm_view_engineering_WeatherValue);
        locationLinear = findViewById(R.id.wm_view_engineering_LocationLinear);
        location = findViewById(R.id.wm_view_engineering_Location);
        locationValue = findViewById(R.id.wm_view_engineering_LocationValue);
        altitudeLinear = findViewById(R.id.wm_view_engineering_AltitudeLinear);
        altitude = findViewById(R.id.wm_view_engineering_Altitude);
        altitudeValue = findViewById(R.id.wm_view_engineering_AltitudeValue);
        latLngLinear = findViewById(R.id.wm_view_engineering_LatLngLinear);
        lat = findViewById(R.id.wm_view_engineering_Lat);
        latValue = findViewById(R.id.wm_view_engineering_LatValue);
        lng = findViewById(R.id.wm_view_engineering_Lng);
        lngValue = findViewById(R.id.wm_view_engineering_LngValue);
        remarkLinear = findViewById(R.id.wm_view_engineering_RemarkLinear);
        remark = findViewById(R.id.wm_view_engineering_Remark);
        remarkValue = findViewById(R.id.wm_view_engineering_RemarkValue);
        companyLinear = findViewById(R.id.wm_view_engineering_CompanyLinear);
        company = findViewById(R.id.wm_view_engineering_Company);
        companyValue = findViewById(R.id.wm_view_engineering_CompanyValue);
        monitorCompanyLinear = findViewById(R.id.wm_view_engineering_MonitorCompanyLinear);
        monitorCompany = findViewById(R.id.wm_view_engineering_MonitorCompany);
        monitorCompanyValue = findViewById(R.id.wm_view_engineering_MonitorCompanyValue);
        constructionCompanyLinear = findViewById(R.id.wm_view_engineering_ConstructionCompanyLinear);
        constructionCompany = findViewById(R.id.wm_view_engineering_ConstructionCompany);
        constructionCompanyValue = findViewById(R.id.wm_view_engineering_ConstructionCompanyValue);
        designCompanyLinear = findViewById(R.id.wm_view_engineering_DesignCompanyLinear);
        designCompany = findViewById(R.id.wm_view_engineering_DesignCompany);
        designCompanyValue = findViewById(R.id.wm_view_engineering_DesignCompanyValue);


        surveyCompanyLinear = findViewById(R.id.wm_view_engineering_SurveyCompanyLinear);
        surveyCompany = findViewById(R.id.wm_view_engineering_SurveyCompany);
        surveyCompanyValue = findViewById(R.id.wm_view_engineering_SurveyCompanyValue);

        purchaseLinear = findViewById(R.id.wm_view_engineering_PurchaseLinear);
        purchaseCompany = findViewById(R.id.wm_view_engineering_PurchaseCompany);
        purchaseCompanyValue = findViewById(R.id.wm_view_engineering_PurchaseCompanyValue);

        countPoint = findViewById(R.id.wm_view_engineering_countPoint);
        areaPoint = findViewById(R.id.wm_view_engineering_areaPoint);
        contentPoint = findViewById(R.id.wm_view_engineering_contentPoint);
        inChargePoint = findViewById(R.id.wm_view_engineering_inChargePoint);
        monitorPoint = findViewById(R.id.wm_view_engineering_monitorPoint);
        shotPoint = findViewById(R.id.wm_view_engineering_shotPoint);
        weatherPoint = findViewById(R.id.wm_view_engineering_weatherPoint);
        locationPoint = findViewById(R.id.wm_view_engineering_locationPoint);
        altitudePoint = findViewById(R.id.wm_view_engineering_altitudePoint);
        latPoint = findViewById(R.id.wm_view_engineering_latPoint);
        lngPoint = findViewById(R.id.wm_view_engineering_lngPoint);
        remarkPoint = findViewById(R.id.wm_view_engineering_remarkPoint);
        companyPoint = findViewById(R.id.wm_view_engineering_CompanyPoint);
        monitorCompanyPoint = findViewById(R.id.wm_view_engineering_MonitorCompanyPoint);
        constructionCompanyPoint = findViewById(R.id.wm_view_engineering_ConstructionCompanyPoint);
        designCompanyPoint = findViewById(R.id.wm_view_engineering_DesignCompanyPoint);
        surveyCompanyPoint = findViewById(R.id.wm_view_engineering_SurveyCompanyPoint);
        purchaseCompanyPoint = findViewById(R.id.wm_view_engineering_PurchaseCompanyPoint);
        takePlace = findViewById(R.id.wm_view_engineering_takePlace);

        itemViews = new View[]{
                titleRel, areaLinear, contentLinear, inChargeLinear, monitorLinear, shotTimeLinear, weatherLinear,
                locationLinear, altitudeLinear, latLngLinear, remarkLinear, companyLinear,
                monitorCompanyLinear, constructionCompanyLinear, designCompanyLinear,
                surveyCompanyLinear, purchaseLinear
        };
        titleViews = new AlignTextView[]{
                title, area, content, inCharge, monitor, shotTime, weather, location,
                altitude, lat, remark, company, monitorCompany, constructionCompany,
                designCompany, surveyCompany, purchaseCompany

        };
        contentAlignViews = new AlignTextView[]{
                shotTime, weather, location,
                altitude, lat, lng, remark
        };

        valueViews = new TextView[]{
                title, areaValue, contentValue, inChargeValue, monitorValue, shotTimeValue, weatherValue, locationValue,
                altitudeValue, latValue, remarkValue, companyValue, monitorCompanyValue,
                constructionCompanyValue, designCompanyValue, surveyCompanyValue, purchaseCompanyValue
        };
        pointViews = new TextView[]{
                areaPoint, contentPoint, inChargePoint, monitorPoint, shotPoint,
                weatherPoint, locationPoint, altitudePoint,
                latPoint, lngPoint, remarkPoint
        };
        allTextViews = new TextView[]{
                area, areaValue,
                content, contentValue,
                inCharge, inChargeValue,
                monitor, monitorValue,
                shotTime, shotTimeValue,
                weather, weatherValue,
                location, locationValue,
                altitude, altitudeValue,
                lat, latValue,
                lng, lngValue,
                remark, remarkValue,
        };
        companyPointViews = new TextView[]{
                companyPoint, monitorCompanyPoint, constructionCompanyPoint, designCompanyPoint,
                surveyCompanyPoint, purchaseCompanyPoint
        };
        companyViews = new TextView[]{
                company, monitorCompany, constructionCompany, designCompany,
                surveyCompany, purchaseCompany
        };
        countViews = new TextView[]{count, countPoint, countValue};

        // setWMData indexes the bean list in step with itemViews. When the stored list is missing
        // or its length is not 17, it is reset and rebuilt so the indexes line up again; a list
        // left from a layout with a different row count would otherwise put values on the wrong
        // rows.
        List<BuildEditBean> list = EngineeringUtil.getBuildEditBeans();
        if (list == null || list.size() != itemViews.length) {
            Log.e("ceshi", "WMEngineeringView: clearOldData");
            EngineeringUtil.resetEngineering();
            EngineeringUtil.ensureEngineeringBuildEdits();
        }
        // In Chinese the aligned labels are switched to setTextContent. lng gets the same call
        // below in every language.
        if (LanguageUtil.isChinese()) {
            for (AlignTextView textView : contentAlignViews) {
                if (textView != title) {
                    textView.setTextContent();
                }
            }
        }
        lng.setTextContent();

        // Applies the saved theme as soon as the views are bound, which also sets the count row
        // visibility that setWMData checks.
        setWMTheme();
    }

    /**
     * Stores the address in the static currentLocation and shows it after the city name from
     * LocationManager2. For example, city "X" and address "Y" show as "XY", with no separator.
     */
    @Override
    public void setWMLocation(String wmLocation) {
        BaseWaterMarkView.currentLocation = wmLocation;
        locationValue.setText(LocationManager2.getInstance().getCityName() + wmLocation);
    }

    /**
     * Fills all row text. It shows or hides each row from its bean's isSelect flag, then
     * overwrites time, coordinates, location, altitude and weather with live values.
     */
    @Override
    public void setWMData() {
        // Count text is only loaded while setWMTheme has made the row visible.
        if (countLinear.getVisibility() == VISIBLE) {
            countValue.setText(CountWatermarkStore.getContent(tag));
        }
        // Both indexes stay 0 unless a selected bean carries a non-zero position. If several do,
        // the last one in list order wins.
        int timeIndex = 0;
        int latlonIndex = 0;
        List<BuildEditBean> list = EngineeringUtil.getBuildEditBeans();
        // The loop stops at 17 entries, so extra beans are ignored and never index past the
        // arrays.
        for (int i = 0; i < list.size(); i++) {
            if (i >= itemViews.length) {
                break;
            }
            BuildEditBean bean = list.get(i);
            if (bean.isSelect) {
                itemViews[i].setVisibility(VISIBLE);
                String coordinates = getContext().getResources().getString(R.string.coordinates);
                // A row titled with the coordinates string is labelled with the longitude string
                // instead. Any other title is shown as stored.
                if (bean.title.equals(coordinates)) {
                    String longitude = getContext().getResources().getString(R.string.longitude);
                    titleViews[i].setText(longitude);
                } else {
                    titleViews[i].setText(bean.title);
                }
                // Bean content is written first. For shot time, coordinates, location, altitude
                // and weather, the live values set later in this method replace it.
                valueViews[i].setText(bean.content);
                if (bean.timePosition != 0) {
                    timeIndex = bean.timePosition;
                }
                if (bean.latlonPosition != 0) {
                    latlonIndex = bean.latlonPosition;
                }
            } else {
                // Unselected rows are GONE rather than INVISIBLE, so they take no space and the
                // watermark shrinks.
                itemViews[i].setVisibility(GONE);
            }
        }
        // The shared company spacer follows the six company rows: it is shown if any one of them
        // is visible and hidden when all are hidden.
        if (companyLinear.getVisibility()==VISIBLE
                ||monitorCompanyLinear.getVisibility()==VISIBLE
                ||constructionCompanyLinear.getVisibility()==VISIBLE
                ||designCompanyLinear.getVisibility()==VISIBLE
                ||surveyCompanyLinear.getVisibility()==VISIBLE
                ||purchaseLinear.getVisibility()==VISIBLE){
            takePlace.setVisibility(VISIBLE);
        }else {
            takePlace.setVisibility(GONE);
        }
        // Without seconds, the time text is the timeIndex-th label from TimeFormat for the saved
        // date format. With seconds, the current time is formatted with that format position.
        int dateFormatPosition = WMThemeUtil.getDateFormatPosition(tag);
        if (!ShowSecondUtil.isShowSecond(tag)) {
            List<?> list1 = TimeFormat.getTimeLabels(dateFormatPosition);
            String value = (String) list1.get(timeIndex);
            shotTimeValue.setText(value);
        } else {
            shotTimeValue.setText(DateUtils.formatCurrentWithPattern(dateFormatPosition));
        }

        String latLon;
        // In Chinese, latlonIndex picks one entry from the coordinate list. Other languages use
        // the single coordinate text.
        if (LanguageUtil.isChinese()) {
            latLon = LocationManager2.getInstance().getCoordinateList().get(latlonIndex);
        } else {
            latLon = LocationManager2.getInstance().getCoordinateText();
        }
        // The coordinate string is split on commas. Only an exact two-part result is applied, the
        // first part to latitude and the second to longitude; for "a,b" lat shows "a" and lng
        // shows "b", while empty text or any other part count leaves the values from the beans.
        if (!TextUtils.isEmpty(latLon)) {
            String[] ll = latLon.split(",");
            if (ll.length == 2) {
                latValue.setText(ll[0]);
                lngValue.setText(ll[1]);
            }
        }
        // With no address chosen, the full city and address text is shown. Otherwise the stored
        // address goes through setWMLocation so it is prefixed with the city.
        if (TextUtils.isEmpty(currentLocation)) {
            locationValue.setText(LocationManager2.getInstance().getCityAndAddress());
        } else {
            setWMLocation(currentLocation);
        }
        altitudeValue.setText(LocationManager2.getInstance().getAltitudeText());
        weatherValue.setText(LocationManager2.getInstance().getWeatherText());
    }

    /**
     * Styles the watermark from saved settings. It runs from initViews and sets visibility for the
     * count row and logo, which setWMData later reads.
     */
    @Override
    public void setWMTheme() {
        // The saved positions default to the current field values. themeColorPosition indexes
        // themeColors and themeDrawables, which hold five entries each.
        themeColorPosition = SpUtils.getInstance().getInt("key_wmengineerthemeutil_theme_color_position", themeColorPosition);
        themePosition = SpUtils.getInstance().getInt("key_wmengineerthemeutil_theme_position", themePosition);
        // Style 0 paints the centre gray with an alpha taken from ScaleRatioUtil.ratioValues. The
        // position is clamped first, so an out-of-range ratio position picks the first or last
        // entry instead of throwing.
        if (themePosition == 0) {
            int position = ScaleRatioUtil.getRatioPosition(tag);
            if (position < 0) {
                position = 0;
            } else if (position >= ScaleRatioUtil.ratioValues.length) {
                position = ScaleRatioUtil.ratioValues.length - 1;
            }
            // The entry is put between '#' and "ededed" to form an ARGB string. For example, an
            // entry "80" gives "#80ededed", which Color.parseColor reads as alpha 0x80 over gray
            // ededed.
            String s = ScaleRatioUtil.ratioValues[position];
            StringBuilder sb = new StringBuilder();
            sb.append('#').append(s).append("ededed");//灰色
            int grayColor = Color.parseColor(sb.toString());
            centerLinear.setBackgroundColor(grayColor);
        } else {
            centerLinear.setBackgroundResource(R.drawable.empty);
        }
        // Base text colour comes from themeTextColors by style: black for style 0 and white for
        // styles 1 and 2. The user colour override further down is applied after this, so it wins
        // when set.
        for (int i = 0; i < countViews.length; i++) {
            countViews[i].setTextColor(BaseApplication.instance.getResources().getColor(themeTextColors[themePosition]));
        }
        for (int i = 0; i < pointViews.length; i++) {
            pointViews[i].setTextColor(BaseApplication.instance.getResources().getColor(themeTextColors[themePosition]));
        }
        for (int i = 0; i < allTextViews.length; i++) {
            allTextViews[i].setTextColor(BaseApplication.instance.getResources().getColor(themeTextColors[themePosition]));
        }
        // Centre gravity and the left circle are reset first, so switching back from style 2
        // undoes its left-aligned, circle-less title.
        title.setGravity(Gravity.CENTER);
        leftTitleCircle.setVisibility(View.VISIBLE);
        // Style 2 clears the title and bottom backgrounds, style 1 uses the half-transparent
        // drawable for the colour, and style 0 uses the solid colour.
        if (themePosition == 2){
            leftTitleCircle.setVisibility(View.GONE);
            title.setGravity(Gravity.LEFT);
            titleRel.setBackgroundColor(BaseApplication.getColorById(R.color.empty));
            bottomLinear.setBackgroundColor(BaseApplication.getColorById(R.color.empty));
        }else if (themePosition == 1){
            titleRel.setBackgroundResource(themeDrawables[themeColorPosition]);
            bottomLinear.setBackgroundResource(themeDrawables[themeColorPosition]);
        }else {
            titleRel.setBackgroundColor(BaseApplication.instance.getResources().getColor(themeColors[themeColorPosition]));
            bottomLinear.setBackgroundColor(BaseApplication.instance.getResources().getColor(themeColors[themeColorPosition]));
        }

        // A text colour position of 0 keeps the theme colours set above. Any higher value replaces
        // them with TextColorPrefs.colorResIds[colorPosition] in every text group.
        int colorPosition = TextColorPrefs.getTextColorPosition(tag);
        float scale = WMViewSizeUtil.getScale(tag);
        for (int i = 0; i < countViews.length; i++) {
            TextView textView = countViews[i];
            // Every text group below is sized with the same scale: base 13, with only the title at
            // 15, so labels and values stay in proportion.
            if (colorPosition > 0) {
                textView.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
            }
            setWMTextSize(textView, 13, scale);
        }
        for (int i = 0; i < valueViews.length; i++) {
            TextView textView = valueViews[i];
            if (colorPosition > 0) {
                textView.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
            }
            // Index 0 of valueViews is the title, so it gets the larger base size.
            if (i == 0) {
                setWMTextSize(textView, 15, scale);
            } else {
                setWMTextSize(textView, 13, scale);
            }

        }
        // In Chinese, the aligned labels get a scaled minimum size of 52, so their values start at
        // the same place.
        if (LanguageUtil.isChinese()) {
            for (AlignTextView textView : contentAlignViews) {
                setWMTextViewMinSize(textView, 52, scale);
            }
        }
        for (int i = 0; i < pointViews.length; i++) {
            TextView textView = pointViews[i];
            if (colorPosition > 0) {
                textView.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
            }
            setWMTextSize(textView, 13, scale);
        }
        for (int i = 0; i < allTextViews.length; i++) {
            TextView textView = allTextViews[i];
            if (colorPosition > 0) {
                textView.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
            }
            setWMTextSize(textView, 13, scale);
        }
        for (int i = 0; i < companyViews.length; i++) {
            TextView textView = companyViews[i];
            if (colorPosition > 0) {
                textView.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
            }
            setWMTextSize(textView, 13, scale);
        }
        for (int i = 0; i < companyPointViews.length; i++) {
            TextView textView = companyPointViews[i];
            if (colorPosition > 0) {
                textView.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
            }
            setWMTextSize(textView, 13, scale);
        }
        // The root width is 240 times the width scale, with -1 passed for the height. The same
        // text scale is passed along as well.
        float widthScale = WMViewSizeUtil.getWidthScale(tag);
        setWMViewGroupViewSize(rootLinear, 240 * widthScale, -1, scale);
        boolean isLogoShown = WaterMarkLogoUtil.isLogoShown(tag);
        // The title spacer image is shown only in style 2.
        if (themePosition == 2) {
            titleSpaceImg.setVisibility(VISIBLE);
        } else {
            titleSpaceImg.setVisibility(GONE);
        }
        // The logo shows only when it is enabled and its file exists. Style 2 loads it with
        // showUrl and other styles with showFileImage; otherwise the image is GONE.
        String logoPath = WaterMarkLogoUtil.getLogoPath(tag);
        if (isLogoShown && FileUtil.fileExists(logoPath)) {
            titleImg.setVisibility(VISIBLE);
            if (themePosition == 2) {
                ImageDisplayUtil.showUrl(logoPath, titleImg);
            } else {
                ImageDisplayUtil.showFileImage(logoPath, titleImg);
            }
        } else {
            titleImg.setVisibility(GONE);
        }

        // Sets the count row's visibility, title and highlight. setWMData fills its value only
        // when this has made it visible.
        if (CountWatermarkStore.isCountShown(tag)) {
            countLinear.setVisibility(VISIBLE);
            count.setText(CountWatermarkStore.getTitle(tag));
            if (CountWatermarkStore.isHighlight(tag)) {
                countLinear.setBackgroundColor(BaseApplication.getColorById(R.color.yellow_lint3));
            } else {
                countLinear.setBackgroundColor(BaseApplication.getColorById(R.color.empty));
            }
        } else {
            countLinear.setVisibility(GONE);
        }
    }
}
