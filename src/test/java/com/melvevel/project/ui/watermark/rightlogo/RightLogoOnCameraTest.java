package com.melvevel.project.ui.watermark.rightlogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.camera.fragment.SurfaceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.compose.WatermarkPrefs;
import app.watermark.edit.RightLogoUtil;
import host.FreshApp;

/**
 * The right-logo corner of the camera: each right-logo style the settings can store is built,
 * filled from its stored texts and laid out in the camera's logo frame; switched off, none shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RightLogoOnCameraTest {

    @Before
    public void setUp() {
        FreshApp.reset();
        BaseApplication.initSdks();
    }

    @Test
    public void everyRightLogoStyleShowsInTheCameraCorner() {
        WatermarkPrefs.setShowLogoWatermark(true);
        RightLogoUtil.setTitleText("RLG_Tag1", "Site Office");
        RightLogoUtil.setAutoSecurity("RLG_Tag0", true);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        SurfaceFragment surface = camera.surfaceFragment;
        View window = camera.getWindow().getDecorView();
        String[] tags = {"RLG_Tag0", "RLG_Tag1", "RLG_Tag2", "RLG_Tag3", "RLG_Tag4", "RLG_Tag5",
                "RLG_Tag6", "RLG_Tag7", "RLG_TagTX", "RLG_TagPicture"};
        for (String tag : tags) {
            RightLogoUtil.setRLGTag(tag);
            camera.waterMarkGroupFragment.selectWaterMark("Moment");
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
            BaseRLGView logo = surface.rightLogoView;
            assertEquals(tag, RightLogoUtil.createRLGView(camera, tag).getClass(), logo.getClass());
            assertSame(tag, surface.wmlogFrame, logo.getParent());
            assertTrue(tag, logo.getWidth() > 0 && logo.getHeight() > 0);
        }
        RightLogoUtil.setRLGTag("RLG_Tag0");
        camera.waterMarkGroupFragment.selectWaterMark("Moment");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Auto security with no stored text: the view shows a code it made.
        assertTrue(((RLGTag0View) surface.rightLogoView).securityText.getText().toString().matches("[0-9A-Z]{16}"));
        RightLogoUtil.setRLGTag("RLG_Tag1");
        camera.waterMarkGroupFragment.selectWaterMark("Moment");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("Site Office", ((RLGTag1View) surface.rightLogoView).titleText.getText().toString());
        assertEquals(RightLogoUtil.getBottomText("RLG_Tag1"), ((RLGTag1View) surface.rightLogoView).bottomText.getText().toString());

        WatermarkPrefs.setShowLogoWatermark(false);
        camera.waterMarkGroupFragment.selectWaterMark("Moment");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(surface.rightLogoView);
        assertEquals(0, surface.wmlogFrame.getChildCount());
    }
}
