/*
 * Keeps watermark text for each watermark tag in one WMContentBean row with five independent
 * slots: content, content1, content2, content3 and timeString. Each getter runs its own tag lookup
 * and returns only its slot, or null when the manager, the tag or the row is missing. Each setter
 * does a read-modify-write: it loads the tag's row, creates one with a millisecond id when none
 * exists, sets the tag and its one slot, and passes the bean to save. Because of this, the slots
 * already stored are kept.
 */
package app.database.dao;

import app.database.AppDatabase;

import com.melvevel.project.data.db.WMContentBean;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * 水印文字数据 保存/读取
 */
public class WatermarkContentDao {


    // ====================== 静态工具方法 ======================

    public static WMContentBean queryByTag(DbManager db, String tag) {
        // Looks up the row for one watermark tag. A DbException is printed and turned into
        // null, so callers cannot tell a failed query from a missing row.
        try {
            Selector<WMContentBean> selector = db.selector(WMContentBean.class);
            selector.where("waterMarkTag", "=", tag);
            // Because of findFirst, if more than one row carries the same tag, all reads and
            // writes act on whichever row the database returns first.
            return selector.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the whole row, so several slots can be read with one query rather than one query per
     * slot getter.
     */
    public static WMContentBean getByTag(String tag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || tag == null)
            return null;
        return queryByTag(db, tag);
    }

    // ====================== getContent ======================
    public static String getContent(String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || waterMarkTag == null) return null;
        WMContentBean bean = queryByTag(db, waterMarkTag);
        if (bean != null) return bean.content;
        return null;
    }

    public static String getContent2(String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || waterMarkTag == null) return null;
        WMContentBean bean = queryByTag(db, waterMarkTag);
        if (bean != null) return bean.content2;
        return null;
    }


    public static String getContent3(String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || waterMarkTag == null) return null;
        WMContentBean bean = queryByTag(db, waterMarkTag);
        if (bean != null) return bean.content3;
        return null;
    }

    public static String getContent1(String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || waterMarkTag == null) return null;
        WMContentBean bean = queryByTag(db, waterMarkTag);
        if (bean != null) return bean.content1;
        return null;
    }


    public static String getTimeString(String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || waterMarkTag == null) return null;
        WMContentBean bean = queryByTag(db, waterMarkTag);
        if (bean != null) return bean.timeString;
        return null;
    }

    public static void saveContent(String content, String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        // A null content returns before any write, so a slot cannot be set to null through this
        // method; an empty string is stored as it is.
        if (db == null || content == null || waterMarkTag == null) return;
        WMContentBean bean = queryByTag(db, waterMarkTag);
        if (bean == null) {
            bean = new WMContentBean();
            // Only a new row gets an id; a fetched row keeps its id, so saveOrUpdate updates it in
            // place instead of inserting a second row for the tag.
            bean.id = System.currentTimeMillis();
        }
        // For a fetched row this value is already set; for a new row it is what later queryByTag
        // calls match on.
        bean.waterMarkTag = waterMarkTag;
        bean.content = content;
        save(db, bean);
    }

    public static void saveContent2(String content, String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || content == null || waterMarkTag == null) return;
        WMContentBean bean = queryByTag(db, waterMarkTag);
        if (bean == null) {
            bean = new WMContentBean();
            bean.id = System.currentTimeMillis();
        }
        bean.waterMarkTag = waterMarkTag;
        bean.content2 = content;
        save(db, bean);
    }


    public static void saveContent3(String content, String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || content == null || waterMarkTag == null) return;
        WMContentBean bean = queryByTag(db, waterMarkTag);
        if (bean == null) {
            bean = new WMContentBean();
            bean.id = System.currentTimeMillis();
        }
        bean.waterMarkTag = waterMarkTag;
        bean.content3 = content;
        save(db, bean);
    }


    /**
     * saveOrUpdate inserts or updates by id; a DbException is printed and swallowed, so the
     * setters above can fail without telling their caller.
     */
    public static void save(DbManager db, WMContentBean bean) {
        try {
            db.saveOrUpdate(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void saveContent1(String content, String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || content == null || waterMarkTag == null) return;
        WMContentBean bean = queryByTag(db, waterMarkTag);
        if (bean == null) {
            bean = new WMContentBean();
            bean.id = System.currentTimeMillis();
        }
        bean.waterMarkTag = waterMarkTag;
        bean.content1 = content;
        save(db, bean);
    }


    public static void saveTimeString(String startTime, String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        // Same read-modify-write as saveContent, with the value stored in the timeString slot that
        // getTimeString reads.
        if (db == null || startTime == null || waterMarkTag == null) return;
        WMContentBean bean = queryByTag(db, waterMarkTag);
        if (bean == null) {
            bean = new WMContentBean();
            bean.id = System.currentTimeMillis();
        }
        bean.waterMarkTag = waterMarkTag;
        bean.timeString = startTime;
        save(db, bean);
    }
}
