/*
 * Shows a dialog of six cyclic wheels for picking a date and time, preset to the current moment,
 * and hands the choice back as one "year-month-day hour:minute:second" string. The constructor
 * fills the label arrays once. Each show() call inflates a new layout, binds a fresh adapter over
 * those arrays to every wheel and presets each wheel from a Calendar snapshot. The wheels are kept
 * in fields so the positive-button handler can read their positions after the user scrolls. That
 * handler caps the day at the chosen month's length before it builds the string and passes it to
 * the listener.
 */
package com.melvevel.project.ui.view.timeselect;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import com.wmedit.camera.R;
import com.melvevel.project.app.BaseApplication;

import app.ui.views.wheel.StringWheelAdapter;

import java.util.Calendar;

/**
 * Describe:选择时间布局
 */
public class TimeSelecterUtil {
    SelectTimeItemView yearwheel;    // 年
    SelectTimeItemView monthwheel;   // 月
    SelectTimeItemView daywheel;     // 日
    SelectTimeItemView hourwheel;    // 时
    SelectTimeItemView minutewheel;  // 分
    SelectTimeItemView secondwheel;    // 秒
    /**
     * Label arrays are indexed from zero, so a wheel's item index is the value minus the first
     * label: months and days start at 1, hours, minutes and seconds start at 0, and years start at
     * actionYear.
     */
    public String[] yearContent = null;        //显示的年
    public String[] monthContent = null;        //显示的月
    public String[] dayContent = null;        //显示的日
    public String[] hourContent = null;        //显示的时
    public String[]  minuteContent = null;        //显示的分
    public String[]  secondContent = null;       //显示的秒

    /**
     * First year offered; the year wheel's index is the year minus this value, so 2024 sits at
     * index 9.
     */
    private static  int actionYear=2015;
   //初始化时间数据
    public TimeSelecterUtil() {

        // Labels from "2015" up to the current year, at least ten. All label arrays are built once
        // per instance and shared by every show() call.
        yearContent = new String[Math.max(10, Calendar.getInstance().get(Calendar.YEAR) - actionYear + 1)];
        // Year labels are plain four-digit numbers and get no padding.
        for (int i = 0; i < yearContent.length; i++) {
            yearContent[i] = String.valueOf(actionYear + i);
        }
        monthContent = new String[12];
        for (int i = 0; i < monthContent.length; i++) {
            monthContent[i] = String.valueOf((i + 1));
            // Values below 10 get a leading zero, giving labels "01" to "12"; the same padding is
            // applied to days, hours, minutes and seconds.
            if (monthContent[i].length() < 2) {
                monthContent[i] = "0" + monthContent[i];
            }
        }
        // There are always 31 days whatever the month; shorter months are handled only when the
        // result is built in the click handler.
        dayContent = new String[31];
        for (int i = 0; i < dayContent.length; i++) {
            dayContent[i] = String.valueOf((i + 1));
            if (dayContent[i].length() < 2) {
                dayContent[i] = "0" + dayContent[i];
            }
        }
        // Hours run from 0 to 23, so the index equals the hour of day with no offset.
        hourContent = new String[24];
        for (int i = 0; i < hourContent.length; i++) {
            hourContent[i] = String.valueOf((i));
            if (hourContent[i].length() < 2) {
                hourContent[i] = "0" + hourContent[i];
            }
        }
        minuteContent = new String[60];
        for (int i = 0; i < minuteContent.length; i++) {
            minuteContent[i] = String.valueOf((i));
            if ( minuteContent[i].length() < 2) {
                 minuteContent[i] = "0" +  minuteContent[i];
            }
        }
        secondContent = new String[60];
        for (int i = 0; i < secondContent.length; i++) {
            secondContent[i] = String.valueOf((i));
            if ( secondContent[i].length() < 2) {
                secondContent[i] = "0" +  secondContent[i];
            }
        }
    }

