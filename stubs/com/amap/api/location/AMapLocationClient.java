package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the AMap location SDK's client. A location SDK is GPS plus a geocoding server:
 * here the fix is the newest last known location of Android's LocationManager and the address
 * comes from Android's Geocoder. Like the SDK's default (continuous) mode, a fix is delivered
 * every two seconds between startLocation and stopLocation, to the listener on the main thread.
 * As in the SDK, no client can be made before the privacy prompt was shown and agreed to.
 */
public class AMapLocationClient {

    static final int ERROR_NO_PERMISSION = 12;
    static final int ERROR_NO_FIX = 13;
    private static final long INTERVAL = 2000;
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    final AMapLocation location = locate();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!started) {
                                return;
                            }
                            if (listener != null) {
                                listener.onLocationChanged(location);
                            }
                            handler.postDelayed(locate, INTERVAL);
                        }
                    });
                }
            });
        }
    };

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("AMapLocationClient: updatePrivacyShow and updatePrivacyAgree must come first");
        }
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(locate);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        Location fix = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (fix == null || last.getTime() > fix.getTime())) {
                    fix = last;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation("lbs", ERROR_NO_PERMISSION);
        }
        if (fix == null) {
            return new AMapLocation("lbs", ERROR_NO_FIX);
        }
        AMapLocation location = new AMapLocation(fix);
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder lines = new StringBuilder();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    lines.append(address.getAddressLine(i));
                }
                location.address = lines.toString();
                location.province = emptyIfNull(address.getAdminArea());
                location.city = emptyIfNull(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea());
                location.district = emptyIfNull(address.getSubLocality());
                location.street = emptyIfNull(address.getThoroughfare());
                location.road = location.street;
                // The feature name is the place's own name, unless it is only the house number.
                String feature = address.getFeatureName();
                if (!TextUtils.equals(feature, address.getSubThoroughfare())) {
                    location.aoiName = emptyIfNull(feature);
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            // No geocoding server: the fix comes without an address, as from the SDK offline.
        }
        return location;
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }
}
