package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvevel.project.data.network.VersionUpdateBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.FreshApp;

/**
 * The ad switches the version check saves, and the count of opens before ads show.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Before
    public void setUp() {
        FreshApp.reset();
    }

    @Test
    public void beforeAnyVersionFileAdsWaitForFiveOpens() {
        assertFalse(AdManager.isEnabled());
        assertTrue(AdManager.isAdEnabled());
        assertFalse(AdManager.isYouLiangHuiFirst());
        assertEquals(30, AdManager.getCsjPercentage());
        for (int open = 1; open <= 5; open++) {
            assertFalse("open " + open, AdManager.isOpenAdEnabled());
            assertEquals(open == 5, AdManager.isBannerEnabled());
        }
        assertTrue(AdManager.isOpenAdEnabled());
        assertTrue(AdManager.isBannerEnabled());
    }

    @Test
    public void savedVersionFileSetsTheSwitchesAndOutlivesARestart() {
        for (int open = 0; open < 6; open++) {
            AdManager.isOpenAdEnabled();
        }
        VersionUpdateBean bean = new VersionUpdateBean();
        bean.isShowFeedAdvert = 1;
        bean.isAdvertType = 1;
        bean.showCSJScale = 70;
        bean.csjVideoId = "v-1";
        AdManager.saveVersionBean(bean);
        AdManager.saveVersionBean(null);

        FreshApp.reset();
        assertTrue(AdManager.isEnabled());
        assertTrue(AdManager.isOpenAdEnabled());
        assertFalse("feed adverts off turns the banners off", AdManager.isBannerEnabled());
        assertTrue(AdManager.isYouLiangHuiFirst());
        assertEquals(70, AdManager.getCsjPercentage());
        assertEquals("v-1", AdManager.getCsjVideoId());

        bean.isShowAdvert = 1;
        AdManager.saveVersionBean(bean);
        assertFalse(AdManager.isAdEnabled());
        assertFalse(AdManager.isOpenAdEnabled());
        assertFalse(AdManager.isBannerEnabled());
    }
}
