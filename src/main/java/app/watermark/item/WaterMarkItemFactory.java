/*
 * Builds the watermark choices for three groups, numbered 0, 1 and 2, from parallel arrays of
 * drawable ids, localized names and tags that share one position per item. getItemsByType returns
 * a group's list and getTagGroup maps a tag back to its group, so both must use the same
 * numbering. Tag arrays are created once and cached in public static fields. Names and drawables
 * are rebuilt on every call, so they follow the current language. A group's three arrays must keep
 * the same length and order.
 */
package app.watermark.item;

import android.text.TextUtils;

import app.util.LanguageUtil;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.WaterMarkItemBean;
import com.wmedit.camera.R;

import java.util.ArrayList;
import java.util.List;

public class WaterMarkItemFactory {
    /**
     * Searches the groups in order 0, 1, 2 and returns the first match; an empty, null or unknown
     * tag gives 0, the same group getItemsByType falls back to. A tag listed in two groups
     * resolves to the earlier one.
     */
    public static int getTagGroup(String waterMarkTag) {
        if (!TextUtils.isEmpty(waterMarkTag)) {
            for (String tag : getMomentTags()) {
                if (tag.equals(waterMarkTag)) {
                    return 0;
                }
            }

            for (String tag : getCustomTags()) {
                if (tag.equals(waterMarkTag)) {
                    return 1;
                }
            }

            for (String tag : getBabyTags()) {
                if (tag.equals(waterMarkTag)) {
                    return 2;
                }
            }
        }
        return 0;
    }

    /**
     * Fills the cached array on first call. Callers receive the shared array itself, so writing
     * into it changes every later lookup.
     */
    public static String[] getMomentTags() {
        if (momentTags == null) {
            momentTags = new String[]{
                    "Moment",
                    "Moment1",
                    "Weather",
                    "Weather1",
                    "Electronics",
                    "Electronics1",
                    "Center",
                    "Red",
                    "Time",
                    "Time1",
                    "Address",
                    "Address1",
                    "Address2"
            };
        }
        return momentTags;
    }

    /**
     * Cache for getMomentTags; it is public and non-final, so assigning it from outside replaces
     * what every lookup sees.
     */
    public static String[] momentTags;

    /**
     * Reads through the application's resources, so the text follows the locale in effect at call
     * time.
     */
    public static String getResString(int resId) {
        return BaseApplication.instance.getResources().getString(resId);
    }

    /**
     * The loop is bounded by the drawable array, so names and tags need at least as many entries
     * or an ArrayIndexOutOfBoundsException is thrown; all 13 moment items are editable.
     */
    public static List<WaterMarkItemBean> getMomentItems() {
        List<WaterMarkItemBean> items = new ArrayList<>();
        int[] drawableIDs = getMomentDrawableIds();
        String[] tags = getMomentTags();
        String[] names = getMomentNames();
        for (int i = 0; i < drawableIDs.length; i++) {
            WaterMarkItemBean bean = new WaterMarkItemBean();
            bean.drawableID = drawableIDs[i];
            bean.name = names[i];
            bean.waterMarkTag = tags[i];
            bean.isEnableEdit = true;
            items.add(bean);
        }
        return items;
    }

    /**
     * Several entries repeat a string; e.g. positions 0, 1, 6, 7, 10, 11 and 12 all read
     * R.string.timestamp, so a name alone does not identify an item.
     */
    public static String[] getMomentNames() {
        return new String[]{
                getResString(R.string.timestamp),
                getResString(R.string.timestamp),
                getResString(R.string.weather),
                getResString(R.string.weather),
                getResString(R.string.electronic_clock),
                getResString(R.string.electronic_clock),
                getResString(R.string.timestamp),
                getResString(R.string.timestamp),
                getResString(R.string.clock),
                getResString(R.string.clock),
                getResString(R.string.timestamp),
                getResString(R.string.timestamp),
                getResString(R.string.timestamp)
        };
    }

