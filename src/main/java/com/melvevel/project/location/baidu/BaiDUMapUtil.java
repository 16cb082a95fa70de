/*
 * Keeps one shared location state fed by a BaiDuService client and by the system's last known fix.
 * init() creates the BaiDuLocationBean, registers the listener and seeds the cached coordinates
 * through getLLLocation(). onStart() and onStop() drive the client. Each callback fills the bean
 * with address, coordinates, POIs and altitude, then tells LocationUtil with
 * setBaiDuRefrush(true). Cached system coordinates, when both are nonzero, win over the client's.
 * init() must run first, because the listener, release() and getLLLocation() use the bean or the
 * client without null checks.
 */
package com.melvevel.project.location.baidu;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.SDKInitializer;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.data.info.BaiDuLocationBean;
import com.melvevel.project.location.LanLngManage;
import com.melvevel.project.location.LocationUtil;
import app.util.SpUtils;

import java.math.BigDecimal;
import java.util.List;

public class BaiDUMapUtil {
    public final static String KEY_BAIDUMAPUTIL_ALTITUDE = "key_baidumaputil_altitude";
    private BaiDuService mLocationClient;
    public BaiDuLocationBean baiDuLocationBean;
    /**
     * Created eagerly when the class loads, so every caller shares one client and one bean.
     */
    private final static BaiDUMapUtil sBaiDUMapUtil = new BaiDUMapUtil();

    private BaiDUMapUtil() {
    }

    public static BaiDUMapUtil instance() {
        return sBaiDUMapUtil;
    }

    public void init() {
        BaseApplication application = BaseApplication.instance;
        // Each init() replaces the bean, and the listener and getters read whichever bean is
        // current.
        baiDuLocationBean = new BaiDuLocationBean();
        mLocationClient = new BaiDuService(application);
        SDKInitializer.initialize(application);
        mLocationClient.registerListener(locationListener);
        // Fills mLatitude and mLongitude before any callback, so the first callback can already
        // use them.
        getLLLocation();
    }

