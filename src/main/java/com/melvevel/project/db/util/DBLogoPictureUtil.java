/*
 * Stores and lists logo picture records through the xUtils DbManager held by AppDatabase. Public
 * methods skip work or return null when that manager or the argument is null, and the private
 * helpers print any DbException instead of rethrowing it.
 */
package com.melvevel.project.db.util;

import com.melvevel.project.data.db.LogoPictureBean;
import app.database.AppDatabase;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DBLogoPictureUtil {
    public static List<LogoPictureBean> findAllData() {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return null;
        }
        // Returns null both when there is no database and when the query fails.
        return findAllData(dbManager);
    }

    public static void saveItemData(LogoPictureBean data) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }
        if (data == null) return;
        // saveOrUpdate inserts the row or overwrites the one with the same id, so saving a bean
        // twice does not duplicate it.
        updateData(dbManager, data);
    }

    public static void deleteItemData(LogoPictureBean data) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }
        if (data == null) return;
        deleteItemData(dbManager, data);
    }

    /**
     * 底层操作方法
     */

    private static void updateData(DbManager dbManager, LogoPictureBean logoPictureBean) {
        try {
            dbManager.saveOrUpdate(logoPictureBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static void deleteItemData(DbManager dbManager, LogoPictureBean watermarkBean) {
        try {
            dbManager.delete(watermarkBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static List<LogoPictureBean> findAllData(DbManager dbManager) {
        try {
            // The true flag sorts by id in descending order; on failure null is returned rather
            // than an empty list.
            List<LogoPictureBean> watermarkBeans = dbManager.selector(LogoPictureBean.class)
                    .orderBy("id", true).findAll();
            return watermarkBeans;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static LogoPictureBean findItemData(DbManager dbManager, int id) {
        try {
            LogoPictureBean bean = dbManager.selector(LogoPictureBean.class)
                    .where("id", "=", id).findFirst();
            return bean;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

}
