/*
 * Collects location, altitude, coordinates and weather from the Baidu and Amap helpers and
 * WeatherHelper, and turns them into display strings, each trying its sources in a fixed fallback
 * order. The Handler runs two messages: 0 is a repeating tick that notifies, advances
 * TimeFormat.baseTime and reschedules itself every refreshInterval milliseconds until paused, and
 * 1 calls the listener's onUpdate. The order of calls is init, which decides once whether the
 * location providers load, then onStart and onStop to resume and pause the tick and provider
 * updates, and onDestroy to clear the ready flags and tear the providers down.
 */
package app.geo;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LocationBean;
import com.wmedit.camera.R;

import app.ad.AdManager;
import app.compose.AddressFormatter;
import app.watermark.edit.WatermarkTypes;
import app.location.AmapLocationHelper;
import location.baidu.BaiduLocationHelper;
import app.weather.WeatherHelper;
import app.startup.AppPaths;
import app.util.FeatureSwitch;
import app.util.LanguageUtil;
import app.util.TimeFormat;

import java.util.ArrayList;
import java.util.List;

/**定位、天气信息管理*/
public class LocationManager2 {

    /**
     * Created when the class loads, together with its Handler; the no-argument Handler constructor
     * binds to the current thread's Looper, so the thread that first touches this class must have
     * one.
     */
    private static final LocationManager2 instance = new LocationManager2();

    /**
     * Static and shared; updateWeather switches it between 1000 and 3000, and each tick reads it
     * again when it reschedules, so a change takes effect at the next scheduling.
     */
    private static int refreshInterval = 3000;//间隔时间（毫秒）

    private List<LocationBean> locations = new ArrayList<>();
    private boolean locationReady;//定位就绪
    private boolean weatherReady;
    private OnUpdateListener listener;
    /**
     * When nonzero, getAltitude returns this ahead of the Baidu fix; zero counts as unset.
     */
    public static float cachedAltitude;//已缓存的海拔高度
    /**
     * Set only by init; until then it is false, so onStart, onStop and onDestroy leave the Baidu
     * and Amap providers alone.
     */
    private boolean loadLocation;//是否加载定位服务
    public String subLocality;
    public String locality;
    public String adminArea;
    public String country;
    /**
     * A nonzero value here overrides the Baidu coordinate in getLatitude; an exact 0 falls through
     * to Baidu, and the same holds for longitude.
     */
    public double latitude;//纬度
    public double longitude;//经度
    /**
     * Static; the tick checks it to decide whether to schedule the next tick.
     */
    private static boolean paused;

    /**
     * When non-empty it wins over the saved weather text in getWeatherText.
     */
    public static String overrideWeather;//指定天气

