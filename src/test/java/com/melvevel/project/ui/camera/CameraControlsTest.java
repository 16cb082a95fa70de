package com.melvevel.project.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.view.PreviewView;

import com.melvevel.project.data.network.VersionUpdateBean;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ad.AdManager;
import app.util.SpUtils;
import app.util.camera.CameraController;
import host.CameraScreen;
import host.FreshApp;

/**
 * The camera's own controls: switching front and back, the flash panel, the exposure slider,
 * pinch zoom, the tip and settings page when a permission is refused, and the ad button that the
 * version file can turn off.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraControlsTest {

    @Before
    public void setUp() {
        FreshApp.reset();
    }

    @Test
    public void flashPanelAndCameraSwitchFromTheTopBar() {
        CameraActivity camera = CameraScreen.start(CameraScreen.ALL);
        camera.findViewById(R.id.include_camera_top_flashRel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, camera.cameraSetTwoView.flashView.getVisibility());
        camera.findViewById(R.id.item_camera_twoflash_onRel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, camera.cameraSetTwoView.getVisibility());
        assertEquals(1, SpUtils.getInstance().getInt("KEY_CAMERA_FLASHTYPE", 0));
        assertEquals(R.drawable.icon_cameraflash_on, shadowOf(camera.flashImg.getDrawable()).getCreatedFromResId());

        camera.findViewById(R.id.include_camera_top_CameraSwitchRel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(CameraController.getInstance().isFrontCamera());
        assertEquals(1, SpUtils.getInstance().getInt("key_camera_id", 0));
        assertEquals(View.GONE, camera.flashRel.getVisibility());
        camera.findViewById(R.id.include_camera_top_CameraSwitchRel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(CameraController.getInstance().isBackCamera());
        assertEquals(View.VISIBLE, camera.flashRel.getVisibility());
    }

    @Test
    public void exposureSliderSetsTheCompensation() {
        CameraActivity camera = CameraScreen.start(CameraScreen.ALL);
        camera.findViewById(R.id.item_camera_top_lightRel).performClick();
        ShadowLooper.idleMainLooper();
        SeekBar slider = camera.cameraSetTwoView.seekbar;
        assertEquals(View.VISIBLE, camera.cameraSetTwoView.lightView.getVisibility());
        assertEquals(24, slider.getMax());
        assertEquals(12, slider.getProgress());

        SeekBar.OnSeekBarChangeListener drag = shadowOf(slider).getOnSeekBarChangeListener();
        slider.setProgress(18);
        drag.onProgressChanged(slider, 18, true);
        drag.onStopTrackingTouch(slider);
        CameraController controller = CameraController.getInstance();
        assertEquals(6, controller.camera.getCameraInfo().getExposureState().getExposureCompensationIndex());
        assertEquals(6, SpUtils.getInstance().getInt("key_camera_exposure", 0));
        assertEquals(View.GONE, camera.cameraSetTwoView.getVisibility());
    }

    @Test
    public void pinchZoomsInAndDoubleTapResets() {
        CameraActivity camera = CameraScreen.start(CameraScreen.ALL);
        PreviewView preview = camera.surfaceFragment.previewView;
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        touch(preview, t, MotionEvent.ACTION_DOWN, fingers, 1, 150);
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            touch(preview, t + 20 * step, action, fingers, 2, 100 - 8 * step);
        }
        ShadowLooper.idleMainLooper();
        float zoomed = CameraController.getInstance().zoomRatio;
        assertTrue("zoom " + zoomed, zoomed > 1.2f);

        touch(preview, t + 1000, MotionEvent.ACTION_DOWN, fingers, 1, 150);
        touch(preview, t + 1050, MotionEvent.ACTION_UP, fingers, 1, 150);
        touch(preview, t + 1150, MotionEvent.ACTION_DOWN, fingers, 1, 150);
        touch(preview, t + 1200, MotionEvent.ACTION_UP, fingers, 1, 150);
        ShadowLooper.idleMainLooper();
        assertEquals(1f, CameraController.getInstance().zoomRatio, 0f);
    }

    /** Fingers on a vertical line through x 160, the first at y top, the second as far below 200. */
    private static void touch(View view, long time, int action, MotionEvent.PointerProperties[] fingers, int count, int top) {
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 160;
        at[0].y = top;
        at[1].x = 160;
        at[1].y = 400 - top;
        MotionEvent event = MotionEvent.obtain(time, time, action, count, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void refusedCameraPermissionShowsTheTipThenTheSettingsPage() throws InterruptedException {
        SpUtils.getInstance().putString("key_getloaction_permission", "KEY_GETLOACTION_PERMISSION");
        SpUtils.getInstance().putString("key_getloaction_permission_location", "KEY_GETLOACTION_PERMISSION_LOCATION");
        CameraActivity camera = CameraScreen.start(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        camera.findViewById(R.id.include_camera_bottom_recordButton).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, camera.permissionTipView.getVisibility());
        assertEquals(View.VISIBLE, camera.permissionTipView.cameraLinear.getVisibility());

        for (int i = 0; i < 100 && shadowOf(camera).getLastRequestedPermission() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        int request = shadowOf(camera).getLastRequestedPermission().requestCode;
        camera.onRequestPermissionsResult(request, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, camera.permissionTipView.getVisibility());
        assertEquals("获取权限失败！请到设置权限页面打开需要的权限", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(camera).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void adButtonShowsUntilTheVersionFileTurnsAdsOff() {
        CameraActivity camera = CameraScreen.start(CameraScreen.ALL);
        assertEquals(View.VISIBLE, camera.surfaceFragment.advertLinear.getVisibility());

        // What the version check keeps when the server's file turns ads off.
        VersionUpdateBean bean = new VersionUpdateBean();
        bean.isShowAdvert = 1;
        AdManager.saveVersionBean(bean);
        CameraActivity later = CameraScreen.start(CameraScreen.ALL);
        assertEquals(View.GONE, later.surfaceFragment.advertLinear.getVisibility());
    }
}
