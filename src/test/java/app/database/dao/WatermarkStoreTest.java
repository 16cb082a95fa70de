package app.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.data.db.CustomItemEditBean;
import com.melvevel.project.ui.watermark.view.WMCoordinatesView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.watermark.edit.BackColorUtil;
import app.watermark.edit.ScaleRatioUtil;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WatermarkTypes;
import app.watermark.edit.WatermarkViewFactory;
import host.FreshApp;

/**
 * The per-watermark stores the editors write: one theme and one content row per tag, build names
 * newest first, custom items by tag and switch, and the back frame opacity.
 */
@RunWith(RobolectricTestRunner.class)
public class WatermarkStoreTest {

    @Before
    public void setUp() {
        FreshApp.reset();
        BaseApplication.initSdks();
    }

    @Test
    public void eachTagKeepsItsOwnThemeAndContentRowEvenWhenWrittenInTheSameMillisecond() {
        // First-run defaults of initDefaultSettings.
        for (String tag : new String[]{"Moment", "Moment1", "Weather", "PunchJR", "PunchMark", "DDMoment", "Custom"}) {
            assertEquals(tag, 1, WMThemeUtil.getBackType(tag));
        }
        assertEquals(4, WMThemeUtil.getTimeShowPosition("Baby"));
        assertEquals(3, WMThemeUtil.getDateFormatPosition("Center"));
        for (int i = 0; i < 30; i++) {
            WMThemeUtil.setDateFormatPosition("T" + i, i % 4);
            WatermarkContentDao.saveContent("title " + i, "T" + i);
        }
        WatermarkContentDao.saveContent1("remark", "T7");
        for (int i = 0; i < 30; i++) {
            assertEquals(i % 4, WMThemeUtil.getDateFormatPosition("T" + i));
            assertEquals("title " + i, WatermarkContentDao.getContent("T" + i));
        }
        assertEquals("remark", WatermarkContentDao.getContent1("T7"));
    }

    @Test
    public void buildNamesComeNewestFirstAndCustomItemsFilterByTagAndSwitch() {
        for (String id : new String[]{"5", "100", "12"}) {
            BuildNameBean name = new BuildNameBean();
            name.buildNameId = id;
            name.title = "n" + id;
            name.waterMarkTag = "Work2";
            BuildNameDao.insertBuildName(name);
        }
        List<BuildNameBean> names = BuildNameDao.getSortedBuildNames("Work2");
        assertEquals("100", names.get(0).buildNameId);
        assertEquals("12", names.get(1).buildNameId);
        assertEquals("5", names.get(2).buildNameId);
        assertTrue(WatermarkTypes.hasMultipleItems("Work2"));

        long id = 1;
        for (String tag : new String[]{"Weather", "Weather", "PunchJR"}) {
            CustomItemEditBean item = new CustomItemEditBean();
            item.customEditBeanId = id;
            item.waterMarkTag = tag;
            item.content = "c" + id;
            item.isSelect = id != 2;
            CustomItemEditDao.saveItem(item);
            id++;
        }
        assertEquals(2, CustomItemEditDao.getByTag("Weather").size());
        List<CustomItemEditBean> shown = CustomItemEditDao.getByTagAndSelected("Weather", true);
        assertEquals(1, shown.size());
        assertEquals("c1", shown.get(0).content);
        assertEquals("c2", CustomItemEditDao.getByTagAndSelected("Weather", false).get(0).content);
    }

    @Test
    public void backFrameOpacityFollowsTheStoredPercent() {
        BackColorUtil.setBackColorEnabled("Coordinates", true);
        WMCoordinatesView view = (WMCoordinatesView) WatermarkViewFactory.createThemedView(
                RuntimeEnvironment.getApplication(), "Coordinates");
        assertEquals(0x80EDEDED, ((ColorDrawable) view.rootLinear.getBackground()).getColor());
        ScaleRatioUtil.saveProgress("Coordinates", 100);
        view.setWMTheme();
        assertEquals(0xFFEDEDED, ((ColorDrawable) view.rootLinear.getBackground()).getColor());
    }
}
