/*
 * Keeps the RL mark icon rows and seeds them on first use. getOrInitIcons reads all rows with the
 * highest id first. When that read yields nothing, it inserts two beans at icon positions 0 and 1
 * and reads again, so the caller gets the seeded pair in the same call.
 */
package app.database.dao;

import android.util.Log;

import app.database.AppDatabase;

import com.melvevel.project.data.db.WMRLMarkIconBean;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

import java.util.List;

/**
 * RL标记图标 保存/读取
 */
public class RlMarkIconDao {

    // ====================== 静态工具方法 ======================
    public static List<WMRLMarkIconBean> queryAll(DbManager db) {
        try {
            Selector<WMRLMarkIconBean> selector = db.selector(WMRLMarkIconBean.class);
            selector.orderBy("id", true);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ====================== 新增 ======================
    public static void insert(DbManager db, WMRLMarkIconBean bean) {
        try {
            db.save(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static List<WMRLMarkIconBean> getOrInitIcons() {
        DbManager db = AppDatabase.dbManager;
        if (db == null)
            return null;

        List<WMRLMarkIconBean> list = queryAll(db);

        // Both null (a swallowed DbException) and an empty result trigger seeding; if the inserts
        // below fail too, the re-read can again return null or an empty list.
        if (list == null || list.isEmpty()) {

            WMRLMarkIconBean bean_0 = new WMRLMarkIconBean();
            bean_0.id = System.currentTimeMillis();
            bean_0.iconPosition = 0;
            insert(db, bean_0);

            WMRLMarkIconBean bean_1 = new WMRLMarkIconBean();
            // Adding 1 to a later clock reading makes this id strictly greater than bean_0's even
            // within one millisecond, so the descending re-read lists position 1 before position
            // 0.
            bean_1.id = System.currentTimeMillis() + 1L;
            bean_1.iconPosition = 1;
            insert(db, bean_1);
            list = queryAll(db);

            Log.e("ceshi", "initAlbumData: WMRLMarkIconBean_0.id = " + bean_0.id + ", " +
                                       bean_1.id);
        }
        return list;
    }

}
