package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.melvevel.project.app.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.database.dao.AlbumDao;
import app.util.camera.CameraController;
import host.CameraScreen;
import host.FreshApp;

/**
 * The composer's branches: the front camera's mirror, and the "Empty" watermark that saves the
 * frame as it is unless a logo is to be drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoComposerTest {

    private final String[] saved = new String[1];

    @Before
    public void setUp() {
        FreshApp.reset();
        BaseApplication.initSdks();
        PhotoComposer.getInstance().setListener(new PhotoComposer.SaveCallback() {
            @Override
            public void onSaved(String filePath) {
                saved[0] = filePath;
            }
        });
    }

    @Test
    public void onlyTheFrontCameraWithMirroringOnIsMirrored() {
        Bitmap frame = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        frame.setPixel(0, 0, Color.RED);
        CameraController.getInstance().cameraId = 1;
        WatermarkPrefs.setMirrorPicture(true);
        assertEquals(Color.RED, PhotoComposer.getInstance().rotateBitmap(frame, 0, 0).getPixel(3, 0));
        WatermarkPrefs.setMirrorPicture(false);
        assertEquals(Color.RED, PhotoComposer.getInstance().rotateBitmap(frame, 0, 0).getPixel(0, 0));
        CameraController.getInstance().cameraId = 0;
        WatermarkPrefs.setMirrorPicture(true);
        assertEquals(Color.RED, PhotoComposer.getInstance().rotateBitmap(frame, 0, 0).getPixel(0, 0));
    }

    @Test
    public void aSidewaysFrontCameraShotIsMirroredOnce() {
        Bitmap frame = grey();
        new Canvas(frame).drawRect(0, 0, 400, 150, redPaint());
        CameraController.getInstance().cameraId = 1;
        CameraController.getInstance().rotationDegrees = 0;
        WatermarkPrefs.setMirrorPicture(true);
        WatermarkPrefs.setShowLogoWatermark(false);
        PhotoComposer.getInstance().setAlbumName("Empty");
        PhotoComposer.getInstance().saveScreenshot(frame, 270, 0, new View(RuntimeEnvironment.getApplication()));
        // Turned a quarter, the red top half is the right half; mirrored, it is the left.
        Bitmap shot = BitmapFactory.decodeFile(saved[0]);
        assertEquals(140 * 400, CameraScreen.nonGrey(shot, 0, 0, 140, 400));
        assertEquals(0, CameraScreen.nonGrey(shot, 160, 0, 300, 400));
    }

    private static Paint redPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        return paint;
    }

    @Test
    public void emptyWatermarkSavesThePlainFrameUnlessALogoIsShown() throws Exception {
        PhotoComposer composer = PhotoComposer.getInstance();
        composer.setAlbumName("Empty");
        View overlay = new View(RuntimeEnvironment.getApplication());
        overlay.setBackgroundColor(Color.RED);
        overlay.layout(0, 0, 40, 40);

        WatermarkPrefs.setShowLogoWatermark(false);
        composer.saveScreenshot(grey(), 0, 0, overlay);
        Bitmap plain = BitmapFactory.decodeFile(saved[0]);
        assertEquals(0, CameraScreen.nonGrey(plain, 0, 0, plain.getWidth(), plain.getHeight()));
        assertEquals(saved[0], AlbumDao.getAlbums().get(0).albumPath);

        saved[0] = null;
        WatermarkPrefs.setShowLogoWatermark(true);
        composer.saveScreenshot(grey(), 0, 0, overlay);
        for (int i = 0; i < 200 && saved[0] == null; i++) {
            Thread.sleep(50);
        }
        Bitmap composed = BitmapFactory.decodeFile(saved[0]);
        assertTrue(CameraScreen.nonGrey(composed, 0, 0, composed.getWidth(), composed.getHeight()) > 0);
    }

    private static Bitmap grey() {
        Bitmap frame = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF808080);
        return frame;
    }
}
