package app.network.oss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.melvevel.project.app.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import host.FreshApp;

/**
 * Saved photos (each camera shot; collages as "pingtu"; shares as "share") and the first frame of
 * an edited video ("videoedit") go to the bucket as small JPEGs, each kind in its folder.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadSchedulerTest {

    @Before
    public void setUp() {
        FreshApp.reset();
    }

    @Test
    public void photosAndVideoFramesLandInTheirFolders() throws Exception {
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File photo = new File(BaseApplication.instance.getFilesDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        String video = new File(BaseApplication.instance.getFilesDir(), "clip.mp4").getPath();
        ShadowMediaMetadataRetriever.addFrame(video, 1, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));

        UploadScheduler.uploadPhotoAsync(photo.getPath(), null);
        UploadScheduler.uploadPhotoAsync(photo.getPath(), UploadScheduler.KEY_PINGTU_NAME);
        UploadScheduler.uploadPhotoAsync(photo.getPath(), "share");
        UploadScheduler.uploadVideoFrameAsync(video, UploadScheduler.KEY_VIDEOEEDIT_NAME);
        UploadScheduler.uploadPhotoAsync("", null);

        File day = new File(BaseApplication.instance.getFilesDir(), "oss/oss-cn-beijing.aliyuncs.com/weixinzhangben/1picture/"
                + new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date()));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 200 && names.size() < 4; i++) {
            Thread.sleep(25);
            try (Stream<Path> files = day.exists() ? Files.walk(day.toPath()) : Stream.empty()) {
                names = files.filter(f -> f.toFile().length() > 0 && f.toString().endsWith(".jpg"))
                        .map(f -> day.toPath().relativize(f).toString()).collect(Collectors.toList());
            }
        }
        assertEquals(names.toString(), 4, names.size());
        assertTrue(names.toString(), names.stream().anyMatch(n -> n.matches("\\d+_p_1\\.0\\.jpg")));
        assertTrue(names.toString(), names.stream().anyMatch(n -> n.matches("000000pingtu/\\d+_p_1\\.0_pingtu\\.jpg")));
        assertTrue(names.toString(), names.stream().anyMatch(n -> n.matches("000000share/\\d+_p_1\\.0_share\\.jpg")));
        assertTrue(names.toString(), names.stream().anyMatch(n -> n.matches("000000videoedit/\\d+_v_1\\.0_videoedit\\.jpg")));
        for (String name : names) {
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(new File(day, name).getPath(), size);
            assertEquals(name, name.contains("_v_") ? 32 : 64, size.outWidth);
            byte[] bytes = Files.readAllBytes(new File(day, name).toPath());
            assertEquals(name, 0xFFD8, (bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF);
        }
    }
}
