package app.database.dao;

import app.database.AppDatabase;

import com.melvevel.project.data.db.WMCustomFileHistoryBean;

import i.e.a;
import i.e.c.c_2;
import i.e.d.b;

import java.util.List;

/**
 * 自定义文件历史 保存/读取
 */
public class CustomFileHistoryDao {

    // ====================== 静态工具方法 ======================

    public static void insert(a db, WMCustomFileHistoryBean bean) {
        try {
            db.b(bean);
        } catch (b e) {
            e.printStackTrace();
        }
    }

    public static void addHistory(String content) {
        a db = AppDatabase.dbManager;
        if (db == null || content == null)
            return;
        // Every call adds a new row, so the same content added twice gives two entries.
        WMCustomFileHistoryBean bean = new WMCustomFileHistoryBean();
        // The id is the insert time in ms, which is also the column that getAll orders on.
        bean.id = System.currentTimeMillis();
        bean.content = content;
        insert(db, bean);
    }

    // ====================== 查询所有 ======================
    public static List<WMCustomFileHistoryBean> queryAll(a db) {
        // Returns null on a query error, so callers must handle null as well as an empty list.
        try {
            c_2 selector = db.i(WMCustomFileHistoryBean.class);
            selector.f("id", true);
            return selector.b();
        } catch (b e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 全部列表
     */
    public static List<WMCustomFileHistoryBean> getAll() {
        a db = AppDatabase.dbManager;
        if (db == null) return null;
        return queryAll(db);
    }

    public static void delete(a db, WMCustomFileHistoryBean bean) {
        try {
            db.delete(bean);
        } catch (b e) {
            e.printStackTrace();
        }
    }

    public static void deleteHistory(WMCustomFileHistoryBean bean) {
        a db = AppDatabase.dbManager;
        if (db == null || bean == null)
            return;
        delete(db, bean);
    }

}
