/*
 * Combines the BaiDUMapUtil and GaoDeMapUtil helpers into one view of position, place names,
 * altitude and weather, and drives a periodic refresh. A Handler loop started by onStart notifies
 * the single registered listener every intervalTime, asks BaiDUMapUtil for a location and advances
 * any custom clock in TimeUtil; onStop and release end the loop. Coordinate and place getters fall
 * back through a fixed order of sources: custom values or CityShowFormate first, then
 * BaiDUMapUtil, then GaoDeMapUtil, then fields filled in getPoiData. They end in an empty string
 * or zero. Coordinate text is produced by LanLngManage, always longitude first.
 */
package com.melvevel.project.location;

import android.location.Address;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.services.weather.LocalWeatherLive;
import com.wmedit.camera.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.constant.Constant;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.location.baidu.BaiDUMapUtil;
import com.melvevel.project.location.gaode.GaoDeMapUtil;
import com.melvevel.project.ui.util.CityShowFormate;
import com.melvevel.project.ui.watermark.util.WMCurrentTypeUtil;
import app.util.LanguageUtil;
import com.melvevel.project.util.TimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LocationUtil {

    private final String TAG = LocationUtil.class.getSimpleName();

    /**
     * Each flag latches true in its setter and is cleared only by release.
     */
    private boolean isGaoDeRefrush;//高德刷新
    private boolean isBaiDuRefrush;//百度刷新


    /**
     * Overwritten for each entry in addresses during getPoiData, so the last address wins. mCity
     * and mSubLocality are the final fallbacks in getCity and getAoiName.
     */
    public String mCountry, mCity, mAdminArea, mSubLocality;
    //用户自定义的 若0 则还未自定义
    public double customLatitude;
    public double customLongitude;

    /**
     * Read by getPoiData, which turns each entry's feature name into a POI and copies its country,
     * city and area names.
     */
    public List<Address> addresses;

    /**
     * Created when the class loads, so the Handler below binds to the looper of the thread that
     * first touches LocationUtil. The no-argument Handler constructor requires that thread to have
     * a looper.
     */
    private static final LocationUtil sLocationUtil = new LocationUtil();

    public static LocationUtil instance() {
        return sLocationUtil;
    }

    private LocationUtil() {

    }

    public void init() {
        BaiDUMapUtil.instance().init();
        GaoDeMapUtil.instance().init();
    }


    public static final long intervalTime_10minute = 10 * 60 * 1000;
    public static final long intervalTime_2s = 2_000;
    public static final long intervalTime_3s = 3_000;
    /**
     * Delay between ticks in ms, shared statically. setWMLockTime switches it between 1000 and
     * 3000, and a new value applies from the next rescheduled tick.
     */
    private static int intervalTime = 3_000;
    /**
     * Set by onPause so that a tick already running does not reschedule itself.
     */
    private static boolean isPauseLocation;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick notifies the listener first, then asks BaiDUMapUtil for a location.
            if (msg.what == 0) {
                setRefrush();
                BaiDUMapUtil.instance().getLLLocation();

                // A customTime of 0 means no custom time and is left alone. With a fixed time type
                // the clock advances only while takeIndex is 1; otherwise it always advances. Each
                // tick gains the delay it was scheduled with (arg1), keeping pace with real time.
                if (TimeUtil.isTimeTypeFix) {
                    if (TimeUtil.customTime != 0) {
                        if (Constant.takeIndex == 1) {
                            TimeUtil.customTime += msg.arg1;
                        }
                    }
                } else {
                    if (TimeUtil.customTime != 0) {
                        TimeUtil.customTime += msg.arg1;
                    }
                }

                if (!isPauseLocation) {
                    // arg1 carries the same delay the message waits, so the next tick adds exactly
                    // that many ms to customTime. At intervalTime 3000, each tick adds 3000.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(0, intervalTime, 0), intervalTime);
                }
            }
        }
    };

    private void onResume() {
        isPauseLocation = false;
        // The first tick runs at once with arg1 0, so it adds nothing to customTime. Two calls
        // without an onPause in between leave two tick chains running; removeMessages(0) in
        // onPause drops every pending one.
        mHandler.sendEmptyMessage(0);
    }

    private void onPause() {
        isPauseLocation = true;
        mHandler.removeMessages(0);
    }

    public void onStart() {
        onResume();
        BaiDUMapUtil.instance().onStart();
        GaoDeMapUtil.instance().onStart();
    }

    public void onStop() {
        onPause();
        BaiDUMapUtil.instance().onStop();
        GaoDeMapUtil.instance().onStop();
    }

    public void release() {
        isBaiDuRefrush = false;
        isGaoDeRefrush = false;

        onPause();
        BaiDUMapUtil.instance().release();
        GaoDeMapUtil.instance().release();
    }

    public double getLongitude() {
        double gcjLongitude = 0;
        // Custom coordinates override the BaiDUMapUtil fix, and with neither, 0 is returned.
        if (customLongitude == 0) {
            if (BaiDUMapUtil.instance().baiDuLocationBean != null) {
                gcjLongitude = BaiDUMapUtil.instance().baiDuLocationBean.lontitude;
            }
        } else {
            gcjLongitude = customLongitude;
        }

        return gcjLongitude;
    }

    public double getLatitude() {
        double gcjLatitude = 0;
        if (customLatitude == 0) {
            if (BaiDUMapUtil.instance().baiDuLocationBean != null) {
                gcjLatitude = BaiDUMapUtil.instance().baiDuLocationBean.latitude;
            }
        } else {
            gcjLatitude = customLatitude;
        }

        return gcjLatitude;
    }

    public String getLatLng() {
        return getLongitude() + "," + getLatitude();
    }

    public List<String> getLatLngList() {
        // The first local holds the longitude, so every entry is longitude-first: raw "lng,lat",
        // decimal with E/N units, degree-minute-second, and Chinese degree-minute.
        double latitude = getLongitude();
        double longitude = getLatitude();
        List<String> datas = new ArrayList<>();
        datas.add(latitude + "," + longitude);
        datas.add(LanLngManage.getLatLngWithUnit(latitude, longitude));
        datas.add(LanLngManage.getLatLngDegree(latitude, longitude));
        datas.add(LanLngManage.getLatLngChineseDegree(latitude, longitude));
        return datas;
    }

    public String getLatLngChinese() {
        return LanLngManage.getLatLngChineseDegree(getLongitude(), getLatitude());
    }


    /**
     * 兴趣点列表
     */
    private List<LocationBean> poiList = new ArrayList<>();

    /**
     * The parameter shadows the field. The field is cleared, the two helpers and the address loop
     * work on the caller's list, and only at the end is that list copied into the field that
     * getAoiName reads.
     */
    public void getPoiData(List<LocationBean> poiList) {
        this.poiList.clear();
        BaiDUMapUtil.instance().getPoiData(poiList);
        GaoDeMapUtil.instance().getPoiData(poiList);
        if (addresses != null && addresses.size() > 0) {
            for (int i = 0; i < addresses.size(); i++) {
                Address address = addresses.get(i);
                mCountry = address.getCountryName();
                mCity = address.getLocality();
                mAdminArea = address.getAdminArea();
                mSubLocality = address.getSubLocality();

                String locationPath = address.getFeatureName();
                if (!TextUtils.isEmpty(locationPath)) {
                    locationPath = locationPath.trim();
                    // Feature names that are a single character after trimming are skipped.
                    if (locationPath != null && locationPath.length() > 1) {
                        LocationBean locationBean = new LocationBean();
                        locationBean.locationPath = locationPath;
                        if (poiList != null) {
                            poiList.add(locationBean);
                        }
                    }
                }
            }
        }
        this.poiList.addAll(poiList);
    }

    public String getAltitude() {
        String altitude = "";
        if (BaiDUMapUtil.instance().baiDuLocationBean == null) {
            altitude = "0" + BaseApplication.getStringById(R.string.m);
        } else {
            float altitudeFloat = BaiDUMapUtil.instance().baiDuLocationBean.altitude;
            // The ".0" pattern keeps one decimal and drops a leading zero, each result followed by
            // the string resource m. For example, 12.34 gives "12.3" and 0.5 gives ".5".
            altitude = new DecimalFormat(".0").format(altitudeFloat) + BaseApplication.getStringById(R.string.m);
        }
        return altitude;
    }

    public double getAltitudeDouble() {
        if (BaiDUMapUtil.instance().baiDuLocationBean == null) {
            return 0;
        }
        return BaiDUMapUtil.instance().baiDuLocationBean.altitude;
    }

    public String getCity() {
        String city = "";

        // Sources are tried in order: CityShowFormate, BaiDUMapUtil, GaoDeMapUtil, then mCity. A
        // value equal to the show_city resource is blanked at the end.
        if (!TextUtils.isEmpty(CityShowFormate.getCity())) {
            city = CityShowFormate.getCity();
        }
        if (TextUtils.isEmpty(city)) {
            city = BaiDUMapUtil.instance().getCity();
        }

        if (TextUtils.isEmpty(city)) {
            city = GaoDeMapUtil.instance().getCity();
        }

        if (TextUtils.isEmpty(city)) {
            city = mCity;
        }

        if (city == null) city = "";

        if (BaseApplication.getStringById(R.string.show_city).equals(city)) {
            city = "";
        }

        return city;
    }

    public String getCitySpot() {
        String city = getCity();
        if (TextUtils.isEmpty(city)) {
            return "";
        }
        // An empty city gives "" with no dot, so getCityStreet then yields just the area name.
        return city + ".";
    }

    public String getCityStreet() {
        return getCitySpot() + getAoiName();
    }

    public String getFullCityStreet() {
        return getCity() + getAoiName();
    }

    public String getAoiName() {
        String aoiName = "";
        // The first POI wins; otherwise BaiDUMapUtil, GaoDeMapUtil and mSubLocality are tried in
        // turn, and null becomes "".
        if (poiList.size() > 0) {
            aoiName = poiList.get(0).locationPath;
        }

        if (TextUtils.isEmpty(aoiName)) {
            aoiName = BaiDUMapUtil.instance().getAoiName();
        }

        if (TextUtils.isEmpty(aoiName)) {
            aoiName = GaoDeMapUtil.instance().getAoiName();
        }

        if (TextUtils.isEmpty(aoiName)) {
            aoiName = mSubLocality;
        }

        if (aoiName == null) aoiName = "";
        return aoiName;
    }


    public static String getWeather() {
        String weather = "";
        // Without live weather from GaoDeMapUtil, the fallback is a fixed clear-sky text in the
        // app language.
        if (!LanguageUtil.isChinese()) {
            weather = "clear";
        } else {
            weather = "晴";
        }
        if (GaoDeMapUtil.instance().gaoDeLocationBean == null) {
            return weather;
        } else {
            LocalWeatherLive weatherLive = GaoDeMapUtil.instance().gaoDeLocationBean.weatherlive;
            if (weatherLive == null) return weather;
            // Joins the weather, the wind direction followed by 风, and the temperature followed by
            // °C, separated by spaces.
            return weatherLive.getWeather() + " " + weatherLive.getWindDirection() + "风 " + weatherLive.getTemperature() + "°C";
        }
    }

    public static double getTemperature() {
        double temperature = 0;
        if (GaoDeMapUtil.instance().gaoDeLocationBean == null) {
            return 0;
        } else {
            LocalWeatherLive weatherLive = GaoDeMapUtil.instance().gaoDeLocationBean.weatherlive;
            if (weatherLive == null) return 0;
            try {
                temperature = Double.parseDouble(weatherLive.getTemperature());
            } catch (Exception e) {
                // 温度无法解析时返回 0
            }
        }
        return temperature;
    }

    public interface LocationRefrushListener {
        void refrush();
    }

    /**
     * Only one listener is kept; setting another replaces it, and null silences refreshes.
     */
    private LocationRefrushListener locationRefrushListener;

    public void setLocationRefrushListener(LocationRefrushListener locationRefrushListener) {
        this.locationRefrushListener = locationRefrushListener;
    }

    public void setBaiDuRefrush(boolean isRefrush) {
        // Once the flag is true, later calls return early until release. A call with false leaves
        // the flag false but still notifies.
        if (this.isBaiDuRefrush) {
            return;
        }
        Log.e(TAG, "setBaiDuRefrush: isRefrush == " + isRefrush);
        this.isBaiDuRefrush = isRefrush;
        setRefrush();
    }


    public void setGaodeRefrush(boolean isRefrush) {
        if (this.isGaoDeRefrush) {
            return;
        }
        Log.e(TAG, "setGaodeRefrush: isRefrush == " + isRefrush);
        this.isGaoDeRefrush = isRefrush;
        setRefrush();
    }

    public void setRefrush() {
        Log.e(TAG, "setRefrush: intervalTime == " + intervalTime);
        if (locationRefrushListener != null) locationRefrushListener.refrush();
    }

    public void setWMLockTime(String value) {
        boolean flag = WMCurrentTypeUtil.isLockTimeView(value);
        Log.e(TAG, "setWMLockTime: isLockTimeView == " + flag);
        if (flag) {
            // Switching to 1000 notifies the listener at once. The pending tick keeps its old
            // delay, and the shorter interval starts with the next one.
            intervalTime = 1_000;
            setRefrush();
        } else {
            intervalTime = 3_000;
        }
    }
}
