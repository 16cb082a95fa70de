/*
 * Builds the baby watermark text and edits baby birthdays. Babies come from BabyDao, and two
 * SpUtils preferences shape the output: the selected position and the day-count flag. A selected
 * position equal to the list size means every baby. getAllBabiesText joins each chosen baby's name
 * with getDayCountText. That text is either a years/months/days age (getBirthdayCalendar, then
 * formatAge) or a whole-day count from getDaysSinceBirth. Birthdays are kept on BabyBean as
 * separate year, month and day ints, with the month running 1 to 12; a zero in any field means no
 * birthday, and today is used instead.
 */
package app.watermark.edit;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TextView;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BabyBean;
import com.wmedit.camera.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.database.dao.BabyDao;
import app.util.DateUtils;
import app.util.LanguageUtil;
import app.util.SpUtils;

public class BabyUtil {

    /**
     * Any non-empty value means true. setShowDayCount(false) stores "" rather than deleting the key.
     */
    public static boolean isShowingDayCount() {
        String s = SpUtils.getInstance().getString("key_dbbabyutil_show_jsfs");
        if (!TextUtils.isEmpty(s)) {
            return true;
        }
        return false;
    }

    public static void setShowDayCount(boolean b) {

        if (b) {
            SpUtils.getInstance().putString("key_dbbabyutil_show_jsfs", "key_dbbabyutil_show_jsfs");
        } else {
            SpUtils.getInstance().putString("key_dbbabyutil_show_jsfs", "");
        }
    }

    /**
     * Defaults to 0. A value equal to the number of babies selects all of them in
     * getAllBabiesText.
     */
    public static int getSelectedBabyPosition() {
        return SpUtils.getInstance().getInt("key_dbbabyutil_select_babyposition", 0);
    }

    public static void setSelectedBabyPosition(int position) {
        SpUtils.getInstance().putInt("key_dbbabyutil_select_babyposition", position);
    }

    /**
     * Opens a date picker preset to the baby's birthday, or to today when getBirthdayArray is
     * empty. On confirm it writes the chosen date into the bean's fields and its formatted
     * birthday string, and shows it in dateView. The bean is only changed in memory here; saveBaby
     * is what stores it.
     */
    public static void showBirthdayPicker(Context context, final TextView dateView, final BabyBean babyBean) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Log.e("ceshi", "showBabyDilog: month == " + month);
        int[] birthdayArray = getBirthdayArray(babyBean);
        if (birthdayArray.length > 0) {
            year = birthdayArray[0];
            // Stored months run 1 to 12, while DatePickerDialog and Calendar use 0 to 11, so a
            // stored 3 opens as 2.
            month = birthdayArray[1] - 1;
            day = birthdayArray[2];
        }
        Log.e("ceshi", "showBabyDilog: month1111 == " + month);
        String complete = context.getResources().getString(R.string.complete);
        String cancel = context.getResources().getString(R.string.cancel);
        // No date-set listener is passed, so the picked date is read only when the positive button
        // is pressed.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(context, 3, null, year, month, day);

        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, complete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatePicker datePicker = datePickerDialog.getDatePicker();
                int layYear = datePicker.getYear();
                int laymonth = datePicker.getMonth() + 1;
                int layday = datePicker.getDayOfMonth();
                babyBean.birthdayYear = layYear;
                babyBean.birthdayMonth = laymonth;
                babyBean.birthdayDay = layday;
                // Builds a dot-separated, zero-padded date: year 2021, month 3, day 7 becomes
                // "2021.03.07".
                String strMonth = "." + laymonth;
                if (laymonth < 10) {
                    strMonth = ".0" + laymonth;

                }

