package com.melvevel.project.ui.camera.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.melvevel.project.ui.wmedit.QuickEditorsTest.layout;
import static com.melvevel.project.ui.wmedit.QuickEditorsTest.tap;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.WaterMarkItemBean;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.watermark.view.WMMomentView;
import com.melvevel.project.ui.watermark.view.WMWorkView;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.SpUtils;
import app.watermark.edit.WatermarkViewFactory;
import app.watermark.item.WaterMarkItemFactory;
import host.FreshApp;

/**
 * The watermark picker on the camera screen: open it, go to the second group, tap a template;
 * the camera shows that template and the next start restores it.
 */
@RunWith(RobolectricTestRunner.class)
public class WatermarkPickerTest {

    @Before
    public void setUp() {
        FreshApp.reset();
        BaseApplication.initSdks();
    }

    static CameraActivity startCamera() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return camera;
    }

    @Test
    public void pickAnotherTemplateShowsItAndIsRestoredOnNextStart() {
        CameraActivity camera = startCamera();
        tap(camera.findViewById(R.id.include_camera_bottom_watermarkLinear));
        assertEquals(View.VISIBLE, camera.findViewById(R.id.activity_camera_watermarkGroupContainer).getVisibility());

        WaterMarkGroupFragment group = camera.waterMarkGroupFragment;
        layout(group.titleRecycler);
        tap(group.titleRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_wmTitle_text));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, group.mMyViewPager.getCurrentItem());

        RecyclerView items = ((WaterMarkItemFragment) group.fragments.get(1)).recyclerView;
        layout(items);
        // The work group lists Custom, Custom2, Custom3, Engineering, Coordinates, Work ...
        tap(items.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.item_watermarkitem_contentRootRel));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals("Work", SpUtils.getInstance().getString("key_watermark_tag_selected"));
        assertTrue(group.currentWaterMarkView instanceof WMWorkView);
        BaseWaterMarkView shown = camera.surfaceFragment.waterMarkView;
        assertTrue(shown instanceof WMWorkView);
        assertEquals("Work", shown.tag);
        assertSame(camera.surfaceFragment.mCameraFrameLayout, shown.getParent());

        // The picked item's edit mark opens its quick editor; the style link opens the full one.
        layout(items);
        tap(items.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.item_watermarkitem_editRel));
        assertEquals(View.VISIBLE, camera.findViewById(R.id.activity_camera_commonEditContainer).getVisibility());
        assertEquals("Work", camera.commonEditFragment.markType);
        tap(camera.findViewById(R.id.fragment_watermarkgroup_styleText));
        assertEquals("Work", shadowOf(camera).getNextStartedActivity().getStringExtra("waterMarkTag"));
        tap(camera.findViewById(R.id.fragment_watermarkgroup_bottomRel));
        assertEquals(View.GONE, camera.findViewById(R.id.activity_camera_watermarkGroupContainer).getVisibility());

        CameraActivity next = startCamera();
        assertTrue(next.surfaceFragment.waterMarkView instanceof WMWorkView);
        assertNotNull(next.waterMarkGroupFragment.currentWaterMarkView);
        assertEquals("Work", next.waterMarkGroupFragment.selectedTag);
    }

    @Test
    public void momentCheckInSwitchedOnStaysOnAfterANewLaunch() {
        CameraActivity camera = startCamera();
        tap(camera.findViewById(R.id.fragment_camera_cameraFrameLayout));
        tap(camera.commonEditFragment.checkInSwitchBtn);
        tap(camera.findViewById(R.id.fragment_commonedit_completeBtn));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, ((WMMomentView) camera.surfaceFragment.waterMarkView).checkInLayout.getVisibility());

        // The next launch: the application's start, then the camera.
        BaseApplication.initSdks();
        CameraActivity next = startCamera();
        assertEquals(View.VISIBLE, ((WMMomentView) next.surfaceFragment.waterMarkView).checkInLayout.getVisibility());
    }

    @Test
    public void everyTemplateCreatesAndLaysOutOnTheCamera() {
        CameraActivity camera = startCamera();
        List<String> tags = new ArrayList<>();
        for (int type = 0; type < 3; type++) {
            for (WaterMarkItemBean bean : WaterMarkItemFactory.getItemsByType(type)) {
                tags.add(bean.waterMarkTag);
            }
        }
        tags.add("Punch");
        tags.add("Empty");
        View window = camera.getWindow().getDecorView();
        for (String tag : tags) {
            camera.waterMarkGroupFragment.selectWaterMark(tag);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            layout(window);
            BaseWaterMarkView shown = camera.surfaceFragment.waterMarkView;
            assertEquals(tag, shown.tag);
            assertEquals(tag, WatermarkViewFactory.createView(camera, tag).getClass(), shown.getClass());
            assertSame(tag, camera.surfaceFragment.mCameraFrameLayout, shown.getParent());
            if (!"Empty".equals(tag)) {
                assertTrue(tag, shown.getWidth() > 0 && shown.getHeight() > 0);
            }
        }
        assertEquals(35, tags.size());
    }
}