    /**
     * LanguageUtil.isChinese picks between two lists of equal length; the English list reuses
     * img_wm_time and img_wm_time1 at positions 8 and 9.
     */
    public static int[] getMomentDrawableIds() {
        if (LanguageUtil.isChinese()) {
            // The trailing comma after the last id is legal in a Java array initializer and adds
            // no element.
            return new int[]{R.drawable.img_wm_moment,
                    R.drawable.img_wm_moment1,
                    R.drawable.img_wm_weather,
                    R.drawable.img_wm_weather1,
                    R.drawable.img_wm_electronics,
                    R.drawable.img_wm_electronics1,
                    R.drawable.img_wm_center,
                    R.drawable.img_wm_red,
                    R.drawable.img_wm_time,
                    R.drawable.img_wm_time1,
                    R.drawable.img_wm_address,
                    R.drawable.img_wm_address1,
                    R.drawable.img_wm_address2,
            };
        } else {
            return new int[]{R.drawable.img_wm_moment_en,
                    R.drawable.img_wm_moment1_en,
                    R.drawable.img_wm_weather_en,
                    R.drawable.img_wm_weather1_en,
                    R.drawable.img_wm_electronics_en,
                    R.drawable.img_wm_electronics1_en,
                    R.drawable.img_wm_center_en,
                    R.drawable.img_wm_red_en,
                    R.drawable.img_wm_time,
                    R.drawable.img_wm_time1,
                    R.drawable.img_wm_address_en,
                    R.drawable.img_wm_address1_en,
                    R.drawable.img_wm_address2_en,
            };
        }
    }

    /**
     * Only position 0, the Baby tag, is marked editable; the other six baby items are built with
     * isEnableEdit false.
     */
    public static List<WaterMarkItemBean> getBabyItems() {
        List<WaterMarkItemBean> items = new ArrayList<>();
        int[] drawableIDs = getBabyDrawableIds();
        String[] tags = getBabyTags();
        String[] names = getBabyNames();
        for (int i = 0; i < drawableIDs.length; i++) {
            WaterMarkItemBean bean = new WaterMarkItemBean();
            bean.drawableID = drawableIDs[i];
            bean.name = names[i];
            bean.waterMarkTag = tags[i];
            if (i == 0) {
                bean.isEnableEdit = true;
            } else {
                bean.isEnableEdit = false;
            }
            items.add(bean);
        }
        return items;
    }

    /**
     * Positions 4 and 6 both use R.string.mark, so their names match even though their tags
     * differ.
     */
    public static String[] getBabyNames() {
        String[] names = new String[]{
                getResString(R.string.baby),
                getResString(R.string.week),
                getResString(R.string.phoneBrand),
                getResString(R.string.copyright),
                getResString(R.string.mark),
                getResString(R.string.timestamp),
                getResString(R.string.mark)
        };
        return names;
    }

    /**
     * Cache for getBabyTags, filled on the first call.
     */
    public static String[] babyTags;

    /**
     * Seven tags, in the same order as getBabyNames and getBabyDrawableIds.
     */
    public static String[] getBabyTags() {
        if (babyTags == null) {
            babyTags = new String[]{
                    "Baby",
                    "Week",
                    "PhoneBrand",
                    "Copyright",
                    "PunchMark",
                    "DDMoment",
                    "PunchRecord",
            };
        }
        return babyTags;
    }

    /**
     * Position 2 uses img_wm_phonebrand in both languages.
     */
    public static int[] getBabyDrawableIds() {
        if (LanguageUtil.isChinese()) {
            return new int[]{R.drawable.img_wm_baby,
                    R.drawable.img_wm_mood,
                    R.drawable.img_wm_phonebrand,
                    R.drawable.img_wm_security,
                    R.drawable.wm_punchmark,
                    R.drawable.wm_ddmoment,
                    R.drawable.wm_punchrecord
            };
        } else {
            return new int[]{R.drawable.img_wm_baby_en,
                    R.drawable.img_wm_mood_en,
                    R.drawable.img_wm_phonebrand,
                    R.drawable.img_wm_security_en,
                    R.drawable.wm_punchmark_en,
                    R.drawable.wm_ddmoment_en,
                    R.drawable.wm_punchrecord_en
            };
        }
    }

