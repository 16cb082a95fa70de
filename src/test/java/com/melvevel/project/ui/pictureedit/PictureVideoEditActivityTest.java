package com.melvevel.project.ui.pictureedit;

import static host.TestMedia.await;
import static host.TestMedia.changed;
import static host.TestMedia.ffmpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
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
        String source = TestMedia.addVideo("DCIM/Camera", "v.mp4", clip, 320, 240, 11, 100);
        // What the device's media framework reads from the file.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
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
        assertEquals("100%", edit.progressText.getText().toString());
        List<ALbumBean> albums = AlbumDao.getAlbums();
        assertEquals(1, albums.get(0).type);
        String saved = albums.get(0).albumPath;
        assertTrue(saved.endsWith(".mp4"));
        File frames = File.createTempFile("frame", ".png");
        ffmpeg("-i", clip.getPath(), "-frames:v", "1", frames.getPath());
        Bitmap in = BitmapFactory.decodeFile(frames.getPath());
        ffmpeg("-i", saved, "-frames:v", "1", frames.getPath());
        Bitmap out = BitmapFactory.decodeFile(frames.getPath());
        assertEquals(320, out.getWidth());
        assertEquals(240, out.getHeight());
        assertTrue(changed(in, out, new Rect(0, 120, 160, 240)) > 20);
        assertEquals(0, changed(in, out, new Rect(240, 0, 320, 120)));
    }
}
