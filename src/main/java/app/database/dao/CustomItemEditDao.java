/*
 * Reads and writes editable item rows grouped by a watermark tag, through AppDatabase.dbManager.
 * Tag queries can narrow to rows whose isSelect column matches, and both queries sort ascending by
 * customEditBeanId. Saving goes through saveOrUpdate, so a bean with an existing id replaces that
 * row rather than adding one. The wrappers without a DbManager parameter return null or do nothing
 * when the manager or their argument is null. Each DbException is printed and swallowed, so a null
 * list can mean a missing manager, a null tag or a failed query.
 */
package app.database.dao;

import app.database.AppDatabase;

import com.melvevel.project.data.db.CustomItemEditBean;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

import java.util.List;

/**
 * 自定义编辑项 保存/读取
 */
public class CustomItemEditDao {


    // ====================== 静态工具方法 ======================
    public static List<CustomItemEditBean> queryByTag(DbManager db, String tag) {
        try {
            Selector<CustomItemEditBean> selector = db.selector(CustomItemEditBean.class);
            selector.where("waterMarkTag", "=", tag);
            // The false flag means ascending, so items come back in the order of their
            // customEditBeanId values.
            selector.orderBy("customEditBeanId", false);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }


    public static List<CustomItemEditBean> queryByTagAndSelected(
            DbManager db, String tag, boolean isSelected
    ) {
        try {
            Selector<CustomItemEditBean> selector = db.selector(CustomItemEditBean.class);
            selector.where("waterMarkTag", "=", tag);
            // This is joined to the tag condition with AND, so passing false returns only the
            // unselected items of that tag.
            selector.and("isSelect", "=", isSelected);
            selector.orderBy("customEditBeanId", false);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<CustomItemEditBean> getByTagAndSelected(String waterMarkTag, boolean isSelected) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || waterMarkTag == null)
            return null;
        return queryByTagAndSelected(db, waterMarkTag, isSelected);
    }

    public static List<CustomItemEditBean> getByTag(String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || waterMarkTag == null)
            return null;
        return queryByTag(db, waterMarkTag);
    }


    public static void save(DbManager db, CustomItemEditBean bean) {
        try {
            db.saveOrUpdate(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void saveItem(CustomItemEditBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null)
            return;
        save(db, bean);
    }

    public static void delete(DbManager db, CustomItemEditBean bean) {
        try {
            db.delete(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void deleteItem(CustomItemEditBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null)
            return;
        delete(db, bean);
    }
}
