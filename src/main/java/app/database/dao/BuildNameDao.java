/*
 * Stores named groups (build names) per watermark tag. Each row's buildNameId is its creation time
 * in milliseconds kept as a decimal string, and BuildEditDao uses the id returned by
 * createBuildName to tie its item rows to a group. getSortedBuildNames queries one tag and sorts
 * it newest first by numeric id. Deletion and update go through public wrappers that skip when the
 * database is closed or the bean is null.
 */
package app.database.dao;

import android.util.Log;

import com.melvevel.project.data.db.BuildNameBean;

import app.database.AppDatabase;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * 工程名称数据访问。
 */
public class BuildNameDao {
    public static List<BuildNameBean> getSortedBuildNames(String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        // The query sorts the id column as text, so the list is sorted again numerically: as text
        // "999" comes after "1000", while as numbers it comes before.
        List<BuildNameBean> list = queryBuildNames(db, waterMarkTag);
        if (list != null && !list.isEmpty()) {
            // 按 buildNameId（创建时间戳）降序
            Collections.sort(list, new Comparator<BuildNameBean>() {
                @Override
                public int compare(BuildNameBean lhs, BuildNameBean rhs) {
                    // Comparing rhs to lhs gives descending order; an id that is not a decimal
                    // number makes Long.parseLong throw NumberFormatException.
                    return Long.compare(Long.parseLong(rhs.buildNameId), Long.parseLong(lhs.buildNameId));
                }
            });
        }
        return list;
    }

    public static void deleteBuildNamesByTag(String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return;
        }
        try {
            List<BuildNameBean> list = queryBuildNames(db, waterMarkTag);
            if (list != null && !list.isEmpty()) {
                // A DbException on one row ends the loop, leaving the rest undeleted.
                for (BuildNameBean buildEditBean : list) {
                    db.delete(buildEditBean);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void deleteBuildName(BuildNameBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeBuildName(db, bean);
    }

    public static void updateBuildName(BuildNameBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        updateBuildNameRecord(db, bean);
    }

    /**
     * Returns the new id even when the database is closed and nothing was stored, because
     * insertBuildName then returns early; two calls in the same millisecond produce the same id.
     */
    public static String createBuildName(String waterMarkTag, String buildNameStr) {
        BuildNameBean buildNameBean = new BuildNameBean();
        buildNameBean.buildNameId = "" + System.currentTimeMillis();
        buildNameBean.title = buildNameStr;
        buildNameBean.waterMarkTag = waterMarkTag;
        insertBuildName(buildNameBean);
        Log.e("ceshi", "getBuildNameId: buildNameBean.buildNameId == " + buildNameBean.buildNameId + ", " + waterMarkTag);
        return buildNameBean.buildNameId;
    }

    public static List<BuildNameBean> queryBuildNames(DbManager db, String waterMarkTag) {
        try {
            Selector<BuildNameBean> selector = db.selector(BuildNameBean.class);
            selector.where("waterMarkTag", "=", waterMarkTag);
            // Ascending text order; getSortedBuildNames re-sorts numerically.
            selector.orderBy("buildNameId", false);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void insertBuildName(BuildNameBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        insertBuildNameRecord(db, bean);
    }

    public static void removeBuildName(DbManager db, BuildNameBean buildNameBean) {
        try {
            db.delete(buildNameBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void insertBuildNameRecord(DbManager db, BuildNameBean buildEditBean) {
        try {
            // save only inserts; updates go through updateBuildNameRecord.
            db.save(buildEditBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void updateBuildNameRecord(DbManager db, BuildNameBean buildNameBean) {
        try {
            db.saveOrUpdate(buildNameBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
