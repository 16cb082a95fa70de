package com.melvevel.project.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.network.VersionUpdateBean;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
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
import java.io.FileOutputStream;

import host.FreshApp;

import app.compose.WatermarkPrefs;
import app.util.AppInfoUtils;

/**
 * The settings screen, opened with the version file that names a newer version: each switch
 * stores its setting and shows it, each row opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    private SetActivity set;

    @Before
    public void setUp() {
        FreshApp.reset();
        BaseApplication.initSdks();
        VersionUpdateBean bean = new VersionUpdateBean();
        bean.tipsCode = AppInfoUtils.getVersionCode() + 1;
        bean.packageName = "com.example.newer";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetActivity.class);
        intent.putExtra("versionUpdateBean", bean);
        set = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
    }

    private void click(int id) {
        set.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int shownRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private Intent next(Class<?> screen) {
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void switchesStoreTheirSettingAndShowIt() {
        // Defaults written at start: mirror on, shutter sound off.
        assertEquals(R.drawable.icon_switch_p, shownRes(set.mirrorImgSwitch));
        assertEquals(R.drawable.icon_switch_n, shownRes(set.takeCameraVoiceSwitch));

        click(R.id.activity_set_takeCameraVoiceSwitch);
        click(R.id.activity_set_saveOriginPictureSwitch);
        click(R.id.activity_set_mirrorImagSwitch);
        click(R.id.activity_set_customFileNameSwitch);
        click(R.id.activity_set_showWatermarkSwitch);
        click(R.id.activity_set_horizontalScreenSwitch);
        click(R.id.activity_set_waterMarkMoveSwitch);
        assertTrue(WatermarkPrefs.isTakeCameraVoice());
        assertTrue(WatermarkPrefs.isSaveOriginPicture());
        assertFalse(WatermarkPrefs.isMirrorPicture());
        assertTrue(WatermarkPrefs.isCustomFileName());
        assertFalse(WatermarkPrefs.isShowLogoWatermark());
        assertTrue(WatermarkPrefs.isHorizontalScreen());
        assertFalse(WatermarkPrefs.isWatermarkMoveNew());

        // A new settings screen shows the stored values.
        SetActivity again = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals(R.drawable.icon_switch_p, shownRes(again.takeCameraVoiceSwitch));
        assertEquals(R.drawable.icon_switch_p, shownRes(again.originImgSwitch));
        assertEquals(R.drawable.icon_switch_n, shownRes(again.mirrorImgSwitch));
        assertEquals(R.drawable.icon_switch_p, shownRes(again.customFileNameSwitch));
        assertEquals(R.drawable.icon_switch_n, shownRes(again.showWaterMarkSwitch));
        assertEquals(R.drawable.icon_switch_p, shownRes(again.horizontalScreenSwitch));
        assertEquals(R.drawable.icon_switch_n, shownRes(again.waterMarkMoveSwitch));
    }

    @Test
    public void rowsOpenTheirScreens() {
        click(R.id.activity_set_definitionRel);
        next(CameraDefinitionActivity.class);
        click(R.id.activity_set_saveWorkPathRel);
        next(SaveWorkPathActivity.class);
        click(R.id.activity_set_showWatermarkRel);
        next(RightLogoActivity.class);
        click(R.id.activity_set_contactUsRel);
        next(FeedBackActivity.class);
        click(R.id.activity_set_privacyRel);
        assertEquals(0, next(WebViewActivity.class).getIntExtra("type", -1));
        click(R.id.activity_set_yonghuxiyieRel);
        assertEquals(1, next(WebViewActivity.class).getIntExtra("type", -1));
        click(R.id.activity_set_IPRegRel);
        assertEquals(2, next(WebViewActivity.class).getIntExtra("type", -1));

        // Version and rating rows go to the market page of the package the version file names.
        assertEquals(View.VISIBLE, set.versionRedCircle.getVisibility());
        click(R.id.activity_set_versionRel);
        assertEquals("market://details?id=com.example.newer", shadowOf(set).getNextStartedActivity().getDataString());
        assertEquals(View.VISIBLE, set.googlePlayPraiseRedCircle.getVisibility());
        click(R.id.activity_set_googlePlayPraiseRel);
        Intent market = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.newer", market.getDataString());
        set.onResume();
        assertEquals(View.GONE, set.googlePlayPraiseRedCircle.getVisibility());

        click(R.id.view_title_closeImg);
        assertTrue(set.isFinishing());
    }

    @Test
    public void topLeftSwitchWithoutLogoPicksOneForTheTopLeftCorner() throws Exception {
        shadowOf(set.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(View.INVISIBLE, set.topLeftImgRel.getVisibility());

        click(R.id.activity_set_showTopLeftWMSwitch);
        Intent crop = null;
        for (int i = 0; i < 50 && crop == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            crop = shadowOf(set).getNextStartedActivity();
        }
        assertEquals(PictureCropActivity.class.getName(), crop.getComponent().getClassName());

        // The user picks a picture and keeps it uncropped.
        File logo = new File(set.getFilesDir(), "logo.png");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(logo));
        PictureCropActivity picker = Robolectric.buildActivity(PictureCropActivity.class, crop).setup().get();
        picker.onPathChosen(logo.getAbsolutePath());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pictureselect_selectText).performClick();
        assertTrue(picker.isFinishing());

        set.onResume();
        assertEquals(logo.getAbsolutePath(), WatermarkPrefs.getTopLeftLogoPath());
        assertEquals(View.VISIBLE, set.topLeftImgRel.getVisibility());
        assertEquals(R.drawable.icon_switch_p, shownRes(set.showTopLeftWMSwitch));
        assertEquals(View.INVISIBLE, set.topRightImgRel.getVisibility());

        // With the logo kept, the switch now only turns the corner off.
        click(R.id.activity_set_showTopLeftWMSwitch);
        assertFalse(WatermarkPrefs.isShowTopLeftLogoWatermark());
        assertEquals(R.drawable.icon_switch_n, shownRes(set.showTopLeftWMSwitch));
    }
}
