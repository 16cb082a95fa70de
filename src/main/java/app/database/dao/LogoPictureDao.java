/*
 * Lists, saves and deletes logo picture rows. getLogoPictures orders them by id descending,
 * saveLogoPicture inserts or updates, and deleteLogoPicture removes one row. Each public method
 * returns null or does nothing when dbManager or the bean is null. Database errors are printed,
 * and a failed query yields null.
 */
package app.database.dao;

import com.melvevel.project.data.db.LogoPictureBean;

import app.database.AppDatabase;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * Logo 图片数据访问。
 */
public class LogoPictureDao {
    public static List<LogoPictureBean> getLogoPictures() {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryLogoPictures(db);
    }

    public static void saveLogoPicture(LogoPictureBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        storeLogoPicture(db, bean);
    }

    public static void deleteLogoPicture(LogoPictureBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeLogoPicture(db, bean);
    }

    public static List<LogoPictureBean> queryLogoPictures(DbManager db) {
        try {
            Selector<LogoPictureBean> selector = db.selector(LogoPictureBean.class);
            // true requests descending order by id.
            selector.orderBy("id", true);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void storeLogoPicture(DbManager db, LogoPictureBean logoPictureBean) {
        try {
            // Inserts the row if its key is new, otherwise updates it.
            db.saveOrUpdate(logoPictureBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void removeLogoPicture(DbManager db, LogoPictureBean logoPictureBean) {
        try {
            db.delete(logoPictureBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
