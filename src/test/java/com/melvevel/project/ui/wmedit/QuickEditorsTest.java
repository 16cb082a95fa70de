package com.melvevel.project.ui.wmedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.data.db.CustomItemEditBean;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.data.info.WaterMarkItemBean;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.melvevel.project.ui.watermark.view.WMBabyView;
import com.melvevel.project.ui.watermark.view.WMCustomView;
import com.melvevel.project.ui.watermark.view.WMPushJRView;
import com.melvevel.project.ui.watermark.view.WMWeatherView;
import com.melvevel.project.ui.watermark.view.WMWorkView;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.compose.TextColorPrefs;
import app.database.dao.BabyDao;
import app.database.dao.BuildEditDao;
import app.database.dao.BuildNameDao;
import app.database.dao.CustomItemEditDao;
import app.database.dao.LocationDao;
import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.util.DateUtils;
import app.util.SpUtils;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WatermarkTypes;
import app.watermark.item.CustomUtil;
import app.watermark.item.WaterMarkItemFactory;
import host.FreshApp;

/**
 * The quick editors under the camera: tap the watermark, edit, complete; the watermark on the
 * camera shows the change and the change is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickEditorsTest {

    @Before
    public void setUp() {
        FreshApp.reset();
        BaseApplication.initSdks();
    }

    public static CameraActivity cameraWith(String tag) {
        SpUtils.getInstance().putString("key_watermark_tag_selected", tag);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        camera.findViewById(R.id.fragment_camera_cameraFrameLayout).performClick();
        ShadowLooper.idleMainLooper();
        return camera;
    }

    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void clickRow(RecyclerView list, int position) {
        layout(list);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static void enter(View editor, EditText field, String text) {
        field.setText(text);
        editor.findViewById(R.id.view_buildedit_confirm).performClick();
    }

    @Test
    public void commonEditorChangesTitleAndDateFormatOfTheShownWatermark() {
        CameraActivity camera = cameraWith("Work");
        CommonEditFragment edit = camera.commonEditFragment;
        tap(edit.titleRel);
        enter(edit.editContentView, edit.editContentView.contentEdit, "Site A");
        assertEquals("Site A", edit.titleContent.getText().toString());

        tap(edit.dateFormatRel);
        clickRow(edit.timeListView.recyclerView, 2);
        assertEquals(2, WMThemeUtil.getDateFormatPosition("Work"));
        assertEquals(DateUtils.getDateSamples().get(2), edit.dateFormatContent.getText().toString());

        // The logo row opens the crop screen that stores this watermark's logo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(edit.logoHeadView.findViewById(R.id.view_logohead_rootRel));
        Intent crop = shadowOf(camera).getNextStartedActivity();
        assertEquals(PictureCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("Work", crop.getStringExtra("tag"));

        tap(camera.findViewById(R.id.fragment_commonedit_completeBtn));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, camera.findViewById(R.id.activity_camera_commonEditContainer).getVisibility());
        assertEquals("Site A", WatermarkContentDao.getContent("Work"));
        WMWorkView shown = (WMWorkView) camera.surfaceFragment.waterMarkView;
        assertEquals("Site A", shown.titleText.getText().toString());
        assertTrue(shown.topTimeText.getText().toString().startsWith(DateUtils.formatSlashDate(System.currentTimeMillis())));
    }

    @Test
    public void commonEditorThemeColourAndCustomItemReachTheWeatherWatermark() {
        CameraActivity camera = cameraWith("Weather");
        CommonEditFragment edit = camera.commonEditFragment;

        tap(edit.themeRel);
        clickRow(edit.WMThemeColorView.recyclerView, 4);
        assertEquals(4, TextColorPrefs.getThemeColorPosition("Weather"));

        tap(edit.addCustomRel);
        enter(edit.editCustomContentView, edit.editCustomContentView.contentEdit, "North crew");
        List<CustomItemEditBean> rows = CustomItemEditDao.getByTag("Weather");
        assertEquals("North crew", rows.get(0).content);
        assertEquals(1, edit.customAdapter.getItemCount());

        tap(camera.findViewById(R.id.fragment_commonedit_completeBtn));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        WMWeatherView shown = (WMWeatherView) camera.surfaceFragment.waterMarkView;
        assertEquals(View.VISIBLE, shown.blockImg.getVisibility());
        assertEquals(camera.getResources().getColor(TextColorPrefs.colorResIds[4]),
                ((ColorDrawable) shown.blockImg.getBackground()).getColor());
        assertEquals(1, shown.customAdapter.getItemCount());
    }

    @Test
    public void closingAnEditorWithXKeepsWhatWasSet() {
        CameraActivity camera = cameraWith("PunchJR");
        CommonEditFragment edit = camera.commonEditFragment;
        tap(edit.checkInRel);
        enter(edit.editContentView, edit.editContentView.contentEdit, "Gate 3 in");
        tap(edit.checkInRel);
        tap(edit.editContentView.findViewById(R.id.view_buildedit_closeImg));
        assertEquals("Gate 3 in", edit.checkInContent.getText().toString());

        tap(edit.addCustomRel);
        enter(edit.editCustomContentView, edit.editCustomContentView.contentEdit, "North crew");
        tap(edit.addCustomRel);
        tap(edit.editCustomContentView.findViewById(R.id.view_buildedit_closeImg));
        clickRow(edit.customRecycler, 0);
        tap(edit.editCustomContentView.findViewById(R.id.view_buildedit_closeImg));
        List<CustomItemEditBean> rows = CustomItemEditDao.getByTag("PunchJR");
        assertEquals(1, rows.size());
        assertEquals("North crew", rows.get(0).content);

        tap(camera.findViewById(R.id.fragment_commonedit_completeBtn));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        WMPushJRView shown = (WMPushJRView) camera.surfaceFragment.waterMarkView;
        assertEquals("Gate 3 in", shown.checkInTipsText.getText().toString());
    }

    @Test
    public void buildEditorSavesRowsAndANewProjectCanBeSwitchedBack() {
        CameraActivity camera = cameraWith("Custom");
        BuildEditFragment edit = camera.buildEditFragment;
        String firstId = edit.buildNameId;
        clickRow(edit.myRecyclerView, 0);
        enter(edit.editContentView, edit.editContentView.contentEdit, "Tower 3");
        tap(edit.wmCountView.findViewById(R.id.view_logohead_rootRel));
        enter(edit.editNumberView, edit.editNumberView.numberEdit, "7");
        tap(camera.findViewById(R.id.fragment_buildedit_completeBtn));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(View.GONE, camera.findViewById(R.id.activity_camera_buildEditContainer).getVisibility());
        BuildEditBean header = BuildEditDao.getBuildEdits("Custom", firstId).get(0);
        assertEquals(0, header.position);
        assertEquals("Tower 3", header.content);
        assertTrue(header.isSelect);
        assertEquals("Tower 3", BuildNameDao.getSortedBuildNames("Custom").get(0).title);
        WMCustomView shown = (WMCustomView) camera.surfaceFragment.waterMarkView;
        assertEquals("Tower 3", shown.contentText.getText().toString());
        assertEquals(View.VISIBLE, shown.countText.getVisibility());
        assertTrue(shown.countText.getText().toString().endsWith("7"));

        // "+" makes a second project, a copy that is then edited.
        tap(camera.findViewById(R.id.fragment_camera_newCreateBtn));
        assertTrue(edit.createMode);
        clickRow(edit.myRecyclerView, 0);
        enter(edit.editContentView, edit.editContentView.contentEdit, "Tower 4");
        tap(camera.findViewById(R.id.fragment_buildedit_completeBtn));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, BuildNameDao.getSortedBuildNames("Custom").size());
        assertEquals("Tower 4", ((WMCustomView) camera.surfaceFragment.waterMarkView).contentText.getText().toString());

        // With two projects the same button opens the switch list; the older one is row 1.
        tap(camera.findViewById(R.id.fragment_camera_newCreateBtn));
        clickRow(camera.switchWMItemFragment.myRecyclerView, 1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, camera.findViewById(R.id.activity_camera_switchWMItem).getVisibility());
        assertEquals(1, SpUtils.getInstance().getInt("key_wmcustomutil_select", 0));
        assertEquals("Tower 3", ((WMCustomView) camera.surfaceFragment.waterMarkView).contentText.getText().toString());

        // A third project; with the middle one picked, deleting the newest above it keeps the pick.
        tap(camera.findViewById(R.id.fragment_camera_newCreateBtn));
        tap(camera.findViewById(R.id.fragment_switchwmitem_addProject));
        clickRow(edit.myRecyclerView, 0);
        enter(edit.editContentView, edit.editContentView.contentEdit, "Tower 5");
        tap(camera.findViewById(R.id.fragment_buildedit_completeBtn));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        List<BuildNameBean> projects = BuildNameDao.getSortedBuildNames("Custom");
        assertEquals(3, projects.size());
        tap(camera.findViewById(R.id.fragment_camera_newCreateBtn));
        RecyclerView list = camera.switchWMItemFragment.myRecyclerView;
        clickRow(list, 1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        tap(camera.findViewById(R.id.fragment_camera_newCreateBtn));
        layout(list);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_switchwmitem_delete));
        assertEquals(2, BuildNameDao.getSortedBuildNames("Custom").size());
        assertEquals(projects.get(1).buildNameId, CustomUtil.getBuildNameId());
    }

    @Test
    public void placeAddedChosenAndLockedFromTheLocationListShowsOnTheWatermark() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        CameraActivity camera = cameraWith("Work");
        tap(camera.findViewById(R.id.view_title_closeImg));
        View panel = camera.findViewById(R.id.activity_camera_locationContainer);
        LocationFragment places = camera.locationFragment;
        for (String place : new String[]{"Harbour Road", "Dock 5"}) {
            tap(camera.findViewById(R.id.include_camera_bottom_locationRel));
            assertEquals(View.VISIBLE, panel.getVisibility());
            places.searchEdit.setText(place);
            clickRow(places.myRecyclerView, 0);
            assertEquals(View.GONE, panel.getVisibility());
            assertTrue(((WMWorkView) camera.surfaceFragment.waterMarkView).locationText.getText().toString().endsWith(place));
        }
        List<LocationBean> saved = LocationDao.getLocations();
        assertEquals("Dock 5", saved.get(0).locationPath);
        assertEquals("Harbour Road", saved.get(1).locationPath);

        // Choose the older place from the list, then lock it.
        tap(camera.findViewById(R.id.include_camera_bottom_locationRel));
        clickRow(places.myRecyclerView, 1);
        assertTrue(((WMWorkView) camera.surfaceFragment.waterMarkView).locationText.getText().toString().endsWith("Harbour Road"));
        tap(camera.findViewById(R.id.include_camera_bottom_locationRel));
        tap(camera.findViewById(R.id.fragment_location_lockLinear));
        clickRow(places.myRecyclerView, 1);
        assertEquals("Harbour Road", SpUtils.getInstance().getString("key_constant_location"));

        // The city part of the place, chosen from the candidates the location gives.
        LocationManager2.getInstance().adminArea = "Guangdong";
        LocationManager2.getInstance().locality = "Shenzhen";
        LocationManager2.getInstance().subLocality = "Nanshan";
        tap(camera.findViewById(R.id.include_camera_bottom_locationRel));
        tap(camera.findViewById(R.id.fragment_location_titleLinear));
        assertEquals(Arrays.asList("Shenzhen", "Guangdong", "GuangdongShenzhen", "Nanshan", "GuangdongShenzhenNanshan",
                "ShenzhenNanshan", camera.getString(R.string.show_city)), places.cityListView.adapter.items);
        clickRow(places.cityListView.recyclerView, 5);
        assertEquals("ShenzhenNanshan", places.title.getText().toString());
        tap(camera.findViewById(R.id.fragment_location_close));
        assertEquals("ShenzhenNanshan·Harbour Road", ((WMWorkView) camera.surfaceFragment.waterMarkView).locationText.getText().toString());

        CameraActivity next = cameraWith("Work");
        assertTrue(((WMWorkView) next.surfaceFragment.waterMarkView).locationText.getText().toString().endsWith("Harbour Road"));
    }

    @Test
    public void everyTemplateOpensTheEditorItsTypeCallsForAndCompletes() {
        CameraActivity camera = cameraWith("Moment");
        tap(camera.findViewById(R.id.view_title_closeImg));
        View common = camera.findViewById(R.id.activity_camera_commonEditContainer);
        View build = camera.findViewById(R.id.activity_camera_buildEditContainer);
        for (int type = 0; type < 3; type++) {
            for (WaterMarkItemBean item : WaterMarkItemFactory.getItemsByType(type)) {
                String tag = item.waterMarkTag;
                camera.waterMarkGroupFragment.selectWaterMark(tag);
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                WaterMarkThemeActivity.lastLaunchTime = 0;
                tap(camera.findViewById(R.id.fragment_camera_cameraFrameLayout));
                int kind = WatermarkTypes.getTypeIndex(tag);
                if (kind == 0) {
                    assertEquals(tag, camera.commonEditFragment.markType);
                    tap(camera.findViewById(R.id.fragment_commonedit_completeBtn));
                    assertEquals(tag, View.GONE, common.getVisibility());
                } else if (kind == 1) {
                    assertEquals(tag, camera.buildEditFragment.waterMarkTag);
                    layout(camera.buildEditFragment.myRecyclerView);
                    assertTrue(tag, camera.buildEditFragment.myRecyclerView.getChildCount() > 0);
                    tap(camera.findViewById(R.id.fragment_buildedit_completeBtn));
                    assertEquals(tag, View.GONE, build.getVisibility());
                } else {
                    Intent theme = shadowOf(camera).getNextStartedActivity();
                    assertEquals(tag, WaterMarkThemeActivity.class.getName(), theme.getComponent().getClassName());
                    assertEquals(tag, theme.getStringExtra("waterMarkTag"));
                }
            }
        }
    }

    @Test
    public void babyNameAndBirthdayAreSavedAndASecondBabyCanBeShownWithTheFirst() {
        CameraActivity camera = cameraWith("Baby");
        CommonEditFragment edit = camera.commonEditFragment;
        tap(edit.titleRel);
        enter(edit.editContentView, edit.editContentView.contentEdit, "Mia");
        tap(edit.birthdayRel);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(2024, 2, 5);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024.03.05", edit.birthdayContent.getText().toString());
        tap(camera.findViewById(R.id.fragment_commonedit_completeBtn));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        BabyBean baby = BabyDao.getBabies().get(0);
        assertEquals("Mia", baby.name);
        assertEquals("2024.03.05", baby.birthday);
        assertTrue(((WMBabyView) camera.surfaceFragment.waterMarkView).topText.getText().toString().startsWith("Mia·"));

        tap(camera.findViewById(R.id.fragment_camera_newCreateBtn));
        tap(edit.titleRel);
        enter(edit.editContentView, edit.editContentView.contentEdit, "Leo");
        tap(camera.findViewById(R.id.fragment_commonedit_completeBtn));
        assertEquals(2, BabyDao.getBabies().size());
        tap(camera.findViewById(R.id.fragment_camera_newCreateBtn));
        clickRow(camera.switchWMItemFragment.myRecyclerView, 2);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String shown = ((WMBabyView) camera.surfaceFragment.waterMarkView).topText.getText().toString();
        assertTrue(shown, shown.startsWith("Leo·") && shown.contains("\nMia·"));
    }
}
