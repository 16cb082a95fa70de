package com.melvevel.project.ui.preview;

import static host.TestMedia.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.ALbumBean;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.database.AppDatabase;
import app.database.dao.AlbumDao;
import app.util.SpUtils;
import host.FreshApp;
import host.TestMedia;

/**
 * The album of taken photos and videos: pages from the album table, share, delete, the
 * multi-select screen with its big view, the video player, text on a picture and the VIP-only
 * watermark removal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewActivityTest {

    private String picture;
    private String video;

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
        AppDatabase.initDatabase((BaseApplication) RuntimeEnvironment.getApplication());
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("album");
        picture = TestMedia.writeJpeg(new File(dir, "photo.jpg"), 640, 480, 0xff3366cc);
        video = new File(dir, "clip.mp4").getAbsolutePath();
        new FileOutputStream(video).close();
        AlbumDao.addCameraAlbum(picture);
        Thread.sleep(5);
        AlbumDao.addVideoAlbum(video);
    }

    @Test
    public void showsSharesAndDeletesTheAlbum() throws Exception {
        // Something that receives shared pictures and videos.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        filter.addDataType("video/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName receiver = new ComponentName("other.app", "other.app.Receive");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(receiver);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(receiver, filter);

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertEquals(2, preview.adapter.getCount());
        assertEquals(View.GONE, preview.emptyView.getVisibility());
        // Newest first: the video, which offers no text or watermark removal.
        assertEquals(video, preview.adapter.albums.get(0).albumPath);
        assertEquals(View.GONE, preview.addTextLinear.getVisibility());
        assertEquals(video, SpUtils.getInstance().getString("key_album_imgpath"));

        preview.findViewById(R.id.activity_preview_share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals("video/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertEquals(new File(video).getName(), ((Uri) ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        ShadowLooper.idleMainLooper();
        preview.viewPager.setCurrentItem(1);
        assertEquals(View.VISIBLE, preview.addTextLinear.getVisibility());
        preview.findViewById(R.id.activity_preview_share).performClick();
        chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.wmedit.camera.fileProvider", stream.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        ShadowLooper.idleMainLooper();
        preview.findViewById(R.id.activity_preview_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(picture).exists());
        List<ALbumBean> left = AlbumDao.getAlbums();
        assertEquals(1, left.size());
        assertEquals(video, left.get(0).albumPath);
        assertEquals(1, preview.adapter.getCount());
    }

    @Test
    public void moreScreenDeletesFromTheBigViewAndBySelectingAll() {
        PictureMoreActivity more = Robolectric.buildActivity(PictureMoreActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView grid = more.imageSelectFragment.recyclerView;
        assertEquals(2, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_imageselect_image).performClick();
        assertTrue(more.imageSelectFragment.isBigImageShowing());
        more.findViewById(R.id.fragment_imagebig_deleteImg).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(video).exists());
        assertEquals(1, AlbumDao.getAlbums().size());
        assertEquals(1, more.imageSelectFragment.bigFragment.adapter.getCount());
        more.findViewById(R.id.fragment_imagebig_cancelImg).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(more.imageSelectFragment.isBigImageShowing());

        more.findViewById(R.id.activity_picturemore_deleteImg).performClick();
        ShadowLooper.idleMainLooper();
        more.findViewById(R.id.activity_picturemore_selectAllIcon).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1", more.numText.getText().toString());
        more.findViewById(R.id.activity_picturemore_topRightRel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(picture).exists());
        assertTrue(AlbumDao.getAlbums().isEmpty());
        assertEquals(View.VISIBLE, more.imageSelectFragment.emptyView.getVisibility());
    }

    @Test
    public void videoPlayerPlaysThePath() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class).putExtra("videoPath", video);
        VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
        ShadowVideoView shadow = shadowOf(player.videoView);
        assertEquals(video, shadow.getVideoPath());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
    }

    @Test
    public void addsTextOnThePictureAsANewPicture() throws Exception {
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        preview.viewPager.setCurrentItem(1);
        preview.findViewById(R.id.activity_preview_addText).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, preview.addTextContainer.getVisibility());
        preview.addTextFragment.editText.setText("WORKSITE 7");
        preview.findViewById(R.id.fragment_addtext_confirm).performClick();
        ShadowLooper.idleMainLooper();
        preview.findViewById(R.id.fragment_addtext_confirm).performClick();
        await(() -> preview.addTextContainer.getVisibility() == View.GONE);
        List<ALbumBean> albums = AlbumDao.getAlbums();
        assertEquals(3, albums.size());
        Bitmap in = BitmapFactory.decodeFile(picture);
        Bitmap out = BitmapFactory.decodeFile(albums.get(0).albumPath);
        assertEquals(640, out.getWidth());
        assertEquals(480, out.getHeight());
        // The text, placed at the picture's centre, is saved at its centre.
        assertTrue(TestMedia.changed(in, out, new Rect(0, 200, 640, 280)) > 10);
        assertEquals(0, TestMedia.changed(in, out, new Rect(0, 0, 640, 200)));
        assertEquals(0, TestMedia.changed(in, out, new Rect(0, 280, 640, 480)));
    }

    @Test
    public void removingTheWatermarkIsForVipOnlyAndSavesTheCroppedPart() throws Exception {
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        preview.viewPager.setCurrentItem(1);
        preview.findViewById(R.id.activity_preview_removeWMText).performClick();
        Intent intent = shadowOf(preview).getNextStartedActivity();
        assertEquals(picture, intent.getStringExtra("picturePath"));
        RemoveWMActivity notVip = Robolectric.buildActivity(RemoveWMActivity.class, intent).setup().get();
        assertTrue(notVip.isFinishing());

        // A VIP record, as a purchase would store it.
        SpUtils.getInstance().putLong("key_viputil_viptime", System.currentTimeMillis() + 3600_000L);
        RemoveWMActivity remove = Robolectric.buildActivity(RemoveWMActivity.class, intent).setup().get();
        assertFalse(remove.isFinishing());
        cropToTopHalf(remove, 640, 480);
        remove.findViewById(R.id.activity_removewm_removeWatermarkBtn).performClick();
        await(remove::isFinishing);
        List<ALbumBean> albums = AlbumDao.getAlbums();
        assertEquals(3, albums.size());
        Bitmap cropped = BitmapFactory.decodeFile(albums.get(0).albumPath);
        assertEquals(640, cropped.getWidth());
        assertEquals(240, cropped.getHeight(), 2);

        // Leaving the screen while a large picture's crop still runs: the cut part is saved all the
        // same.
        intent.putExtra("picturePath", TestMedia.writeJpeg(new File(new File(picture).getParentFile(), "large.jpg"), 6000, 4000, 0xff3366cc));
        ActivityController<RemoveWMActivity> leaving = Robolectric.buildActivity(RemoveWMActivity.class, intent).setup();
        cropToTopHalf(leaving.get(), 6000, 4000);
        leaving.get().findViewById(R.id.activity_removewm_removeWatermarkBtn).performClick();
        leaving.pause().stop().destroy();
        await(() -> AlbumDao.getAlbums().size() == 4);
    }

    /** Drags the bottom edge of the crop window up to the middle of the picture. */
    private static void cropToTopHalf(RemoveWMActivity remove, int width, int height) {
        RectF shown = new RectF(0, 0, width, height);
        remove.cropImageView.getImageMatrix().mapRect(shown);
        float x = shown.centerX() + remove.cropImageView.getPaddingLeft();
        float bottom = shown.bottom + remove.cropImageView.getPaddingTop();
        drag(remove.cropImageView, x, bottom, bottom - shown.height() / 2);
    }

    private static void drag(View view, float x, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, toY, 0));
    }
}
