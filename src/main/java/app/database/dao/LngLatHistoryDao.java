/*
 * Keeps coordinate history rows split by an integer type. getLngLatHistory returns the rows of one
 * type with the latest updateTime first. saveLngLatHistory inserts or updates and
 * deleteLngLatHistory removes a row. Failed queries print their exception and return null, and
 * each public method does nothing when dbManager is null.
 */
package app.database.dao;

import com.melvevel.project.data.db.LngLatHistoryBean;

import app.database.AppDatabase;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * 经纬度历史记录数据访问。
 */
public class LngLatHistoryDao {
    public static List<LngLatHistoryBean> getLngLatHistory(int type) {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryLngLatHistory(db, type);
    }

    public static void saveLngLatHistory(LngLatHistoryBean bean) {
        DbManager db = AppDatabase.dbManager;
        // A bean whose id is still 0 is ignored, so the caller must set the id before saving.
        if (db == null || bean == null || bean.id == 0) {
            return;
        }
        storeLngLatHistory(db, bean);
    }

    public static void deleteLngLatHistory(LngLatHistoryBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeLngLatHistory(db, bean);
    }

    public static List<LngLatHistoryBean> queryLngLatHistory(DbManager db, int type) {
        try {
            Selector<LngLatHistoryBean> selector = db.selector(LngLatHistoryBean.class);
            selector.where("type", "=", type);
            // true sorts by updateTime descending, most recent first.
            selector.orderBy("updateTime", true);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void storeLngLatHistory(DbManager db, LngLatHistoryBean bean) {
        try {
            db.saveOrUpdate(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void removeLngLatHistory(DbManager db, LngLatHistoryBean bean) {
        try {
            db.delete(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
