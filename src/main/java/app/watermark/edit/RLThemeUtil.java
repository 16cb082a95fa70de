/*
 * Stores per-watermark display settings in SpUtils preferences, each under a fixed key prefix
 * followed by the watermark tag, so every tag keeps its own values. Settings cover three parts
 * named all, mark and security, each with an alpha, two position values and a size, plus a
 * position lock and a selected mark-icon index. Each getter builds the same key as its matching
 * setter. When reading, it passes a fallback computed by the margin and size helpers below, which
 * pick pixel offsets from dimension resources for a few named tags. Changing a prefix on only one
 * side leaves saved values unreachable.
 */
package app.watermark.edit;

import android.text.TextUtils;

import com.melvevel.project.app.BaseApplication;
import com.wmedit.camera.R;
import app.util.SpUtils;

public class RLThemeUtil {
    /**
     * All three alpha getters pass defaultAlpha, an int widened to 1.0f, as the fallback value.
     */
    public static float getAllAlpha(String waterMarkTag) {
        String key = "key_rltheme_alpha_all_RLThemeUtil" + waterMarkTag;
        return SpUtils.getInstance().getFloat(key, defaultAlpha);
    }

    public static float getMarkAlpha(String waterMarkTag) {
        String key = "key_rltheme_alpha_mark_RLThemeUtil" + waterMarkTag;
        return SpUtils.getInstance().getFloat(key, defaultAlpha);
    }

    public static float getSecurityAlpha(String waterMarkTag) {
        String key = "key_rltheme_alpha_security_RLThemeUtil" + waterMarkTag;
        return SpUtils.getInstance().getFloat(key, defaultAlpha);
    }

    /**
     * The fallback comes from getAllMarginLr, whose argument is evaluated from resources on every
     * call, even when a stored value exists.
     */
    public static int getAllPositionLr(String waterMarkTag) {
        String key = "key_rltheme_POSITION_all_lr_RLThemeUtil" + waterMarkTag;
        return SpUtils.getInstance().getInt(key, getAllMarginLr(waterMarkTag));
    }

    public static int getAllPositionUd(String waterMarkTag) {
        String key = "key_rltheme_POSITION_all_ud_RLThemeUtil" + waterMarkTag;
        return SpUtils.getInstance().getInt(key, getAllMarginUd(waterMarkTag));
    }

    /**
     * Mark positions fall back to getMarkMarginLr and getMarkMarginUd, which are 0 for every tag
     * except RLG_TagTX.
     */
    public static int getMarkPositionLr(String waterMarkTag) {
        String key = "key_rltheme_POSITION_mark_lr_RLThemeUtil" + waterMarkTag;
        return SpUtils.getInstance().getInt(key, getMarkMarginLr(waterMarkTag));
    }

    public static int getMarkPositionUd(String waterMarkTag) {
        String key = "key_rltheme_POSITION_mark_ud_RLThemeUtil" + waterMarkTag;
        return SpUtils.getInstance().getInt(key, getMarkMarginUd(waterMarkTag));
    }

    /**
     * Security positions fall back to getSecurityDefaultLr, which returns 0 for every tag, and to
     * getSecurityDefaultUd.
     */
    public static int getSecurityPositionLr(String waterMarkTag) {
        String key = "key_rltheme_POSITION_security_lr_RLThemeUtil" + waterMarkTag;
        return SpUtils.getInstance().getInt(key, getSecurityDefaultLr(waterMarkTag));
    }

    public static int getSecurityPositionUd(String waterMarkTag) {
        String key = "key_rltheme_POSITION_security_ud_RLThemeUtil" + waterMarkTag;
        return SpUtils.getInstance().getInt(key, getSecurityDefaultUd(waterMarkTag));
    }

    /**
     * Only the all-part size has a tag-dependent fallback; mark and security sizes always fall
     * back to defaultSize.
     */
    public static float getAllSize(String waterMarkTag) {
        String key = "key_rltheme_size_all_RLThemeUtil" + waterMarkTag;
        return SpUtils.getInstance().getFloat(key, getDefaultAllSize(waterMarkTag));
    }

    /**
     * Shared mutable default scale: changing it shifts the fallback for mark and security sizes,
     * and for getAllSize on every tag but RLG_Tag6.
     */
    public static int defaultSize = 1;

