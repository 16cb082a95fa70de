package media.library.core.query;

import static host.TestMedia.await;
import static org.junit.Assert.assertEquals;

import com.melvevel.project.picture.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import host.FreshApp;
import host.TestMedia;

/**
 * The picker's paging over MediaStore: pages numbered from 1, newest first, bucket -1 for every
 * album, and whether a later page holds more.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaLoaderTest {

    @Test
    public void pagesFromOneNewestFirstWithBucketMinusOneForAll() throws Exception {
        FreshApp.reset();
        String[] camera = new String[3];
        String[] shots = new String[2];
        for (int i = 0; i < 3; i++) {
            camera[i] = TestMedia.addImage("DCIM/Camera", "c" + i + ".jpg", 8, 8, 11, 100 + 2 * i);
        }
        for (int i = 0; i < 2; i++) {
            shots[i] = TestMedia.addImage("Pictures/Shots", "s" + i + ".jpg", 8, 8, 22, 101 + 2 * i);
        }
        MediaLoader loader = new MediaLoader(RuntimeEnvironment.getApplication(), new QueryOptions());

        assertEquals(List.of(camera[2], shots[1], "more"), load(loader, -1, 1, 2));
        assertEquals(List.of(camera[0]), load(loader, -1, 3, 2));
        assertEquals(List.of(), load(loader, -1, 4, 2));
        assertEquals(List.of(shots[1], shots[0]), load(loader, 22, 1, 60));
    }

    /** The page's file paths, then "more" when a later page holds more. */
    private static List<String> load(MediaLoader loader, long bucket, int page, int size) throws Exception {
        List<String> paths = new ArrayList<>();
        List<Boolean> done = new ArrayList<>();
        loader.loadPageMedia(bucket, page, size, (media, more) -> {
            for (LocalMedia m : media) {
                paths.add(m.getRealPath());
            }
            if (more) {
                paths.add("more");
            }
            done.add(true);
        });
        await(() -> !done.isEmpty());
        return paths;
    }
}
