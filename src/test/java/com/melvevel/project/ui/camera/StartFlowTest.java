package com.melvevel.project.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import host.FreshApp;

import app.database.AppDatabase;
import app.util.SpUtils;

/**
 * The start as a new user sees it: the privacy panel, accept, enter, and the camera with the
 * selected watermark; a later launch goes straight to the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void setUp() {
        FreshApp.reset();
    }

    @Test
    public void newUserAcceptsEntersAndSeesTheWatermarkedCamera() throws InterruptedException {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(View.VISIBLE, start.privacyRel.getVisibility());
        assertNull(AppDatabase.dbManager);

        start.findViewById(R.id.view_privacy_sureBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, start.privacyRel.getVisibility());
        assertEquals("key_initprivacy", SpUtils.getInstance().getString("key_initPrivacy"));
        assertNotNull("initSdks opens the database", AppDatabase.dbManager);

        shadowOf(start.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        start.findViewById(R.id.activity_start_enbtn).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The permission answer comes through RxJava: PermissionUtils subscribes on the io thread
        // and takes the answer on the main thread.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(start).getNextStartedActivity();
        }
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        BaseWaterMarkView shown = camera.surfaceFragment.waterMarkView;
        assertNotNull(shown);
        assertEquals("Moment", shown.tag);
        assertSame(camera.surfaceFragment.mCameraFrameLayout, shown.getParent());
        assertEquals(View.VISIBLE, camera.surfaceFragment.mCameraFrameLayout.getVisibility());

        StartActivity later = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(later.isFinishing());
        assertEquals(CameraActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnTheRefusalQuestionBringsThePrivacyPanelBack() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.view_privacy_cancleBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, start.privacyRel.getVisibility());
        ((AlertDialog) ShadowDialog.getLatestDialog()).onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, start.privacyRel.getVisibility());
        assertFalse(start.isFinishing());
        assertNull(AppDatabase.dbManager);
    }
}
