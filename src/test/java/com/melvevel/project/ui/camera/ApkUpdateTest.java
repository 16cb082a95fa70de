package com.melvevel.project.ui.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.melvevel.project.app.BaseApplication;
import com.wmedit.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import host.FreshApp;
import host.ServedFiles;

/**
 * The version check on the camera screen: the version file the server gives asks for an update,
 * so the screen shows the red dot and the update bar; the update button downloads the APK it
 * names into the app's own files, with its progress shown, and hands it to the system installer.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkUpdateTest {

    private ServedFiles served;
    private final byte[] apk = new byte[300 * 1024];

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
        new Random(7).nextBytes(apk);
        served = new ServedFiles();
        served.put("downloads.example/camera.apk", apk);
    }

    @After
    public void tearDown() {
        served.close();
    }

    @Test
    public void announcedUpdateIsShownDownloadedAndHandedToTheInstaller() throws Exception {
        CameraActivity camera = startCamera("https://downloads.example/camera.apk");
        assertEquals(View.VISIBLE, camera.setRedCircle.getVisibility());
        assertEquals(View.VISIBLE, camera.versionUpdateRel.getVisibility());
        camera.findViewById(R.id.activity_camera_versionUpdateBtn).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        Intent install = null;
        for (int i = 0; i < 200 && install == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            install = shadowOf(camera).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.wmedit.camera.fileProvider", install.getData().getAuthority());
        String name = install.getData().getLastPathSegment();
        // The APK is kept in the app's own files, where no other app can swap it.
        assertArrayEquals(apk, Files.readAllBytes(new File(camera.getFilesDir(), name).toPath()));
        assertFalse(new File(Environment.getExternalStorageDirectory(), name).exists());
        assertEquals("Downloading 100%", shadowOf(progress).getMessage().toString());
        assertFalse(progress.isShowing());
    }

    @Test
    public void missingApkClosesTheProgressAndStartsNoInstaller() throws Exception {
        CameraActivity camera = startCamera("https://downloads.example/gone.apk");
        String[] before = camera.getFilesDir().list();
        camera.findViewById(R.id.activity_camera_versionUpdateBtn).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(progress.isShowing());
        assertNull(shadowOf(camera).getNextStartedActivity());
        assertArrayEquals(before, camera.getFilesDir().list());
    }

    /** A returning user's camera screen, once the served version file (a newer APK) came in. */
    private CameraActivity startCamera(String apkUrl) throws Exception {
        served.put("config.example/version/camera_version.txt", ("{\"tipsCode\":999,\"apkCode\":99,\"prompting\":1,\"force\":1,"
                + "\"apkUrl\":\"" + apkUrl + "\"}").getBytes("UTF-8"));
        BaseApplication.initSdks();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        for (int i = 0; i < 200 && camera.versionUpdateRel.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return camera;
    }
}
