/*
 * Polls the device's best last known location on a background HandlerThread, reverse-geocodes it
 * with the platform Geocoder and fetches current weather from the OpenWeatherMap HTTP endpoint.
 * start() builds the handler; its message 0 runs updateLocation() and re-posts itself every 3 s
 * with autoRefresh or every 3 min without it. pause(), resume() and stop() clear or re-queue that
 * message. A successful weather response sets weatherBean, and the text, description, temperature
 * and request time are persisted through SpUtils.
 */
package app.weather;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.data.network.WeatherBean;

import app.geo.LocationManager2;
import location.baidu.BaiduLocationHelper;
import app.network.HttpRequest;
import app.util.LanguageUtil;
import app.util.SpUtils;
import app.watermark.edit.WatermarkTypes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeatherHelper {
    /**
     * Eager singleton; mHandler stays null until start(), so pause(), resume() and stop() do
     * nothing before then.
     */
    public static final WeatherHelper instance = new WeatherHelper();

    public static WeatherHelper getInstance() {
        return instance;
    }

    public String watermarkTag;
    /**
     * Set by updateLocation(), rounded to six decimals. Zero in either coordinate means no usable
     * fix, and both are reset to 0 when reading the location throws.
     */
    public double latitude, longitude;

    /**
     * paused stops the polling loop from re-posting itself; autoRefresh chooses between the 3 s
     * and 3 min polling periods.
     */
    public boolean paused = false;
    public boolean autoRefresh = true;

    /**
     * Holds the result of the last successful reverseGeocode(); a failed lookup leaves the
     * previous list in place.
     */
    public List<Address> addresses;

    public final void saveWeatherContent(String str) {
        SpUtils.getInstance().putString("key_weather_content_KeyConstent", str);
    }

    public final void saveWeatherDescription(String str) {
        SpUtils.getInstance().putString("key_weather_content_Description_KeyConstent", str);
    }

    public final void saveLastRequestTime() {
        SpUtils.getInstance().putLong("key_weather_lasttime_KeyConstent", System.currentTimeMillis());
    }

    public void setWatermarkTag(String str) {
        this.watermarkTag = str;
    }

    /**
     * 4 * 60 * 60 * 1000 = 14,400,000 ms between weather requests; the polling periods work out to
     * 3,000 ms and 180,000 ms.
     */
    private static final long WEATHER_REQUEST_INTERVAL = 4 * 60 * 60 * 1000L;
    private static final long AUTO_LOCATION_REFRESH = 3 * 1000L;
    private static final long NORMAL_LOCATION_REFRESH = 3 * 60 * 1000L;

    /**
     * Converts the Kelvin temp from the response to Celsius, rounded half-up to one decimal: a
     * temp of 290.42 gives about 17.27, which becomes 17.3. Returns 0 when no weather is loaded.
     */
    public final double getTemperatureCelsius() {
        if (null == weatherBean || weatherBean.main == null) {
            return 0;
        }
        BigDecimal bigDecimal = new BigDecimal(weatherBean.main.temp - 273.15);
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    /**
     * The parameters come longitude first, while getFromLocation takes latitude first, so the
     * order is swapped here. Up to 20 addresses are kept in the addresses field.
     */
    public String reverseGeocode(double longitude, double latitude) {
        StringBuilder mStringBuilder = new StringBuilder();
        // Geocoder通过经纬度获取具体信息
        try {
            Geocoder geocoder = new Geocoder(BaseApplication.instance);
            Geocoder.isPresent();
            addresses = geocoder.getFromLocation(latitude, longitude, 20);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mStringBuilder.toString();
    }

    /**
     * Besides filling list with feature names, this updates the country, locality, admin area and
     * sub-locality fields of LocationManager2. With a null list the names go into a local list
     * that the caller never sees.
     */
    public void collectAddressNames(List<LocationBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        // Later addresses overwrite the LocationManager2 names set by earlier ones. A feature name
        // is added only if it has at least two characters after trimming and differs from the
        // country and locality just set.
        if (addresses != null && addresses.size() > 0) {
            String strName;
            for (int i = 0; i < addresses.size(); i++) {
                Address address = addresses.get(i);
                strName = address.getCountryName();
                if (!TextUtils.isEmpty(strName)) {
                    LocationManager2.getInstance().country = strName;
                }
                strName = address.getLocality();
                if (!TextUtils.isEmpty(strName)) {
                    LocationManager2.getInstance().locality = strName;
                }
                strName = address.getAdminArea();
                if (!TextUtils.isEmpty(strName)) {
                    LocationManager2.getInstance().adminArea = strName;
                }
                strName = address.getSubLocality();
                if (!TextUtils.isEmpty(strName)) {
                    LocationManager2.getInstance().subLocality = strName;
                }
                strName = address.getFeatureName();
                if (!TextUtils.isEmpty(strName)) {
                    strName = strName.trim();
                    if (strName != null && strName.length() > 1) {
                        if (isDuplicateName(strName)) {
                            continue;
                        }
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

    public String getSavedWeatherContent() {
        return SpUtils.getInstance().getString("key_weather_content_KeyConstent");
    }

    public String getSavedWeatherDescription() {
        return SpUtils.getInstance().getString("key_weather_content_Description_KeyConstent");
    }

    /**
     * 99999F marks "no value" both in the field and as the SpUtils default, so when nothing is
     * cached or saved the caller receives 99999.
     */
    public float getTemperature() {
        if (cachedTemperature != 99999F) {
            return cachedTemperature;
        }

        return SpUtils.getInstance().getFloat("key_weather_Temperature_KeyConstent", 99999F);
    }

    /**
     * Returns true only when the name exactly matches a non-empty country or locality held by
     * LocationManager2. The match is case-sensitive, and admin area and sub-locality are not
     * checked.
     */
    public final boolean isDuplicateName(String strName) {
        if (!TextUtils.isEmpty(strName)) {
            String name0 = LocationManager2.getInstance().country;
            String name1 = LocationManager2.getInstance().locality;
            if (!TextUtils.isEmpty(name0)) {
                if (strName.equals(name0)) {
                    return true;
                }
            }
            if (!TextUtils.isEmpty(name1)) {
                if (strName.equals(name1)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null when no weather condition is present. Otherwise it saves the Celsius
     * temperature and the first condition's description joined to the cloud value with an
     * underscore. For example, "light rain" with clouds.all 75 saves "light rain_75" and, at 12.3
     * degrees, returns "light rain  12.3°C" with two spaces.
     */
    public final String buildWeatherText() {
        if (null == weatherBean || null == weatherBean.weather || weatherBean.weather.size() == 0) {
            return null;
        }
        float temperature = (float) getTemperatureCelsius();
        saveTemperature(temperature);
        String weatherString = weatherBean.weather.get(0).description;
        saveWeatherDescription(weatherString + "_" + weatherBean.clouds.all);
        return weatherString + "  " + temperature + "°C";
    }

    /**
     * Bound to the HandlerThread created in start(); a message with what 0 is one polling tick.
     */
    public Handler mHandler;

    /**
     * Clears the pending tick; handleMessage also checks paused, so a tick that is already running
     * will not re-post.
     */
    public void pause() {
        paused = true;

        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
    }

    /**
     * Drops any queued tick before sending one immediately, so the resumed loop restarts from a
     * single tick.
     */
    public void resume() {
        paused = false;
        if (mHandler != null) {
            mHandler.removeMessages(0, null);
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * The HandlerThread keeps running after this; only start() quits its looper.
     */
    public void stop() {
        pause();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.removeCallbacks(null);
            mHandler.removeMessages(0, null);
        }
    }

    public void start() {
        // Stops and quits the previous handler's looper before creating a new thread, so a
        // repeated start() does not leave an older polling thread behind.
        stop();
        if (mHandler != null) {
            mHandler.getLooper().quit();
        }

        // Reloads the selected watermark tag, defaulting to "Moment"; updateLocation() checks it
        // before requesting weather.
        watermarkTag = SpUtils.getInstance().getStringOrDefault("key_watermark_tag_selected", "Moment");

        HandlerThread thread = new HandlerThread("WeatherUtil");
        thread.start();
        mHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == 0) {
                    //请求位置信息
                    Log.e("requestWeather", "WeatherUtil handleMessage: " + autoRefresh + ", " + Thread.currentThread().getName() + ", " + paused);
                    // While paused, the tick is consumed without re-posting, which ends the loop
                    // until resume() sends a new one.
                    if (!paused) {
                        updateLocation();
                        if (autoRefresh) {
                            mHandler.sendEmptyMessageDelayed(0, AUTO_LOCATION_REFRESH);
                        } else {
                            mHandler.sendEmptyMessageDelayed(0, NORMAL_LOCATION_REFRESH);
                        }
                    }
                }
            }
        };

        // start() itself queues no tick, so the polling loop begins with resume(). With
        // autoRefresh off, one extra update runs 3 s later on a new thread. new Handler() binds to
        // the caller's looper, so start() must be called from a thread that has one.
        if (!autoRefresh) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            updateLocation();
                        }
                    }).start();
                }
            }, AUTO_LOCATION_REFRESH);
        }

        LocationManager2.getInstance().postUpdate();
    }

    /**
     * Any exception while reading or rounding the location, such as a SecurityException from the
     * location service, zeroes both coordinates. That blocks the coordinate hand-off and the
     * weather request below. A null location returns early and keeps the previous coordinates.
     */
    public final void updateLocation() {
        //获取位置信息
        try {
            Location location = getBestLastLocation();
            if (location == null) {
                return;
            }
            // An altitude of exactly 0 is treated as missing and is not forwarded.
            if (location.getAltitude() != 0) {
                LocationManager2.getInstance().setAltitude((float) location.getAltitude());
            }

            reverseGeocode(location.getLongitude(), location.getLatitude());

            BigDecimal bigDecimal = new BigDecimal(location.getLatitude());
            // Rounded half-up to six decimals; for example, 31.2304167 becomes 31.230417.
            latitude = bigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();

            bigDecimal = new BigDecimal(location.getLongitude());
            longitude = bigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            latitude = 0;
            longitude = 0;
        }
        if (longitude != 0 && latitude != 0) {
            BaiduLocationHelper.getInstance().setCoordinates(latitude, longitude);
        }
        Log.e("requestWeather", "requestWeather: mLatitude == " + latitude + ", " + longitude + ", " + watermarkTag);
        // Weather is requested only when nothing is loaded yet, both coordinates are non-zero, the
        // tag is a weather watermark and the last successful request is over 4 h old.
        if (null == weatherBean) {
            if (latitude != 0 && longitude != 0 && WatermarkTypes.isWeatherType(watermarkTag)) {
                if (isWeatherStale()) {
                    requestWeather();
                }
            }
        }
    }

    // Picks the most accurate last known location among the enabled providers
    public final Location getBestLastLocation() {
        LocationManager locationManager = (LocationManager) BaseApplication.instance.getSystemService(Context.LOCATION_SERVICE);

        Location bestLocation = null;
        List<String> matchingProviders = locationManager.getProviders(true);
        for (String provider : matchingProviders) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                // Accuracy is a radius in metres, so the smaller value wins; on a tie the earlier
                // provider's fix is kept. Returns null when no enabled provider has a cached fix.
                if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = location;
                }
            }
        }

        return bestLocation;
    }

    public final boolean isWeatherStale() {
        // With no saved time, the default 0 makes the difference huge, so the first check reports
        // stale. The time is saved only after a successful response.
        long lastRequestDate = SpUtils.getInstance().getLong("key_weather_lasttime_KeyConstent", 0L);
        if (System.currentTimeMillis() - lastRequestDate > WEATHER_REQUEST_INTERVAL) {
            return true;
        }
        return false;
    }

    /**
     * Prevents overlapping requests and is set back to true in both callbacks. Once weatherBean is
     * set, updateLocation() stops requesting.
     */
    public boolean requestFinished = true;
    public WeatherBean weatherBean;

    public final void requestWeather() {
        Log.e("requestWeather", "requestWeather: isRequestFinish == " + requestFinished + ", " + weatherBean);
        if (!requestFinished) {
            return;
        }
        requestFinished = false;
        final HashMap<String, String> params = new HashMap<>();
        params.put("lat", "" + latitude);
        params.put("lon", "" + longitude);
        params.put("appid", "YOUR_OPENWEATHERMAP_APP_ID");
        params.put("lang", LanguageUtil.getLanguage());
        Log.e("requestWeather", "requestWeather: 开始请求天气 == " + "");
        HttpRequest.getJson("https://api.openweathermap.org/data/2.5/weather", params, WeatherBean.class, new HttpRequest.ResponseCallback() {
            @Override
            public void onSuccess(Object result, int statusCode, String message) {
                requestFinished = true;
                if (result != null) {
                    weatherBean = (WeatherBean) result;
                    // The request time is saved before the text is built, and both happen before
                    // postUpdate(), so anything it triggers finds the new content stored. A null
                    // body keeps the previous weatherBean and saved time.
                    saveLastRequestTime();
                    String str = buildWeatherText();
                    saveWeatherContent(str);

                    LocationManager2.getInstance().postUpdate();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A failure only reopens the guard. No time is saved, so with weatherBean still
                // null the next updateLocation() can retry at once.
                requestFinished = true;
            }
        });
    }

    /**
     * 99999F marks "nothing cached"; getTemperature() falls back to the saved value while the
     * field holds it.
     */
    public float cachedTemperature = 99999F;

    /**
     * Only persists the value; cachedTemperature is not updated here, so getTemperature() reads
     * this saved value while the field still holds its marker.
     */
    public final void saveTemperature(float temperature) {
        SpUtils.getInstance().putFloat("key_weather_Temperature_KeyConstent", temperature);
    }
}
