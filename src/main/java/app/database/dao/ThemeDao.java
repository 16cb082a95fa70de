/*
 * Loads and saves one watermark theme per tag through AppDatabase.dbManager. A read returns the
 * first row whose waterMarkTag matches. It returns null when no row matches, when the manager or
 * tag is null, or when a DbException is printed and swallowed. Saves use saveOrUpdate, so a bean
 * carrying an existing id overwrites that row.
 */
package app.database.dao;

import app.database.AppDatabase;

import com.melvevel.project.data.db.WMThemeBean;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * 水印主题 保存/读取
 */
public class ThemeDao {

    // ====================== 静态工具方法 ======================
    public static WMThemeBean queryByTag(DbManager db, String tag) {
        try {
            Selector<WMThemeBean> selector = db.selector(WMThemeBean.class);
            selector.where("waterMarkTag", "=", tag);
            return selector.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static WMThemeBean getByTag(String tag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || tag == null)
            return null;
        return queryByTag(db, tag);
    }

    /**
     * 保存主题
     */
    public static void save(DbManager db, WMThemeBean bean) {
        try {
            db.saveOrUpdate(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void saveTheme(WMThemeBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null)
            return;
        save(db, bean);
    }
}
