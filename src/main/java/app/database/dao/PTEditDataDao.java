/*
 * Holds edit data per template tag. getPTEditDataByTag returns the first row whose ptTag matches,
 * or null when there is none, the database is closed or the query fails. savePTEditData inserts or
 * updates a bean, so a bean read with the getter can be changed and written back.
 */
package app.database.dao;

import com.melvevel.project.data.db.PTEditDataBean;

import app.database.AppDatabase;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * 模版编辑数据访问。
 */
public class PTEditDataDao {
    public static PTEditDataBean getPTEditDataByTag(String ptTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryPTEditDataByTag(db, ptTag);
    }

    public static void savePTEditData(PTEditDataBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        storePTEditData(db, bean);
    }

    public static PTEditDataBean queryPTEditDataByTag(DbManager db, String ptTag) {
        try {
            Selector<PTEditDataBean> selector = db.selector(PTEditDataBean.class);
            selector.where("ptTag", "=", ptTag);
            // Without an orderBy, which row is returned when several share a tag is left to the
            // database.
            return selector.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void storePTEditData(DbManager db, PTEditDataBean ptEditDataBean) {
        try {
            db.saveOrUpdate(ptEditDataBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
