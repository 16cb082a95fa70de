package app.database.dao;

import app.database.AppDatabase;

import com.melvevel.project.data.db.CustomItemEditBean;

import i.e.a;
import i.e.c.c_2;
import i.e.d.b;

import java.util.List;

/**
 * 自定义编辑项 保存/读取
 */
public class CustomItemEditDao {


    // ====================== 静态工具方法 ======================
    public static List<CustomItemEditBean> queryByTag(a db, String tag) {
        // Gets all items for one tag, ordered on customEditBeanId. Returns null on a query error.
        try {
            c_2 selector = db.i(CustomItemEditBean.class);
            selector.g("waterMarkTag", "=", tag);
            selector.f("customEditBeanId", false);
            return selector.b();
        } catch (b e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Same as queryByTag, but also keeps only rows whose isSelect column matches isSelected.
     */
    public static List<CustomItemEditBean> queryByTagAndSelected(
            a db, String tag, boolean isSelected
    ) {
        try {
            c_2 selector = db.i(CustomItemEditBean.class);
            selector.g("waterMarkTag", "=", tag);
            selector.a("isSelect", "=", isSelected);
            selector.f("customEditBeanId", false);
            return selector.b();
        } catch (b e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when the database is not ready or the tag is null, as well as on a query error.
     */
    public static List<CustomItemEditBean> getByTagAndSelected(String waterMarkTag, boolean isSelected) {
        a db = AppDatabase.dbManager;
        if (db == null || waterMarkTag == null)
            return null;
        return queryByTagAndSelected(db, waterMarkTag, isSelected);
    }

    public static List<CustomItemEditBean> getByTag(String waterMarkTag) {
        a db = AppDatabase.dbManager;
        if (db == null || waterMarkTag == null)
            return null;
        return queryByTag(db, waterMarkTag);
    }


    /**
     * Errors are printed and swallowed, so saveItem callers get no failure signal.
     */
    public static void save(a db, CustomItemEditBean bean) {
        try {
            db.d(bean);
        } catch (b e) {
            e.printStackTrace();
        }
    }

    public static void saveItem(CustomItemEditBean bean) {
        a db = AppDatabase.dbManager;
        if (db == null || bean == null)
            return;
        save(db, bean);
    }

    public static void delete(a db, CustomItemEditBean bean) {
        try {
            db.delete(bean);
        } catch (b e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bean or a missing database is ignored without notice.
     */
    public static void deleteItem(CustomItemEditBean bean) {
        a db = AppDatabase.dbManager;
        if (db == null || bean == null)
            return;
        delete(db, bean);
    }
}
