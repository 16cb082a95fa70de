package app.util.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.FreshApp;

/**
 * Where pictures and videos are saved and how they are named.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPathUtilTest {

    @Before
    public void setUp() {
        FreshApp.reset();
    }

    @Test
    public void namesCarryThePrefixTheTimeAndTheWatermarkText() {
        assertTrue(MediaPathUtil.getPhotoFileName("Moment").matches("YLC_\\d{13}_Moment\\.jpg"));
        assertTrue(MediaPathUtil.getPhotoFileName(null).matches("YLC_\\d{13}\\.jpg"));
        assertTrue(MediaPathUtil.getOriginalPhotoFileName("Moment").matches("YLC_\\d{13}_o_Moment\\.jpg"));
        assertTrue(MediaPathUtil.getVideoFileName("").matches("YLC_\\d{13}\\.mp4"));
    }

    @Test
    public void aCustomFolderUnderDcimReceivesTheWorkAndAnUnusableOneFallsBack() throws Exception {
        String dcim = MediaPathUtil.getDcimDirectory();
        String camera = dcim + File.separator + "Camera";
        assertEquals(camera, MediaPathUtil.getSaveDirectory());
        assertNull(MediaPathUtil.getRelativeDirPath());

        MediaPathUtil.setSavedDirPref(dcim + "/Site/North");
        assertEquals("Site/North", MediaPathUtil.getRelativeDirPath());
        assertTrue(MediaPathUtil.getVideoPath(null).startsWith(dcim + "/Site/North/YLC_"));
        String saved = MediaPathUtil.saveWorkPicture(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), null, false);
        assertEquals(dcim + "/Site/North", new File(saved).getParent());

        MediaPathUtil.setSavedDirPref(camera);
        assertFalse(MediaPathUtil.isCustomDirSet());
        File plainFile = new File(dcim, "note.txt");
        assertTrue(plainFile.createNewFile());
        MediaPathUtil.setSavedDirPref(plainFile.getPath() + "/sub");
        assertEquals(camera, MediaPathUtil.getSaveDirectory());
    }
}