    /**
     * For example, RLG_Tag6 yields 1.2f, while RLG_Tag0 or a null tag yields defaultSize widened
     * to 1.0f.
     */
    public static float getDefaultAllSize(String waterMarkTag) {
        if ("RLG_Tag6".equals(waterMarkTag)) {
            return 1.2f;
        } else {
            return defaultSize;
        }
    }

    public static float getMarkSize(String waterMarkTag) {
        String key = "key_rltheme_size_mark_RLThemeUtil" + waterMarkTag;
        return SpUtils.getInstance().getFloat(key, defaultSize);
    }

    public static float getSecuritySize(String waterMarkTag) {
        String key = "key_rltheme_size_security_RLThemeUtil" + waterMarkTag;
        return SpUtils.getInstance().getFloat(key, defaultSize);
    }

    /**
     * Any non-empty stored string counts as locked, so a missing key and an unlocked tag read the
     * same.
     */
    public static boolean isPositionLocked(String waterMarkTag) {
        String key = "key_rltheme_position_lock_RLThemeUtil" + waterMarkTag;
        return !TextUtils.isEmpty(SpUtils.getInstance().getString(key));
    }

    /**
     * Unlocking overwrites the key with an empty string rather than removing it; isPositionLocked
     * treats both the same.
     */
    public static void setPositionLocked(String waterMarkTag, boolean isLock) {
        String key = "key_rltheme_position_lock_RLThemeUtil" + waterMarkTag;
        if (isLock) {
            SpUtils.getInstance().putString(key, "lock");
        } else {
            SpUtils.getInstance().putString(key, "");
        }
    }

    /**
     * Each setter below writes the exact key its getter reads, and stores the value as given with
     * no range check in this method.
     */
    public static void setAllAlpha(String waterMarkTag, float alpha) {
        String key = "key_rltheme_alpha_all_RLThemeUtil" + waterMarkTag;
        SpUtils.getInstance().putFloat(key, alpha);
    }

    public static void setMarkAlpha(String waterMarkTag, float alpha) {
        String key = "key_rltheme_alpha_mark_RLThemeUtil" + waterMarkTag;
        SpUtils.getInstance().putFloat(key, alpha);
    }

    public static void setSecurityAlpha(String waterMarkTag, float alpha) {
        String key = "key_rltheme_alpha_security_RLThemeUtil" + waterMarkTag;
        SpUtils.getInstance().putFloat(key, alpha);
    }

    public static void setAllPositionLr(String waterMarkTag, int lr) {
        String key = "key_rltheme_POSITION_all_lr_RLThemeUtil" + waterMarkTag;
        SpUtils.getInstance().putInt(key, lr);
    }

    public static void setAllPositionUd(String waterMarkTag, int ud) {
        String key = "key_rltheme_POSITION_all_ud_RLThemeUtil" + waterMarkTag;
        SpUtils.getInstance().putInt(key, ud);
    }

    public static void setMarkPositionLr(String waterMarkTag, int lr) {
        String key = "key_rltheme_POSITION_mark_lr_RLThemeUtil" + waterMarkTag;
        SpUtils.getInstance().putInt(key, lr);
    }

    public static void setMarkPositionUd(String waterMarkTag, int ud) {
        String key = "key_rltheme_POSITION_mark_ud_RLThemeUtil" + waterMarkTag;
        SpUtils.getInstance().putInt(key, ud);
    }

    public static void setSecurityPositionLr(String waterMarkTag, int lr) {
        String key = "key_rltheme_POSITION_security_lr_RLThemeUtil" + waterMarkTag;
        SpUtils.getInstance().putInt(key, lr);
    }

    public static void setSecurityPositionUd(String waterMarkTag, int ud) {
        String key = "key_rltheme_POSITION_security_ud_RLThemeUtil" + waterMarkTag;
        SpUtils.getInstance().putInt(key, ud);
    }

    public static void setAllSize(String waterMarkTag, float size) {
        String key = "key_rltheme_size_all_RLThemeUtil" + waterMarkTag;
        SpUtils.getInstance().putFloat(key, size);
    }

