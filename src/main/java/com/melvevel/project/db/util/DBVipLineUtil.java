/*
 * Manages VIPLineBean rows through AppDatabase's DbManager: insert-or-update saving, listing
 * sorted on id, deleting one or all, and reading a single current row. getVIPLineBean and
 * deleteAllData both build on the sorted list from findAllData, and a null manager turns every
 * public method into a no-op or a null result.
 */
package com.melvevel.project.db.util;

import com.melvevel.project.data.db.VIPLineBean;
import app.database.AppDatabase;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DBVipLineUtil {
    public static VIPLineBean getVIPLineBean() {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return null;
        }
        // With the descending id order, element 0 is the row with the largest id, e.g. of ids 3
        // and 7 the one with 7; an empty or failed query gives null.
        List<VIPLineBean> list = findAllData(dbManager);
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    public static void deleteAllData() {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }
        List<VIPLineBean> list = DBVipLineUtil.findAllData(dbManager);
        if (list == null || list.size() == 0) {
            return;
        }
        // Deletes row by row through deleteItem, which rechecks the manager and skips null
        // entries; a failure on one row is printed and the loop goes on to the next.
        for (VIPLineBean lineBean : list) {
            deleteItem(lineBean);
        }
    }

    public static void save(VIPLineBean lineBean) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }
        if (lineBean == null) {
            return;
        }
        // saveOrUpdate replaces a stored row with the same id instead of adding a second one.
        updateData(dbManager, lineBean);
    }

    public static List<VIPLineBean> getAllData() {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return null;
        }
        // Null means no database or a failed query.
        return findAllData(dbManager);
    }

    public static void deleteItem(VIPLineBean lineBean) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }
        if (lineBean == null) return;
        deleteItemData(dbManager, lineBean);
    }

    /**
     * 底层操作方法
     */
    //deleteData
    private static void deleteItemData(DbManager dbManager, VIPLineBean user) {
        try {
            dbManager.delete(user);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    //saveData
    private static void saveData(DbManager dbManager, VIPLineBean user) {
        try {
            dbManager.save(user);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    //updateData
    private static void updateData(DbManager dbManager, VIPLineBean user) {
        try {
            dbManager.saveOrUpdate(user);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    //findAllData
    private static List<VIPLineBean> findAllData(DbManager dbManager) {
        try {
            List<VIPLineBean> lineBeans = dbManager.selector(VIPLineBean.class)
                    .orderBy("id", true).findAll();
            return lineBeans;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    //findItem
    private static VIPLineBean findItemData(DbManager dbManager, long id) {
        try {
            VIPLineBean lineBean = dbManager.selector(VIPLineBean.class)
                    .where("id", "=", id).findFirst();
            return lineBean;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

}
