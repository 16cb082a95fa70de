/*
 * Builds the lists of watermark entries for three groups (record, work, live) and maps a watermark
 * tag back to its group index. Each group is assembled from three parallel arrays of drawable IDs,
 * tags and display names, read index by index, so position i in each array describes one entry.
 * Drawable arrays and names are rebuilt on every call from the current language check and app
 * resources. The tag arrays are created once and cached in static fields. getWaterMarkData and
 * getCurrentItem use the same 0/1/2 numbering as the ITEM_ constants in WaterMarkTag.
 */
package com.melvevel.project.ui.watermark.data;

import android.text.TextUtils;

import com.wmedit.camera.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.WaterMarkItemBean;
import app.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class WaterMarkDataManager {

    /**
     * Unknown group numbers fall back to the record list rather than failing, e.g. 5 returns the
     * same kind of list as ITEM_RECORD.
     */
    public static List<WaterMarkItemBean> getWaterMarkData(int item){
        switch (item){
            case WaterMarkTag.ITEM_RECORD:
                return getRecordData();
            case WaterMarkTag.ITEM_WORK:
                return getWorkData();
            case WaterMarkTag.ITEM_Live:
                return getLiveData();
            default:
                return getRecordData();
        }
    }

    /**
     * Searches the record, work and live tag arrays in that order and returns the group of the
     * first exact, case-sensitive match. A null, empty or unrecognised tag also yields 0, so a
     * result of 0 can't tell "not found" from a real record tag. Example: "Work1" matches none of
     * the 13 record tags, matches in the work array, and returns 1.
     */
    public static int getCurrentItem(String tag){
        if(TextUtils.isEmpty(tag))
            return 0;
        String []recordTags = getRecordTags();
        for(String tmpTag:recordTags){
            if(tmpTag.equals(tag)){
                return 0;
            }
        }
        String []workTags = getWorkTags();
        for(String tmpTag:workTags){
            if(tmpTag.equals(tag)){
                return 1;
            }
        }
        String []liveTags = getLiveTags();
        for(String tmpTag:liveTags){
            if(tmpTag.equals(tag)){
                return 2;
            }
        }
        return 0;
    }


    /**
     * The loop length comes from the drawable array, so the tag and name arrays must have at least
     * as many entries, in the same order, or an ArrayIndexOutOfBoundsException follows. The list
     * and its beans are created fresh on each call, and every record entry is editable.
     */
    public static List<WaterMarkItemBean> getRecordData(){
        List<WaterMarkItemBean> data = new ArrayList<>();
        int []recordDrawableIDs = getRecordDrawableIDs();
        String[] recordTags = getRecordTags();
        String[] names = getRecordNames();
        for(int i=0;i<recordDrawableIDs.length;i++){
            WaterMarkItemBean recordItem = new WaterMarkItemBean();
            recordItem.drawableID = recordDrawableIDs[i];
            recordItem.name = names[i];
            recordItem.waterMarkTag = recordTags[i];
            recordItem.isEnableEdit = true;
            data.add(recordItem);
        }
        return data;
    }


    /**
     * Same parallel-array assembly as getRecordData over the 12 work entries, all marked editable.
     */
    public static List<WaterMarkItemBean> getWorkData(){
        List<WaterMarkItemBean> data = new ArrayList<>();
        int []workDrawableIDs = getWorkDrawableIDs();
        String[] workTags = getWorkTags();
        String [] names = getWorkNames();
        for(int i=0;i<workDrawableIDs.length;i++){
            WaterMarkItemBean item = new WaterMarkItemBean();
            item.drawableID = workDrawableIDs[i];
            item.name = names[i];
            item.waterMarkTag = workTags[i];
            item.isEnableEdit  = true;
            data.add(item);
        }
        return data;
    }


    public static List<WaterMarkItemBean> getLiveData(){
        List<WaterMarkItemBean> data = new ArrayList<>();
        int []liveDrawableIDs = getLiveDrawableIDs();
        String[] liveTags = getLiveTags();
        String [] names = getLiveNames();
        for(int i=0;i<liveDrawableIDs.length;i++){
            WaterMarkItemBean item = new WaterMarkItemBean();
            item.drawableID = liveDrawableIDs[i];
            item.name = names[i];
            item.waterMarkTag = liveTags[i];
            // only the first live watermark is editable
            if(i == 0)
                item.isEnableEdit  = true;
            else
                item.isEnableEdit  = false;
            data.add(item);
        }
        return data;
    }

    /**
     * Both branches must keep 13 entries in the order of getRecordTags. The two time images are
     * shared by both languages, while the other entries have English variants. Example: index 8
     * pairs img_wm_time with tag Time and the clock name.
     */
    public static int[] getRecordDrawableIDs(){

        int []ids = null;
        if(LanguageUtil.isChinese()){
            ids = new int[]{R.drawable.img_wm_moment, R.drawable.img_wm_moment1, R.drawable.img_wm_weather,
                    R.drawable.img_wm_weather1, R.drawable.img_wm_electronics, R.drawable.img_wm_electronics1,
                    R.drawable.img_wm_center, R.drawable.img_wm_red, R.drawable.img_wm_time, R.drawable.img_wm_time1,
                    R.drawable.img_wm_address, R.drawable.img_wm_address1, R.drawable.img_wm_address2};
        }else{
            ids = new int[]{R.drawable.img_wm_moment_en, R.drawable.img_wm_moment1_en, R.drawable.img_wm_weather_en,
                    R.drawable.img_wm_weather1_en, R.drawable.img_wm_electronics_en, R.drawable.img_wm_electronics1_en,
                    R.drawable.img_wm_center_en, R.drawable.img_wm_red_en, R.drawable.img_wm_time, R.drawable.img_wm_time1,
                    R.drawable.img_wm_address_en, R.drawable.img_wm_address1_en, R.drawable.img_wm_address2_en};
        }
        return ids;
    }

    /**
     * Cache for getRecordTags; it is filled on the first call and never reset, so every later call
     * returns the same array instance.
     */
    private static String[] recordTags = null;//记录类

    public static String[] getRecordTags(){
        if(recordTags == null)
            recordTags = new String[]{
                    WaterMarkTag.Moment,WaterMarkTag.Moment1,WaterMarkTag.Weather,WaterMarkTag.Weather1,
                    WaterMarkTag.Electronics,WaterMarkTag.Electronics1,WaterMarkTag.Center,WaterMarkTag.Red,
                    WaterMarkTag.Time,WaterMarkTag.Time1,WaterMarkTag.Address,WaterMarkTag.Address1,WaterMarkTag.Address2};
        return recordTags;
    }

    /**
     * Names are looked up on each call, so they follow the current resources. Several entries
     * share a string (indices 0, 1, 6, 7, 10, 11 and 12 all use timestamp), so a name alone
     * doesn't identify an entry; the tag does.
     */
    public static String[] getRecordNames(){
        String[] names = {getStr(R.string.timestamp),
                getStr(R.string.timestamp),
                getStr(R.string.weather), getStr(R.string.weather),
                getStr(R.string.electronic_clock), getStr(R.string.electronic_clock),
                getStr(R.string.timestamp),
                getStr(R.string.timestamp),
                getStr(R.string.clock),
                getStr(R.string.clock),
                getStr(R.string.timestamp),
                getStr(R.string.timestamp),
                getStr(R.string.timestamp)};
        return names;
    }

   /**
    * The 12 IDs are aligned with getWorkTags. Indices 1, 2 and 4 reuse the coordinates image, so
    * those three entries differ only by tag and name.
    */
   public static int[] getWorkDrawableIDs(){
       int []ids = null;
       if(LanguageUtil.isChinese()){
           ids = new int[]{R.drawable.img_wm_custom, R.drawable.img_wm_coordinates, R.drawable.img_wm_coordinates,
                   R.drawable.img_wm_engineer, R.drawable.img_wm_coordinates, R.drawable.img_wm_work, R.drawable.img_wm_work1,
                   R.drawable.img_wm_work2, R.drawable.img_wm_onduty, R.drawable.img_wm_lonlat, R.drawable.icon_wm_yunzhijia,
                   R.drawable.icon_wm_push1
           };
       }else{
           ids = new int[]{R.drawable.img_wm_custom_en, R.drawable.img_wm_coordinates_en, R.drawable.img_wm_coordinates_en,
                   R.drawable.img_wm_engineer_en, R.drawable.img_wm_coordinates_en, R.drawable.img_wm_work_en,
                   R.drawable.img_wm_work1_en, R.drawable.img_wm_work2_en, R.drawable.img_wm_onduty_en,
                   R.drawable.img_wm_lonlat, R.drawable.icon_wm_yunzhijia_en, R.drawable.icon_wm_push1_en
           };
       }

        return ids;
    }

    private static String[] workTags = null;

    /**
     * Cached like recordTags; position i must match position i of getWorkDrawableIDs and
     * getWorkNames.
     */
    public static String []getWorkTags(){
        if(workTags == null)
            workTags = new String[]{
                WaterMarkTag.Custom,WaterMarkTag.Custom2,WaterMarkTag.Custom3,WaterMarkTag.Engineering,WaterMarkTag.Coordinates,
                WaterMarkTag.Work,WaterMarkTag.Work1,WaterMarkTag.Work2,WaterMarkTag.OnDuty,WaterMarkTag.LonLat,
                WaterMarkTag.YunZhiJia,WaterMarkTag.Punch1
        };
        return workTags;
    }

    public static String []getWorkNames(){
        // Indices 1 and 2 append a digit to the customize string to tell the three custom entries
        // apart, e.g. if customize resolves to "Custom" they read "Custom2" and "Custom3".
        String []names = {getStr(R.string.customize), getStr(R.string.customize)+"2", getStr(R.string.customize)+"3" , getStr(R.string.engineering), getStr(R.string.coordinates),
                getStr(R.string.work_record), getStr(R.string.work_record), getStr(R.string.work_record), getStr(R.string.security_patrol),
                getStr(R.string.coordinates), getStr(R.string.mark), getStr(R.string.mark)};
        return names;
    }

    /**
     * The eight IDs are aligned with getLiveTags; the phone-brand image is shared by both
     * languages.
     */
    public static int []getLiveDrawableIDs(){
        int []ids = null;
        if(LanguageUtil.isChinese()){
            ids = new int[]{  R.drawable.img_wm_baby, R.drawable.img_wm_mood, R.drawable.img_wm_phonebrand, R.drawable.img_wm_security,
                    R.drawable.wm_punchjr, R.drawable.wm_punchmark,  R.drawable.wm_ddmoment, R.drawable.wm_punchrecord};
        }else{
            ids = new int[]{  R.drawable.img_wm_baby_en, R.drawable.img_wm_mood_en, R.drawable.img_wm_phonebrand, R.drawable.img_wm_security_en,
                    R.drawable.wm_punchjr_en, R.drawable.wm_punchmark_en,  R.drawable.wm_ddmoment_en, R.drawable.wm_punchrecord_en};
        }
        return ids;
    }

    private static String []liveTags = null;

    /**
     * Cached like the other tag arrays; its order also decides which entry getLiveData treats as
     * the first one.
     */
    public static String[] getLiveTags(){
        if(liveTags == null)
            liveTags = new String[]{
                    WaterMarkTag.Baby,WaterMarkTag.Week,WaterMarkTag.PhoneBrand,WaterMarkTag.Copyright,
                    WaterMarkTag.PunchJR,WaterMarkTag.PunchMark,WaterMarkTag.DDMoment,WaterMarkTag.PunchRecord
            };
        return liveTags;
    }

    public static String []getLiveNames(){
        String []names = {getStr(R.string.baby), getStr(R.string.week),
                getStr(R.string.phoneBrand), getStr(R.string.copyright), getStr(R.string.mark),
                getStr(R.string.mark), getStr(R.string.timestamp), getStr(R.string.mark)};
        return names;
    }

    /**
     * This depends on BaseApplication.instance already being set when any name list is built.
     */
    private static String getStr(int resId){
        return BaseApplication.instance.getResources().getString(resId);
    }
}
