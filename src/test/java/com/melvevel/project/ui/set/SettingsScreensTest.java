package com.melvevel.project.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.melvevel.project.app.BaseApplication;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import host.FreshApp;

import app.compose.WatermarkPrefs;
import app.util.camera.MediaPathUtil;

/**
 * The screens the settings rows open: picture definition, save folder, and the agreement pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Before
    public void setUp() {
        FreshApp.reset();
        BaseApplication.initSdks();
    }

    @Test
    public void chosenDefinitionIsStoredAndShownOnTheSettingsScreen() {
        CameraDefinitionActivity definition = Robolectric.buildActivity(CameraDefinitionActivity.class).setup().get();
        definition.findViewById(R.id.activity_cameradefinition_hdRel).performClick();
        assertEquals(2, WatermarkPrefs.getDefinitionType());
        assertEquals(View.VISIBLE, definition.HDSelectImg.getVisibility());
        assertEquals(View.INVISIBLE, definition.SDSelectImg.getVisibility());

        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertTrue(set.definitionText.getText().toString().endsWith("2560x1920,  1MB"));
    }

    @Test
    public void newFolderChosenAsSavePathAndRecovered() {
        String dcim = MediaPathUtil.getDcimDirectory();
        new File(dcim, "Camera").mkdirs();
        SaveWorkPathActivity paths = Robolectric.buildActivity(SaveWorkPathActivity.class).setup().get();
        assertEquals(dcim + "/Camera", paths.savePath.getText().toString());

        paths.findViewById(R.id.activity_saveworkpath_setBtn).performClick();
        Intent next = shadowOf(paths).getNextStartedActivity();
        SetSaveWorkPathActivity browser = Robolectric.buildActivity(SetSaveWorkPathActivity.class, next).setup().get();
        assertEquals(dcim, browser.rootPathText.getText().toString());

        browser.findViewById(R.id.activity_setsaveworkpath_newCreateBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCurrentFocus()).setText("Work");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(new File(dcim, "Work").isDirectory());
        assertEquals(2, browser.adapter.getItemCount());

        int row = browser.adapter.paths.indexOf("Work");
        browser.recyclerView.measure(0, 0);
        browser.recyclerView.layout(0, 0, 1000, 2000);
        browser.recyclerView.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.item_workpathitem_selectRel).performClick();
        assertTrue(browser.isFinishing());
        assertEquals(dcim + "/Work", MediaPathUtil.getSaveDirectory());

        paths.onResume();
        assertEquals(dcim + "/Work", paths.savePath.getText().toString());
        paths.findViewById(R.id.activity_saveworkpath_recoverBtn).performClick();
        assertEquals(dcim + "/Camera", paths.savePath.getText().toString());
    }

    @Test
    public void agreementPageLoadsItsAddress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("type", 1);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String url = shadowOf(page.webView.webView).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/userAgreement.txt"));
        assertEquals("用户协议", page.titleText.getText().toString());
        page.findViewById(R.id.view_title_closeImg).performClick();
        assertTrue(page.isFinishing());
    }
}