    //计时器
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Message 0 is the self-rescheduling tick; message 1 only notifies the listener.
            switch (msg.what) {
                case 0:
                    // Each tick first queues a message 1, so the listener is refreshed once per
                    // interval.
                    postUpdate();
                    //累加基准时间
                    if (TimeFormat.timeFixed) {
                        // A base time of 0 counts as unset and is never advanced. While the time
                        // is fixed, it advances only in capture mode 1 (video).
                        if (TimeFormat.baseTime != 0 && AppPaths.captureMode == 1) {
                            // Each tick adds the delay it was scheduled with (arg1); the immediate
                            // tick after resume adds none. For example, a base of 10000 with a
                            // 1000 ms delay becomes 11000.
                            TimeFormat.baseTime = TimeFormat.baseTime + msg.arg1;
                        }
                    } else {
                        // When the time is not fixed, a nonzero base time advances in every
                        // capture mode.
                        if (TimeFormat.baseTime != 0) {
                            TimeFormat.baseTime = TimeFormat.baseTime + msg.arg1;
                        }
                    }
                    // The next tick carries its delay in arg1 so that it adds exactly the time it
                    // waited; with the default 3000 ms the base time grows by 3000 per tick. pause
                    // removes pending ticks, which ends the chain.
                    if (!isPaused()) {
                        Message msg2 = handler.obtainMessage(0, getRefreshInterval(), 0);
                        handler.sendMessageDelayed(msg2, getRefreshInterval());
                    }
                    break;
                case 1:
                    // With no listener set, message 1 is dropped.
                    if (getListener() != null) {
                        getListener().onUpdate();
                    }
                    break;
            }
        }
    };

    private static int getRefreshInterval() {
        return refreshInterval;
    }

    private static boolean isPaused() {
        return paused;
    }

    private OnUpdateListener getListener() {
        return listener;
    }

    /**
     * 获取温度
     *
     * @return
     */
    public static String getTemperatureText() {
        float temperature = WeatherHelper.getInstance().getTemperature();
        //99999.0F 表示没有温度数据
        if (temperature == 99999.0F) {
            return "";
        } else {
            return FeatureSwitch.formatTemperature(temperature) + "°";
        }
    }

    /**
     * 获取当前天气文字描述
     *
     * @return
     */
    public static String getWeatherText() {
        if (!TextUtils.isEmpty(overrideWeather)) {
            return overrideWeather;
        }
        String weather = WeatherHelper.getInstance().getSavedWeatherContent();
        if (!TextUtils.isEmpty(weather)) {
            return weather;
        }
        // Falls back to a fixed clear-weather word, Chinese or English according to LanguageUtil,
        // so the result is never empty.
        return LanguageUtil.isChinese() ? "晴" : "clear";
    }

    private LocationManager2() {
    }

    public static LocationManager2 getInstance() {
        return instance;
    }

    /**
     * Only stores the value where the Baidu listener reads it back; that happens when a fix
     * reports an altitude of 0 or less. It does not touch cachedAltitude or the current fix.
     */
    public void setAltitude(float altitude) {
        BaiduLocationHelper.getInstance().setAltitude(altitude);
    }

    public void setLocationReady(boolean ready) {
        // Acts as a one-way latch: once true, later calls are ignored, including false, until
        // onDestroy clears it. A call with false while not ready still posts an update.
        if (this.locationReady) {
            return;
        }
        this.locationReady = ready;
        postUpdate();
    }

    /**
     * Same one-way latch as setLocationReady, for weather.
     */
    public void setWeatherReady(boolean ready) {
        if (this.weatherReady) {
            return;
        }
        this.weatherReady = ready;
        postUpdate();
    }

    public void setListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        postUpdate();
    }

    public void postUpdate() {
        // Only queues a notification; the tick schedule is untouched, and each call produces its
        // own onUpdate.
        handler.sendEmptyMessage(1);
    }

    public interface OnUpdateListener {
        void onUpdate();
    }

    public void updateWeather(String key) {
        WeatherHelper.getInstance().setWatermarkTag(key);
        // Electronics watermark types refresh once a second and get an immediate update; any other
        // type returns to 3 seconds. The tick already pending keeps its old delay.
        if (WatermarkTypes.isElectronicsType(key)) {
            refreshInterval = 1000;//设置为每秒刷新一次
            postUpdate();
        } else {
            refreshInterval = 3000;
        }
    }

    public float getAltitude() {
        //缓存了数据，取缓存数据
        if (cachedAltitude != 0) {
            return cachedAltitude;
        }
        if (BaiduLocationHelper.getInstance().locationBean == null) {
            // Zero also results when the Baidu helper was never started.
            return 0;
        } else {
            return BaiduLocationHelper.getInstance().locationBean.altitude;
        }
    }

    /**
     *
     * 详细地址
     * @return
     */

    public String getLocationPath() {
        String path = "";
        // Fallback order is the first collected location, then the Baidu street or district, then
        // the Amap name, then subLocality. The result is never null.
        if (locations.size() > 0) {
            path = locations.get(0).locationPath;
        }
        if (TextUtils.isEmpty(path)) {
            path = BaiduLocationHelper.getInstance().getStreet();
        }
        if (TextUtils.isEmpty(path)) {
            path = AmapLocationHelper.getInstance().getLocationName();
        }
        if (TextUtils.isEmpty(path)) {
            path = subLocality;
        }
        if (path == null)
            path = "";
        return path;
    }

    /**
     *
     * 获取城市的名称，如：北京市、北京
     * @return
     */

    public String getCityName() {
        // Tries the selected address, then the Baidu city, then the Amap city, then locality. The
        // result is never null, and text equal to the show_city resource string is blanked.
        String cityName = "";
        //优先使用 AddressFormatter 中的地址
        if (!TextUtils.isEmpty(AddressFormatter.getSelectedAddress())) {
            cityName = AddressFormatter.getSelectedAddress();
        }

        if (TextUtils.isEmpty(cityName)) {
            cityName = BaiduLocationHelper.getInstance().getCity();
        }

        if (TextUtils.isEmpty(cityName)) {
            cityName = AmapLocationHelper.getInstance().getCity();
        }

        if (TextUtils.isEmpty(cityName)) {
            cityName = locality;
        }

        if (cityName == null) {
            cityName = "";
        }

        //排除默认的 show_city 文本
        if (BaseApplication.getStringById(R.string.show_city).equals(cityName)) {
            cityName = "";
        }
        return cityName;
    }

    public String getCityPrefix() {
        String cityName;
        cityName = getCityName();
        // For example "北京" becomes "北京·", while an empty city gives "", so getFullLocation is then
        // just the path.
        if (TextUtils.isEmpty(cityName)) {
            return "";
        }
        return cityName + "·";
    }

    // 完整地址（前缀+路径）
    public String getFullLocation() {
        return getCityPrefix() + getLocationPath();
    }

    /**
     * 城市名+地址
     * @return
     */

    public String getCityAndAddress() {
        String city = getCityName();//获取城市名
        String locationPath = getLocationPath();//获取详细地址
        // Joins the two with no separator, unlike getFullLocation.
        return city + locationPath;
    }

    // 经纬度点坐标：经度,纬度
    public String getCoordinateText() {
        // Longitude comes first, each written with Java's default double formatting.
        return getLongitude() + "," + getLatitude();
    }

    // 中文秒表示法
    public String getFormattedCoordinates() {
        String locationStr = CoordinateConverter.toChineseDms(getLongitude(), getLatitude());
        return locationStr;
    }

    // 多坐标格式列表
    public List<String> getCoordinateList() {
        // Read once so that all five formats describe the same pair. The entries keep a fixed
        // order: point, decimal, DMS with hemisphere, signed DMS, Chinese DMS.
        double lon = getLongitude();
        double lat = getLatitude();
        List<String> list = new ArrayList<>();
        list.add(lon + "," + lat);//点坐标
        String decimalStr = CoordinateConverter.toDecimalWithHemisphere(lon, lat);//度格式
        list.add(decimalStr);
        String dmsStr = CoordinateConverter.toDmsWithHemisphere(lon, lat);//度分秒格式
        list.add(dmsStr);
        String dmsSignedStr = CoordinateConverter.toDmsSigned(lon, lat);//含正负号格式
        list.add(dmsSignedStr);
        String dmsChineseStr = CoordinateConverter.toChineseDms(lon, lat);//中文秒格式
        list.add(dmsChineseStr);

        return list;
    }

    //获取纬度
    public double getLatitude() {
        // Zero counts as unset and falls back to the Baidu fix; with neither, the result is 0.
        double lat = latitude;
        if (lat == 0) {
            if (BaiduLocationHelper.getInstance().locationBean != null) {
                lat = BaiduLocationHelper.getInstance().locationBean.latitude;
            }
        }
        return lat;
    }

    //获取经度
    public double getLongitude() {
        double lon = longitude;
        if (lon == 0) {
            if (BaiduLocationHelper.getInstance().locationBean != null) {
                // The Baidu bean spells this field lontitude.
                lon = BaiduLocationHelper.getInstance().locationBean.lontitude;
            }
        }
        return lon;
    }

    //汇总各服务提供的地点列表
    public void setLocations(List<LocationBean> data) {
        // Clearing first makes each call a full replacement. A null argument becomes an empty list
        // so the helpers have a list to append to. Baidu POIs are added first, then Amap ones,
        // then weather address names, so getLocationPath's first entry comes from the earliest
        // source that supplied any.
        locations.clear();
        if (data == null) {
            data = new ArrayList<>();
        }
        BaiduLocationHelper.getInstance().collectPois(data);
        AmapLocationHelper.getInstance().collectPois(data);
        WeatherHelper.getInstance().collectAddressNames(data);

        if (data != null) {
            locations.addAll(data);
        }
    }

    /**
     * 获取手机海拔
     *
     * @return
     */

    public String getAltitudeText() {
        float altitude = getAltitude();
        // Gives "0" plus the R.string.m suffix when the altitude is 0 or no Baidu fix exists, even
        // if cachedAltitude is set.
        if (altitude == 0 || BaiduLocationHelper.getInstance().locationBean == null) {
            return "0" + BaseApplication.getStringById(R.string.m);
        }
        return FeatureSwitch.formatAltitude(altitude) + BaseApplication.getStringById(R.string.m);
    }

    //初始化天气和定位服务
    public void init() {
        // Must run before onStart for the providers to start; WeatherHelper starts whatever the
        // result.
        loadLocation = checkLocationLoaded();
        Log.e("ceshi", "init: isLoadLocation = " + loadLocation);
        //启动天气数据
        WeatherHelper.getInstance().start();
        if (loadLocation) {
            BaiduLocationHelper.getInstance().start();//百度
            AmapLocationHelper.getInstance().init();//高德
        }
    }

    private boolean checkLocationLoaded() {
        boolean isLoadLocation = true;
        // Automatic weather refresh is switched back on at every call before the configuration is
        // checked.
        WeatherHelper.getInstance().autoRefresh = true;
        //根据 AdManager 的配置决定是否加载定位
        if (AdManager.hasVersionFile()) {
            int loadBDLocation = AdManager.getLoadBdLocation();
            Log.e("ceshi", "isLoadLocation: loadBDLocation = " + loadBDLocation);
            // A configured value of 0 turns off both the location providers and automatic weather
            // refresh. Any other value, or no version file yet, keeps them on.
            if (loadBDLocation == 0) {
                isLoadLocation = false;
                WeatherHelper.getInstance().autoRefresh = false;
            }
        }
        return isLoadLocation;
    }


    //2
    private void pause() {
        // Removes only pending ticks; message 1 notifications already queued are still delivered.
        paused = true;
        handler.removeMessages(0);
        //暂停天气信息刷新
        WeatherHelper.getInstance().pause();
    }

    //1
    private void resume() {
        // Removing first keeps a repeated resume from running two tick chains at once. The
        // immediate tick has an arg1 of 0, so it adds nothing to the base time.
        paused = false;
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
        //恢复天气信息刷新
        WeatherHelper.getInstance().resume();
    }

    //先执行1
    public void onStart() {
        // The tick resumes first; the providers start updating only if init enabled them.
        resume();
        if (loadLocation) {
            BaiduLocationHelper.getInstance().startUpdates();
            AmapLocationHelper.getInstance().start();
        }
    }

    //先执行2
    public void onStop() {
        pause();
        if (loadLocation) {
            BaiduLocationHelper.getInstance().stopUpdates();
            AmapLocationHelper.getInstance().stop();
        }
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        // Clearing the ready latches lets the next fix or weather load notify again; the collected
        // locations and the listener are kept.
        locationReady = false;
        weatherReady = false;
        pause();
        if (loadLocation) {
            BaiduLocationHelper.getInstance().destroy();
            AmapLocationHelper.getInstance().reset();
        }
        WeatherHelper.getInstance().stop();
    }
}
