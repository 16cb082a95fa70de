package app.database.dao;

import app.database.AppDatabase;

import com.melvevel.project.data.db.WMThemeBean;

import i.e.a;
import i.e.c.c_2;
import i.e.d.b;

/**
 * 水印主题 保存/读取
 */
public class ThemeDao {

    // ====================== 静态工具方法 ======================
    public static WMThemeBean queryByTag(a db, String tag) {
        // One theme row per watermark tag. A query error is printed and gives null, the same as no
        // match.
        try {
            c_2 selector = db.i(WMThemeBean.class);
            selector.g("waterMarkTag", "=", tag);
            return (WMThemeBean) selector.c();
        } catch (b e) {
            e.printStackTrace();
            return null;
        }
    }

    public static WMThemeBean getByTag(String tag) {
        a db = AppDatabase.dbManager;
        if (db == null || tag == null)
            return null;
        return queryByTag(db, tag);
    }

    /**
     * 保存主题
     */
    public static void save(a db, WMThemeBean bean) {
        try {
            db.d(bean);
        } catch (b e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bean or a missing database is ignored. Save errors are printed, not reported.
     */
    public static void saveTheme(WMThemeBean bean) {
        a db = AppDatabase.dbManager;
        if (db == null || bean == null)
            return;
        save(db, bean);
    }
}
