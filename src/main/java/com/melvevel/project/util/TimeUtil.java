/*
 * Holds the app-wide time override read here and by TimeFormatUtil, and builds display strings
 * from it. getTimeList formats one moment with a chosen date pattern plus time and weekday. It
 * splits that text and recombines the pieces into a fixed-order list of seven variants.
 * getHourTime turns a count of seconds into a zero-padded clock string.
 */
package com.melvevel.project.util;

import app.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class TimeUtil {

    public static boolean isTimeTypeFix = false;
    /**
     * Zero means no override; readers substitute System.currentTimeMillis().
     */
    public static long customTime = 0;//自定义的时间

    /**
     * 返回当前日期的月日文本和年份
     */
    public static String[] getMonthTimeText() {
        // couponTimeFormat1 gives "yyyy-MM-dd", so the split yields year, month and day at indices
        // 0, 1 and 2. The method returns {month-day text, year}. It reads the real clock and
        // ignores customTime.
        String time = TimeFormatUtil.couponTimeFormat1(System.currentTimeMillis());
        String[] s = time.split("-");
        if (LanguageUtil.isChinese()) {
            return new String[]{s[1] + "月" + s[2] + "日", s[0]};
        }
        return new String[]{s[1] + "Month" + s[2] + "Day", s[0]};
    }




    /**
     * Passes customTime when set and the current time otherwise.
     */
    public static List<String> getTimeList(int timeType) {
        long time = 0;
        if (customTime == 0) {
            time = System.currentTimeMillis();
            return getTimeList(time, timeType);
        }else{
            return getTimeList(customTime, timeType);
        }

    }

    /**
     * timeType indexes TimeFormatUtil.getTimeFormats, so it must be 0 to 3. A time of 0 is again
     * mapped to the current clock.
     */
    public static List<String> getTimeList(long time, int timeType) {
        List<String> timeData = new ArrayList<>();
        if (time == 0) {
            time = System.currentTimeMillis();
        }
        String format = TimeFormatUtil.getTimeFormats().get(timeType);
        String s = TimeFormatUtil.processTimeFormat(time, format);
        // Expects exactly three tokens. For date D, time T and weekday W the list is D T, D W, W
        // T, D, D W T, W, T.
        String[] times = s.split(" ");
        String yyyyMMDD = times[0];
        String HHMM = times[1];
        String EEEE = times[2];
        String yyyyMMDD_HHMM = yyyyMMDD.concat(" ").concat(HHMM);
        String yyyyMMDD_EEEE = yyyyMMDD.concat(" ").concat(EEEE);
        String EEEE_HHMM = EEEE.concat(" ").concat(HHMM);
        String all = yyyyMMDD_EEEE.concat(" ").concat(HHMM);
        timeData.add(yyyyMMDD_HHMM);
        timeData.add(yyyyMMDD_EEEE);
        timeData.add(EEEE_HHMM);
        timeData.add(yyyyMMDD);
        timeData.add(all);
        timeData.add(EEEE);
        timeData.add(HHMM);
        return timeData;
    }


    /**
     * Takes seconds. Values under 60 give "00:ss", under an hour "mm:ss", and otherwise
     * "hh:mm:ss". Hours are padded to two digits but not capped, so 360000 gives "100:00:00".
     */
    public static String getHourTime(int time) {
        String format;
        if (time < 10) {
            format = "00:0" + time;
        } else if (time < 60) {
            format = "00:" + time;
        } else if (time < 3600) {  //不足1小时
            // For example, 754 gives minute 12 and second 34, so the result is "12:34".
            int minute = time / 60;
            int second = time - minute * 60;
            if (minute < 10) {
                if (second < 10) {
                    format = "0" + minute + ":0" + second;
                } else {
                    format = "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    format = minute + ":0" + second;
                } else {
                    format = minute + ":" + second;
                }
            }
        } else {  //1小时及以上
            // For example, 3725 gives hours 1 with 125 left, which is minute 2 and second 5, so
            // the result is "01:02:05".
            int hours = time / 3600;
            int seconds = time - hours * 3600;
            int minute = seconds / 60;
            int second = seconds - minute * 60;
            if (hours < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        format = "0" + hours + ":0" + minute + ":0" + second;
                    } else {
                        format = "0" + hours + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        format = "0" + hours + ":" + minute + ":0" + second;
                    } else {
                        format = "0" + hours + ":" + minute + ":" + second;
                    }
                }
            } else {
                if (minute < 10) {
                    if (second < 10) {
                        format = hours + ":0" + minute + ":0" + second;
                    } else {
                        format = hours + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        format = hours + ":" + minute + ":0" + second;
                    } else {
                        format = hours + ":" + minute + ":" + second;
                    }
                }
            }


        }

        return format;
    }


}
