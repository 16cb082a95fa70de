/*
 * Lists, saves and deletes baby rows. getBabies orders them by babyId descending, saveBaby inserts
 * or updates, and deleteBaby removes one row. Each public method returns null or does nothing when
 * dbManager or the bean is null. A failed query prints its exception and yields null.
 */
package app.database.dao;

import com.melvevel.project.data.db.BabyBean;

import app.database.AppDatabase;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * 宝宝记录数据访问。
 */
public class BabyDao {
    public static List<BabyBean> getBabies() {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryBabies(db);
    }

    public static void saveBaby(BabyBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        storeBaby(db, bean);
    }

    public static void deleteBaby(BabyBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeBaby(db, bean);
    }

    public static List<BabyBean> queryBabies(DbManager db) {
        try {
            Selector<BabyBean> selector = db.selector(BabyBean.class);
            // true requests descending order by babyId.
            selector.orderBy("babyId", true);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void storeBaby(DbManager db, BabyBean babyBean) {
        try {
            db.saveOrUpdate(babyBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void removeBaby(DbManager db, BabyBean babyBean) {
        try {
            db.delete(babyBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
