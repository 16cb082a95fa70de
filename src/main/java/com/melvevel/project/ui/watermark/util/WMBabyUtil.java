/*
 * Keeps the baby watermark settings and builds the text shown on a baby watermark. The selected
 * baby index and a show-days flag are stored through SpUtils, and BabyDao supplies the stored baby
 * list. getWMViewBabyContent reads the index: an index at or past the list size shows every baby,
 * one per line, and a smaller index shows one baby, each labelled as name plus dayDifference.
 * dayDifference chooses between the year/month/day age from getAge and a plain day count from
 * getDays; both get the birth date from getCalendar, which falls back to today when the bean has
 * no full birth date. showBabyDilog writes a picked date into the bean only, and saveBabyBean
 * stores it.
 */
package com.melvevel.project.ui.watermark.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TextView;

import com.wmedit.camera.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BabyBean;
import app.database.dao.BabyDao;
import app.util.LanguageUtil;
import app.util.SpUtils;
import com.melvevel.project.util.TimeFormatUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 切换宝宝水印
 */

public class WMBabyUtil {

    /**
     * Preference key for the selected baby index: 0 to size-1 picks one baby, and the list size
     * itself marks group photo mode.
     */
    private static final String KEY_DBBABYUTIL_SELECT_BABYPOSITION = "key_dbbabyutil_select_babyposition";
    /**
     * Preference key for the show-days flag, kept as a string where any non-empty value means on.
     */
    private static final String KEY_DBBABYUTIL_SHOW_JSFS = "key_dbbabyutil_show_jsfs";


    /**是否显示出生天数 告诉返回 KEY_DBBABYUTIL_SHOW_JSFS 不显示返回null */
    public static boolean isShowJSFSTypeDay() {
        // TextUtils.isEmpty treats null and "" alike, so a flag that was never written reads as
        // off.
        String jsfs = SpUtils.getInstance().getString(KEY_DBBABYUTIL_SHOW_JSFS);
        if(TextUtils.isEmpty(jsfs)) {
            return false;
        } else {
            return true;
        }
    }

    public static void setShowJSFSTypeDay(boolean isShow) {
        if(isShow){
            // The key string itself is reused as the non-empty "on" value.
            SpUtils.getInstance().putString(KEY_DBBABYUTIL_SHOW_JSFS,KEY_DBBABYUTIL_SHOW_JSFS);
        } else{
            SpUtils.getInstance().putString(KEY_DBBABYUTIL_SHOW_JSFS,"");
        }
    }


    /**是否为合照模式 */
    public static boolean isBabyGroupPhotoMode(){
        List<BabyBean> babyListData = BabyDao.getBabies();
        boolean isGroupPhotoMode = false;
        // With zero or one baby there is no group mode, whatever index is saved.
        if(babyListData!=null && babyListData.size()>1){
            int mPosition = getBabyPosition();
            // An index at or past the size selects the group, e.g. index 2 with two babies.
            if(mPosition>=babyListData.size()){
                isGroupPhotoMode = true;
            }
        }
        return isGroupPhotoMode;
    }

