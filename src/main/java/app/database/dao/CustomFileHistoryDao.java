/*
 * Stores and lists free-text history entries through the xUtils DbManager held in
 * AppDatabase.dbManager. The wrappers addHistory, getAll and deleteHistory read that shared
 * manager and return quietly, or return null, when it or their argument is null. They delegate to
 * the static helpers that take a DbManager, and those helpers print and swallow any DbException.
 * Entries are keyed by creation time, so listing them by id gives the most recent first.
 */
package app.database.dao;

import app.database.AppDatabase;

import com.melvevel.project.data.db.WMCustomFileHistoryBean;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

import java.util.List;

/**
 * 自定义文件历史 保存/读取
 */
public class CustomFileHistoryDao {

    // ====================== 静态工具方法 ======================

    public static void insert(DbManager db, WMCustomFileHistoryBean bean) {
        try {
            db.save(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void addHistory(String content) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || content == null)
            return;
        WMCustomFileHistoryBean bean = new WMCustomFileHistoryBean();
        // The id is the wall-clock millisecond, so two entries added within the same millisecond
        // receive the same id.
        bean.id = System.currentTimeMillis();
        bean.content = content;
        insert(db, bean);
    }

    // ====================== 查询所有 ======================
    public static List<WMCustomFileHistoryBean> queryAll(DbManager db) {
        try {
            Selector<WMCustomFileHistoryBean> selector = db.selector(WMCustomFileHistoryBean.class);
            // The true flag is xUtils' descending flag, so with millisecond ids the newest entry
            // comes first.
            selector.orderBy("id", true);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 全部列表
     */
    public static List<WMCustomFileHistoryBean> getAll() {
        DbManager db = AppDatabase.dbManager;
        if (db == null) return null;
        return queryAll(db);
    }

    public static void delete(DbManager db, WMCustomFileHistoryBean bean) {
        try {
            db.delete(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void deleteHistory(WMCustomFileHistoryBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null)
            return;
        delete(db, bean);
    }

}
