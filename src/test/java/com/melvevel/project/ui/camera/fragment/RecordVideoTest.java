package com.melvevel.project.ui.camera.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.camera.CameraActivity;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import host.CameraScreen;
import host.FreshApp;

/**
 * Recording a video: switch to video, record, stop; the video file carries the watermark and the
 * album records it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordVideoTest {

    @Before
    public void setUp() {
        FreshApp.reset();
    }

    @Test
    public void recordAndStopSavesTheWatermarkedVideo() throws Exception {
        CameraActivity camera = CameraScreen.start(CameraScreen.ALL);
        SurfaceFragment fragment = camera.surfaceFragment;
        camera.findViewById(R.id.include_camera_bottom_videoText).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(fragment.cameraView);
        final File[] taken = new File[1];
        fragment.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onVideoTaken(VideoResult result) {
                taken[0] = result.getFile();
            }
        });

        View record = camera.findViewById(R.id.include_camera_bottom_recordButton);
        record.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(fragment.recording);
        assertEquals(View.GONE, camera.topSet.getVisibility());
        assertEquals("00:02", fragment.videoTimeText.getText().toString());
        record.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, camera.topSet.getVisibility());

        List<ALbumBean> albums = CameraScreen.awaitAlbums(1);
        assertEquals(1, albums.get(0).type);
        for (int i = 0; i < 200 && taken[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(albums.get(0).albumPath, taken[0].getPath());
        assertTrue("the video goes to the gallery",
                ShadowMediaScannerConnection.getSavedPaths().contains(taken[0].getPath()));

        // A frame from the middle: the watermark stands over the bottom of the plain frame.
        File still = new File(taken[0].getParent(), "still.png");
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-ss", "1.5", "-i",
                taken[0].getPath(), "-frames:v", "1", still.getPath()).redirectErrorStream(true).start();
        assertEquals(0, ffmpeg.waitFor());
        Bitmap frame = BitmapFactory.decodeFile(still.getPath());
        int height = frame.getHeight();
        assertEquals(frame.getWidth() * 4 / 3, height);
        assertEquals(0, CameraScreen.nonGrey(frame, 0, 0, frame.getWidth(), height / 2));
        assertTrue(CameraScreen.nonGrey(frame, 0, height * 3 / 4, frame.getWidth(), height) > frame.getWidth() * height / 16);
    }
}