    public static void setMarkSize(String waterMarkTag, float size) {
        String key = "key_rltheme_size_mark_RLThemeUtil" + waterMarkTag;
        SpUtils.getInstance().putFloat(key, size);
    }

    public static void setSecuritySize(String waterMarkTag, float size) {
        String key = "key_rltheme_size_security_RLThemeUtil" + waterMarkTag;
        SpUtils.getInstance().putFloat(key, size);
    }

    /**
     * Returns 0 for every tag; the parameter is not read.
     */
    public static int getSecurityDefaultLr(String waterMarkTag) {
        int dimension = 0;
        return dimension;
    }

    public static int getMarkMarginLr(String waterMarkTag) {
        int result = 0;
        if ("RLG_TagTX".equals(waterMarkTag)) {
            // getDimension returns the dp_1 resource converted to pixels for the current density,
            // and the int cast truncates, e.g. 2.625 becomes 2.
            result = (int) BaseApplication.instance.getResources().getDimension(R.dimen.dp_1);
        }
        return result;
    }

    /**
     * Defaults to the dp_5 dimension in pixels; RLG_Tag6 instead gets -30, a plain pixel count
     * that is not scaled by density.
     */
    public static int getAllMarginLr(String waterMarkTag) {
        int result = (int) BaseApplication.instance.getResources().getDimension(R.dimen.dp_5);
        if ("RLG_Tag6".equals(waterMarkTag)) {
            result = -30;
        }
        return result;
    }

    public static int getMarkMarginUd(String waterMarkTag) {
        int result = 0;
        if ("RLG_TagTX".equals(waterMarkTag)) {
            result = (int) BaseApplication.instance.getResources().getDimension(R.dimen.dp_1);
        }
        return result;
    }

    /**
     * Same dp_5 default as getAllMarginLr, but here RLG_Tag6 uses the dp_2 dimension rather than a
     * fixed number.
     */
    public static int getAllMarginUd(String waterMarkTag) {
        int result = (int) BaseApplication.instance.getResources().getDimension(R.dimen.dp_5);
        if ("RLG_Tag6".equals(waterMarkTag)) {
            result = (int) BaseApplication.instance.getResources().getDimension(R.dimen.dp_2);
        }
        return result;
    }

    /**
     * Maps tags to a pixel offset. RLG_Tag0, 2, 3 and 5 get dp_1; RLG_Tag1, 4 and TX get dp_2;
     * RLG_TagPicture gets dp_3; any other tag, including null, gets 0.
     */
    public static int getSecurityDefaultUd(String waterMarkTag) {
        float dimension = 0;
        if ("RLG_Tag0".equals(waterMarkTag)
                ||
                "RLG_Tag2".equals(waterMarkTag)
                ||
                "RLG_Tag3".equals(waterMarkTag)
                ||
                "RLG_Tag5".equals(waterMarkTag)) {
            dimension = (int) BaseApplication.instance.getResources().getDimension(R.dimen.dp_1);
        } else if (
                "RLG_Tag1".equals(waterMarkTag)
                        ||
                        "RLG_Tag4".equals(waterMarkTag)
                        ||
                        "RLG_TagTX".equals(waterMarkTag)) {
            dimension = (int) BaseApplication.instance.getResources().getDimension(R.dimen.dp_2);
        } else if ("RLG_TagPicture".equals(waterMarkTag)) {
            dimension = (int) BaseApplication.instance.getResources().getDimension(R.dimen.dp_3);
        }
        return (int) dimension;
    }

    /**
     * Public and mutable like defaultSize; it is the fallback for all three alpha getters.
     */
    public static int defaultAlpha = 1;

    /**
     * Holds an index into the filtered list from WMRLMarkIconUtil.getValidMarkIcons;
     * getSelectedMarkIcon reads it with 0 as the default.
     */
    public static void setMarkIconPosition(String waterMarkTag, int position) {
        String key = "key_rltheme_markicon_selectposition_RLThemeUtil" + waterMarkTag;
        SpUtils.getInstance().putInt(key, position);
    }

    public static int getMarkIconPosition(String waterMarkTag, int defValue) {
        String key = "key_rltheme_markicon_selectposition_RLThemeUtil" + waterMarkTag;
        return SpUtils.getInstance().getInt(key, defValue);
    }
}
