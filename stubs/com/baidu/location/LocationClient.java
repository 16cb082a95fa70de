package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Baidu location SDK's client. A location SDK is GPS plus a geocoding server:
 * here the fix is the newest last known location of Android's LocationManager among the providers
 * the option allows, converted from WGS-84 to the option's coordinate type as the SDK does within
 * China, and the address and nearby places come from Android's Geocoder. Results reach the
 * registered listeners on the main thread. As in the SDK, no client can be made before
 * setAgreePrivacy(true).
 */
public class LocationClient {

    private static final int NEARBY_COUNT = 25;
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static boolean agreePrivacy;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            final LocationClientOption asked = option;
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    final BDLocation location = locate(asked);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!started) {
                                return;
                            }
                            for (BDAbstractLocationListener listener : listeners) {
                                listener.onReceiveLocation(location);
                            }
                            if (asked.scanSpan >= 1000) {
                                handler.postDelayed(locate, asked.scanSpan);
                            }
                        }
                    });
                }
            });
        }
    };

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("LocationClient: setAgreePrivacy(true) must come first");
        }
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(locate);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locate);
    }

    private BDLocation locate(LocationClientOption asked) {
        Location fix = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                if (!allowed(asked, provider)) {
                    continue;
                }
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (fix == null || last.getTime() > fix.getTime())) {
                    fix = last;
                }
            }
        } catch (SecurityException e) {
            fix = null;
        }
        if (fix == null) {
            return new BDLocation(BDLocation.TypeCriteriaException);
        }
        BDLocation location = new BDLocation(LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        double[] point = convert(asked.coorType, fix.getLatitude(), fix.getLongitude());
        location.latitude = point[0];
        location.longitude = point[1];
        if (asked.needAltitude && fix.hasAltitude()) {
            location.altitude = fix.getAltitude();
        }
        if (asked.needAddress || asked.needPoiList) {
            try {
                List<android.location.Address> found = new Geocoder(context).getFromLocation(
                        fix.getLatitude(), fix.getLongitude(), asked.needPoiList ? NEARBY_COUNT : 1);
                if (found != null && !found.isEmpty()) {
                    android.location.Address first = found.get(0);
                    if (asked.needAddress) {
                        location.address = new Address(first.getAdminArea(),
                                first.getLocality() != null ? first.getLocality() : first.getSubAdminArea(),
                                first.getSubLocality(), first.getThoroughfare());
                    }
                    if (asked.needPoiList) {
                        location.poiList = new ArrayList<>();
                        for (android.location.Address nearby : found) {
                            String name = nearby.getFeatureName();
                            // A bare house number is no place name.
                            if (!TextUtils.isEmpty(name) && !name.equals(nearby.getSubThoroughfare())) {
                                location.poiList.add(new Poi(name));
                            }
                        }
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                // No geocoding server: the fix comes without address or places.
            }
        }
        return location;
    }

    /**
     * Device_Sensors reads only GPS, Battery_Saving only the network providers; GPS also needs
     * setOpenGps(true).
     */
    private static boolean allowed(LocationClientOption asked, String provider) {
        if (LocationManager.GPS_PROVIDER.equals(provider)) {
            return asked.openGps && asked.locationMode != LocationClientOption.LocationMode.Battery_Saving;
        }
        return asked.locationMode != LocationClientOption.LocationMode.Device_Sensors;
    }

    /**
     * WGS-84 to GCJ-02 (and on to BD-09 for "bd09ll"); points outside China stay WGS-84.
     */
    private static double[] convert(String coorType, double lat, double lon) {
        if ("wgs84".equalsIgnoreCase(coorType) || lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lat, lon};
        }
        double x = lon - 105.0;
        double y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320.0 * Math.sin(y / 30.0 * Math.PI)) * 2.0 / 3.0;
        double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        // Krasovsky 1940 ellipsoid: semi-major axis and first eccentricity squared.
        double a = 6378245.0;
        double ee = 0.00669342162296594323;
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        double gcjLat = lat + dLat * 180.0 / (a * (1 - ee) / (magic * sqrtMagic) * Math.PI);
        double gcjLon = lon + dLon * 180.0 / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        if (!"bd09ll".equalsIgnoreCase(coorType)) {
            return new double[]{gcjLat, gcjLon};
        }
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(gcjLon * gcjLon + gcjLat * gcjLat) + 0.00002 * Math.sin(gcjLat * xPi);
        double theta = Math.atan2(gcjLat, gcjLon) + 0.000003 * Math.cos(gcjLon * xPi);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
