/*
 * Manages the item rows of editable watermark templates, grouped by a watermark tag and by the id
 * of a build-name row. ensureBuildEdits seeds a tag the first time: when it has no rows,
 * addDefaultBuildEdit creates a build-name row through BuildNameDao, and the returned id links the
 * default items built by the matching Util class. For three tags it also sets a date format
 * position of 1. getBuildEdits reads one group back, updateBuildEdits writes edits and
 * deleteBuildEditsByTag clears a whole tag. Each entry point returns early when
 * AppDatabase.dbManager is null.
 */
package app.database.dao;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.wmedit.camera.R;

import app.database.AppDatabase;
import app.watermark.edit.WMThemeUtil;
import app.watermark.item.CopyrightUtil;
import app.watermark.item.CoordinatesUtil;
import app.watermark.item.Custom2Util;
import app.watermark.item.Custom3Util;
import app.watermark.item.CustomUtil;
import app.watermark.item.EngineeringUtil;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * 工程编辑数据访问。
 */
public class BuildEditDao {
    /**
     * Returns null when the database is not open or the query fails.
     */
    public static List<BuildEditBean> getBuildEdits(String tag, String buildNameId) {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryBuildEditsByTagAndName(db, tag, buildNameId);
    }

    public static void ensureBuildEdits(String tag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return;
        }
        // A null result from a failed query counts as empty, so a query error also leads to
        // seeding a fresh set of defaults.
        List<BuildEditBean> buildEditBeans = queryBuildEditsByTag(db, tag);
        if (buildEditBeans == null || buildEditBeans.isEmpty()) {
            addDefaultBuildEdit(tag);
            if ("Coordinates".equals(tag)
                    || "Custom2".equals(tag)
                    || "Custom3".equals(tag)) {
                // Only these three tags get position 1; the others keep what WMThemeUtil already
                // holds.
                WMThemeUtil.setDateFormatPosition(tag, 1);
            }
        }
    }

    public static void deleteBuildEditsByTag(String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return;
        }
        // Rows are deleted one at a time; a DbException on one row ends the loop and leaves the
        // later rows in place.
        try {
            List<BuildEditBean> list = queryBuildEditsByTag(db, waterMarkTag);
            if (list != null && !list.isEmpty()) {
                for (BuildEditBean buildEditBean : list) {
                    db.delete(buildEditBean);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void updateBuildEdits(List<BuildEditBean> buildEditBeans) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || buildEditBeans == null) {
            return;
        }
        // Each row goes through saveOrUpdate, so a row without a stored key is inserted; a failure
        // on one row is printed and the loop continues.
        for (BuildEditBean buildEditBean : buildEditBeans) {
            updateBuildEdit(db, buildEditBean);
        }
    }

    public static void addDefaultBuildEdit(String waterMarkTag) {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return;
        }
        // An unknown tag matches no branch and creates nothing. Each known tag creates a new
        // build-name row on every call, so two calls give two separate groups.
        if ("Custom".equals(waterMarkTag)) {
            String buildNameId = BuildNameDao.createBuildName("Custom", BaseApplication.getStringById(R.string.customize));
            insertBuildEdits(CustomUtil.createDefaultBuildEdits(buildNameId));
        } else if ("Engineering".equals(waterMarkTag)) {
            String buildNameId = BuildNameDao.createBuildName("Engineering", BaseApplication.getStringById(R.string.engineering_name));
            insertBuildEdits(EngineeringUtil.createDefaultBuildEdits(buildNameId));
        } else if ("Coordinates".equals(waterMarkTag)) {
            String buildNameId = BuildNameDao.createBuildName("Coordinates", BaseApplication.getStringById(R.string.coordinates));
            insertBuildEdits(CoordinatesUtil.createDefaultBuildEdits(buildNameId));
        } else if ("Custom2".equals(waterMarkTag)) {
            // The Custom2 and Custom3 titles append "2" and "3" to the customize string.
            String buildNameId = BuildNameDao.createBuildName("Custom2", BaseApplication.getStringById(R.string.customize) + "2");
            insertBuildEdits(Custom2Util.createDefaultBuildEdits(buildNameId));
        } else if ("Custom3".equals(waterMarkTag)) {
            String buildNameId = BuildNameDao.createBuildName("Custom3", BaseApplication.getStringById(R.string.customize) + "3");
            insertBuildEdits(Custom3Util.createDefaultBuildEdits(buildNameId));
        } else if ("Copyright".equals(waterMarkTag)) {
            String buildNameId = BuildNameDao.createBuildName("Copyright", BaseApplication.getStringById(R.string.copyright));
            insertBuildEdits(CopyrightUtil.createDefaultBuildEdits(buildNameId));
        }
    }

    public static List<BuildEditBean> queryBuildEditsByTag(DbManager db, String waterMarkTag) {
        try {
            Selector<BuildEditBean> selector = db.selector(BuildEditBean.class);
            selector.where("waterMarkTag", "=", waterMarkTag);
            // false means ascending order by buildEditBeanId.
            selector.orderBy("buildEditBeanId", false);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<BuildEditBean> queryBuildEditsByTagAndName(DbManager db, String waterMarkTag, String buildNameId) {
        try {
            Selector<BuildEditBean> selector = db.selector(BuildEditBean.class);
            selector.where("waterMarkTag", "=", waterMarkTag);
            // Rows must match both the tag and the build-name id.
            selector.and("buildNameId", "=", buildNameId);
            selector.orderBy("buildEditBeanId", false);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void insertBuildEdits(List<BuildEditBean> listWM) {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return;
        }
        // listWM must be non-null.
        for (BuildEditBean buildEditBean : listWM) {
            insertBuildEdit(db, buildEditBean);
        }
    }

    public static void insertBuildEdit(DbManager db, BuildEditBean buildEditBean) {
        try {
            // save only inserts, unlike updateBuildEdit, which uses saveOrUpdate.
            db.save(buildEditBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void updateBuildEdit(DbManager db, BuildEditBean buildEditBean) {
        try {
            db.saveOrUpdate(buildEditBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
