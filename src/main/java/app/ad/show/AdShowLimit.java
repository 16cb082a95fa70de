/*
 * Keeps a daily quota of three ad showings using a stored record: limit gives the remaining count,
 * exceeded is true when none remain, and add counts one more showing, creating the record if
 * missing.
 */
package app.ad.show;

import com.melvevel.project.data.db.ADShowTimeBean;

import app.database.dao.AdShowTimeDao;
import app.util.DateUtils;

public class AdShowLimit {
    public static int limit() {
        ADShowTimeBean adShowTime = AdShowTimeDao.getAdShowTime();
        if (adShowTime == null) {
            // With no record, the DAO is asked to reset for the day and the full quota of 3 is
            // reported.
            AdShowTimeDao.resetAdShowTimeIfNewDay();
            return 3;
        }

        // Clamped at zero, e.g. times=5 gives -2, reported as 0.
        int limit = 3 - adShowTime.times;
        return limit >= 0 ? limit : 0;
    }

    public static void reset() {
        AdShowTimeDao.resetAdShowTimeIfNewDay();
    }

    public static boolean exceeded() {
        return limit() <= 0;
    }

    public static void add() {
        ADShowTimeBean adShowTime = AdShowTimeDao.getAdShowTime();
        if (adShowTime == null) {
            String date = DateUtils.formatDashDate(System.currentTimeMillis());
            adShowTime = new ADShowTimeBean();
            // A new record takes the current millis as its id, today's dash-formatted date and a
            // count of 1.
            adShowTime.id = System.currentTimeMillis();
            adShowTime.date = date;
            adShowTime.times = 1;
        } else {
            adShowTime.times++;
        }
        AdShowTimeDao.saveAdShowTime(adShowTime);
    }
}
