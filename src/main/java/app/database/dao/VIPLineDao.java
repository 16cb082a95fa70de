package app.database.dao;

import com.melvevel.project.data.db.VIPLineBean;

import app.database.AppDatabase;

import java.util.List;

/**
 * VIP 线路数据访问。
 */
public class VIPLineDao {
    /**
     * Returns the first element of the query result. It returns null for an unbuilt database, a
     * failed query or no rows.
     */
    public static VIPLineBean getFirstVIPLine() {
        i.e.a db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        List<VIPLineBean> lineBeans = queryVIPLines(db);
        if (lineBeans == null || lineBeans.size() == 0) {
            return null;
        }
        return lineBeans.get(0);
    }

    public static void saveVIPLine(VIPLineBean bean) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        storeVIPLine(db, bean);
    }

    public static void deleteVIPLine(VIPLineBean bean) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeVIPLine(db, bean);
    }

    public static void deleteAllVIPLines() {
        i.e.a db = AppDatabase.dbManager;
        if (db == null) {
            return;
        }
        List<VIPLineBean> lineBeans = queryVIPLines(db);
        if (lineBeans == null || lineBeans.size() == 0) {
            return;
        }
        // Rows are removed one at a time through deleteVIPLine. A failure on one row is printed,
        // and the rest are still attempted.
        for (VIPLineBean vipLineBean : lineBeans) {
            deleteVIPLine(vipLineBean);
        }
    }

    public static List<VIPLineBean> queryVIPLines(i.e.a db) {
        try {
            i.e.c.c_2 selector = db.i(VIPLineBean.class);
            selector.f("id", true);
            return selector.b();
        } catch (i.e.d.b e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void storeVIPLine(i.e.a db, VIPLineBean vipLineBean) {
        try {
            db.d(vipLineBean);
        } catch (i.e.d.b e) {
            e.printStackTrace();
        }
    }

    public static void removeVIPLine(i.e.a db, VIPLineBean vipLineBean) {
        try {
            db.delete(vipLineBean);
        } catch (i.e.d.b e) {
            e.printStackTrace();
        }
    }
}
