/*
 * Keeps per-watermark text fields in WMContentBean rows looked up by the waterMarkTag column. Each
 * reader fetches the first row with the given tag and returns one field: content, content1 for the
 * remark, content2 and content3 for the two custom values, or timeString. Each writer does a
 * read-modify-write on that row, creating it when missing, so fields set by other writers stay as
 * they were. A null tag, null value or null DbManager makes readers return null and writers do
 * nothing.
 */
package com.melvevel.project.db.util;

import com.melvevel.project.data.db.WMContentBean;
import app.database.AppDatabase;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DBWMContentUtil {

    /**
     * Returns null when the tag is null, no row has the tag, or the lookup fails, as every field
     * reader here does.
     */
    public static String findWMContentStr(String waterMarkTag) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return null;
        }
        if (waterMarkTag == null) return null;
        WMContentBean bean = findItemData(dbManager, waterMarkTag);
        if (bean != null) {
            return bean.content;
        }
        return null;
    }

    public static String findWMRemarkStr(String waterMarkTag) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return null;
        }
        if (waterMarkTag == null) return null;
        WMContentBean bean = findItemData(dbManager, waterMarkTag);
        if (bean != null) {
            return bean.content1;
        }
        return null;
    }

    /**
     * Unlike the field readers this hands back the whole row, so a caller can read all five fields
     * from one query.
     */
    public static WMContentBean findWMContentBean(String waterMarkTag) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return null;
        }
        if (waterMarkTag == null) return null;
        return findItemData(dbManager, waterMarkTag);
    }

    public static String findWMTimeStringStr(String waterMarkTag) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return null;
        }
        if (waterMarkTag == null) return null;
        WMContentBean bean = findItemData(dbManager, waterMarkTag);
        if (bean != null) {
            return bean.timeString;
        }
        return null;
    }

    public static String findWMCustom1Str(String waterMarkTag) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return null;
        }
        if (waterMarkTag == null) return null;
        WMContentBean bean = findItemData(dbManager, waterMarkTag);
        if (bean != null) {
            return bean.content2;
        }
        return null;
    }

    public static String findWMCustom2Str(String waterMarkTag) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return null;
        }
        if (waterMarkTag == null) return null;
        WMContentBean bean = findItemData(dbManager, waterMarkTag);
        if (bean != null) {
            return bean.content3;
        }
        return null;
    }

    /**
     * A null content is ignored rather than clearing the stored value, so this cannot remove text.
     */
    public static void updateContent(String content, String waterMarkTag) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }
        if (content == null) return;
        if (waterMarkTag == null) return;
        // Example: with no row for tag T, updateRemark("a", "T") inserts a row with content1 "a";
        // a later updateContent("b", "T") finds that row, sets content to "b" and leaves content1
        // as "a".
        WMContentBean data = findItemData(dbManager, waterMarkTag);
        if (data == null) {
            data = new WMContentBean();
            // A new row gets the current time in milliseconds as its id; its other text fields
            // stay at their defaults until their own writers run.
            data.id = System.currentTimeMillis();
        }
        // Setting the tag leaves a found row unchanged and fills it in on a new one.
        data.waterMarkTag = waterMarkTag;
        data.content = content;
        // saveOrUpdate inserts the new row or updates the found one by id.
        updateData(dbManager, data);
    }

    public static void updateRemark(String remark, String waterMarkTag) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }
        if (remark == null) return;
        if (waterMarkTag == null) return;
        WMContentBean data = findItemData(dbManager, waterMarkTag);
        if (data == null) {
            data = new WMContentBean();
            data.id = System.currentTimeMillis();
        }
        data.waterMarkTag = waterMarkTag;
        // Only content1 changes; the rest of the row written back is what findItemData read.
        data.content1 = remark;
        updateData(dbManager, data);
    }

    public static void updateCustom1(String content2, String waterMarkTag) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }
        if (content2 == null) return;
        if (waterMarkTag == null) return;
        WMContentBean data = findItemData(dbManager, waterMarkTag);
        if (data == null) {
            data = new WMContentBean();
            data.id = System.currentTimeMillis();
        }
        data.waterMarkTag = waterMarkTag;
        data.content2 = content2;
        updateData(dbManager, data);
    }

    public static void updateCustom2(String content3, String waterMarkTag) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }
        if (content3 == null) return;
        if (waterMarkTag == null) return;
        WMContentBean data = findItemData(dbManager, waterMarkTag);
        if (data == null) {
            data = new WMContentBean();
            data.id = System.currentTimeMillis();
        }
        data.waterMarkTag = waterMarkTag;
        data.content3 = content3;
        updateData(dbManager, data);
    }

    public static void updateTimeString(String timeString, String waterMarkTag) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }
        if (timeString == null) return;
        if (waterMarkTag == null) return;
        WMContentBean data = findItemData(dbManager, waterMarkTag);
        if (data == null) {
            data = new WMContentBean();
            data.id = System.currentTimeMillis();
        }
        data.waterMarkTag = waterMarkTag;
        data.timeString = timeString;
        updateData(dbManager, data);
    }

    //deleteData
    public static void deleteItem(WMContentBean data) {
        DbManager dbManager = AppDatabase.dbManager;
        if (dbManager == null) {
            return;
        }
        if (data == null) {
            return;
        }
        // Removes the given row; a null bean or manager is ignored.
        deleteItemData(dbManager, data);
    }


    /***********
     * 基本操作方法
     ***********/
    //deleteItem
    private static void deleteItemData(DbManager dbManager, WMContentBean bean) {
        try {
            dbManager.delete(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    //updateData
    private static void updateData(DbManager dbManager, WMContentBean bean) {
        try {
            dbManager.saveOrUpdate(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    //findItem
    private static WMContentBean findItemData(DbManager dbManager, String waterMarkTag) {
        try {
            // findFirst picks one row per tag; the writers above reuse an existing row and add one
            // only when none carries the tag.
            WMContentBean bean = dbManager.selector(WMContentBean.class)
                    .where("waterMarkTag", "=", waterMarkTag).findFirst();
            return bean;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

}
