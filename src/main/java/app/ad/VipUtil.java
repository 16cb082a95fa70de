/*
 * Works out when VIP access ends by combining a stored timestamp with the deadline of the first
 * VIP line record, and extends that end by a day on request. All values are epoch milliseconds;
 * the record's deadLine is in seconds.
 */
package app.ad;

import android.util.Log;

import com.melvevel.project.data.db.VIPLineBean;

import app.database.dao.VIPLineDao;
import app.util.DateUtils;
import app.util.SpUtils;

public class VipUtil {
    public static long getVipTime() {
        long videoTime = SpUtils.getInstance().getLong("key_viputil_viptime", 0L);
        VIPLineBean vipLineBean = VIPLineDao.getFirstVIPLine();
        if (vipLineBean != null) {
            // The record's deadline is in seconds, so it is scaled to milliseconds, e.g.
            // 1,700,000,000 becomes 1,700,000,000,000.
            long lineTime = vipLineBean.deadLine * 1000L;
            Log.e("ceshi", "getVipTime: videoTime == " + videoTime + ", " + lineTime);
            Log.e("ceshi", "getVipTime: videoTime == " + DateUtils.formatChineseDateTime(videoTime) + ", " + DateUtils.formatChineseDateTime(lineTime));

            // Remaining time earned by videos is added on top of the purchased deadline
            long checkTime = videoTime - System.currentTimeMillis();
            // If the stored time has already passed, it adds nothing and only the record's
            // deadline counts.
            if (checkTime <= 0) {
                return lineTime;
            }
            // Example: with 2 hours of stored time left, the result is lineTime + 7,200,000.
            return lineTime + checkTime;
        }
        // Without a record, the stored timestamp alone decides; the default of 0 means not VIP.
        return videoTime;
    }

    public static boolean isVip() {
        return getVipTime() >= System.currentTimeMillis();
    }

    public static void extendOneDay() {
        long vipTime = getVipTime();
        // 86,400,000 ms is 24 hours. If access has expired, the day counts from now. Otherwise the
        // stored value becomes the combined time plus one day.
        if (vipTime <= System.currentTimeMillis()) {
            SpUtils.getInstance().putLong("key_viputil_viptime", System.currentTimeMillis() + 86400000L);
        } else {
            SpUtils.getInstance().putLong("key_viputil_viptime", vipTime + 86400000L);
        }
    }
}
