package com.melvevel.project.ui.advert.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.ADShowTimeBean;
import com.melvevel.project.ui.set.FeedBackAdvertActivity;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import host.FreshApp;

import app.ad.VipUtil;
import app.ad.show.AdShowLimit;
import app.database.dao.AdShowTimeDao;
import app.util.DateUtils;

/**
 * The VIP page: a rewarded video earns a VIP day, but the ad network has no fill here, so nothing
 * is granted; after three videos a day the button refuses until the next day.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdvertActivityTest {

    @Before
    public void setUp() {
        FreshApp.reset();
        BaseApplication.initSdks();
        MobclickAgent.events.clear();
    }

    @Test
    public void videoWithoutFillGrantsNoVipDay() {
        FeedAdvertActivity vip = Robolectric.buildActivity(FeedAdvertActivity.class).setup().get();
        assertEquals("你还不是会员(会员免广告)", vip.vipTipText.getText().toString());
        assertEquals("看视频得会员(3)", vip.seeVideoBtn.getText().toString());
        assertNotNull(vip.rewardVideoUtil);

        vip.findViewById(R.id.activity_feedadvert_seeVideoBtn).performClick();
        ShadowLooper.idleMainLooper();
        MobclickAgent.Event shown = MobclickAgent.events.get(MobclickAgent.events.size() - 1);
        assertEquals("show_VipVideo", shown.id);
        assertEquals("csj", shown.label);
        assertNull(vip.rewardVideoUtil.mttRewardVideoAd);
        assertFalse(VipUtil.isVip());
        assertEquals(3, AdShowLimit.limit());
        assertEquals("看视频得会员(3)", vip.seeVideoBtn.getText().toString());

        vip.findViewById(R.id.activity_feedadvert_feedbackBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(FeedBackAdvertActivity.class.getName(),
                shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dailyLimitUsedUpRefusesTheVideoUntilTheNextDay() {
        for (int shown = 0; shown < 4; shown++) {
            AdShowLimit.add();
        }
        FeedAdvertActivity vip = Robolectric.buildActivity(FeedAdvertActivity.class).setup().get();
        assertEquals("看视频得会员(0)", vip.seeVideoBtn.getText().toString());
        assertEquals(R.drawable.frame_gray1, shadowOf(vip.seeVideoBtn.getBackground()).getCreatedFromResId());
        assertNull(vip.rewardVideoUtil);
        vip.findViewById(R.id.activity_feedadvert_seeVideoBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("一天最多只能看3个视频", ShadowToast.getTextOfLatestToast());
        assertFalse(VipUtil.isVip());

        // The app's start on a later day gives the quota back.
        ADShowTimeBean record = AdShowTimeDao.getAdShowTime();
        record.date = DateUtils.formatDashDate(System.currentTimeMillis() - 24 * 3600000L);
        AdShowTimeDao.saveAdShowTime(record);
        BaseApplication.initSdks();
        vip = Robolectric.buildActivity(FeedAdvertActivity.class).setup().get();
        assertEquals("看视频得会员(3)", vip.seeVideoBtn.getText().toString());
        assertNotNull(vip.rewardVideoUtil);
    }
}
