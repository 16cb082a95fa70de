package app.database;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.data.db.WMContentBean;

import i.e.d.b;

import org.xutils.x;

/**
 * 集中管理数据库实例与配置。
 */
public class AppDatabase {
    /**
     * Stays null until buildDatabase returns. Every DAO checks it for null and then returns null
     * or does nothing.
     */
    public static i.e.a dbManager;

    public static void initDatabase(BaseApplication application) {
        x.Ext.init(application);
        buildDatabase();
    }

    public static void buildDatabase() {
        i.e.a.a_2 daoConfig = new i.e.a.a_2();
        daoConfig.l(3);
        daoConfig.i("JinRiCamera.db");
        daoConfig.h(true);
        daoConfig.j(new i.e.a.b() {
            @Override
            public void a(i.e.a db) {
                db.getDatabase().enableWriteAheadLogging();
            }
        });
        daoConfig.k(new i.e.a.c_2() {
            @Override
            public void a(i.e.a db, int oldVersion, int newVersion) {
                // Each call has its own try, so a failure on the first still lets the second run.
                try {
                    db.h(WMContentBean.class, "timeString");
                } catch (b e) {
                    e.printStackTrace();
                }
                try {
                    db.h(PTEditDataBean.class, "isCompany");
                } catch (b e) {
                    e.printStackTrace();
                }
            }
        });
        dbManager = x.b(daoConfig);
    }
}
