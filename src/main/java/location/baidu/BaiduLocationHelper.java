/*
 * Wraps the Baidu location service: start creates a fresh BaiDuLocationBean and service and
 * registers the listener, and startUpdates and stopUpdates switch delivery on and off. Each
 * successful fix fills the bean with address, coordinates, POIs and altitude, then marks
 * LocationManager2 as location-ready. The accessors read that bean to supply the street, city and
 * POI names LocationManager2 falls back on.
 */
package location.baidu;

import android.text.TextUtils;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.data.info.BaiDuLocationBean;
import com.melvevel.project.location.baidu.BaiDuService;

import app.geo.CoordinateConverter;
import app.geo.LocationManager2;
import app.weather.WeatherHelper;
import app.util.SpUtils;

import java.math.BigDecimal;
import java.util.List;

public class BaiduLocationHelper {

    private static final BaiduLocationHelper instance = new BaiduLocationHelper();
    /**
     * Null until start or setCoordinates runs; the listener writes into it, and it is registered
     * only after start has created the bean.
     */
    public BaiDuLocationBean locationBean;
    private BaiDuService service;

    private BaiduLocationHelper() {
    }

    public static BaiduLocationHelper getInstance() {
        return instance;
    }

    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //定位类型 167 视为定位失败
            if (bdLocation == null || bdLocation.getLocType() == 167) {
                // A failed fix sets only the error code, keeping the previous address and
                // coordinates, and does not signal readiness.
                locationBean.errorCode = -1;
            } else {
                locationBean.errorCode = 0;
                locationBean.address = bdLocation.getAddress();
                //经纬度
                if (WeatherHelper.getInstance().longitude != 0 && WeatherHelper.getInstance().latitude != 0) {
                    locationBean.latitude = WeatherHelper.getInstance().latitude;
                    locationBean.lontitude = WeatherHelper.getInstance().longitude;
                } else {
                    double lat = bdLocation.getLatitude();
                    double lon = bdLocation.getLongitude();
                    try {
                        double[] dd = CoordinateConverter.gcj02ToWgs84Alt(lat, lon);
                        BigDecimal bg = new BigDecimal(dd[0]);
                        locationBean.latitude = bg.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
                        bg = new BigDecimal(dd[1]);
                        locationBean.lontitude = bg.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } catch (Exception e) {
                        locationBean.latitude = lat;
                        locationBean.lontitude = lon;
                    }
                }
                locationBean.pois = bdLocation.getPoiList();
                float altitude = (float) bdLocation.getAltitude();
                // A positive altitude is saved; zero or a negative value is replaced by the last
                // saved one, or 0, so a negative altitude never reaches the bean.
                if (altitude > 0) {
                    SpUtils.getInstance().putFloat("key_baidumaputil_altitude", altitude);
                } else {
                    altitude = SpUtils.getInstance().getFloat("key_baidumaputil_altitude", 0);
                }
                locationBean.altitude = altitude;
                // Only the first successful fix changes state, because of the latch in
                // setLocationReady.
                LocationManager2.getInstance().setLocationReady(true);
            }
        }
    };

    public String getStreet() {
        if (locationBean == null) {
            return "";
        }
        Address addr = locationBean.address;
        if (addr == null) {
            return "";
        }
        // The street is preferred, then the district; the result is never null.
        String district = addr.street;
        if (TextUtils.isEmpty(district)) {
            district = addr.district;
        }
        if (district == null) {
            district = "";
        }
        return district;
    }

    public String getCity() {
        String city = "";
        if (TextUtils.isEmpty(city)) {
            if (locationBean != null && locationBean.address != null) {
                // Can be null when the address carries no city; getCityName handles that.
                city = locationBean.address.city;
            }
        }
        return city;
    }

    public void collectPois(List<LocationBean> data) {
        // Names are trimmed and kept only if longer than one character, then appended in Baidu's
        // order; when the list is null nothing is added.
        if (locationBean != null && locationBean.pois != null && locationBean.pois.size() > 0) {
            for (Poi poi : locationBean.pois) {
                String loction = poi.getName();
                if (!TextUtils.isEmpty(loction)) {
                    loction = loction.trim();
                    if (loction != null && loction.length() > 1) {
                        LocationBean bean = new LocationBean();
                        bean.locationPath = loction;
                        if (data != null) {
                            data.add(bean);
                        }
                    }
                }
            }
        }
    }

    public void start() {
        // The privacy consent flag is set before the client service is created.
        LocationClient.setAgreePrivacy(true);
        BaseApplication context = BaseApplication.instance;
        locationBean = new BaiDuLocationBean();
        service = new BaiDuService(context);
        service.registerListener(locationListener);
    }

    public void startUpdates() {
        // Does nothing before start.
        if (service != null) {
            service.start();
        }
    }

    public void stopUpdates() {
        if (service != null) {
            service.stop();
        }
    }

    public void destroy() {
        stopUpdates();
        // Updates stop before the listener is removed.
        service.unregisterListener(locationListener);
    }

    public void setAltitude(float altitude) {
        // Uses the same key the listener reads back when a fix has no positive altitude.
        SpUtils.getInstance().putFloat("key_baidumaputil_altitude", altitude);
    }

    public void setCoordinates(double latitude, double longitude) {
        if (locationBean == null) {
            // Creates the bean so coordinates can be set before start; a later start replaces it
            // with a fresh bean.
            locationBean = new BaiDuLocationBean();
        }
        locationBean.latitude = latitude;
        locationBean.lontitude = longitude;
    }

}
