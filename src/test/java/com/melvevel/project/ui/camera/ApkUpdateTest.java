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

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.network.VersionUpdateBean;
import com.sun.net.httpserver.HttpServer;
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
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;

import host.FreshApp;

/**
 * The update button on the camera screen: the new APK that the version file names is downloaded
 * with its progress shown, then handed to the system installer.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkUpdateTest {

    private HttpServer server;
    private final byte[] apk = new byte[300 * 1024];

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
        new Random(7).nextBytes(apk);
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/camera.apk");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? apk.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(found ? apk : new byte[0]);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void updateButtonDownloadsTheApkAndOpensTheInstaller() throws Exception {
        CameraActivity camera = startCamera();
        camera.versionBean.apkUrl = "http://localhost:" + server.getAddress().getPort() + "/camera.apk";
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
        assertArrayEquals(apk, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), name).toPath()));
        assertEquals("Downloading 100%", shadowOf(progress).getMessage().toString());
        assertFalse(progress.isShowing());
    }

    @Test
    public void missingApkStartsNoInstaller() throws Exception {
        CameraActivity camera = startCamera();
        camera.versionBean.apkUrl = "http://localhost:" + server.getAddress().getPort() + "/gone.apk";
        String[] before = Environment.getExternalStorageDirectory().list();
        camera.findViewById(R.id.activity_camera_versionUpdateBtn).performClick();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertNull(shadowOf(camera).getNextStartedActivity());
        assertArrayEquals(before, Environment.getExternalStorageDirectory().list());
    }

    /** The camera screen after the version file announced a newer APK (not in a market). */
    private CameraActivity startCamera() {
        BaseApplication.initSdks();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        camera.versionBean = new VersionUpdateBean();
        camera.versionBean.apkCode = 99;
        return camera;
    }
}
