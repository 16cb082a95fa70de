package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.VIPLineBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.FreshApp;

import app.database.dao.VIPLineDao;
import app.util.SpUtils;

/**
 * VIP expiry: days earned by videos (kept in the preferences) and a VIP line's deadline (seconds),
 * the unspent video time added on top of the line. The VIP time here is written by the test alone.
 */
@RunWith(RobolectricTestRunner.class)
public class VipUtilTest {

    private static final long HOUR = 3600000L;

    @Before
    public void setUp() {
        FreshApp.reset();
        BaseApplication.initSdks();
    }

    @Test
    public void expiryComesFromVideoTimeAndTheVipLine() {
        assertFalse(VipUtil.isVip());

        long now = System.currentTimeMillis();
        SpUtils.getInstance().putLong("key_viputil_viptime", now - HOUR);
        assertFalse("lapsed video time", VipUtil.isVip());
        SpUtils.getInstance().putLong("key_viputil_viptime", now + HOUR);
        assertTrue(VipUtil.isVip());

        VIPLineBean line = new VIPLineBean();
        line.id = 1;
        line.deadLine = (now + 24 * HOUR) / 1000L;
        VIPLineDao.saveVIPLine(line);
        long expected = line.deadLine * 1000L + HOUR;
        assertEquals((double) expected, (double) VipUtil.getVipTime(), 1000.0);

        // A line that ran out two hours ago, plus one unspent hour of video time, has lapsed.
        line.deadLine = (now - 2 * HOUR) / 1000L;
        VIPLineDao.saveVIPLine(line);
        assertFalse(VipUtil.isVip());
    }
}
