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
import com.melvevel.project.ui.watermark.view.WMCustomView;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.compose.TextColorPrefs;
import app.compose.WatermarkPositionPicker;
import app.util.DateUtils;
import app.util.SpUtils;
import app.util.TimeFormat;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WMViewTransparencyUtil;
import host.FreshApp;

/**
 * The full style editor, opened from the camera's quick editor: custom fixed time, custom
 * coordinates, position, size, transparency, text colour and altitude are stored and shown on the
 * camera's watermark when the user comes back.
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
        assertTrue(TimeFormat.enabled);
        assertEquals(View.VISIBLE, theme.timeFixImg.getVisibility());

        // Custom coordinates.
        tap(theme.findViewById(R.id.view_wmlatlon_customLatlonLinear));
        theme.lngLatView.longitudeEdit.setText("113.5");
        theme.lngLatView.latitudeEdit.setText("22.25");
        tap(theme.findViewById(R.id.view_latlng_sureText));
        assertEquals("113.5,22.25", theme.latlonText.getText().toString());

        // Position, size, transparency, text colour, altitude.
        tap(theme.findViewById(R.id.view_wmposition_location3Linear));
        assertEquals(3, WatermarkPositionPicker.getSavedPosition("Custom"));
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
        assertTrue(camera.surfaceFragment.mCameraFrameLayout.getTranslationY() < 0);
    }
}
