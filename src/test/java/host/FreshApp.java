package host;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import com.melvevel.project.location.baidu.BaiDuService;
import com.melvevel.project.ui.view.CameraFrameLayout;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.CommonEditFragment;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import app.ad.AdManager;
import app.compose.WatermarkPositionPicker;
import app.util.TimeFormat;
import app.watermark.edit.WMThemeUtil;
import app.database.AppDatabase;
import app.geo.LocationManager2;
import app.network.oss.UploadScheduler;
import app.util.SoundPlayer;
import app.util.DeviceUtils;
import app.util.SpUtils;
import app.util.camera.CameraController;
import app.weather.WeatherHelper;

/**
 * Robolectric gives each test a new Application but keeps the app's static singletons: this points
 * them at the new one, so that no test sees another's preferences or database.
 */
public final class FreshApp {

    private FreshApp() {
    }

    public static void reset() {
        SpUtils.getInstance().prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("JinRiCamera", Context.MODE_PRIVATE);
        if (AppDatabase.dbManager != null) {
            try {
                AppDatabase.dbManager.close();
            } catch (Exception ignored) {
            }
            AppDatabase.dbManager = null;
        }
        // The version file AdManager read once, the cached device id, and ButterKnife's click
        // guard, which a test that ends right after a click leaves shut (its reopening is queued
        // on the old main looper).
        setStatic(AdManager.class, "versionBean", null);
        DeviceUtils.androidId = null;
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // The camera settings CameraController read from the first test's preferences, its bound
        // camera, and the shutter sound made for an older Application.
        CameraController camera = CameraController.getInstance();
        camera.releaseCamera();
        camera.cameraId = 0;
        camera.ratioMode = 0;
        camera.flashType = 0;
        camera.exposure = 0;
        camera.wideMode = 0;
        camera.rotationDegrees = 90;
        SoundPlayer.instance = null;
        // Location and weather: the Baidu client made for an older Application, the weather poll,
        // its last fix, answer and request in flight, the update listener (an older camera screen), the chosen address and the
        // upload client that keeps the older Application's folder.
        BaiDuService.locationClient = null;
        WeatherHelper.getInstance().stop();
        WeatherHelper.getInstance().weatherBean = null;
        WeatherHelper.getInstance().addresses = null;
        WeatherHelper.getInstance().latitude = 0;
        WeatherHelper.getInstance().longitude = 0;
        WeatherHelper.getInstance().requestFinished = true;
        LocationManager2.getInstance().setListener(null);
        BaseWaterMarkView.currentLocation = null;
        setStatic(UploadScheduler.class, "oss", null);
        // Watermark editing: the cached theme row, the custom time, coordinates and address
        // parts, the theme screen's launch guard and the shared position and drag offsets.
        WMThemeUtil.currentTheme = null;
        TimeFormat.baseTime = 0;
        TimeFormat.timeFixed = false;
        LocationManager2.getInstance().longitude = 0;
        LocationManager2.getInstance().latitude = 0;
        LocationManager2.getInstance().adminArea = null;
        LocationManager2.getInstance().locality = null;
        LocationManager2.getInstance().subLocality = null;
        LocationManager2.cachedAltitude = 0;
        LocationManager2.overrideWeather = null;
        WaterMarkThemeActivity.lastLaunchTime = 0;
        WatermarkPositionPicker.selectedPosition = 0;
        CameraFrameLayout.savedX = 0;
        CameraFrameLayout.savedY = 0;
        CommonEditFragment.currentBaby = null;
        // xUtils keeps the first Application it was given and opens the database in its folder.
        try {
            setStatic(Class.forName("org.xutils.x$Ext"), "app", null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // FileProvider keeps the folders of the first Application it served.
        setStatic(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        // The event bus still holds the screens of earlier tests, which a post would reach.
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
