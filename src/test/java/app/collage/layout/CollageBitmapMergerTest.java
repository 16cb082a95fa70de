package app.collage.layout;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.melvevel.project.data.info.PictureBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtils;
import host.FreshApp;
import host.TestMedia;

/**
 * Collage sizes without header and footer: 1.5 screen widths wide; stacked pictures keep their
 * aspect; grid rows round up, with 3:4 or 9:16 cells.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageBitmapMergerTest {

    @Test
    public void sizesFollowTheLayoutAndTheCellRatio() throws Exception {
        List<PictureBean> pictures = pictures(7);
        CollageBitmapMerger merger = new CollageBitmapMerger();
        int width = (int) (ScreenUtils.getScreenWidth() * 1.5f);

        Bitmap stacked = merger.drawVertical(null, null, null, pictures.subList(0, 2));
        assertEquals(width, stacked.getWidth());
        assertEquals(2 * Math.round(width * 0.75f), stacked.getHeight(), 2);

        // Five pictures in two columns take three rows.
        assertEquals((int) (3 * (width / 2f * 4 / 3)), merger.drawTwoColumns(null, null, null, pictures.subList(0, 5), 0).getHeight());
        assertEquals((int) (3 * (width / 2f * 16 / 9)), merger.drawTwoColumns(null, null, null, pictures.subList(0, 5), 1).getHeight());
        // Seven in three columns take three rows, six take two.
        assertEquals((int) (3 * (width / 3f * 4 / 3)), merger.drawThreeColumns(null, null, null, pictures, 0).getHeight());
        assertEquals((int) (2 * (width / 3f * 4 / 3)), merger.drawThreeColumns(null, null, null, pictures.subList(0, 6), 0).getHeight());
    }

    @Test
    public void aPictureWhoseFileIsGoneIsLeftOutOrLeavesItsCellWhite() throws Exception {
        List<PictureBean> pictures = pictures(3);
        new File(pictures.get(1).albumPath).delete();
        CollageBitmapMerger merger = new CollageBitmapMerger();
        int width = (int) (ScreenUtils.getScreenWidth() * 1.5f);

        assertEquals(2 * Math.round(width * 0.75f), merger.drawVertical(null, null, null, pictures).getHeight(), 2);
        Bitmap twoColumns = merger.drawTwoColumns(null, null, null, pictures, 0);
        assertEquals(Color.WHITE, twoColumns.getPixel(width * 3 / 4, twoColumns.getHeight() / 4));
        Bitmap threeColumns = merger.drawThreeColumns(null, null, null, pictures, 0);
        assertEquals(Color.WHITE, threeColumns.getPixel(width / 2, threeColumns.getHeight() / 2));
    }

    /** count green 400x300 pictures in the gallery of a fresh app. */
    private static List<PictureBean> pictures(int count) throws Exception {
        FreshApp.reset();
        List<PictureBean> pictures = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PictureBean bean = new PictureBean();
            bean.albumPath = TestMedia.writeJpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), i + ".jpg"), 400, 300, 0xff00ff00);
            pictures.add(bean);
        }
        return pictures;
    }
}