    public void onStart() {
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    public void onStop() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    public void release() {
        onStop();
        // Not null-guarded, so release() before init() throws.
        mLocationClient.unregisterListener(locationListener);
    }

    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // On a null fix or location type 167 only errorCode changes, and the address,
            // coordinates and POIs from the last good fix stay in the bean.
            if (location == null || location.getLocType() == 167) {
                baiDuLocationBean.errorCode = -1;
                return;
            }
            baiDuLocationBean.errorCode = 0;

            baiDuLocationBean.address = location.getAddress();
            // If either cached value is zero, the client's fix goes through huoxingToEarth and is
            // rounded half up to six decimals (31.2304567 becomes 31.230457). If that throws, the
            // raw values are stored unrounded.
            if (mLongitude == 0 || mLatitude == 0) {
                double latitude = location.getLatitude();
                double lontitude = location.getLongitude();
                try {
                    double[] result = LanLngManage.huoxingToEarth(latitude, lontitude);
                    BigDecimal latitudebigDecimal = new BigDecimal(result[0]);
                    baiDuLocationBean.latitude = latitudebigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
                    BigDecimal lontitudebigDecimal = new BigDecimal(result[1]);
                    baiDuLocationBean.lontitude = lontitudebigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
                } catch (Exception e) {
                    baiDuLocationBean.latitude = latitude;
                    baiDuLocationBean.lontitude = lontitude;
                }
            } else {
                baiDuLocationBean.latitude = mLatitude;
                baiDuLocationBean.lontitude = mLongitude;
            }
            baiDuLocationBean.pois = location.getPoiList();

            // A positive altitude is saved to preferences. Zero or negative is replaced by the
            // last saved value, or 0 if none was ever saved, so a fix without altitude keeps the
            // previous height.
            float sens_altitude = (float) location.getAltitude();
            if (sens_altitude > 0) {
                SpUtils.getInstance().putFloat(KEY_BAIDUMAPUTIL_ALTITUDE, sens_altitude);
            } else {
                sens_altitude = SpUtils.getInstance().getFloat(KEY_BAIDUMAPUTIL_ALTITUDE, 0);
            }
            baiDuLocationBean.altitude = sens_altitude;
            Log.e("ceshi", "locationListener: mLongitude == " + mLongitude + ", " + mLatitude + ", " + baiDuLocationBean.altitude);
            LocationUtil.instance().setBaiDuRefrush(true);
        }
    };

    /* <-- 经纬度 */
    private int indexNun = 0;
    /**
     * Rounded to six decimals. Zero means no system fix has been read yet, and it makes both
     * getLLLocation and the listener take their fallback paths.
     */
    private double mLatitude;
    private double mLongitude;

    /**
     * Returns the street, or the district when the street is empty, or "" when the bean, address
     * or both fields are missing.
     */
    public String getAoiName() {
        if (baiDuLocationBean == null) {
            return "";
        }
        Address baiDuAddress = baiDuLocationBean.address;
        if (baiDuAddress == null) {
            return "";
        }
        String reVal = baiDuAddress.street;
        if (TextUtils.isEmpty(reVal)) {
            reVal = baiDuAddress.district;
        }

        return reVal == null ? "" : reVal;
    }

    /**
     * Returns the address's city field as stored, or "" when the bean or address is missing.
     */
    public String getCity() {
        String reVal = "";
        if (TextUtils.isEmpty(reVal)) {
            if (baiDuLocationBean != null) {
                if (baiDuLocationBean.address != null) {
                    reVal = baiDuLocationBean.address.city;
                }
            }
        }
        return reVal;
    }

    /**
     * Adds one entry per POI whose trimmed name has at least two characters, so " A " becomes "A"
     * and is skipped. Nothing is added when ret is null.
     */
    public void getPoiData(List<LocationBean> ret) {
        if (baiDuLocationBean != null) {
            if (baiDuLocationBean.pois != null) {
                if (baiDuLocationBean.pois.size() > 0) {
                    for (Poi bp : baiDuLocationBean.pois) {
                        String name = bp.getName();
                        if (!TextUtils.isEmpty(name)) {
                            String mPoi = name.trim();
                            if (mPoi != null) {
                                if (mPoi.length() > 1) {
                                    LocationBean gaoDeLocationBean = new LocationBean();
                                    gaoDeLocationBean.locationPath = mPoi;
                                    if (ret != null) {
                                        ret.add(gaoDeLocationBean);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes only while a coordinate is zero, or once the counter reaches 10. With coordinates
     * set, the counter runs 1 to 9 without work and refreshes on the tenth call, then resets to 0.
     */
    public void getLLLocation() {
        indexNun++;
        Log.e("ceshi", "onReceiveLocation: mLongitude 000 == " + mLongitude + ", " + mLatitude + ", " + indexNun);
        if (mLongitude == 0 || mLatitude == 0 || indexNun >= 10) {
            try {
                indexNun = 0;
                Location lastLocation = getLastLocation();
                if (lastLocation == null) {
                    return;
                }
                // Geocoding runs with the unrounded values, and its results land in
                // LocationUtil.addresses, not in this class.
                getLLAddress(lastLocation.getLongitude(), lastLocation.getLatitude());
                Double latitude = lastLocation.getLatitude();
                BigDecimal latitudebigDecimal = new BigDecimal(latitude);
                mLatitude = latitudebigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
                Double lontitude = lastLocation.getLongitude();
                BigDecimal lontitudebigDecimal = new BigDecimal(lontitude);
                mLongitude = lontitudebigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
            } catch (Exception e) {
                // Any failure, such as a SecurityException from getLastKnownLocation, zeroes both
                // values, so the next call tries again.
                mLatitude = 0;
                mLongitude = 0;
            }
            // The bean is overwritten only when both values are nonzero, so a failed read leaves
            // earlier bean coordinates.
            if (mLongitude != 0) {
                if (mLatitude != 0) {
                    baiDuLocationBean.latitude = mLatitude;
                    baiDuLocationBean.lontitude = mLongitude;
                }
            }
            Log.e("ceshi", "getLLLocation: mLongitude == " + mLongitude + ", " + mLatitude + ", " + baiDuLocationBean.lontitude + "， " + baiDuLocationBean.latitude);
        }
    }

    /**
     * Among enabled providers, keeps the last known fix with the smallest getAccuracy() value,
     * meaning the tightest radius in meters. Returns null when no provider has a fix.
     */
    private Location getLastLocation() {
        LocationManager lm = (LocationManager) BaseApplication.instance.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = lm.getProviders(true);

        Location bestLocation = null;
        for (String provider : providers) {
            Location location = lm.getLastKnownLocation(provider);
            if (location == null) {
                continue;
            }
            if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = location;
            }
        }
        return bestLocation;
    }

    /**
     * 通过经纬度获取地址信息，结果保存到 LocationUtil
     */
    public String getLLAddress(double lon, double lat) {
        StringBuilder builder = new StringBuilder();
        try {
            Geocoder geocoder = new Geocoder(BaseApplication.instance);
            Geocoder.isPresent();
            // Geocoder takes latitude first, so the parameters are passed in reverse order. Up to
            // 25 matches are asked for, and a failure leaves the previous list in LocationUtil.
            LocationUtil.instance().addresses = geocoder.getFromLocation(lat, lon, 25);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }


}
