/*
 * Reads and writes three theme integers through a single cached WMThemeBean, currentTheme.
 * ensureTheme loads the bean from ThemeDao when none is cached or when the cached bean belongs to
 * another tag. Each setter changes one field, then saves the whole bean.
 */
package app.watermark.edit;

import android.text.TextUtils;

import app.database.dao.ThemeDao;
import com.melvevel.project.data.db.WMThemeBean;

public class WMThemeUtil {
    /**
     * Static cache holding one tag's theme at a time; switching tags replaces it.
     */
    public static WMThemeBean currentTheme;

    public static int getDateFormatPosition(String waterMarkTag) {
        if (ensureTheme(waterMarkTag)) {
            return currentTheme.dateFormatPosition;
        }
        // A null or empty tag yields 0 without touching the cache.
        return 0;
    }

    public static int getBackType(String waterMarkTag) {
        if (ensureTheme(waterMarkTag)) {
            return currentTheme.backType;
        }
        return 0;
    }

    public static int getTimeShowPosition(String waterMarkTag) {
        if (ensureTheme(waterMarkTag)) {
            return currentTheme.timeShowPosition;
        }
        return 0;
    }

    /**
     * Returns false only for a null or empty tag. When the DAO finds nothing, a new bean is built
     * with the current time in milliseconds as its id. It is saved only when a setter runs, so
     * getters meanwhile return that bean's initial field values.
     */
    public static boolean ensureTheme(String waterMarkTag) {
        if (TextUtils.isEmpty(waterMarkTag)) {
            return false;
        }
        if (currentTheme == null) {
            currentTheme = ThemeDao.getByTag(waterMarkTag);
        } else if (!currentTheme.waterMarkTag.equals(waterMarkTag)) {
            currentTheme = ThemeDao.getByTag(waterMarkTag);
        }
        if (currentTheme == null) {
            currentTheme = new WMThemeBean();
            currentTheme.id = System.currentTimeMillis();
            currentTheme.waterMarkTag = waterMarkTag;
        }
        return true;
    }

    public static void setTimeShowPosition(String waterMarkTag, int position) {
        if (ensureTheme(waterMarkTag)) {
            currentTheme.timeShowPosition = position;
            ThemeDao.saveTheme(currentTheme);
        }
    }

    public static void setDateFormatPosition(String waterMarkTag, int dateFormatPosition) {
        if (ensureTheme(waterMarkTag)) {
            currentTheme.dateFormatPosition = dateFormatPosition;
            ThemeDao.saveTheme(currentTheme);
        }
    }

    public static void setBackType(String waterMarkTag, int backType) {
        if (ensureTheme(waterMarkTag)) {
            currentTheme.backType = backType;
            ThemeDao.saveTheme(currentTheme);
        }
    }
}
