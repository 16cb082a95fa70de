package com.melvevel.project.ui.wmedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.melvevel.project.ui.wmedit.QuickEditorsTest.clickRow;
import static com.melvevel.project.ui.wmedit.QuickEditorsTest.tap;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.view.LngLatView;
import com.melvevel.project.ui.watermark.view.WMCustomView;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.compose.TextColorPrefs;
import app.compose.WatermarkPositionPicker;
import app.geo.LocationManager2;
import app.util.DateUtils;
import app.util.SpUtils;
import app.util.TimeFormat;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WMViewTransparencyUtil;
import host.FreshApp;

/**
 * The full style editor, opened from the camera's quick editor: custom fixed time, custom
 * coordinates, position, size, transparency, text colour and altitude are stored and shown on the
 * camera's watermark when the user comes back; typed coordinates reach each text format the
 * watermarks offer.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterMarkThemeActivityTest {

    @Before
    public void setUp() {
        FreshApp.reset();
        BaseApplication.initSdks();
    }

    @Test
    public void styleEditorSettingsReachTheCameraWatermark() {
        SpUtils.getInstance().putString("key_watermark_tag_selected", "Custom");
        ActivityController<CameraActivity> cameraController = Robolectric.buildActivity(CameraActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        CameraActivity camera = cameraController.get();
        tap(camera.findViewById(R.id.fragment_camera_cameraFrameLayout));
        tap(camera.buildEditFragment.themeText);
        Intent open = shadowOf(camera).getNextStartedActivity();
        assertEquals(WaterMarkThemeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Custom", open.getStringExtra("waterMarkTag"));
        cameraController.pause().stop();

        WaterMarkThemeActivity theme = Robolectric.buildActivity(WaterMarkThemeActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();

        // A custom shooting time, kept fixed.
        tap(theme.findViewById(R.id.view_wmtime_customTimeLinear));
        theme.datePicker.yearWheel.setCurrentItem(2020 - 1985);
        theme.datePicker.monthWheel.setCurrentItem(5);
        theme.datePicker.dayWheel.setCurrentItem(14);
        theme.datePicker.hourWheel.setCurrentItem(8);
        theme.datePicker.minuteWheel.setCurrentItem(30);
        theme.datePicker.secondWheel.setCurrentItem(0);
        tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(DateUtils.parseDateTime("2020-06-15 08:30:00"), TimeFormat.baseTime);
        assertEquals("2020.06.15 08:30", theme.timeText.getText().toString());
        tap(theme.timeTypeLinear);
        tap(theme.findViewById(R.id.activity_watermarktheme_TimeFixRel));
        assertTrue(TimeFormat.timeFixed);
        assertEquals(View.VISIBLE, theme.timeFixImg.getVisibility());

        // Custom coordinates.
        tap(theme.findViewById(R.id.view_wmlatlon_customLatlonLinear));
        theme.lngLatView.longitudeEdit.setText("113.5");
        theme.lngLatView.latitudeEdit.setText("22.25");
        tap(theme.findViewById(R.id.view_latlng_sureText));
        assertEquals("113.5,22.25", theme.latlonText.getText().toString());

        // Position, size, transparency, text colour, altitude.
        ArrayList<View> bottomRight = new ArrayList<>();
        theme.findViewById(R.id.activity_watermarktheme_wmposition).findViewsWithText(bottomRight, "右下", View.FIND_VIEWS_WITH_TEXT);
        tap((View) bottomRight.get(0).getParent());
        assertEquals(1, WatermarkPositionPicker.getSavedPosition("Custom"));
        tap(theme.findViewById(R.id.activity_watermarktheme_sizeRel));
        theme.mWMViewSizeView.sizeSeekBar.setProgress(100);
        tap(theme.findViewById(R.id.view_wmviewsize_sureBtn));
        assertEquals(2.0f, WMViewSizeUtil.getScale("Custom"), 0);
        tap(theme.findViewById(R.id.activity_watermarktheme_transparencyRel));
        theme.mWMViewTransparencyView.alphaSeekBar.setProgress(60);
        tap(theme.findViewById(R.id.view_wmviewtransparency_sureBtn));
        assertEquals(0.6f, WMViewTransparencyUtil.getTransparency("Custom"), 1e-6);
        tap(theme.findViewById(R.id.activity_watermarktheme_textcolorRel));
        clickRow(theme.wmTextColorView.recyclerView, 3);
        assertEquals(3, TextColorPrefs.getTextColorPosition("Custom"));
        int colour = theme.getResources().getColor(TextColorPrefs.colorResIds[3]);
        assertEquals(colour, ((ColorDrawable) theme.colorView.getBackground()).getColor());
        tap(theme.findViewById(R.id.activity_watermarktheme_altitudeRel));
        theme.altitudeView.editText.setText("88");
        tap(theme.findViewById(R.id.view_altitude_sureText));
        assertEquals("88.0", theme.altitudeContent.getText().toString());

        tap(theme.findViewById(R.id.view_title_confirmBtn));
        assertTrue(theme.isFinishing());

        cameraController.restart().start().resume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        WMCustomView shown = (WMCustomView) camera.surfaceFragment.waterMarkView;
        assertTrue(shown.ymdHmText.getText().toString().startsWith("2020.06.15 08:30"));
        assertEquals("113.5,22.25", shown.latLngText.getText().toString());
        assertEquals(colour, shown.ymdHmText.getCurrentTextColor());
        float density = camera.getResources().getDisplayMetrics().density;
        assertEquals(17 * 2.0f * density, shown.contentText.getTextSize(), 0.5f);
        assertEquals(0.6f, camera.surfaceFragment.mCameraFrameLayout.getAlpha(), 1e-6);
        assertTrue(camera.surfaceFragment.mCameraFrameLayout.getTranslationX() > 0);
        assertEquals(0, camera.surfaceFragment.mCameraFrameLayout.getTranslationY(), 0);
    }

    @Test
    public void typedCoordinatesReachEachFormatTheWatermarksOffer() {
        WaterMarkThemeActivity theme = open("Coordinates");
        LngLatView entry = theme.lngLatView;

        // Decimal degrees that round up to a whole minute and degree: no 60" is shown.
        tap(theme.findViewById(R.id.view_wmlatlon_customLatlonLinear));
        entry.longitudeEdit.setText("119.99999");
        entry.latitudeEdit.setText("22.99999");
        tap(theme.findViewById(R.id.view_latlng_sureText));
        assertEquals("119.99999,22.99999", theme.latlonText.getText().toString());
        assertEquals(Arrays.asList("119.99999,22.99999", "119.999990°E,22.999990°N", "120°0'0\"E,23°0'0\"N",
                "120°0'0\",23°0'0\"", "东经120°0'0\",北纬23°0'0\""), LocationManager2.getInstance().getCoordinateList());

        // Degrees, minutes and seconds: the editor shows the point so, and takes a typed one west
        // and south.
        tap(theme.findViewById(R.id.view_wmlatlon_customLatlonLinear));
        tap(theme.findViewById(R.id.view_latlng_switchModelLinear));
        assertEquals(Arrays.asList("120", "0", "0", "23", "0", "0"), Arrays.asList(
                entry.longitudeDuEdit.getText().toString(), entry.longitudeFenEdit.getText().toString(),
                entry.longitudeMiaoEdit.getText().toString(), entry.latitudeDuEdit.getText().toString(),
                entry.latitudeFenEdit.getText().toString(), entry.latitudeMiaoEdit.getText().toString()));
        entry.longitudeDuEdit.setText("-73");
        entry.longitudeFenEdit.setText("59");
        entry.longitudeMiaoEdit.setText("9");
        entry.latitudeDuEdit.setText("-40");
        entry.latitudeFenEdit.setText("44");
        entry.latitudeMiaoEdit.setText("54");
        tap(theme.findViewById(R.id.view_latlng_sureText));
        assertEquals(Arrays.asList("73.985833°W,40.748333°S", "73°59'9\"W,40°44'54\"S", "-73°59'9\",-40°44'54\"",
                "西经73°59'9\",南纬40°44'54\""), LocationManager2.getInstance().getCoordinateList().subList(1, 5));

        // A point less than a degree west of Greenwich keeps its side through the fields.
        tap(theme.findViewById(R.id.view_wmlatlon_customLatlonLinear));
        tap(theme.findViewById(R.id.view_latlng_switchModelLinear));
        entry.longitudeEdit.setText("-0.1275");
        entry.latitudeEdit.setText("51.5072");
        tap(theme.findViewById(R.id.view_latlng_sureText));
        tap(theme.findViewById(R.id.view_wmlatlon_customLatlonLinear));
        tap(theme.findViewById(R.id.view_latlng_switchModelLinear));
        assertEquals(Arrays.asList("0", "-7", "39"), Arrays.asList(entry.longitudeDuEdit.getText().toString(),
                entry.longitudeFenEdit.getText().toString(), entry.longitudeMiaoEdit.getText().toString()));
        tap(theme.findViewById(R.id.view_latlng_sureText));
        assertEquals("0.127500°W,51.507222°N", LocationManager2.getInstance().getCoordinateList().get(1));
    }

    @Test
    public void sizeAndTransparencyKeepTheirStepWhenTheirPanelOpensAgain() {
        WaterMarkThemeActivity theme = open("Custom");
        tap(theme.findViewById(R.id.activity_watermarktheme_sizeRel));
        theme.mWMViewSizeView.sizeSeekBar.setProgress(59);
        tap(theme.findViewById(R.id.view_wmviewsize_sureBtn));
        tap(theme.findViewById(R.id.activity_watermarktheme_sizeRel));
        assertEquals(59, theme.mWMViewSizeView.sizeSeekBar.getProgress());
        assertEquals(1.18f, WMViewSizeUtil.getScale("Custom"), 1e-6);

        tap(theme.findViewById(R.id.activity_watermarktheme_transparencyRel));
        theme.mWMViewTransparencyView.alphaSeekBar.setProgress(53);
        tap(theme.findViewById(R.id.view_wmviewtransparency_sureBtn));
        tap(theme.findViewById(R.id.activity_watermarktheme_transparencyRel));
        assertEquals(53, theme.mWMViewTransparencyView.alphaSeekBar.getProgress());
        assertEquals(0.53f, theme.mWMViewTransparencyView.watermarkView.getAlpha(), 1e-6);
    }

    /** The style editor opened straight for tag. */
    private static WaterMarkThemeActivity open(String tag) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WaterMarkThemeActivity.class);
        open.putExtra("waterMarkTag", tag);
        WaterMarkThemeActivity theme = Robolectric.buildActivity(WaterMarkThemeActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        return theme;
    }
}
