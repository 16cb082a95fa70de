/*
 * Formats epoch-millisecond times into date strings with fixed or caller-chosen SimpleDateFormat
 * patterns, and parses one fixed date-time layout back to milliseconds. Several methods take the
 * current time from TimeFormat.baseTime and fall back to the system clock when that value is 0.
 * getDatePatternList and getDateSamples hold the same four patterns in the same order, so an index
 * picked from the samples can be passed to formatCurrentWithPattern. Each call builds a new
 * SimpleDateFormat in the default locale.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils
{
    /**
     * Filled lazily by getDatePatternList and null until its first call. It is public and mutable,
     * so any change to it shifts the indexes that formatCurrentWithPattern and getDateSamples rely
     * on.
     */
    public static List<String> patterns;

    public static String formatSlashDate(long time) {
        Date date = new Date(time);
        return (new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())).format(date);
    }

    public static String formatDashDate(long time) {
        Date date = new Date(time);
        return (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).format(date);
    }

    /**
     * Returns the date formatted in each pattern, in the same order as getDatePatternList, so one
     * index selects matching entries in both.
     */
    public static List<String> getDateSamples(){
        List<String> samples = new ArrayList<>();
        // A baseTime of 0 means no override is set, so the live clock is used instead.
        long baseTime = TimeFormat.baseTime;
        if(baseTime == 0){
            baseTime = System.currentTimeMillis();
        }
        samples.add(formatDate(baseTime,"yyyy.MM.dd"));
        samples.add(formatDate(baseTime,"yyyy-MM-dd"));
        samples.add(formatDate(baseTime,"yyyy/MM/dd"));
        samples.add(formatDate(baseTime,"yyyy年MM月dd日"));
        return samples;
    }

    public static String formatCurrentDateTimeWeekday() {
        long time = TimeFormat.baseTime;
        if(time == 0){
            time = System.currentTimeMillis();
        }
        return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEEE", Locale.getDefault())).format(time);
    }

    /**
     * Expects exactly the "yyyy-MM-dd HH:mm:ss" layout, read in the default time zone. On a
     * ParseException it logs and returns 0, so a caller cannot tell unparseable input from the
     * epoch itself.
     */
    public static long parseDateTime(String source) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = format.parse(source);
            return date.getTime();
        } catch (ParseException exception){
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the cached list itself rather than a copy, so every caller shares it.
     */
    public static List<String> getDatePatternList() {
        if(patterns!=null){
            return patterns;
        }
        patterns = new ArrayList<>();
        patterns.add("yyyy.MM.dd");
        patterns.add("yyyy-MM-dd");
        patterns.add("yyyy/MM/dd");
        patterns.add("yyyy年MM月dd日");
        return patterns;
    }

    public static String formatDate(long curtime,String pattern) {
        Date date = new Date(curtime);
        return (new SimpleDateFormat(pattern, Locale.getDefault())).format(date);
    }

    /**
     * With the default list, index must be 0 to 3. For example, index 1 gives the pattern
     * "yyyy-MM-dd HH:mm:ss". Any other index throws IndexOutOfBoundsException from get.
     */
    public static String formatCurrentWithPattern(int index){
        long curtime = TimeFormat.baseTime;
        if(curtime == 0){
            curtime = System.currentTimeMillis();
        }
        String pattern = getDatePatternList().get(index);
        return (new SimpleDateFormat(pattern+" HH:mm:ss", Locale.getDefault())).format(curtime);
    }

    public static String formatDotDateTimeWeekday(long time) {
        Date date = new Date(time);
        return (new SimpleDateFormat("yyyy.MM.dd HH:mm EEEE", Locale.getDefault())).format(date);
    }

    /**
     * Appends " HH:mm EEEE" to the caller's date pattern. For example, "yyyy/MM/dd" yields the
     * slash date, the 24-hour time and the full weekday name.
     */
    public static String formatDateTimeWeekday(long time,String pattern) {
        Date date = new Date(time);
        return (new SimpleDateFormat(pattern+" HH:mm EEEE", Locale.getDefault())).format(date);
    }

    public static String formatDotDateTime(long time) {
        Date date = new Date(time);
        return (new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())).format(date);
    }

    public static String formatChineseDateTime(long time) {
        Date date = new Date(time);
        return (new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())).format(date);
    }
}
