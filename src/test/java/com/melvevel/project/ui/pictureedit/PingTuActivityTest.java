package com.melvevel.project.ui.pictureedit;

import static host.TestMedia.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.db.ALbumBean;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.database.dao.AlbumDao;
import app.util.SpUtils;
import host.TestMedia;

/**
 * The collage: pictures picked from the gallery, laid out in two columns under the theme's header
 * and over its footer, merged into one saved picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PingTuActivityTest {

    @Before
    public void setUp() {
        TestMedia.mountGallery();
    }

    @Test
    public void mergesThePickedPicturesIntoOneCollage() throws Exception {
        for (int i = 0; i < 3; i++) {
            TestMedia.addImage("DCIM/Camera", "p" + i + ".jpg", 400, 300, 11, 100 + i);
        }
        PingTuActivity pingTu = Robolectric.buildActivity(PingTuActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pingTu.findViewById(R.id.view_title_addBtn).performClick();
        RecyclerView grid = pingTu.selectPictureFragment.recyclerView;
        await(() -> grid.findViewHolderForAdapterPosition(2) != null);
        for (int i = 0; i < 3; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_selectpicture_selectRel).performClick();
            ShadowLooper.idleMainLooper();
        }
        pingTu.findViewById(R.id.fragment_selectpicture_bottomRel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, pingTu.selectPictureFrame.getVisibility());
        assertEquals(3, pingTu.contentAdapter.pictures.size());
        pingTu.findViewById(R.id.activity_pingtu_shuangpaiLinear).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pingTu.contentAdapter.getSpanCount());

        pingTu.findViewById(R.id.view_title_confirmBtn).performClick();
        assertEquals(View.VISIBLE, pingTu.progressRel.getVisibility());
        await(() -> pingTu.progressRel.getVisibility() == View.GONE);
        List<ALbumBean> albums = AlbumDao.getAlbums();
        assertEquals(1, albums.size());
        assertEquals(albums.get(0).albumPath, SpUtils.getInstance().getString("key_album_imgpath"));
        assertEquals(View.VISIBLE, pingTu.edPreviewView.getVisibility());
        assertTrue(pingTu.contentAdapter.pictures.isEmpty());
        // Two columns: pictures 1 and 3 down the left, picture 2 alone on the right.
        Bitmap collage = BitmapFactory.decodeFile(albums.get(0).albumPath);
        assertEquals(2, bluePictures(collage, collage.getWidth() / 4));
        assertEquals(1, bluePictures(collage, collage.getWidth() * 3 / 4));
    }

    /** The blue pictures met going down the column x. */
    private static int bluePictures(Bitmap collage, int x) {
        int count = 0;
        boolean inside = false;
        for (int y = 0; y < collage.getHeight(); y++) {
            int p = collage.getPixel(x, y);
            boolean blue = (p & 0xff) > 200 && (p >> 16 & 0xff) < 60 && (p >> 8 & 0xff) < 60;
            if (blue && !inside) {
                count++;
            }
            inside = blue;
        }
        return count;
    }
}
