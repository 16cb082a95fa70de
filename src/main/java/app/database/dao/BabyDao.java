package app.database.dao;

import com.melvevel.project.data.db.BabyBean;

import app.database.AppDatabase;

import java.util.List;

/**
 * 宝宝记录数据访问。
 */
public class BabyDao {
    public static List<BabyBean> getBabies() {
        i.e.a db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryBabies(db);
    }

    public static void saveBaby(BabyBean bean) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        storeBaby(db, bean);
    }

    public static void deleteBaby(BabyBean bean) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeBaby(db, bean);
    }

    /**
     * A caught failure returns null, which callers cannot tell apart from the unbuilt-database
     * case in getBabies.
     */
    public static List<BabyBean> queryBabies(i.e.a db) {
        try {
            i.e.c.c_2 selector = db.i(BabyBean.class);
            selector.f("babyId", true);
            return selector.b();
        } catch (i.e.d.b e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Failures are only printed, so callers of saveBaby get no sign that nothing was stored.
     */
    public static void storeBaby(i.e.a db, BabyBean babyBean) {
        try {
            db.d(babyBean);
        } catch (i.e.d.b e) {
            e.printStackTrace();
        }
    }

    public static void removeBaby(i.e.a db, BabyBean babyBean) {
        try {
            db.delete(babyBean);
        } catch (i.e.d.b e) {
            e.printStackTrace();
        }
    }
}
