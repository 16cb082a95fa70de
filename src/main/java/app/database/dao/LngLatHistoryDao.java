package app.database.dao;

import com.melvevel.project.data.db.LngLatHistoryBean;

import app.database.AppDatabase;

import java.util.List;

/**
 * 经纬度历史记录数据访问。
 */
public class LngLatHistoryDao {
    public static List<LngLatHistoryBean> getLngLatHistory(int type) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryLngLatHistory(db, type);
    }

    public static void saveLngLatHistory(LngLatHistoryBean bean) {
        i.e.a db = AppDatabase.dbManager;
        // Beans with id 0 are dropped without notice, so callers must set a nonzero id before
        // saving.
        if (db == null || bean == null || bean.id == 0) {
            return;
        }
        storeLngLatHistory(db, bean);
    }

    public static void deleteLngLatHistory(LngLatHistoryBean bean) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeLngLatHistory(db, bean);
    }

    /**
     * A caught failure returns null rather than an empty list, so callers must check for null.
     */
    public static List<LngLatHistoryBean> queryLngLatHistory(i.e.a db, int type) {
        try {
            i.e.c.c_2 selector = db.i(LngLatHistoryBean.class);
            selector.g("type", "=", type);
            selector.f("updateTime", true);
            return selector.b();
        } catch (i.e.d.b e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void storeLngLatHistory(i.e.a db, LngLatHistoryBean bean) {
        try {
            db.d(bean);
        } catch (i.e.d.b e) {
            e.printStackTrace();
        }
    }

    public static void removeLngLatHistory(i.e.a db, LngLatHistoryBean bean) {
        try {
            db.delete(bean);
        } catch (i.e.d.b e) {
            e.printStackTrace();
        }
    }
}
