package com.melvevel.project.ui.pictureedit;

import static host.TestMedia.await;
import static host.TestMedia.changed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.compose.WatermarkPrefs;
import app.database.dao.AlbumDao;
import host.TestMedia;

/**
 * One picture from the gallery: quick-edited with the watermark, or cropped into a logo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFastAndCropTest {

    private String source;

    @Before
    public void setUp() throws Exception {
        TestMedia.mountGallery();
        source = TestMedia.addImage("DCIM/Camera", "a.jpg", 800, 600, 11, 100);
    }

    @Test
    public void quickEditSavesThePickedPictureWatermarked() throws Exception {
        PictureFastActivity fast = Robolectric.buildActivity(PictureFastActivity.class).setup().get();
        tapFirstPicture(fast.selectFragment.recyclerView);
        Intent next = shadowOf(fast).getNextStartedActivity();
        assertEquals(PictureFastEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(source, PictureFastEditActivity.pictureList.get(next.getIntExtra("position", -1)).albumPath);

        PictureFastEditActivity edit = Robolectric.buildActivity(PictureFastEditActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        edit.findViewById(R.id.activity_picturefastedit_recordButton).performClick();
        await(() -> AlbumDao.getAlbums() != null && edit.progressRel.getVisibility() == View.GONE);
        Bitmap in = BitmapFactory.decodeFile(source);
        Bitmap out = BitmapFactory.decodeFile(AlbumDao.getAlbums().get(0).albumPath);
        assertEquals(800, out.getWidth());
        assertTrue(changed(in, out, new Rect(0, 300, 400, 600)) > 100);
        assertEquals(0, changed(in, out, new Rect(600, 0, 800, 300)));
    }

    @Test
    public void cropsThePickedPictureIntoTheTopLeftLogo() throws Exception {
        // As the settings screen starts it for the top-left logo.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PictureCropActivity.class).putExtra("type", 2);
        PictureCropActivity crop = Robolectric.buildActivity(PictureCropActivity.class, start).setup().get();
        tapFirstPicture(crop.selectFragment.recyclerView);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pictureselect_cutText).performClick();
        ShadowActivity.IntentForResult request = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, request.requestCode);

        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        button((ViewGroup) cropper.getWindow().getDecorView(), cropper.getString(android.R.string.ok)).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(crop).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        assertTrue(crop.isFinishing());
        assertTrue(WatermarkPrefs.isShowTopLeftLogoWatermark());
        Bitmap logo = BitmapFactory.decodeFile(WatermarkPrefs.getTopLeftLogoPath());
        assertEquals(800, logo.getWidth());
        assertEquals(600, logo.getHeight());
    }

    private static void tapFirstPicture(RecyclerView grid) throws InterruptedException {
        await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_selectpicture_image).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Button button(ViewGroup group, CharSequence text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.equals(((Button) child).getText())) {
                return (Button) child;
            }
            if (child instanceof ViewGroup && button((ViewGroup) child, text) != null) {
                return button((ViewGroup) child, text);
            }
        }
        return null;
    }
}
