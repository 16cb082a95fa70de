package com.melvevel.project.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.ui.watermark.view.WMCoordinatesView;
import com.melvevel.project.ui.watermark.view.WMCustom3View;
import com.melvevel.project.ui.watermark.view.WMMomentView;
import com.melvevel.project.ui.watermark.view.WMWeatherView;
import com.melvevel.project.ui.wmedit.LocationFragment;
import com.melvevel.project.ui.wmedit.QuickEditorsTest;
import com.melvevel.project.ui.wmedit.adapter.LocationAdapter;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.geo.LocationManager2;
import location.baidu.BaiduLocationHelper;
import app.util.SpUtils;
import host.FreshApp;
import host.ServedFiles;
import host.TestGeocoder;

/**
 * The device's fix and the geocoder's names reach the camera's watermark and the address panel,
 * and a name picked there goes onto the watermark.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class LocationFlowTest {

    @Before
    public void setUp() {
        FreshApp.reset();
        TestGeocoder.reset();
    }

    @Test
    public void fixBecomesWatermarkTextAndNearbyNamesArePickable() throws Exception {
        TestGeocoder.setPlaces(
                TestGeocoder.place(22.5405, 113.9345, "广东省", "深圳市", "南山区", "科技南路", "腾讯滨海大厦"),
                TestGeocoder.place(22.5226, 113.9438, "广东省", "深圳市", "南山区", "滨海大道", "深圳湾公园"));
        BaseApplication.initSdks();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        setFix(app, 22.540503, 113.934528, 35);

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        idleFor(1);
        WMMomentView shown = (WMMomentView) camera.surfaceFragment.waterMarkView;

        // First launch: the app asks for the location permission, the user allows it.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(1);
        ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        for (int i = 0; i < 30 && !"深圳市·腾讯滨海大厦".contentEquals(shown.locationText.getText()); i++) {
            idleFor(1);
        }
        assertEquals("深圳市·腾讯滨海大厦", shown.locationText.getText().toString());

        idleFor(4);
        camera.surfaceFragment.getView().findViewById(R.id.include_camera_bottom_locationRel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, camera.locationContainer.getVisibility());
        LocationFragment panel = camera.locationFragment;
        List<String> names = new ArrayList<>();
        for (LocationBean bean : panel.adapter.locations) {
            names.add(bean.locationPath);
        }
        assertTrue(names.toString(), names.contains("深圳湾公园"));
        assertTrue(names.toString(), names.contains("科技南路"));

        RecyclerView list = panel.myRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int park = names.indexOf("深圳湾公园");
        LocationAdapter.LocationViewHolder row =
                (LocationAdapter.LocationViewHolder) list.findViewHolderForAdapterPosition(park);
        row.rootLayout.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, camera.locationContainer.getVisibility());
        assertEquals("深圳市·深圳湾公园", shown.locationText.getText().toString());
    }

    @Test
    public void coordinatesWatermarkShowsTheFixItsAltitudeAndTheLastWeather() throws Exception {
        // The weather was fetched a moment ago, so no new request goes out.
        SpUtils.getInstance().putLong("key_weather_lasttime_KeyConstent", System.currentTimeMillis());
        SpUtils.getInstance().putString("key_weather_content_KeyConstent", "light rain  10.0°C");
        CameraActivity camera = startCameraAtTheFix("Coordinates");
        WMCoordinatesView shown = (WMCoordinatesView) camera.surfaceFragment.waterMarkView;
        for (int i = 0; i < 10 && !shown.latitudeTitle.getText().toString().endsWith("22.540503"); i++) {
            idleFor(1);
        }
        assertEquals("经度：113.934528", shown.longitudeTitle.getText().toString());
        assertEquals("纬度：22.540503", shown.latitudeTitle.getText().toString());
        assertEquals("海拔：35.0米", shown.altitudeTitle.getText().toString());
        assertEquals("天气：light rain  10.0°C", shown.weatherTitle.getText().toString());
        assertEquals("地点：深圳市腾讯滨海大厦", shown.locationTitle.getText().toString());
    }

    @Test
    public void baiduFixBeforeTheFirstPollIsTheDevicesFix() throws Exception {
        BaseApplication.initSdks();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        setFix(app, 39.908692, 116.397477, 44);

        // The camera's create and the Baidu half of its start (the helper's startUpdates() starts
        // the client); the weather poll has not run yet.
        LocationManager2.getInstance().init();
        BaiduLocationHelper.getInstance().startUpdates();
        for (int i = 0; i < 10 && LocationManager2.getInstance().getLatitude() == 0; i++) {
            idleFor(1);
        }
        assertEquals(39.908692, LocationManager2.getInstance().getLatitude(), 0.00003);
        assertEquals(116.397477, LocationManager2.getInstance().getLongitude(), 0.00003);
    }

    @Test
    public void servedWeatherReachesTheWeatherWatermark() throws Exception {
        try (ServedFiles served = new ServedFiles()) {
            served.put("api.openweathermap.org/data/2.5/weather", LIGHT_RAIN);
            CameraActivity camera = startCameraAtTheFix("Weather");
            assertWeatherShown(camera);
        }
    }

    @Test
    public void weatherIsFetchedSouthOfTheEquatorToo() throws Exception {
        try (ServedFiles served = new ServedFiles()) {
            served.put("api.openweathermap.org/data/2.5/weather", LIGHT_RAIN);
            CameraActivity camera = startCameraAt("Weather", -33.856784, 151.215297,
                    TestGeocoder.place(-33.8568, 151.2153, "New South Wales", "Sydney", "Sydney", "Bennelong Point", "Opera House"));
            assertWeatherShown(camera);
        }
    }

    private static final byte[] LIGHT_RAIN = ("{\"weather\":[{\"description\":\"light rain\"}],"
            + "\"main\":{\"temp\":291.65},\"clouds\":{\"all\":75}}").getBytes(StandardCharsets.UTF_8);

    private static void assertWeatherShown(CameraActivity camera) throws InterruptedException {
        WMWeatherView shown = (WMWeatherView) camera.surfaceFragment.waterMarkView;
        for (int i = 0; i < 10 && !shown.bottomText.getText().toString().endsWith("°C"); i++) {
            idleFor(1);
        }
        assertTrue(shown.bottomText.getText().toString(),
                shown.bottomText.getText().toString().endsWith(" light rain  18.5°C"));
    }

    @Test
    public void placePickedForTheCustom3WatermarkKeepsItsLabelThroughARefresh() throws Exception {
        CameraActivity camera = startCameraAtTheFix("Custom3");
        idleFor(4);
        camera.surfaceFragment.getView().findViewById(R.id.include_camera_bottom_locationRel).performClick();
        ShadowLooper.idleMainLooper();
        LocationFragment panel = camera.locationFragment;
        int street = -1;
        for (int i = 0; i < panel.adapter.locations.size(); i++) {
            if ("科技南路".equals(panel.adapter.locations.get(i).locationPath)) {
                street = i;
            }
        }
        QuickEditorsTest.layout(panel.myRecyclerView);
        ((LocationAdapter.LocationViewHolder) panel.myRecyclerView.findViewHolderForAdapterPosition(street)).rootLayout.performClick();
        ShadowLooper.idleMainLooper();
        WMCustom3View shown = (WMCustom3View) camera.surfaceFragment.waterMarkView;
        assertEquals("地点：深圳市·科技南路", shown.locationText.getText().toString());
        idleFor(4);
        assertEquals("地点：深圳市·科技南路", shown.locationText.getText().toString());
    }

    /** A returning user's camera showing tag, with location allowed and a fix in Shenzhen. */
    private static CameraActivity startCameraAtTheFix(String tag) throws InterruptedException {
        return startCameraAt(tag, 22.540503, 113.934528,
                TestGeocoder.place(22.5405, 113.9345, "广东省", "深圳市", "南山区", "科技南路", "腾讯滨海大厦"));
    }

    private static CameraActivity startCameraAt(String tag, double latitude, double longitude, Address place)
            throws InterruptedException {
        TestGeocoder.setPlaces(place);
        SpUtils.getInstance().putString("key_watermark_tag_selected", tag);
        BaseApplication.initSdks();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        setFix(app, latitude, longitude, 35);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        idleFor(1);
        return camera;
    }

    /** The device's last GPS fix. */
    private static void setFix(Application app, double latitude, double longitude, double altitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAltitude(altitude);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Runs the main thread for the given seconds while the location threads do their work. */
    private static void idleFor(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
    }
}
