/*
 * Opens the app's single xUtils database and publishes it through the static dbManager field that
 * the DAO classes read. initDatabase must run first: it hands the application to x.Ext.init, then
 * buildDatabase sets the file name, schema version 3, transactions, write-ahead logging on open
 * and an upgrade step that adds two columns. If opening throws, the exception is printed and
 * dbManager stays null, which the DAO entry points test before touching the database.
 */
package app.database;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.data.db.WMContentBean;

import org.xutils.ex.DbException;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * 集中管理数据库实例与配置。
 */
public class AppDatabase {
    /**
     * Null until buildDatabase succeeds; read directly by every DAO method that needs the
     * database.
     */
    public static DbManager dbManager;

    public static void initDatabase(BaseApplication application) {
        x.Ext.init(application);
        buildDatabase();
    }

    public static void buildDatabase() {
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig();
        daoConfig.setDbVersion(3);
        daoConfig.setDbName("JinRiCamera.db");
        daoConfig.setAllowTransaction(true);
        daoConfig.setDbOpenListener(new DbManager.DbOpenListener() {
            @Override
            public void onDbOpened(DbManager db) {
                // Write-ahead logging lets reads go on while another connection is writing to the
                // same file.
                db.getDatabase().enableWriteAheadLogging();
            }
        });
        daoConfig.setDbUpgradeListener(new DbManager.DbUpgradeListener() {
            @Override
            public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                // Each addColumn has its own try, so a failure on the first column does not skip
                // the second.
                try {
                    db.addColumn(WMContentBean.class, "timeString");
                } catch (DbException e) {
                    e.printStackTrace();
                }
                try {
                    db.addColumn(PTEditDataBean.class, "isCompany");
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            dbManager = x.getDb(daoConfig);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