    /**
     * The case numbers match getTagGroup's return values; any other type falls through to the
     * moment list.
     */
    public static List<WaterMarkItemBean> getItemsByType(int type) {
        switch (type) {
            case 0:
                return getMomentItems();
            case 1:
                return getCustomItems();
            case 2:
                return getBabyItems();
        }
        return getMomentItems();
    }

    /**
     * Same loop as getMomentItems, over the 13 custom entries, each editable.
     */
    public static List<WaterMarkItemBean> getCustomItems() {
        List<WaterMarkItemBean> items = new ArrayList<>();
        int[] drawableIDs = getCustomDrawableIds();
        String[] tags = getCustomTags();
        String[] names = getCustomNames();
        for (int i = 0; i < drawableIDs.length; i++) {
            WaterMarkItemBean bean = new WaterMarkItemBean();
            bean.drawableID = drawableIDs[i];
            bean.name = names[i];
            bean.waterMarkTag = tags[i];
            bean.isEnableEdit = true;
            items.add(bean);
        }
        return items;
    }


    /**
     * Cache for getCustomTags, filled on the first call.
     */
    public static String[] customTags;

    /**
     * The second and third names append the digits 2 and 3 to the localized customize string; e.g.
     * a string of Custom gives Custom2 and Custom3.
     */
    public static String[] getCustomNames() {
        return new String[]{
                getResString(R.string.customize),
                getResString(R.string.customize) + "2",
                getResString(R.string.customize) + "3",
                getResString(R.string.engineering),
                getResString(R.string.coordinates),
                getResString(R.string.work_record),
                getResString(R.string.work_record),
                getResString(R.string.work_record),
                getResString(R.string.security_patrol),
                getResString(R.string.security_patrol),
                getResString(R.string.coordinates),
                getResString(R.string.mark),
                getResString(R.string.mark)};
    }

    /**
     * In the Chinese list, positions 1, 2 and 4 share img_wm_coordinates; position 10 uses
     * img_wm_lonlat in both lists.
     */
    public static int[] getCustomDrawableIds() {
        if (LanguageUtil.isChinese()) {
            return new int[]{R.drawable.img_wm_custom,
                    R.drawable.img_wm_coordinates,
                    R.drawable.img_wm_coordinates,
                    R.drawable.img_wm_engineer,
                    R.drawable.img_wm_coordinates,
                    R.drawable.img_wm_work,
                    R.drawable.img_wm_work1,
                    R.drawable.img_wm_work2,
                    R.drawable.img_wm_onduty,
                    R.drawable.img_wm_onduty1,
                    R.drawable.img_wm_lonlat,
                    R.drawable.icon_wm_yunzhijia,
                    R.drawable.icon_wm_push1
            };
        }else{
            return new int[]{
                    R.drawable.img_wm_custom_en,
                    R.drawable.img_wm_coordinates_en,
                    R.drawable.img_wm_coordinates_en,
                    R.drawable.img_wm_engineer_en,
                    R.drawable.img_wm_coordinates_en,
                    R.drawable.img_wm_work_en,
                    R.drawable.img_wm_work1_en,
                    R.drawable.img_wm_work2_en,
                    R.drawable.img_wm_onduty_en,
                    R.drawable.img_wm_onduty1_en,
                    R.drawable.img_wm_lonlat,
                    R.drawable.icon_wm_yunzhijia_en,
                    R.drawable.icon_wm_push1_en
            };
        }
    }

    /**
     * Thirteen tags matching getCustomNames and getCustomDrawableIds by position; getTagGroup
     * reports 1 for each.
     */
    public static String[] getCustomTags() {
        if (customTags == null) {
            customTags = new String[]{"Custom",
                    "Custom2",
                    "Custom3",
                    "Engineering",
                    "Coordinates",
                    "Work",
                    "Work1",
                    "Work2",
                    "OnDuty",
                    "OnDuty1",
                    "LonLat",
                    "Yunzhijia",
                    "Punch1"
            };
        }
        return customTags;
    }
}
