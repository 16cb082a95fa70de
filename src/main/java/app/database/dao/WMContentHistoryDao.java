/*
 * Keeps a history of watermark text entries. addWMContent stores a string with the current time in
 * milliseconds as its id. getWMContentHistories lists entries newest first by that id, and
 * deleteWMContentHistory removes one. The same text can be stored more than once, because there is
 * no duplicate check. Each public method does nothing or returns null when dbManager or its
 * argument is null.
 */
package app.database.dao;

import com.melvevel.project.data.db.WMContentHistoryBean;

import app.database.AppDatabase;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * 水印文字历史记录数据访问。
 */
public class WMContentHistoryDao {
    public static List<WMContentHistoryBean> getWMContentHistories() {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryWMContentHistories(db);
    }

    public static void addWMContent(String wmContent) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || wmContent == null) {
            return;
        }
        WMContentHistoryBean history = new WMContentHistoryBean();
        // The id doubles as the creation time that the descending query sorts on.
        history.id = System.currentTimeMillis();
        history.content = wmContent;
        insertWMContentHistory(db, history);
    }

    public static void deleteWMContentHistory(WMContentHistoryBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeWMContentHistory(db, bean);
    }

    public static List<WMContentHistoryBean> queryWMContentHistories(DbManager db) {
        try {
            Selector<WMContentHistoryBean> selector = db.selector(WMContentHistoryBean.class);
            selector.orderBy("id", true);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void insertWMContentHistory(DbManager db, WMContentHistoryBean wmContentHistoryBean) {
        try {
            // save only inserts and never updates an existing row.
            db.save(wmContentHistoryBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void removeWMContentHistory(DbManager db, WMContentHistoryBean bean) {
        try {
            db.delete(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
