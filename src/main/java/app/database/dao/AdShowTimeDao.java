/*
 * Keeps a single row that counts ad showings for the current day. resetAdShowTimeIfNewDay creates
 * that row with times 0 when none exists, or zeroes times and stamps today's dash-formatted date
 * when the stored date differs. getAdShowTime and saveAdShowTime read and write the same row.
 * findAdShowTime takes the first row only, so one row is expected, and database errors are printed
 * and give null or no write.
 */
package app.database.dao;

import com.melvevel.project.data.db.ADShowTimeBean;

import app.database.AppDatabase;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 广告展示次数数据访问。
 */
public class AdShowTimeDao {
    public static ADShowTimeBean getAdShowTime() {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return findAdShowTime(db);
    }

    public static void resetAdShowTimeIfNewDay() {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return;
        }
        ADShowTimeBean adShowTimeBean = findAdShowTime(db);
        // The day check is a plain string comparison of formatted dates, so any change of day
        // string counts as a new day.
        String todayString = app.util.DateUtils.formatDashDate(System.currentTimeMillis());
        if (adShowTimeBean == null) {
            adShowTimeBean = new ADShowTimeBean();
            // The id is the current time in milliseconds.
            adShowTimeBean.id = System.currentTimeMillis();
            adShowTimeBean.date = todayString;
            adShowTimeBean.times = 0;
            storeAdShowTime(db, adShowTimeBean);
        } else if (!adShowTimeBean.date.equals(todayString)) {
            adShowTimeBean.times = 0;
            adShowTimeBean.date = todayString;
            storeAdShowTime(db, adShowTimeBean);
        }
    }

    public static void saveAdShowTime(ADShowTimeBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        storeAdShowTime(db, bean);
    }

    public static ADShowTimeBean findAdShowTime(DbManager db) {
        try {
            return db.selector(ADShowTimeBean.class).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void storeAdShowTime(DbManager db, ADShowTimeBean bean) {
        try {
            db.saveOrUpdate(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