    public static String getWMViewBabyContent(){
        List<BabyBean> babyListData = BabyDao.getBabies();
        // With no babies, only the default name is returned, with no age part.
        if(babyListData == null || babyListData.size() == 0 ) return getBabyName(null);
        int mPosition = getBabyPosition();
        // An index above the size is clamped down to the size so it still takes the combined path.
        // An index equal to the size takes that path even with one baby, which
        // isBabyGroupPhotoMode does not count as group mode.
        if(mPosition>babyListData.size()){ mPosition = babyListData.size(); }
        if(mPosition==babyListData.size()){ // 群组模式
            //合照模式
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < babyListData.size(); i++){
                BabyBean babyBean = babyListData.get(i);
                String name = "";
                if (babyBean != null && !TextUtils.isEmpty(babyBean.name)) {
                    // Name and age are joined by a middle dot, e.g. "Bo" born 3 full days ago
                    // gives "Bo·4" plus the day suffix in day-count mode.
                    name = babyBean.name + "·" + dayDifference(babyBean);
                } else {
                    // A baby without a name gets the default name only, with no age part.
                    name = getBabyName(null);
                }
                sb.append(name);
                // A newline goes only between entries, so there is no trailing newline.
                if(i<babyListData.size()-1){
                    sb.append("\n");
                }
            }
            return sb.toString();
        } else { // 单个模式
            BabyBean bean = babyListData.get(mPosition);
            String name = "";
            if (bean != null && !TextUtils.isEmpty(bean.name)) {
                name = bean.name + "·" + dayDifference(bean);
            } else {
                name = getBabyName(null);
            }
            return name;
        }
    }

    /**
     * With isCreate the saved index is reset to 0 and a fresh, unsaved bean is returned. Otherwise
     * the selected stored baby is returned, with a group-mode index clamped to the last baby, or a
     * fresh bean if none are stored.
     */
    public static BabyBean getBabyBean(boolean isCreate){
        if(isCreate){
            setBabyPosition(0);
            return newCreateBabyBean();
        }
        List<BabyBean> babyListData = BabyDao.getBabies();
        int mPosition = 0;
        BabyBean babyBean = null;
        if(babyListData == null || babyListData.size()==0){
            babyBean = newCreateBabyBean();
        } else {
            mPosition = getBabyPosition();
            if(mPosition>=babyListData.size()){
                mPosition = babyListData.size() - 1;
            }
            babyBean = babyListData.get(mPosition);
        }
        return babyBean;
    }

    private static BabyBean newCreateBabyBean(){
        BabyBean bean = new BabyBean();
        // The id is taken from the clock at creation time.
        long mBabyId = System.currentTimeMillis();
        bean.babyId = mBabyId;
        return bean;
    }

    /** 保存当前item number */
    public static void saveBabyBean(BabyBean bean) {
        BabyDao.saveBaby(bean);
    }

    /** 距离出生天数 */
    public static String dayDifference(BabyBean babyBean) {
        // A Chinese UI with the days flag off gets the years/months/days text; every other case
        // gets a day count.
        if(LanguageUtil.isChinese() && !isShowJSFSTypeDay()){
            return calculateDate(babyBean);
        }
        int day = getDays(babyBean);
        // getDays is zero or negative for today or a future birth date, and both show the
        // just-born text.
        if (day <= 0) {
            return BaseApplication.getStringById(R.string.just_born_today);
        }
        // The birth day counts as day one, so 3 full days gives 4.
        day++;
        return day + BaseApplication.getStringById(R.string.day);
    }


    public static void setBabyPosition(int position){
        SpUtils.getInstance().putInt(KEY_DBBABYUTIL_SELECT_BABYPOSITION, position);
    }

    public static int getBabyPosition(){
        // Defaults to 0, the first baby, when nothing is saved.
        int temp = SpUtils.getInstance().getInt(KEY_DBBABYUTIL_SELECT_BABYPOSITION, 0);
        return temp;
    }

    /** 选择出生日期的弹框 */
    public static void showBabyDilog(Context mContext, final TextView mTvBirthday, final BabyBean babyBean) {
        // The picker starts at today, and the bean's birth date replaces it below when all three
        // parts are set.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        Log.e("ceshi", "showBabyDilog: month == "+month );

        int[] ymdArray = getBabyBirthDay_YMD(babyBean);
        if(ymdArray.length>0){
            year = ymdArray[0];
            // Stored months are 1-based and DatePicker months are 0-based, so 1 is subtracted here
            // and added back on confirm.
            month = ymdArray[1] - 1;
            day = ymdArray[2];
        }

        Log.e("ceshi", "showBabyDilog: month1111 == "+month );

        String complete = mContext.getResources().getString(R.string.complete);
        String cancle = mContext.getResources().getString(R.string.cancel);
        // No date-set listener is passed; the positive button below reads the picker directly.
        final DatePickerDialog mDialog = new DatePickerDialog(mContext,
                3, null, year, month, day);

        // Confirm writes year, month and day plus a dotted string into the bean and shows it, e.g.
        // year Y, month 3, day 7 becomes "Y.03.07".
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, complete, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                DatePicker picker = mDialog.getDatePicker();
                int year = picker.getYear();
                int month = picker.getMonth() + 1; // 必须加1
                int day = picker.getDayOfMonth();

                babyBean.birthdayYear = year;
                babyBean.birthdayMonth = month;
                babyBean.birthdayDay = day;

                String monthStr = "" + month;
                // Month and day are zero-padded to two digits.
                if(month<10){
                    monthStr = "0"+month;
                }
                monthStr = "."+monthStr;

                String dayStr = "" + day;
                if(day<10){
                    dayStr = "0"+day;
                }
                dayStr = "."+dayStr;

                String birthday = "" + year + monthStr + dayStr;
                babyBean.birthday = birthday;
                // The bean is only changed in memory; saveBabyBean must be called to store it.
                mTvBirthday.setText(getBabyBirthday(babyBean.birthday));
                mDialog.dismiss();
            }
        });
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }


    public static String getBabyName(String itemValue){
        if(TextUtils.isEmpty(itemValue)) {
            // A null or empty name falls back to the baby_happy string resource.
            return BaseApplication.getStringById(R.string.baby_happy);
        } else {
            return itemValue;
        }
    }

    public static String getBabyBirthday(String itemValue){
        if(TextUtils.isEmpty(itemValue)){
            // With no stored birthday, today's date is shown, formatted by TimeFormatUtil.
            return TimeFormatUtil.couponTimeFormat1(System.currentTimeMillis());
        } else{
            return itemValue;
        }
    }

    public static int[] getBabyBirthDay_YMD(BabyBean babyBean){
        // An empty array means there is no usable birth date, so callers check the length before
        // indexing.
        if(babyBean==null) return new int[0];
        int year = babyBean.birthdayYear;
        int month = babyBean.birthdayMonth;
        int day = babyBean.birthdayDay;
        // A zero in any field counts as unset, matching the 0 default of unset int fields.
        if(year==0 || month==0 || day==0){
            return new int[0];
        }
        return new int[]{year, month, day};
    }


    /**
     * Returns the birth date as a Calendar, or today if unset. set(y, m, d) keeps the hour, minute
     * and second from getInstance, so the time of day is the current one.
     */
    private static Calendar getCalendar(BabyBean babyBean){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int[] ymdArray = getBabyBirthDay_YMD(babyBean);
        if(ymdArray.length>0){
            year = ymdArray[0];
            month = ymdArray[1];
            day = ymdArray[2];
        }
        // Calendar months are 0-based.
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /**
     * Whole days from the birth date to now, truncated. Because getCalendar keeps the current time
     * of day, a birth date 10 days back gives 10.
     */
    private static int getDays(BabyBean babyBean) {
        Calendar calendar = getCalendar(babyBean);
        Date curDate = new Date(System.currentTimeMillis()); // 当前时间
        Date oldDate = calendar.getTime();
        long diff = curDate.getTime() - oldDate.getTime();// 这样得到的差值是毫秒级别
        // The cast truncates toward zero, so a birth date less than a day ahead also gives 0.
        int days = (int) (diff / 1000 / 60 / 60 / 24);// 除以24小时则得到天。
        return days;
    }



    /**
     * 计算年月天
     *
     * @param babyBean
     * @return
     */
    public static String calculateDate(BabyBean babyBean) {
        Calendar birthday = getCalendar(babyBean);
        return getAge(birthday);
    }


    /**
     * Works out the age by borrowing. E.g. born month 5 day 20 of year Y, now month 3 day 10 of
     * Y+1: year 1, month -2, day -10. The day borrows 31 (the birth month, May), giving 21, and
     * month becomes -3. The month then borrows a year, giving 9, and year becomes 0, so the result
     * is 9 months 21 days.
     */
    public static String getAge(Calendar birthday) {
        int ddYear = birthday.get(Calendar.YEAR);
        int ddMonth = birthday.get(Calendar.MONTH);
        int ddDay = birthday.get(Calendar.DAY_OF_MONTH);

        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        // A birth date later than today returns the just-born text.
        if (nowYear < ddYear || nowYear == ddYear && nowMonth < ddMonth ||nowYear == ddYear && nowMonth == ddMonth && nowDay < ddDay) {
            //出生日期大于当前日期
            return getStr(R.string.just_born_today);
        }
        int year = nowYear - ddYear;
        int month = nowMonth - ddMonth;
        int day = nowDay - ddDay;
        if (day < 0) {
            // ddMonth is 0-based, so +1 passes the 1-based birth month, and the borrow uses the
            // length of the birth month.
            day = day + getMonthOfDay(ddYear, ddMonth+1);
            month--;
        }
        if (month < 0) {
            // month can reach -12 after the day borrow; (month + 12) % 12 brings it into 0..11,
            // e.g. -3 becomes 9 and -12 becomes 0.
            month = (month + 12) % 12;
            year--;
        }

        //组装所得的数据
        if(year > 0){
            // Each branch leaves out zero parts. A whole number of years or months with no spare
            // days uses the jintian_man prefix form.
            if(month > 0){
                if(day > 0){
                    return year + getStr(R.string.sui) +
                            month + getStr(R.string.geyue) +
                            day + "天";
                }else{
                    return year + getStr(R.string.sui) +
                            month + getStr(R.string.geyue);
                }
            }
            else{
                if(day > 0){
                    return year + getStr(R.string.suiling) +
                            day + "天";
                }else{
                    return getStr(R.string.jintian_man) +
                            year + getStr(R.string.sui);
                }
            }
        }else{
            if(month > 0){
                if(day > 0){
                    return month + getStr(R.string.geyue) +
                            day + "天";
                }else{
                    return getStr(R.string.jintian_man) +
                            month + getStr(R.string.geyue);
                }
            }
            else{
                if(day > 0){
                    // Under one month the day count adds one, as dayDifference does, so the birth
                    // day is day one.
                    return String.valueOf(day+1).concat("天");
                }else{
                    // Reached only when all three parts are zero, that is, a birth date of today.
                    return getStr(R.string.just_born_today);
                }
            }
        }
    }

    private static String getStr(int id){
        return BaseApplication.getStringById(id);
    }

    /**
     * Days in a 1-based month using the Gregorian leap rule; a month outside 1..12 returns 0.
     */
    public static int getMonthOfDay(int year, int month) {
        int day = 0;
        boolean leap;
        leap = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        switch (month) {
            case 1:case 3:case 5:case 7:case 8:case 10:case 12:
                day = 31;
                break;
            case 4:case 6:case 9:case 11:
                day = 30;
                break;
            case 2:
                day = leap ? 29 : 28;
                break;
        }
        return day;
    }


    /**
     * 获取两个日期相差的天数
     * @param buildTime
     * @param cTime
     * @return
     */
    public static long getTimeDistance(Date buildTime, Date cTime) {
        // Whole days from cTime to buildTime. Both are moved to midnight first so the times of day
        // do not count, and the result is negative when buildTime is earlier.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(buildTime);
        cal1.set(Calendar.HOUR_OF_DAY, cal1.getMinimum(Calendar.HOUR_OF_DAY));
        cal1.set(Calendar.MINUTE, cal1.getMinimum(Calendar.MINUTE));
        cal1.set(Calendar.SECOND, cal1.getMinimum(Calendar.SECOND));
        cal1.set(Calendar.MILLISECOND, cal1.getMinimum(Calendar.MILLISECOND));

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(cTime);
        // cal1's field minimums are reused here; for these fields they are 0 on any Calendar.
        cal2.set(Calendar.HOUR_OF_DAY, cal1.getMinimum(Calendar.HOUR_OF_DAY));
        cal2.set(Calendar.MINUTE, cal1.getMinimum(Calendar.MINUTE));
        cal2.set(Calendar.SECOND, cal1.getMinimum(Calendar.SECOND));
        cal2.set(Calendar.MILLISECOND, cal1.getMinimum(Calendar.MILLISECOND));

        long time = cal1.getTime().getTime() - cal2.getTime().getTime();
        return time / (1000 * 60 * 60 * 24);
    }
}
