package app.database.dao;

import com.melvevel.project.data.db.PTEditDataBean;

import app.database.AppDatabase;

/**
 * 模版编辑数据访问。
 */
public class PTEditDataDao {
    public static PTEditDataBean getPTEditDataByTag(String ptTag) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryPTEditDataByTag(db, ptTag);
    }

    public static void savePTEditData(PTEditDataBean bean) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        storePTEditData(db, bean);
    }

    /**
     * Yields one bean or null, never a list, even if several rows share the tag. A caught failure
     * also gives null.
     */
    public static PTEditDataBean queryPTEditDataByTag(i.e.a db, String ptTag) {
        try {
            i.e.c.c_2 selector = db.i(PTEditDataBean.class);
            selector.g("ptTag", "=", ptTag);
            return (PTEditDataBean) selector.c();
        } catch (i.e.d.b e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void storePTEditData(i.e.a db, PTEditDataBean ptEditDataBean) {
        try {
            db.d(ptEditDataBean);
        } catch (i.e.d.b e) {
            e.printStackTrace();
        }
    }
}
