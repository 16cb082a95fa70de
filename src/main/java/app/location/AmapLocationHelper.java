/*
 * Keeps one shared GaoDeLocationBean that LocationService fixes fill in and that AMap searches
 * then enrich. init() must run first: it creates the bean, and the service with this object as its
 * listener. start(), stop() and reset() only forward to that service. Each usable fix is stored in
 * the bean and starts an asynchronous POI search around it, plus a live-weather search for its
 * city when the cached live weather is missing or incomplete. The callbacks write the POI name
 * list and live weather back into the same bean. getLocationName(), getCity() and collectPois()
 * read from it.
 */
package app.location;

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

import java.util.ArrayList;
import java.util.List;

import app.geo.LocationManager2;

public class AmapLocationHelper implements LocationService.LocationListener, WeatherSearch.OnWeatherSearchListener {
    /**
     * Eagerly created singleton; locationBean and locationService stay null until init() is
     * called, and the start, stop and reset methods do nothing before then.
     */
    public static final AmapLocationHelper instance = new AmapLocationHelper();

    public static AmapLocationHelper getInstance() {
        return instance;
    }

    public LocationService locationService;
    public GaoDeLocationBean locationBean;

    /**
     * Prefers the fix's AOI name and falls back to its road when the AOI name is null or empty. A
     * remaining null becomes an empty string, so this method never returns null.
     */
    public String getLocationName() {
        String aoiName = "";
        if (locationBean != null && locationBean.mAMapLocation != null) {
            aoiName = locationBean.mAMapLocation.getAoiName();
            if (TextUtils.isEmpty(aoiName)) {
                aoiName = locationBean.mAMapLocation.getRoad();
            }
        }
        if (aoiName == null) {
            aoiName = "";
        }

        return aoiName;
    }

    /**
     * Returns an empty string until a fix has been stored in the bean.
     */
    public String getCity() {
        String city = "";
        if (locationBean != null) {
            if (locationBean.mAMapLocation != null) {
                city = locationBean.mAMapLocation.getCity();
            }
        }
        return city;
    }

    /**
     * Appends one LocationBean per stored POI name whose trimmed length is at least two; null,
     * empty and one-character entries are skipped. For example, the names " A ", "Park" and null
     * add only "Park". Nothing is added before a POI search has completed, or when list is null.
     */
    public void collectPois(List<LocationBean> list) {
        if (locationBean != null) {
            List<String> pois = locationBean.pois;
            if (pois != null) {
                for (String poi : pois) {
                    if (!TextUtils.isEmpty(poi)) {
                        String strName = poi.trim();
                        if (strName != null && strName.length() > 1) {
                            // This local shadows the locationBean field; the shared bean itself is
                            // not modified here.
                            LocationBean locationBean = new LocationBean();
                            locationBean.locationPath = strName;
                            if (list != null) {
                                list.add(locationBean);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix without an address or a city is ignored entirely, so the bean keeps the previous
        // fix and no search starts.
        if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
            if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                locationBean.mAMapLocation = aMapLocation;
                try {
                    searchPois(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                } catch (AMapException e) {
                    e.printStackTrace();
                }
                // Weather readiness is flagged as soon as a usable fix arrives, before either
                // asynchronous search has answered.
                LocationManager2.getInstance().setWeatherReady(true);

                LocalWeatherLive weatherlive = locationBean.weatherlive;
                if (weatherlive != null) {
                    String strWeather = weatherlive.getWeather();
                    String strWindDirection = weatherlive.getWindDirection();
                    String strTemperature = weatherlive.getTemperature();
                    // A live result missing any of weather, wind direction or temperature counts
                    // as incomplete and is requested again; a complete one is reused without a new
                    // query.
                    if (TextUtils.isEmpty(strWeather) || TextUtils.isEmpty(strWindDirection) || TextUtils.isEmpty(strTemperature)) {
                        try {
                            searchWeather(aMapLocation.getCity());
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        searchWeather(aMapLocation.getCity());
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void init() {
        locationBean = new GaoDeLocationBean();

        locationService = new LocationService(this);
    }

    public void start() {
        if (locationService != null) {
            locationService.startLocation();
        }
    }

    public void stop() {
        if (locationService != null) {
            locationService.stopLocation();
        }
    }

    public void reset() {
        stop();

        if (locationService != null) {
            locationService.release();
        }
    }

    /**
     * Queries up to 20 POIs of one fixed category keyword within a 100000-metre radius of the
     * given point. The results arrive in the listener below, not as a return value.
     */
    public final void searchPois(double latitude, double longtitude) throws AMapException {
        final PoiSearch.Query query = new PoiSearch.Query("", "生活服务", "");
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(BaseApplication.instance, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longtitude), 100000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // init() may have replaced the bean, fix and all, while the search was out.
                if (poiResult == null || poiResult.getPois() == null || locationBean.mAMapLocation == null) {
                    return;
                }
                PoiSearch.Query query = poiResult.getQuery();
                ArrayList<PoiItem> pois = poiResult.getPois();

                // Each completed search replaces the list rather than appending to it. The list
                // holds the stored fix's AOI name, district and road first, any of which may be
                // null or empty and is filtered later by collectPois(), then every POI title in
                // result order.
                locationBean.pois = new ArrayList<>();

                locationBean.pois.add(locationBean.mAMapLocation.getAoiName());
                locationBean.pois.add(locationBean.mAMapLocation.getDistrict());
                locationBean.pois.add(locationBean.mAMapLocation.getRoad());

                for (PoiItem item :
                        pois) {
                    String str = item.getSnippet();
                    locationBean.pois.add(item.getTitle());
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // Returns at once; onPoiSearched runs when the search completes.
        poiSearch.searchPOIAsyn();
    }

    /**
     * Builds a live query, not a forecast one, by city name. This object is the listener, so the
     * answer arrives in onWeatherLiveSearched.
     */
    public final void searchWeather(String cityName) throws AMapException {
        Log.e("GaoDeMapUtil", "searchliveweather:cityname ==  " + cityName);
        WeatherSearchQuery mquery = new WeatherSearchQuery(cityName, WeatherSearchQuery.WEATHER_TYPE_LIVE);
        WeatherSearch mweathersearch = new WeatherSearch(BaseApplication.instance);
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(mquery);
        mweathersearch.searchWeatherAsyn(); //异步搜索
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int rCode) {
        // A null result or null live data leaves the previously cached weather in place; rCode is
        // not inspected.
        if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
            locationBean.weatherlive = localWeatherLiveResult.getLiveResult();


            String strReportTime = "发布：" + locationBean.weatherlive.getReportTime();
            String strWeather = "getWeather：" + locationBean.weatherlive.getWeather();
            String strWindDirection = "风：" + locationBean.weatherlive.getWindDirection();
            String strWindPower = "级：" + locationBean.weatherlive.getWindPower();
            String strHumidity = "湿度：" + locationBean.weatherlive.getHumidity();


            Log.e("LocationUtil", "天气: isRefrush == ");

            // postUpdate() is called only after the new live result is stored in the bean, so
            // anything it triggers reads the fresh value.
            LocationManager2.getInstance().postUpdate();
        }
    }

    /**
     * searchWeather() only issues live queries, so no forecast result is expected here.
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }
}