    /**
     * 显示时间选择布局
     * @param context
     */
    public void show(final Context context, final TimeClickListener timeClickListener) {

        // Inflated without a parent because the view becomes the dialog's content through setView.
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_timeselecter, null);
     // One snapshot supplies all six preset values, so they describe the same instant; MONTH is
     // zero-based, hence the +1.
     Calendar c = Calendar.getInstance();
    final   int year  = c.get(Calendar.YEAR);                //获取当前年份
    final   int month = c.get(Calendar.MONTH) + 1;         //获取当前月份
    final   int day = c.get(Calendar.DAY_OF_MONTH);         //获取当前月份的日期号码
    final   int hour = c.get(Calendar.HOUR_OF_DAY);       //获取当前小时
    final   int minute = c.get(Calendar.MINUTE);         //获取当前分钟
    final   int second = c.get(Calendar.SECOND);         //获取当前秒
        // Stored in fields rather than locals so the click handler below reads these wheels'
        // positions when the button is pressed.
        yearwheel =(SelectTimeItemView) view.findViewById(R.id.view_timeselecter_yearwheel);
        monthwheel =(SelectTimeItemView) view.findViewById(R.id.view_timeselecter_monthwheel);
        daywheel =(SelectTimeItemView) view.findViewById(R.id.view_timeselecter_daywheel);
        hourwheel =(SelectTimeItemView) view.findViewById(R.id.view_timeselecter_hourwheel);
        minutewheel = (SelectTimeItemView) view.findViewById(R.id.view_timeselecter_minutewheel);
        secondwheel = (SelectTimeItemView) view.findViewById(R.id.view_timeselecter_secondwheel);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        yearwheel.setAdapter(new StringWheelAdapter(yearContent));
        // Presets by index, e.g. current year 2024 minus 2015 gives index 9, whose label is
        // "2024".
        yearwheel.setCurrentItem(year - actionYear);
        yearwheel.setCyclic(true);
        yearwheel.setInterpolator(new AnticipateOvershootInterpolator());
        monthwheel.setAdapter(new StringWheelAdapter(monthContent));
        // Month 3 maps to index 2, whose label is "03".
        monthwheel.setCurrentItem(month - 1);
        monthwheel.setCyclic(true);
        monthwheel.setInterpolator(new AnticipateOvershootInterpolator());
        daywheel.setAdapter(new StringWheelAdapter(dayContent));
        daywheel.setCurrentItem(day - 1);
        daywheel.setCyclic(true);
        daywheel.setInterpolator(new AnticipateOvershootInterpolator());
        hourwheel.setAdapter(new StringWheelAdapter(hourContent));
        hourwheel.setCurrentItem(hour );
        hourwheel.setCyclic(true);
        hourwheel.setInterpolator(new AnticipateOvershootInterpolator());
        minutewheel.setAdapter(new StringWheelAdapter( minuteContent));
        minutewheel.setCurrentItem(minute );
        minutewheel.setCyclic(true);
        minutewheel.setInterpolator(new AnticipateOvershootInterpolator());

        secondwheel.setAdapter(new StringWheelAdapter( secondContent));
        secondwheel.setCurrentItem(second );
        secondwheel.setCyclic(true);
        secondwheel.setInterpolator(new AnticipateOvershootInterpolator());
        builder.setTitle(BaseApplication.getStringById(R.string.shooting_time));
        // Only a positive button is set, so closing the dialog any other way never reaches the
        // listener.
        builder.setPositiveButton(R.string.complete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Year, month and day are parsed to integers only to check the day against the
                // month; the string below still takes every part except the day straight from the
                // wheels.
                int selYear = Integer.parseInt(String.valueOf(yearwheel.getCurrentItemValue()));
                int selMonth = Integer.parseInt(String.valueOf(monthwheel.getCurrentItemValue()));
                int selDay = Integer.parseInt(String.valueOf(daywheel.getCurrentItemValue()));
                Calendar cal = Calendar.getInstance();
                // clear() drops the current time fields, and day 1 keeps the date inside the
                // chosen month, so getActualMaximum reports that month's length with leap years
                // counted.
                cal.clear();
                cal.set(selYear, selMonth - 1, 1);
                int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Picks the padded label of the capped day; e.g. year 2023, month 02 and day 31
                // give maxDay 28 and dayContent[27], which is "28".
                String dayValue = dayContent[Math.min(selDay, maxDay) - 1];
                StringBuffer sb = new StringBuffer();
                // Produces text such as "2023-02-28 14:05:09".
                sb.append(yearwheel.getCurrentItemValue())
                        .append("-")
                        .append(monthwheel.getCurrentItemValue())
                        .append("-")
                        .append(dayValue)
                        .append(" ")
                        .append(hourwheel.getCurrentItemValue())
                        .append(":").append(minutewheel.getCurrentItemValue())
                .append(":").append(secondwheel.getCurrentItemValue());
                // The dialog is closed before the listener runs.
                dialog.cancel();
                if(timeClickListener!=null){
                    timeClickListener.selectTime(sb.toString());
                }
            }
        });
        builder.show();
    }



    /**
     * Receives the formatted date-time string from the positive button.
     */
    public interface TimeClickListener{
    void selectTime(String  time);
    }
}
