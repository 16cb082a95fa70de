package app.database.dao;

import com.melvevel.project.data.db.WMContentHistoryBean;

import app.database.AppDatabase;

import java.util.List;

/**
 * 水印文字历史记录数据访问。
 */
public class WMContentHistoryDao {
    public static List<WMContentHistoryBean> getWMContentHistories() {
        i.e.a db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryWMContentHistories(db);
    }

    /**
     * A null content stores nothing, but an empty string is still stored. The id is the current
     * time in milliseconds, so two entries in the same millisecond get the same id.
     */
    public static void addWMContent(String wmContent) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null || wmContent == null) {
            return;
        }
        WMContentHistoryBean history = new WMContentHistoryBean();
        history.id = System.currentTimeMillis();
        history.content = wmContent;
        insertWMContentHistory(db, history);
    }

    public static void deleteWMContentHistory(WMContentHistoryBean bean) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeWMContentHistory(db, bean);
    }

    /**
     * A caught failure returns null rather than an empty list, the same as getWMContentHistories
     * on an unbuilt database.
     */
    public static List<WMContentHistoryBean> queryWMContentHistories(i.e.a db) {
        try {
            i.e.c.c_2 selector = db.i(WMContentHistoryBean.class);
            selector.f("id", true);
            return selector.b();
        } catch (i.e.d.b e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void insertWMContentHistory(i.e.a db, WMContentHistoryBean wmContentHistoryBean) {
        try {
            db.b(wmContentHistoryBean);
        } catch (i.e.d.b e) {
            e.printStackTrace();
        }
    }

    public static void removeWMContentHistory(i.e.a db, WMContentHistoryBean bean) {
        try {
            db.delete(bean);
        } catch (i.e.d.b e) {
            e.printStackTrace();
        }
    }
}
