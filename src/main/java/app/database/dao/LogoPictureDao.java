package app.database.dao;

import com.melvevel.project.data.db.LogoPictureBean;

import app.database.AppDatabase;

import java.util.List;

/**
 * Logo 图片数据访问。
 */
public class LogoPictureDao {
    public static List<LogoPictureBean> getLogoPictures() {
        i.e.a db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryLogoPictures(db);
    }

    /**
     * A null bean or an unbuilt database stores nothing. A failed store is only printed.
     */
    public static void saveLogoPicture(LogoPictureBean bean) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        storeLogoPicture(db, bean);
    }

    public static void deleteLogoPicture(LogoPictureBean bean) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeLogoPicture(db, bean);
    }

    /**
     * A caught failure returns null, the same as getLogoPictures on an unbuilt database.
     */
    public static List<LogoPictureBean> queryLogoPictures(i.e.a db) {
        try {
            i.e.c.c_2 selector = db.i(LogoPictureBean.class);
            selector.f("id", true);
            return selector.b();
        } catch (i.e.d.b e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void storeLogoPicture(i.e.a db, LogoPictureBean logoPictureBean) {
        try {
            db.d(logoPictureBean);
        } catch (i.e.d.b e) {
            e.printStackTrace();
        }
    }

    public static void removeLogoPicture(i.e.a db, LogoPictureBean logoPictureBean) {
        try {
            db.delete(logoPictureBean);
        } catch (i.e.d.b e) {
            e.printStackTrace();
        }
    }
}
