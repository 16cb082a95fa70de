/*
 * Holds the group numbers and the string identifiers for every watermark style. The ITEM_ values
 * are the indices returned by WaterMarkDataManager.getCurrentItem and the case labels of
 * getWaterMarkData. The strings are what the manager stores in each item's waterMarkTag. Tags are
 * matched with case-sensitive equals, so each value must stay distinct across groups or the
 * earlier-searched group wins.
 */
package com.melvevel.project.ui.watermark.data;

public class WaterMarkTag {
    public static final int ITEM_RECORD = 0;
    public static final int ITEM_WORK = 1;
    public static final int ITEM_Live = 2;
    public static final String Empty = "Empty";

    //MyRec item
    public static final String Moment = "Moment";
    public static final String Moment1 = "Moment1";
    public static final String Weather  = "Weather";
    public static final String Weather1  = "Weather1";
    public static final String Electronics  = "Electronics";
    public static final String Electronics1  = "Electronics1";
    public static final String Center  = "Center";
    public static final String Red  = "Red";
    public static final String Time  = "Time";
    public static final String Time1  = "Time1";
    public static final String Address  = "Address";
    public static final String Address1  = "Address1";
    public static final String Address2  = "Address2";

    //Live item
    public static final String Baby  = "Baby";
    public static final String Week  = "Week";
    public static final String PhoneBrand = "PhoneBrand";
    public static final String Copyright = "Copyright";
    public static final String PunchJR = "PunchJR";
    public static final String PunchMark = "PunchMark";
    public static final String DDMoment = "DDMoment";
    public static final String PunchRecord = "PunchRecord";

    //Work item
    public static final String Punch = "Punch";
    /**
     * Matching compares this value, not the field name, and the comparison is case-sensitive.
     */
    public static final String YunZhiJia = "Yunzhijia";
    public static final String Punch1 = "Punch1";
    public static final String Custom = "Custom";
    /**
     * Custom2, Custom3 and Coordinates all use the coordinates image in the manager's work lists,
     * so these tags are what tell the three entries apart.
     */
    public static final String Custom2 = "Custom2";
    public static final String Custom3 = "Custom3";
    public static final String Engineering = "Engineering";
    public static final String Coordinates = "Coordinates";


    public static final String Work = "Work";
    public static final String Work1 = "Work1";
    public static final String Work2 = "Work2";
    public static final String OnDuty = "OnDuty";

    public static final String LonLat = "LonLat";
}
