package app.util.camera;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.compose.WatermarkPrefs;
import app.util.ScreenUtils;
import host.FreshApp;

/**
 * The definition and ratio settings decide the size the camera captures (in the sensor's
 * landscape orientation).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraControllerTest {

    private final LifecycleOwner owner = new LifecycleOwner() {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    };

    @Before
    public void setUp() {
        FreshApp.reset();
    }

    private Bitmap shoot(int definition, int ratioMode) {
        WatermarkPrefs.setDefinitionType(definition);
        CameraController controller = CameraController.getInstance();
        controller.ratioMode = ratioMode;
        Application app = RuntimeEnvironment.getApplication();
        controller.init(app, owner, new PreviewView(app));
        controller.bindCamera();
        ShadowLooper.idleMainLooper();
        final Bitmap[] shot = new Bitmap[1];
        controller.takePicture(new CameraController.PictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap) {
                shot[0] = bitmap;
            }
        });
        ShadowLooper.idleMainLooper();
        return shot[0];
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
        bitmap.recycle();
    }

    @Test
    public void definitionAndRatioSetTheCaptureSize() {
        int screen = ScreenUtils.getScreenWidth();
        assertSize(screen * 16 / 9, screen, shoot(0, 1));
        assertSize(2592, 1944, shoot(1, 0));
        assertSize(3840, 2160, shoot(1, 1));
        // The highest definition takes the largest frame the camera offers.
        assertSize(4000, 3000, shoot(3, 0));
    }
}
