/*
 * Builds a six-wheel date and time picker in an AlertDialog and reports the confirmed choice as a
 * string. The constructor fills fixed, zero-padded label arrays once. showDialog inflates the
 * layout, stores each wheel in a field, binds it to a StringWheelAdapter over its array and sets
 * it to the base or current time. The confirm handler reads those same wheel fields back, so it
 * sees the wheels of the latest showDialog call, and it passes the joined string to the listener.
 */
package app.ui.views.wheel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.view.timeselect.SelectTimeItemView;
import com.wmedit.camera.R;

import app.util.TimeFormat;

import java.util.Calendar;

public class TimeSelectDialog {
    public interface OnTimeSelectedListener {
        public void onTimeSelected(String time);
    }

    public SelectTimeItemView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel, secondWheel;
    /**
     * Static, so it is shared by every instance. The 100 year entries start at it, so a year wheel
     * index equals the year minus startYear, and index 0 is 1985.
     */
    public static int startYear = 1985;
    public String years[] = null;
    public String months[] = null;
    public String days[] = null;
    public String hours[] = null;
    public String minutes[] = null;
    public String seconds[] = null;

    public TimeSelectDialog() {
        years = new String[100];
        for (int i = 0; i < 100; i++) {
            years[i] = String.valueOf(startYear + i);
        }
        months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = String.valueOf(i + 1);
            // Values below 10 get a leading zero, so month index 0 becomes "01"; days run from
            // "01" to "31", and hours, minutes and seconds start at "00".
            if (months[i].length() < 2)
                months[i] = "0" + months[i];
        }
        // All 31 days are listed for every month, and the confirm handler clamps a day that the
        // chosen month does not have.
        days = new String[31];
        for (int i = 0; i < 31; i++) {
            days[i] = String.valueOf(i + 1);
            if (days[i].length() < 2)
                days[i] = "0" + days[i];
        }
        hours = new String[24];
        for (int i = 0; i < 24; i++) {
            hours[i] = String.valueOf(i);
            if (hours[i].length() < 2)
                hours[i] = "0" + hours[i];
        }
        minutes = new String[60];
        for (int i = 0; i < 60; i++) {
            minutes[i] = String.valueOf(i);
            if (minutes[i].length() < 2)
                minutes[i] = "0" + minutes[i];
        }
        seconds = new String[60];
        for (int i = 0; i < 60; i++) {
            seconds[i] = String.valueOf(i);
            if (seconds[i].length() < 2)
                seconds[i] = "0" + seconds[i];
        }
    }


    /**
     * @param paramContext 上下文
     */
    public void showDialog(final Context paramContext, final OnTimeSelectedListener listener) {
        View localView = ((LayoutInflater) paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_timeselecter, null);

        Calendar localCalendar = Calendar.getInstance();

        // When TimeFormat.baseTime is positive, the wheels start from that millisecond time;
        // otherwise they start from the current time.
        if (TimeFormat.baseTime > 0) {
            localCalendar.setTimeInMillis(TimeFormat.baseTime);
        }
        int curYear = localCalendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added here and taken off again when the month
        // wheel index is chosen.
        int curMonth = 1 + localCalendar.get(Calendar.MONTH);
        int curDay = localCalendar.get(Calendar.DAY_OF_MONTH);
        int curHour = localCalendar.get(Calendar.HOUR_OF_DAY);
        int curMin = localCalendar.get(Calendar.MINUTE);
        int curSecond = localCalendar.get(Calendar.SECOND);
        yearWheel = (SelectTimeItemView) localView.findViewById(R.id.view_timeselecter_yearwheel);
        monthWheel = (SelectTimeItemView) localView.findViewById(R.id.view_timeselecter_monthwheel);
        dayWheel = (SelectTimeItemView) localView.findViewById(R.id.view_timeselecter_daywheel);
        hourWheel = (SelectTimeItemView) localView.findViewById(R.id.view_timeselecter_hourwheel);
        minuteWheel = (SelectTimeItemView) localView.findViewById(R.id.view_timeselecter_minutewheel);
        secondWheel = (SelectTimeItemView) localView.findViewById(R.id.view_timeselecter_secondwheel);

        AlertDialog.Builder localBuilder = new AlertDialog.Builder(paramContext);
        localBuilder.setView(localView);

        yearWheel.setAdapter(new StringWheelAdapter(years));
        yearWheel.setCurrentItem(curYear - startYear);
        // Every wheel is cyclic, so scrolling past the last entry wraps to the first.
        yearWheel.setCyclic(true);
        yearWheel.setInterpolator(new AnticipateOvershootInterpolator());
        monthWheel.setAdapter(new StringWheelAdapter(months));
        monthWheel.setCurrentItem(curMonth - 1);
        monthWheel.setCyclic(true);
        monthWheel.setInterpolator(new AnticipateOvershootInterpolator());
        dayWheel.setAdapter(new StringWheelAdapter(days));
        // Days and months are shifted by one because their arrays start at 01, while hours,
        // minutes and seconds use their value as the index because those arrays start at 00.
        dayWheel.setCurrentItem(curDay - 1);
        dayWheel.setCyclic(true);
        dayWheel.setInterpolator(new AnticipateOvershootInterpolator());
        hourWheel.setAdapter(new StringWheelAdapter(hours));
        hourWheel.setCurrentItem(curHour);
        hourWheel.setCyclic(true);
        hourWheel.setInterpolator(new AnticipateOvershootInterpolator());
        minuteWheel.setAdapter(new StringWheelAdapter(minutes));
        minuteWheel.setCurrentItem(curMin);
        minuteWheel.setCyclic(true);
        minuteWheel.setInterpolator(new AnticipateOvershootInterpolator());
        secondWheel.setAdapter(new StringWheelAdapter(seconds));
        secondWheel.setCurrentItem(curSecond);
        secondWheel.setCyclic(true);
        secondWheel.setInterpolator(new AnticipateOvershootInterpolator());

        localBuilder.setTitle(BaseApplication.getStringById(R.string.shooting_time));
        localBuilder.setPositiveButton(R.string.complete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int i) {
                // Joins the six wheel values as year-month-day hour:minute:second, with the day
                // held to the last day of the chosen month.
                int selYear = Integer.parseInt(String.valueOf(yearWheel.getCurrentItemValue()));
                // Integer.parseInt drops leading zeros, so a wheel value of "02" becomes 2.
                int selMonth = Integer.parseInt(String.valueOf(monthWheel.getCurrentItemValue()));
                int selDay = Integer.parseInt(String.valueOf(dayWheel.getCurrentItemValue()));
                Calendar monthCalendar = Calendar.getInstance();
                // Clearing first keeps leftover time fields out of the calendar, and the month is
                // zero-based again, so getActualMaximum gives that month's length. Example: month
                // 02 with day 31 in a non-leap year gives maxDay 28, and days[27] is "28".
                monthCalendar.clear();
                monthCalendar.set(selYear, selMonth - 1, 1);
                int maxDay = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                String dayValue = days[Math.min(selDay, maxDay) - 1];
                StringBuffer str = new StringBuffer();
                str.append(yearWheel.getCurrentItemValue()).append("-").append(monthWheel.getCurrentItemValue()).append("-").append(dayValue)
                        .append(" ").append(hourWheel.getCurrentItemValue()).append(":").append(minuteWheel.getCurrentItemValue())
                        .append(":").append(secondWheel.getCurrentItemValue());
                // The dialog is cancelled before the listener is called.
                d.cancel();
                if (listener != null) {
                    listener.onTimeSelected(str.toString());
                }
            }
        });


        // Only a confirm button is set, so closing the dialog any other way never calls the
        // listener.
        localBuilder.show();
    }
}
