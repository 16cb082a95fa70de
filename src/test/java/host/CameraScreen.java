package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.camera.CameraActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.database.dao.AlbumDao;

/**
 * The camera screen as a returning user opens it (consent given, database open), and the waits
 * and pixel checks that its photo and video jobs need.
 */
public final class CameraScreen {

    public static final String[] ALL = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO};

    private CameraScreen() {
    }

    /** Call after FreshApp.reset(); grants the permissions given. */
    public static CameraActivity start(String... permissions) {
        BaseApplication.initSdks();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return camera;
    }

    /** Runs the main looper until the album holds count records (the composer saves on a worker). */
    public static List<ALbumBean> awaitAlbums(int count) throws InterruptedException {
        for (int i = 0; i < 400 && albums().size() < count; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        return albums();
    }

    private static List<ALbumBean> albums() {
        List<ALbumBean> albums = AlbumDao.getAlbums();
        return albums == null ? Collections.<ALbumBean>emptyList() : albums;
    }

    /** Pixels in the rectangle that are far from the stand-in camera's plain grey frame. */
    public static int nonGrey(Bitmap bitmap, int left, int top, int right, int bottom) {
        int count = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                int c = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(c) - 0x80) + Math.abs(Color.green(c) - 0x80) + Math.abs(Color.blue(c) - 0x80) > 48) {
                    count++;
                }
            }
        }
        return count;
    }
}
