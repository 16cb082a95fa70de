/*
 * Tracks VIP expiry as a millisecond timestamp built from a locally stored time and a deadline
 * record from the database. getVipTime merges the two, isVip compares the result with the clock,
 * and setVipTime grants one more day on top of the merged time.
 */
package com.melvevel.project.ui.advert;

import android.util.Log;

import com.melvevel.project.data.db.VIPLineBean;
import com.melvevel.project.db.util.DBVipLineUtil;
import app.util.SpUtils;
import com.melvevel.project.util.TimeFormatUtil;

public class VipUtil {

    private static final String KEY_VIPUTIL_VIPTIME = "key_viputil_viptime";

    public static boolean isVip() {
        //判断是否是当前vip
        boolean t = getVipTime() >= System.currentTimeMillis();
        return t;
    }

    public static long getVipTime(){
        long videoTime = SpUtils.getInstance().getLong(KEY_VIPUTIL_VIPTIME, 0L);
        VIPLineBean vipLineBean = DBVipLineUtil.getVIPLineBean();
        if (vipLineBean != null) {
            //从接口认定的
            long time = vipLineBean.deadLine * 1000L;
            Log.e("ceshi", "getVipTime: videoTime == " + videoTime + ", " + time);
            Log.e("ceshi", "getVipTime: videoTime == " + TimeFormatUtil.processTimeFormat2(videoTime) + ", " + TimeFormatUtil.processTimeFormat2(time));
            // Only unexpired local time is carried over: with a stored time two hours ahead, the
            // result is the database deadline plus two hours, while an expired local time adds
            // nothing.
            long videoTime2 = videoTime - System.currentTimeMillis();
            if (videoTime2 <= 0) {
                videoTime = time;
            } else {
                videoTime = time + videoTime2;
            }
        }
        return videoTime;
    }

    public static void setVipTime() {
        long vipTime = getVipTime();
        // An expired or unset VIP starts a fresh day from now; a running one is extended by a day
        // past its current end.
        if (vipTime <= System.currentTimeMillis()) {
            long time = System.currentTimeMillis() + 24L * 60 * 60 * 1000;
            SpUtils.getInstance().putLong(KEY_VIPUTIL_VIPTIME, time);
        } else {
            long time = vipTime + 24L * 60 * 60 * 1000;
            SpUtils.getInstance().putLong(KEY_VIPUTIL_VIPTIME, time);
        }

    }
}
