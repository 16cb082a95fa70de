package com.melvevel.project.ui.pictureedit;

import static host.TestMedia.await;
import static host.TestMedia.changed;
import static host.TestMedia.ffmpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.pictureedit.fragment.SelectPictureFragment;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.database.dao.AlbumDao;
import app.util.SpUtils;
import host.TestMedia;


/**
 * Editing the device's own pictures and videos: pick from the gallery, keep the selected
 * watermark, save; pictures are drawn on, videos go through FFmpeg; the gallery comes in pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureVideoEditActivityTest {

    @Before
    public void setUp() {
        TestMedia.mountGallery();
    }

    @Test
    public void picksAPictureAndSavesItWatermarked() throws Exception {
        String source = TestMedia.addImage("DCIM/Camera", "a.jpg", 800, 600, 11, 100);
        TestMedia.addImage("Pictures/Shots", "b.jpg", 80, 60, 22, 200);
        PictureVideoEditActivity edit = Robolectric.buildActivity(PictureVideoEditActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        edit.findViewById(R.id.activity_pictureedit_addPictureBtn).performClick();
        SelectPictureFragment picker = edit.selectPictureFragment;
        await(() -> picker.folderPicker != null && picker.adapter.getItemCount() == 2);
        assertEquals("全部图片(2)", picker.albumNameText.getText().toString());
        // The camera album: all, then the newest album first.
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.fragment_selectpicture_albumNameLinear).performClick();
        assertTrue(picker.folderPicker.popupWindow.isShowing());
        ListView albums = picker.folderPicker.popupWindow.getContentView().findViewById(R.id.popwindow_album_list);
        albums.performItemClick(null, 2, 2);
        RecyclerView grid = picker.recyclerView;
        await(() -> picker.adapter.getItemCount() == 1 && grid.findViewHolderForAdapterPosition(0) != null);
        assertEquals(source, picker.adapter.getPictures().get(0).albumPath);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_selectpicture_selectRel).performClick();
        assertEquals("1/10", picker.numText.getText().toString());
        edit.findViewById(R.id.fragment_selectpicture_bottomRel).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, edit.selectPictureFrame.getVisibility());
        assertEquals("(1/10)", edit.albumNumText.getText().toString());

        edit.findViewById(R.id.activity_pictureedit_confirmBtn).performClick();
        assertEquals(View.VISIBLE, edit.progressRel.getVisibility());
        await(() -> edit.progressRel.getVisibility() == View.GONE);
        List<ALbumBean> saves = AlbumDao.getAlbums();
        assertEquals(1, saves.size());
        String saved = saves.get(0).albumPath;
        assertEquals(saved, SpUtils.getInstance().getString("key_album_imgpath"));
        Bitmap in = BitmapFactory.decodeFile(source);
        Bitmap out = BitmapFactory.decodeFile(saved);
        assertEquals(800, out.getWidth());
        assertEquals(600, out.getHeight());
        // The default watermark sits at the bottom left; the rest of the picture is untouched.
        assertTrue(changed(in, out, new Rect(0, 300, 400, 600)) > 100);
        assertEquals(0, changed(in, out, new Rect(600, 0, 800, 300)));
    }

    @Test
    public void savesSeveralPicturesOfEachShapeWithTheWeatherWatermark() throws Exception {
        // Landscape larger than the screen, and two portraits no wider than it (drawn at the
        // screen's width, so the overlays need no scaling).
        TestMedia.addImage("DCIM/Camera", "a.jpg", 1600, 1200, 11, 100);
        TestMedia.addImage("DCIM/Camera", "b.jpg", 240, 320, 11, 200);
        TestMedia.addImage("DCIM/Camera", "c.jpg", 180, 320, 11, 300);
        SpUtils.getInstance().putString("key_watermark_tag_selected", "Weather");
        PictureVideoEditActivity edit = Robolectric.buildActivity(PictureVideoEditActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        edit.findViewById(R.id.activity_pictureedit_addPictureBtn).performClick();
        SelectPictureFragment picker = edit.selectPictureFragment;
        RecyclerView grid = picker.recyclerView;
        await(() -> picker.adapter.getItemCount() == 3);
        for (int i = 0; i < 3; i++) {
            int row = i;
            await(() -> grid.findViewHolderForAdapterPosition(row) != null);
            grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_selectpicture_selectRel).performClick();
        }
        edit.findViewById(R.id.fragment_selectpicture_videoText).performClick();
        await(() -> picker.videoSelectFragment.progressRel.getVisibility() == View.GONE);
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(picker.isVideoShown());
        assertEquals("3/10", picker.numText.getText().toString());
        edit.findViewById(R.id.fragment_selectpicture_bottomRel).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("(3/10)", edit.albumNumText.getText().toString());

        edit.findViewById(R.id.activity_pictureedit_confirmBtn).performClick();
        await(() -> edit.progressRel.getVisibility() == View.GONE);
        List<ALbumBean> saves = AlbumDao.getAlbums();
        assertEquals(3, saves.size());
        for (ALbumBean save : saves) {
            assertTrue(save.albumPath, new File(save.albumPath).length() > 0);
        }
    }

    @Test
    public void pickerLoadsTheNextPageWhenScrolledToTheEnd() throws Exception {
        // 62 pictures: the 60 newest fill page 1, the two oldest come with page 2.
        String oldest = TestMedia.addImage("DCIM/Camera", "p0.jpg", 8, 8, 11, 100);
        for (int i = 1; i <= 61; i++) {
            TestMedia.addImage("DCIM/Camera", "p" + i + ".jpg", 8, 8, 11, 100 + i);
        }
        PictureVideoEditActivity edit = Robolectric.buildActivity(PictureVideoEditActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        edit.findViewById(R.id.activity_pictureedit_addPictureBtn).performClick();
        SelectPictureFragment picker = edit.selectPictureFragment;
        await(() -> picker.folderPicker != null && picker.adapter.getItemCount() >= 60);
        assertEquals("全部图片(62)", picker.albumNameText.getText().toString());
        RecyclerView grid = picker.recyclerView;
        await(() -> {
            grid.scrollBy(0, 10000);
            return picker.adapter.getItemCount() >= 62;
        });
        Set<String> paths = new HashSet<>();
        for (PictureBean picture : picker.adapter.getPictures()) {
            paths.add(picture.albumPath);
        }
        assertEquals(62, picker.adapter.getItemCount());
        assertEquals(62, paths.size());
        assertEquals(oldest, picker.adapter.getPictures().get(61).albumPath);
    }

    @Test
    public void picksAVideoAndExportsItWatermarkedThroughFfmpeg() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        ffmpeg("-f", "lavfi", "-i", "color=c=blue:size=320x240:rate=10", "-t", "2", "-pix_fmt", "yuv420p", clip.getPath());
        PictureVideoEditActivity edit = export(clip, "320", "240", "0", "2000");
        assertEquals("100%", edit.progressText.getText().toString());
        List<ALbumBean> albums = AlbumDao.getAlbums();
        assertEquals(1, albums.get(0).type);
        String saved = albums.get(0).albumPath;
        assertTrue(saved.endsWith(".mp4"));
        Bitmap in = firstFrame(clip.getPath());
        Bitmap out = firstFrame(saved);
        assertEquals(320, out.getWidth());
        assertEquals(240, out.getHeight());
        assertTrue(changed(in, out, new Rect(0, 120, 160, 240)) > 20);
        assertEquals(0, changed(in, out, new Rect(240, 0, 320, 120)));
    }

    @Test
    public void aClipShorterThanASecondIsExported() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        ffmpeg("-f", "lavfi", "-i", "color=c=blue:size=320x240:rate=10", "-t", "0.5", "-pix_fmt", "yuv420p", clip.getPath());
        export(clip, "320", "240", "0", "500");
        assertEquals(320, firstFrame(AlbumDao.getAlbums().get(0).albumPath).getWidth());
    }

    @Test
    public void aPortraitVideoLargerThanTheScreenKeepsItsWatermarkInTheFrame() throws Exception {
        // 1920x1080 stored, shown turned by 90 degrees, as phones record upright videos.
        File plain = File.createTempFile("plain", ".mp4");
        ffmpeg("-f", "lavfi", "-i", "color=c=blue:size=1920x1080:rate=10", "-t", "1", "-pix_fmt", "yuv420p", plain.getPath());
        File clip = File.createTempFile("clip", ".mp4");
        ffmpeg("-i", plain.getPath(), "-c", "copy", "-metadata:s:v:0", "rotate=90", clip.getPath());
        export(clip, "1920", "1080", "90", "1000");
        Bitmap out = firstFrame(AlbumDao.getAlbums().get(0).albumPath);
        assertEquals(320, out.getWidth());
        assertEquals(568, out.getHeight());
        Bitmap in = Bitmap.createBitmap(320, 568, Bitmap.Config.ARGB_8888);
        in.eraseColor(out.getPixel(300, 10));
        assertTrue(changed(in, out, new Rect(0, 400, 160, 568)) > 20);
        assertEquals(0, changed(in, out, new Rect(240, 0, 320, 200)));
    }

    /** Puts the clip in the gallery, picks it in the editor and exports it with the watermark. */
    private static PictureVideoEditActivity export(File clip, String width, String height, String rotation,
                                                   String duration) throws Exception {
        String source = TestMedia.addVideo("DCIM/Camera", "v.mp4", clip, Integer.parseInt(width),
                Integer.parseInt(height), 11, 100);
        // What the device's media framework reads from the file.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, width);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, height);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, rotation);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
        PictureVideoEditActivity edit = Robolectric.buildActivity(PictureVideoEditActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        edit.findViewById(R.id.activity_pictureedit_addPictureBtn).performClick();
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.fragment_selectpicture_videoText).performClick();
        RecyclerView grid = edit.selectPictureFragment.videoSelectFragment.recyclerView;
        await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_selectvideo_selectRel).performClick();
        edit.findViewById(R.id.fragment_selectvideo_sureBtnRel).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, edit.mode);
        assertEquals(source, edit.editVideoFragment.picture.albumPath);

        edit.findViewById(R.id.activity_pictureedit_confirmBtn).performClick();
        assertEquals(View.VISIBLE, edit.progressRel.getVisibility());
        await(() -> edit.progressRel.getVisibility() == View.GONE);
        return edit;
    }

    private static Bitmap firstFrame(String video) throws Exception {
        File frame = File.createTempFile("frame", ".png");
        ffmpeg("-i", video, "-frames:v", "1", frame.getPath());
        return BitmapFactory.decodeFile(frame.getPath());
    }
}
