/*
 * Stores VIP line rows ordered by id descending. getFirstVIPLine returns the row with the highest
 * id, or null when the database is closed, the query fails or no rows exist. deleteAllVIPLines
 * queries every row and removes each through deleteVIPLine. saveVIPLine inserts or updates a row.
 */
package app.database.dao;

import com.melvevel.project.data.db.VIPLineBean;

import app.database.AppDatabase;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * VIP 线路数据访问。
 */
public class VIPLineDao {
    public static VIPLineBean getFirstVIPLine() {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        List<VIPLineBean> lineBeans = queryVIPLines(db);
        if (lineBeans == null || lineBeans.size() == 0) {
            return null;
        }
        // Index 0 holds the largest id because queryVIPLines sorts descending.
        return lineBeans.get(0);
    }

    public static void saveVIPLine(VIPLineBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        storeVIPLine(db, bean);
    }

    public static void deleteVIPLine(VIPLineBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeVIPLine(db, bean);
    }

    public static void deleteAllVIPLines() {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return;
        }
        List<VIPLineBean> lineBeans = queryVIPLines(db);
        if (lineBeans == null || lineBeans.size() == 0) {
            return;
        }
        for (VIPLineBean vipLineBean : lineBeans) {
            // Each delete goes through the public wrapper; a failed delete is printed and the loop
            // continues.
            deleteVIPLine(vipLineBean);
        }
    }

    public static List<VIPLineBean> queryVIPLines(DbManager db) {
        try {
            // A raw Selector is used, so the findAll result is returned as an unchecked list.
            Selector selector = db.selector(VIPLineBean.class);
            selector.orderBy("id", true);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void storeVIPLine(DbManager db, VIPLineBean vipLineBean) {
        try {
            db.saveOrUpdate(vipLineBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void removeVIPLine(DbManager db, VIPLineBean vipLineBean) {
        try {
            db.delete(vipLineBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
