package com.melvevel.project.ui.camera.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.camera.CameraActivity;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.compose.WatermarkPrefs;
import app.util.ScreenUtils;
import app.util.SoundPlayer;
import app.util.SpUtils;
import app.util.camera.CameraController;
import host.CameraScreen;
import host.FreshApp;

/**
 * Taking a photo: the shutter, the stand-in camera's grey frame, the watermark composed over it,
 * the saved file, its album record, the thumbnail and the upload; and the settings that change
 * the shot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakePhotoTest {

    @Before
    public void setUp() {
        FreshApp.reset();
        // Definition 0: the picture is as wide as the screen, so the screen's watermark maps 1:1.
        WatermarkPrefs.setDefinitionType(0);
    }

    private static void shutter(CameraActivity camera) {
        camera.findViewById(R.id.include_camera_bottom_recordButton).performClick();
    }

    @Test
    public void shutterSavesTheWatermarkedPhotoWithItsAlbumRecordAndThumbnail() throws Exception {
        CameraActivity camera = CameraScreen.start(CameraScreen.ALL);
        SurfaceFragment fragment = camera.surfaceFragment;
        Drawable thumbBefore = fragment.albumImg.getDrawable();
        shutter(camera);
        List<ALbumBean> albums = CameraScreen.awaitAlbums(1);
        assertEquals(1, albums.size());
        assertEquals(0, albums.get(0).type);
        String path = albums.get(0).albumPath;
        Bitmap photo = BitmapFactory.decodeFile(path);
        int width = ScreenUtils.getScreenWidth();
        assertEquals(width, photo.getWidth());
        assertEquals(width * 4 / 3, photo.getHeight());

        // The watermark is drawn where it stands over the preview; above it the frame stays plain.
        View mark = fragment.waterMarkView;
        int[] markAt = new int[2];
        int[] containerAt = new int[2];
        mark.getLocationInWindow(markAt);
        fragment.watermarkContainRel.getLocationInWindow(containerAt);
        int left = markAt[0] - containerAt[0];
        int top = markAt[1] - containerAt[1];
        assertTrue(CameraScreen.nonGrey(photo, left, top, left + mark.getWidth(), top + mark.getHeight())
                > mark.getWidth() * mark.getHeight() / 4);
        assertEquals(0, CameraScreen.nonGrey(photo, 0, 0, photo.getWidth(), top - 4));

        assertEquals(path, SpUtils.getInstance().getString("key_album_imgpath"));
        assertNotSame(thumbBefore, fragment.albumImg.getDrawable());
        assertTrue(fragment.canTakePhoto);

        // A small copy goes to the upload bucket's folder of the day (the OSS stand-in keeps it
        // under the app's files).
        File day = new File(camera.getFilesDir(), "oss/oss-cn-beijing.aliyuncs.com/weixinzhangben/1picture/"
                + new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date()));
        Bitmap uploaded = null;
        for (int i = 0; i < 200 && uploaded == null; i++) {
            Thread.sleep(25);
            File[] found = day.listFiles((dir, name) -> name.matches("\\d+_p_.+\\.jpg"));
            if (found != null && found.length == 1) {
                uploaded = BitmapFactory.decodeFile(found[0].getPath());
            }
        }
        assertNotNull("nothing uploaded", uploaded);
        assertEquals(width, uploaded.getWidth());
        assertEquals(photo.getHeight(), uploaded.getHeight());
    }

    @Test
    public void topBarRatioDelayAndShutterSoundShapeTheShot() throws Exception {
        WatermarkPrefs.setTakeCameraVoice(true);
        CameraActivity camera = CameraScreen.start(CameraScreen.ALL);
        camera.findViewById(R.id.include_camera_top_ratioRel).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, CameraController.getInstance().ratioMode);
        assertEquals(1, SpUtils.getInstance().getInt("key_camera_ratio", 0));
        assertEquals(R.drawable.icon_cameraratio_9x16, shadowOf(camera.ratioImg.getDrawable()).getCreatedFromResId());

        camera.findViewById(R.id.include_camera_top_delayTakeRel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, camera.cameraSetTwoView.replayView.getVisibility());
        camera.findViewById(R.id.item_camera_tworeplay_1Rel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.icon_camerareplay_3, shadowOf(camera.delayTakeImg.getDrawable()).getCreatedFromResId());

        shutter(camera);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        TextView countdown = camera.surfaceFragment.delayText;
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertTrue(CameraScreen.awaitAlbums(0).isEmpty());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        List<ALbumBean> albums = CameraScreen.awaitAlbums(1);
        assertEquals(View.GONE, countdown.getVisibility());
        Bitmap photo = BitmapFactory.decodeFile(albums.get(0).albumPath);
        int width = ScreenUtils.getScreenWidth();
        assertEquals(width, photo.getWidth());
        assertEquals(width * 16 / 9, photo.getHeight());
        assertTrue(shadowOf(SoundPlayer.instance.soundPool).wasResourcePlayed(R.raw.tcvoice));
    }

    @Test
    public void saveOriginalAlsoKeepsThePlainFrame() throws Exception {
        WatermarkPrefs.setSaveOriginPicture(true);
        CameraActivity camera = CameraScreen.start(CameraScreen.ALL);
        shutter(camera);
        List<ALbumBean> albums = CameraScreen.awaitAlbums(2);
        assertEquals(2, albums.size());
        int plain = 0;
        for (ALbumBean album : albums) {
            Bitmap photo = BitmapFactory.decodeFile(album.albumPath);
            if (CameraScreen.nonGrey(photo, 0, 0, photo.getWidth(), photo.getHeight()) == 0) {
                plain++;
                assertTrue(album.albumPath, new File(album.albumPath).getName().contains("_o"));
            }
        }
        assertEquals(1, plain);
    }

    @Test
    public void customFileNameRenamesThePhotoBeforeItIsRecorded() throws Exception {
        WatermarkPrefs.setCustomFileName(true);
        CameraActivity camera = CameraScreen.start(CameraScreen.ALL);
        shutter(camera);
        for (int i = 0; i < 200 && camera.customFileNameView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, camera.customFileNameView.getVisibility());
        assertTrue(CameraScreen.awaitAlbums(0).isEmpty());
        String saved = camera.customFileNameView.filePath;

        camera.customFileNameView.contentEdit.setText("site visit");
        camera.customFileNameView.findViewById(R.id.view_buildedit_confirm).performClick();
        ShadowLooper.idleMainLooper();
        List<ALbumBean> albums = CameraScreen.awaitAlbums(1);
        String renamed = new File(new File(saved).getParent(), "site visit.jpg").getPath();
        assertEquals(renamed, albums.get(0).albumPath);
        assertTrue(new File(renamed).isFile());
        assertTrue(!new File(saved).exists());
        assertEquals(View.GONE, camera.customFileNameView.getVisibility());
    }

    @Test
    public void aFailedCaptureLeavesTheShutterReadyForTheNextPhoto() throws Exception {
        CameraActivity camera = CameraScreen.start(CameraScreen.ALL);
        ProcessCameraProvider.getInstance(camera).get().unbindAll();
        shutter(camera);
        ShadowLooper.idleMainLooper();
        assertTrue(camera.surfaceFragment.canTakePhoto);

        CameraController.getInstance().bindCamera();
        ShadowLooper.idleMainLooper();
        shutter(camera);
        assertEquals(1, CameraScreen.awaitAlbums(1).size());
    }
}
