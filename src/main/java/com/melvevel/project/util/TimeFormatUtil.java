/*
 * Formats millisecond timestamps into fixed date and date-time patterns with SimpleDateFormat, and
 * parses one pattern back into milliseconds. Several methods take their time from
 * TimeUtil.customTime when it is nonzero and from the system clock otherwise, so a user-set time
 * replaces the current one. The four year-month-day patterns exist both as constants and as a
 * lazily built list. Positions 0 to 3 in that list are the format choices used by getYuanDaoTime
 * and TimeUtil.getTimeList. Every method builds its own SimpleDateFormat, so no formatter is
 * shared between calls.
 */
package com.melvevel.project.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeFormatUtil {


    public final static String dateFormat0 = "yyyy.MM.dd";
    public final static String dateFormat1 = "yyyy-MM-dd";
    public final static String dateFormat2 = "yyyy/MM/dd";
    public final static String dateFormat3 = "yyyy年MM月dd日";
    /**
     * Built on the first getTimeFormats call and then returned as the same mutable list, so a
     * caller that changes it changes what all later callers see.
     */
    private static List<String> timeFromats;

    /**
     * Renders one moment in each of the four patterns, in the same order as getTimeFormats, so an
     * index into this list matches the same index there.
     */
    public static List<String> getDateFormats() {
        List<String> dateFormats = new ArrayList<>();
        // A customTime of 0 means no custom time is set, so the current clock is used.
        long time = TimeUtil.customTime == 0 ? System.currentTimeMillis() : TimeUtil.customTime;
        dateFormats.add(getYmdFormate(time, dateFormat0));
        dateFormats.add(getYmdFormate(time, dateFormat1));
        dateFormats.add(getYmdFormate(time, dateFormat2));
        dateFormats.add(getYmdFormate(time, dateFormat3));
        return dateFormats;
    }

    //日期的4种年月日格式
    public static List<String> getTimeFormats() {
        if (timeFromats != null) {
            return timeFromats;
        }
        timeFromats = new ArrayList<>();
        timeFromats.add(dateFormat0);
        timeFromats.add(dateFormat1);
        timeFromats.add(dateFormat2);
        timeFromats.add(dateFormat3);
        return timeFromats;
    }

    /**
     * 时间戳年月日
     */
    public static String getYmdFormate(long timeStamp, String format) {
        // Uses the device default locale, so any locale-dependent pattern letters follow the
        // device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        String date = simpleDateFormat.format(new Date(timeStamp));
        return date;
    }


    /**
     * @方法描述 获取文件命名时的时间（年月日时分秒）
     */
    public static String getFileNameTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String s = format.format(date);
        return s;
    }

    /**
     * @方法描述 获取时间（时分 年.月.日）
     */
    public static String getHourYearTime() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm yyyy.MM.dd");
        String s = format.format(System.currentTimeMillis());
        return s;
    }


    /**
     * @方法描述 优惠卷时间格式（年/月/日）
     */
    public static String couponTimeFormat(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String s = format.format(date);
        return s;
    }

    /**
     * @方法描述 优惠卷时间格式（年-月-日）
     */
    public static String couponTimeFormat1(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String s = format.format(date);
        return s;
    }


    /**
     * @方法描述 年月日 时分 星期
     */
    public static String processTimeFormat(long time) {
        Date date = new Date(time);
        // EEEE is the full weekday name in the default locale, so this text changes with device
        // language.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm EEEE");
        String s = format.format(date);
        return s;
    }

    public static String processTimeFormat(long time, String dataFormat) {
        Date date = new Date(time);
        // Appends time and weekday to the caller's date pattern. TimeUtil.getTimeList splits the
        // result on spaces, which only yields date, time and weekday when the date pattern itself
        // contains no space, as holds for all four patterns.
        SimpleDateFormat format = new SimpleDateFormat(dataFormat + " HH:mm EEEE");
        String s = format.format(date);
        return s;
    }

    /**
     * @方法描述 年月日 时分
     */
    public static String processTimeFormat1(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String s = format.format(date);
        return s;
    }

    /**
     * @方法描述 年月日 时分 中文
     */
    public static String processTimeFormat2(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String s = format.format(date);
        return s;
    }

    //圆刀相机相应的时间
    public static String getYuanDaoTime(int dateFormatPos) {
        long time = TimeUtil.customTime == 0 ? System.currentTimeMillis() : TimeUtil.customTime;
        // dateFormatPos must be 0 to 3, since get throws IndexOutOfBoundsException for other
        // values.
        String formatText = getTimeFormats().get(dateFormatPos);
        SimpleDateFormat format = new SimpleDateFormat(formatText + " HH:mm:ss");
        String s = format.format(time);
        return s;
    }

    //电子相机相应的时间
    public static String getElectronicsTime() {
        long time = TimeUtil.customTime == 0 ? System.currentTimeMillis() : TimeUtil.customTime;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEEE");
        String s = format.format(time);
        return s;
    }


    /**
     * Reads the text in the default time zone. On a ParseException the stack trace is printed and
     * 0 is returned, so 0 stands for both failure and the epoch.
     */
    public static long getSelectertime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

}
