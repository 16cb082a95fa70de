/*
 * Turns AMap fixes from LocationService into a shared GaoDeLocationBean and starts two async AMap
 * searches from each usable fix. The POI search around the fix rebuilds bean.pois from the fix's
 * AOI, district and road plus POI titles. The live-weather search for the fix's city stores
 * weatherlive and then calls LocationUtil.setRefrush(). init() must come before onStart(), since
 * the location callback writes into the bean without a null check. getAoiName, getCity and
 * getPoiData read the bean and return "" or add nothing when it is not filled.
 */
package com.melvevel.project.location.gaode;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.data.info.GaoDeLocationBean;
import com.melvevel.project.location.LocationUtil;

import app.location.LocationService;

import java.util.ArrayList;
import java.util.List;

public class GaoDeMapUtil implements LocationService.LocationListener, WeatherSearch.OnWeatherSearchListener {
    public GaoDeLocationBean gaoDeLocationBean;
    private LocationService mLocationClient;
    private final static String TAG = "GaoDeMapUtil";
    /**
     * Created eagerly when the class loads, so every caller shares one client and one bean.
     */
    private final static GaoDeMapUtil sGaoDeMapUtil = new GaoDeMapUtil();

    private GaoDeMapUtil() {
    }

    public static GaoDeMapUtil instance() {
        return sGaoDeMapUtil;
    }

    public void init() {
        gaoDeLocationBean = new GaoDeLocationBean();
        // Passes this object as the listener, so fixes arrive in onLocationChanged.
        mLocationClient = new LocationService(this);
    }

    public void onStart() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    public void onStop() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    public void release() {
        onStop();
        if (mLocationClient != null) {
            mLocationClient.release();
        }
    }

    /**
     * Returns the AOI name, or the road when the AOI is empty, or "" when no fix is stored.
     */
    public String getAoiName() {
        String reVal = "";
        if (gaoDeLocationBean != null) {
            if (gaoDeLocationBean.mAMapLocation != null) {
                AMapLocation mAmapLoc = gaoDeLocationBean.mAMapLocation;
                reVal = mAmapLoc.getAoiName();
                if (TextUtils.isEmpty(reVal)) {
                    reVal = mAmapLoc.getRoad();
                }
            }
        }

        return reVal != null ? reVal : "";
    }

    public String getCity() {
        return gaoDeLocationBean != null && gaoDeLocationBean.mAMapLocation != null ? gaoDeLocationBean
                .mAMapLocation.getCity() : "";
    }

    /**
     * The list starts with the fix's AOI, district and road, then the POI titles. Null, empty and
     * one-character (after trim) entries are skipped.
     */
    public void getPoiData(List<LocationBean> ret) {
        if (gaoDeLocationBean != null) {
            if (gaoDeLocationBean.pois != null) {
                for (String bp : gaoDeLocationBean.pois) {
                    if (!TextUtils.isEmpty(bp)) {
                        String mPoi = bp.trim();
                        if (mPoi != null) {
                            if (mPoi.length() > 1) {
                                LocationBean locationBean = new LocationBean();
                                locationBean.locationPath = mPoi;
                                if (ret != null) {
                                    ret.add(locationBean);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A fix without address or city is dropped entirely: the stored fix stays and no search
        // starts.
        if (TextUtils.isEmpty(location.getAddress()) ||
                TextUtils.isEmpty(location.getCity())) {
            return;
        }

        gaoDeLocationBean.mAMapLocation = location;

        try {
            searchPoi(location.getLatitude(), location.getLongitude());
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Set right after the POI search is sent, before its result arrives, so pois may still
        // hold the previous list at that moment.
        LocationUtil.instance().setGaodeRefrush(true);

        // Weather is queried when none is stored or when weather, wind direction or temperature is
        // empty. Once all three are filled, later fixes never re-query, even in another city.
        LocalWeatherLive weatherlive = gaoDeLocationBean.weatherlive;
        if (weatherlive == null) {
            try {
                searchliveweather(location.getCity());
            } catch (AMapException e) {
                e.printStackTrace();
            }
        } else {
            if (!TextUtils.isEmpty(weatherlive.getWeather())) {
                if (!TextUtils.isEmpty(weatherlive.getWindDirection())) {
                    if (!TextUtils.isEmpty(weatherlive.getTemperature())) {
                        return;
                    }
                }
            }
            try {
                searchliveweather(location.getCity());
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    private void searchPoi(double latitude, double longitude) throws AMapException {
        // Searches with an empty keyword in the category "生活服务". It returns at most 20 items, and
        // only the first page is requested.
        PoiSearch.Query query = new PoiSearch.Query("", "生活服务", "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        PoiSearch poiSearch = new PoiSearch(BaseApplication.instance, query);
        // A 100000-meter radius around the fix.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 100000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }

            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // init() may have replaced the bean, fix and all, while the search was out.
                if (poiResult == null || poiResult.getPois() == null || gaoDeLocationBean.mAMapLocation == null) {
                    return;
                }
                poiResult.getQuery();

                ArrayList<PoiItem> arrayList = poiResult.getPois();
                // A fresh list per result, so pois never mixes two searches. The first three
                // entries come from the stored fix, not from the search.
                gaoDeLocationBean.pois = new ArrayList<>();
                gaoDeLocationBean.pois.add(gaoDeLocationBean.mAMapLocation.getAoiName());
                gaoDeLocationBean.pois.add(gaoDeLocationBean.mAMapLocation.getDistrict());
                gaoDeLocationBean.pois.add(gaoDeLocationBean.mAMapLocation.getRoad());
                for (PoiItem poiItem : arrayList
                ) {
                    poiItem.getSnippet();
                    gaoDeLocationBean.pois.add(poiItem.getTitle());
                }
            }
        });
        poiSearch.searchPOIAsyn();
    }

    private void searchliveweather(String cityname) throws AMapException {
        Log.e(TAG, "searchliveweather:cityname ==  " + cityname);
        // Each call builds a new live-weather search with this object as listener. The answer
        // comes back in onWeatherLiveSearched.
        WeatherSearchQuery mquery = new WeatherSearchQuery(cityname, WeatherSearchQuery.WEATHER_TYPE_LIVE);
        WeatherSearch mweathersearch = new WeatherSearch(BaseApplication.instance);
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(mquery);
        mweathersearch.searchWeatherAsyn(); //异步搜索
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
        // On a null result or missing live part, nothing is stored and no refresh is signalled, so
        // the next usable fix queries again.
        if (localWeatherLiveResult == null) {
            return;
        }
        LocalWeatherLive liveResult = localWeatherLiveResult.getLiveResult();
        if (liveResult == null) {
            return;
        }
        gaoDeLocationBean.weatherlive = liveResult;

        Log.d(TAG, "发布：" + gaoDeLocationBean.weatherlive.getReportTime());
        Log.d(TAG, "getWeather：" + gaoDeLocationBean.weatherlive.getWeather());
        Log.d(TAG, "风：" + gaoDeLocationBean.weatherlive.getWindDirection());
        Log.d(TAG, "级：" + gaoDeLocationBean.weatherlive.getWindPower());
        Log.d(TAG, "湿度：" + gaoDeLocationBean.weatherlive.getHumidity());

        Log.e("LocationUtil", "天气: isRefrush == ");
        // Signals LocationUtil only after the new weather is stored in the bean.
        LocationUtil.instance().setRefrush();
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }
}
