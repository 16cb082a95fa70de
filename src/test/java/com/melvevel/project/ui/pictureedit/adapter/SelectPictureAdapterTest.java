package com.melvevel.project.ui.pictureedit.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melvevel.project.data.info.PictureBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import host.FreshApp;

/**
 * Picking in the gallery grid: numbered in pick order, the limit only stops adding, and a
 * picture is the same picture (by its path) in a reloaded list.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPictureAdapterTest {

    @Test
    public void picksAreNumberedLimitedAndKeptByPathAcrossReloads() {
        FreshApp.reset();
        SelectPictureAdapter adapter = new SelectPictureAdapter(RuntimeEnvironment.getApplication(), 10);
        adapter.setPictures(beans("a", "b", "c"));
        adapter.toggleSelect(2);
        adapter.toggleSelect(0);
        assertEquals(2, adapter.getPictures().get(0).index);

        adapter.limitReached = true;
        adapter.toggleSelect(1);
        assertFalse(adapter.getPictures().get(1).isSelect);
        adapter.toggleSelect(2);
        assertEquals(1, adapter.getSelectedCount());
        assertEquals(1, adapter.getPictures().get(0).index);

        adapter.setPictures(beans("c", "a", "b"));
        assertTrue(adapter.getPictures().get(1).isSelect);
        assertSame(adapter.getPictures().get(1), adapter.getSelectedPictures().get(0));
    }

    private static ArrayList<PictureBean> beans(String... names) {
        ArrayList<PictureBean> list = new ArrayList<>();
        for (String name : names) {
            PictureBean bean = new PictureBean();
            bean.albumPath = "/sdcard/DCIM/" + name + ".jpg";
            list.add(bean);
        }
        return list;
    }
}
