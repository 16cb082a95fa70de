/*
 * Keeps an ad-show counter row in the database that resets whenever the date string from
 * TimeFormatUtil.couponTimeFormat1 changes. initADShowTimeData makes sure a row exists and zeroes
 * its count on a new date; the row is read with getADShowTimeBean and written back with
 * saveADshowTimeBean. Every public method does nothing, or returns null, while
 * AppDatabase.dbManager is null.
 */
package com.melvevel.project.db.util;

import com.melvevel.project.data.db.ADShowTimeBean;
import app.database.AppDatabase;
import com.melvevel.project.util.TimeFormatUtil;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DBADShowTimeUtil {
    private static final String TAG = "DBUpdateTimeUtil";

    public static void initADShowTimeData() {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }

        // Works on the first row found only, comparing its stored date with the string formatted
        // from the current time.
        ADShowTimeBean adShowTimeBean = findItemData(dbManager);
        String date = TimeFormatUtil.couponTimeFormat1(System.currentTimeMillis());
        if (adShowTimeBean == null) {
            adShowTimeBean = new ADShowTimeBean();
            // A first run stores a new row whose id is the current time in milliseconds and whose
            // count is 0.
            adShowTimeBean.id = System.currentTimeMillis();
            adShowTimeBean.date = date;
            adShowTimeBean.times = 0;
            updateData(dbManager, adShowTimeBean);
        } else {
            // When the stored string differs from the current one, for example a row last reset
            // the day before, the count goes back to 0 and the date is replaced; on the same date
            // nothing is written.
            if (!adShowTimeBean.date.equals(date)) {
                adShowTimeBean.times = 0;
                adShowTimeBean.date = date;
                updateData(dbManager, adShowTimeBean);
            }
        }
    }

    public static void saveADshowTimeBean(ADShowTimeBean bean) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        updateData(dbManager, bean);
    }

    public static ADShowTimeBean getADShowTimeBean() {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return null;
        }
        // Null here means no database, no row, or a query that threw, and callers cannot tell
        // these apart.
        return findItemData(dbManager);
    }

    /*****************************基本操作方法***********************************/

    public static void deleteItem(ADShowTimeBean bean) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        deleteItemData(dbManager, bean);
    }

    private static List<ADShowTimeBean> findAllData(DbManager dbManager) {
        try {
            List<ADShowTimeBean> timeBeans = dbManager.selector(ADShowTimeBean.class).findAll();
            return timeBeans;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void saveData(DbManager dbManager, ADShowTimeBean bean) {
        try {
            dbManager.save(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static void deleteItemData(DbManager dbManager, ADShowTimeBean history) {
        try {
            dbManager.delete(history);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static void updateData(DbManager dbManager, ADShowTimeBean bean) {
        try {
            dbManager.saveOrUpdate(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * findFirst applies no order, so with more than one row the database decides which one comes
     * back.
     */
    private static ADShowTimeBean findItemData(DbManager dbManager) {
        try {
            ADShowTimeBean timeBean = dbManager.selector(ADShowTimeBean.class).findFirst();
            return timeBean;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

}
