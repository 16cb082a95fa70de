package com.melvevel.project.ui.set.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.melvevel.project.ui.set.RightLogoActivity;
import com.melvevel.project.ui.set.SetActivity;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag0View;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import host.FreshApp;

import app.database.dao.LogoPictureDao;
import app.watermark.edit.RLThemeUtil;
import app.watermark.edit.RightLogoUtil;

/**
 * The right-logo page: choose a style, edit its texts, security code, size, position and
 * transparency, add a logo picture, and close back to the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RightLogoActivityTest {

    private RightLogoActivity page;
    private RLThemeFragment theme;

    @Before
    public void setUp() {
        FreshApp.reset();
        BaseApplication.initSdks();
    }

    private void open(Intent intent) {
        page = Robolectric.buildActivity(RightLogoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        theme = page.themeFragment;
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View item(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static View logoItem(RecyclerView list, int position) {
        return item(list, position, R.id.item_rightlogo_rootRel);
    }

    /** Taps a title in the bottom strip, as the user switches between the settings pages. */
    private void tab(int index) {
        item(theme.bottomTitleRecycler, index, R.id.item_rlthemetitle_nameText).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(index, theme.mXViewPager.getCurrentItem());
    }

    private static void typeAndConfirm(String text) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.bottomdialog_chatedit_edit)).setText(text);
        sheet.findViewById(R.id.bottomdialog_chatedit_sureBtn).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void chosenStyleIsEditedStoredShownAndThePageClosesToSettings() {
        // Settings opened to show the right-logo page at once, as the camera screen does.
        SetActivity from = Robolectric.buildActivity(SetActivity.class).setup().get();
        SetActivity.startWithUpdateBean(from, null, true);
        SetActivity set = Robolectric.buildActivity(SetActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult started = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        open(started.intent);
        assertEquals("RLG_TagEmpty", RightLogoUtil.getRLGTag());

        // Tapping the first style selects it; tapping it again opens its content page.
        logoItem(theme.wmSelectFragment.recyclerView, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("RLG_Tag0", RightLogoUtil.getRLGTag());
        assertTrue(theme.rlgView instanceof RLGTag0View);
        logoItem(theme.wmSelectFragment.recyclerView, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, theme.mXViewPager.getCurrentItem());

        click(theme.contentFragment, R.id.fragment_rlthemecontent_titleText);
        typeAndConfirm("Site 7");
        assertEquals("Site 7", RightLogoUtil.getTitleText("RLG_Tag0"));
        RLGTag0View shown = (RLGTag0View) theme.rlgView;
        assertEquals("Site 7", shown.titleText.getText().toString());

        tab(2);
        click(theme.securityFragment, R.id.fragment_rlthemesecurity_customSecurityText);
        typeAndConfirm("A-113");
        assertEquals("A-113", RightLogoUtil.getSecurityText("RLG_Tag0"));
        assertEquals("A-113", shown.securityText.getText().toString());
        assertEquals(View.VISIBLE, shown.securityText.getVisibility());

        tab(3);
        click(theme.sizeFragment, R.id.fragment_rlthemesize_allAddImg);
        assertEquals(1.02f, RLThemeUtil.getAllSize("RLG_Tag0"), 0.001f);

        tab(4);
        int ud = RLThemeUtil.getAllPositionUd("RLG_Tag0");
        click(theme.positionFragment, R.id.fragment_rlthemeposition_allPositionUDAddImg);
        assertEquals(ud + 1, RLThemeUtil.getAllPositionUd("RLG_Tag0"));
        assertEquals(String.valueOf(ud + 1), theme.positionFragment.allPositionUpDownText.getText().toString());

        tab(5);
        click(theme.alphaFragment, R.id.fragment_rlthemeposition_allMinusImg);
        assertEquals(0.99f, RLThemeUtil.getAllAlpha("RLG_Tag0"), 0.001f);
        assertEquals(0.99f, shown.rootView.getAlpha(), 0.001f);

        // Another style, then its size and alpha pages: the first style keeps its values.
        logoItem(theme.wmSelectFragment.recyclerView, 4).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("RLG_Tag1", RightLogoUtil.getRLGTag());
        tab(3);
        tab(5);
        assertEquals(1.02f, RLThemeUtil.getAllSize("RLG_Tag0"), 0.001f);
        assertEquals(0.99f, RLThemeUtil.getAllAlpha("RLG_Tag0"), 0.001f);

        // Confirm: the exit ad has no fill, so the page closes with OK, which closes settings too.
        click(theme, R.id.fragment_rltheme_confirmBtn);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        shadowOf(set).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(set.isFinishing());
    }

    @Test
    public void addedLogoPictureIsStoredAndSelected() throws Exception {
        open(null);
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        RecyclerView list = theme.wmSelectFragment.recyclerView;
        logoItem(list, list.getAdapter().getItemCount() - 1).performClick();
        Intent crop = null;
        for (int i = 0; i < 50 && crop == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            crop = shadowOf(page).getNextStartedActivity();
        }
        assertEquals(PictureCropActivity.class.getName(), crop.getComponent().getClassName());

        File logo = new File(page.getFilesDir(), "brand.png");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(logo));
        PictureCropActivity picker = Robolectric.buildActivity(PictureCropActivity.class, crop).setup().get();
        picker.onPathChosen(logo.getAbsolutePath());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pictureselect_selectText).performClick();

        assertEquals(1, LogoPictureDao.getLogoPictures().size());
        assertEquals("RLG_TagPicture", RightLogoUtil.getRLGTag());
        assertEquals(logo.getAbsolutePath(), RightLogoUtil.getLogoPath());
        theme.wmSelectFragment.onResume();
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(9, theme.wmSelectFragment.adapter.selectedPosition);
    }
}