                String strDay = "." + layday;
                if (layday < 10) {
                    strDay = ".0" + layday;
                }
                String birthday = layYear + strMonth + strDay;
                babyBean.birthday = birthday;
                // birthday is never empty at this point, so getBirthdayOrNow returns it unchanged.
                dateView.setText(getBirthdayOrNow(birthday));
                datePickerDialog.dismiss();
            }
        });
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                datePickerDialog.dismiss();
            }
        });

        datePickerDialog.show();
    }

    public static String getBabyNameOrDefault(String name) {
        String defaultText = BaseApplication.getStringById(R.string.baby_happy);
        return TextUtils.isEmpty(name) ? defaultText : name;
    }

    /**
     * True only when there are at least two babies and the saved position is at or past the list
     * size; with zero or one baby it is always false.
     */
    public static boolean isSelectionOutOfRange() {
        List<BabyBean> all = BabyDao.getBabies();
        if (all == null || all.size() <= 1) {
            return false;
        }
        return getSelectedBabyPosition() >= all.size();
    }

    public static String getAllBabiesText() {
        List<BabyBean> all = BabyDao.getBabies();
        if (all == null || all.size() == 0) {
            return getBabyNameOrDefault(null);
        }

        int allSelectPosition = getSelectedBabyPosition();

        // Positions above the list size are clamped to the size, so they also take the all-babies
        // branch below.
        if (allSelectPosition > all.size()) {
            allSelectPosition = all.size();
        }
        // Every baby goes on its own line as name·day text. An entry with a null bean or an empty
        // name shows the default name instead, with no day text.
        if (allSelectPosition == all.size()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < all.size(); i++) {
                BabyBean b = all.get(i);
                String s = "";
                if (b != null && !TextUtils.isEmpty(b.name)) {
                    s = b.name + "·" + getDayCountText(b);
                } else {
                    s = getBabyNameOrDefault(null);
                }
                stringBuilder.append(s);
                if (i < all.size() - 1) {
                    stringBuilder.append("\n");
                }
            }
            return stringBuilder.toString();

        } else {
            BabyBean babyBean = all.get(allSelectPosition);
            String s = "";
            if (babyBean != null && !TextUtils.isEmpty(babyBean.name)) {
                s = babyBean.name + "·" + getDayCountText(babyBean);
            } else {
                s = getBabyNameOrDefault(null);
            }

            return s;
        }
    }

    /**
     * Works from calendar fields, not elapsed milliseconds, and borrows like pen-and-paper
     * subtraction. Example: born 2020-05-20, today 2023-03-10 gives 3 years, -2 months, -10 days.
     * The day borrow adds May 2020's 31 days, giving 21 days and -3 months. The month borrow then
     * gives 9 months and 2 years.
     */
    public static String formatAge(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        Calendar cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayNow = cal.get(Calendar.DATE);

        // A date after today, compared field by field, is treated like a birth today.
        if (year > yearNow || (year == yearNow && month > monthNow) || (year == yearNow && month == monthNow && day > dayNow)) {
            return getStringById(R.string.just_born_today);
        }

        int yearMinus = yearNow - year;
        int monthMinus = monthNow - month;
        int dayMinus = dayNow - day;

        int age = yearMinus;

        if (dayMinus < 0) {
            monthMinus--;
            // Borrows the length of the birth month; month is 0-based here, hence the +1 for
            // getDaysInMonth.
            dayMinus = getDaysInMonth(year, month + 1) + dayMinus;
        }

        if (monthMinus < 0) {
            // After the day borrow monthMinus lies between -12 and 10, so adding 12 and taking the
            // remainder yields 0 to 11.
            monthMinus = (monthMinus + 12) % 12;
            age--;
        }

        // Zero parts are left out. A whole number of years or months with no days left uses the
        // jintian_man string. Under one month the day count is printed plus one, so 3 days after
        // birth prints 4.
        if (age > 0) {
            if (monthMinus > 0) {
                if (dayMinus > 0) {
                    return age + getStringById(R.string.sui) + monthMinus + getStringById(R.string.geyue) + dayMinus + "天";
                } else {
                    return age + getStringById(R.string.sui) + monthMinus + getStringById(R.string.geyue);
                }
            } else {
                if (dayMinus > 0) {
                    return age + getStringById(R.string.suiling) + dayMinus + "天";
                } else {
                    return getStringById(R.string.jintian_man) + age + getStringById(R.string.sui);
                }
            }
        } else {
            if (monthMinus > 0) {
                if (dayMinus > 0) {
                    return (monthMinus + getStringById(R.string.geyue)) + dayMinus + "天";
                } else {
                    return getStringById(R.string.jintian_man) + monthMinus + getStringById(R.string.geyue);
                }
            } else {
                if (dayMinus > 0) {
                    return (dayMinus + 1) + "天";
                } else {
                    return getStringById(R.string.just_born_today);
                }
            }
        }
    }

    /**
     * Both dates share the current time of day, because getBirthdayCalendar resets only year,
     * month and day. Integer division truncates toward zero: a birthday 10 days back gives 10, and
     * a future one gives zero or less.
     */
    public static int getDaysSinceBirth(BabyBean babyBean) {
        Calendar calendar = getBirthdayCalendar(babyBean);
        Date calDate = new Date(System.currentTimeMillis());
        Date birthDate = calendar.getTime();
        long durationMillis = calDate.getTime() - birthDate.getTime();
        return (int) (durationMillis / 1000 / 60 / 60 / 24);
    }

    public static String getDayCountText(BabyBean babyBean) {
        // Age text is used only in Chinese and only while isShowingDayCount is false. Otherwise a day
        // count is shown.
        boolean showAge = LanguageUtil.isChinese() && !BabyUtil.isShowingDayCount();
        if (showAge) {
            return getAgeText(babyBean);
        }
        int days = getDaysSinceBirth(babyBean);
        // A birthday today, a future birthday or no birthday (today is assumed) gives the
        // just-born text. Otherwise the count includes the birth day, so a baby born yesterday
        // gets 2.
        if (days <= 0) {
            return BaseApplication.getStringById(R.string.just_born_today);
        }
        days++;
        return days + BaseApplication.getStringById(R.string.day);
    }

    /**
     * Takes a 1-based month and returns 0 for anything outside 1 to 12. February follows the
     * Gregorian leap rule: 2024 and 2000 give 29, while 1900 and 2023 give 28.
     */
    public static int getDaysInMonth(int year, int month) {
        int days = (((year % 4) == 0) && ((year % 100) != 0) || ((year % 400) == 0)) ? 29 : 28;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return days;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 0;
        }
    }

    public static String getStringById(int id){
        return BaseApplication.getStringById(id);
    }

    /**
     * Starts from now and replaces only year, month and day when the baby has a full birthday. A
     * missing birthday therefore yields the current moment, and the time of day is always the
     * current one.
     */
    public static Calendar getBirthdayCalendar(BabyBean baby) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int[] birthdayArray = getBirthdayArray(baby);
        if (birthdayArray.length > 0) {
            year = birthdayArray[0];
            month = birthdayArray[1];
            day = birthdayArray[2];
        }
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /**
     * Returns {year, month, day} with a 1-based month, or an empty array when the baby is null or
     * any field is 0; callers test the length rather than null.
     */
    public static int[] getBirthdayArray(BabyBean baby) {
        if (baby == null) {
            return new int[]{};
        }
        int birthdayYear = baby.birthdayYear;
        int birthdayMonth = baby.birthdayMonth;
        int birthdayDay = baby.birthdayDay;
        if (birthdayYear == 0 || birthdayMonth == 0 || birthdayDay == 0) {
            return new int[]{};
        }
        return new int[]{birthdayYear, birthdayMonth, birthdayDay};
    }

    public static String getAgeText(BabyBean baby) {
        Calendar calendar = getBirthdayCalendar(baby);
        return formatAge(calendar);
    }

    public static String getBirthdayOrNow(String birthday) {
        return TextUtils.isEmpty(birthday) ? DateUtils.formatDashDate(System.currentTimeMillis()) : birthday;
    }

    /**
     * Only babyId is set here, taken from the current time in milliseconds.
     */
    public static BabyBean createEmptyBaby() {
        BabyBean babyBean = new BabyBean();
        babyBean.babyId = System.currentTimeMillis();
        return babyBean;
    }

    public static void saveBaby(BabyBean baby) {
        BabyDao.saveBaby(baby);
    }

    /**
     * With clearSelection, the saved position is reset to 0 and a fresh baby is returned without
     * reading BabyDao. Otherwise the saved position is clamped to the last index, so the
     * all-babies position returns the last baby.
     */
    public static BabyBean getSelectedBaby(boolean clearSelection) {
        if (clearSelection) {
            setSelectedBabyPosition(0);
            return createEmptyBaby();
        }
        List<BabyBean> all = BabyDao.getBabies();
        if (all == null || all.size() == 0) {
            return createEmptyBaby();
        }
        int selectedPosition = getSelectedBabyPosition();
        if (selectedPosition >= all.size()) {
            selectedPosition = all.size() - 1;
        }
        return all.get(selectedPosition);
    }


}
