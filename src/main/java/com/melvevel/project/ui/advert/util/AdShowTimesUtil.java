/*
 * Counts ad shows in a bean stored through DBADShowTimeUtil and turns that count into the number
 * of shows left out of showADMaxTimes. Callers record each show with setShowAdTime and ask what
 * remains with getShowAdTime or isAdvertDone.
 */
package com.melvevel.project.ui.advert.util;

import com.melvevel.project.data.db.ADShowTimeBean;
import com.melvevel.project.db.util.DBADShowTimeUtil;
import com.melvevel.project.util.TimeFormatUtil;

public class AdShowTimesUtil {

    public static final int showADMaxTimes = 3;//最多显示3次广告

    /**
     * 初始化
     */
    public static void init() {
        DBADShowTimeUtil.initADShowTimeData();
    }

    /**
     * 设置广告次数
     */
    public static void setShowAdTime() {

        ADShowTimeBean showTimeBean = DBADShowTimeUtil.getADShowTimeBean();
        // With no stored bean, a new one starts at one show, using the current millisecond as id
        // and the formatted current time as date; otherwise the stored count goes up by one.
        if (showTimeBean == null) {
            //第一次添加
            String time = TimeFormatUtil.couponTimeFormat1(System.currentTimeMillis());
            showTimeBean = new ADShowTimeBean();
            showTimeBean.id = System.currentTimeMillis();
            showTimeBean.date = time;
            showTimeBean.times = 1;
        } else {
            showTimeBean.times++;
        }

        //存储bean
        DBADShowTimeUtil.saveADshowTimeBean(showTimeBean);
    }

    /**
     * 获取广告次数
     * <p>
     * return 返回可以显示广告的次数
     */
    public static int getShowAdTime() {
        int adTime = 0;
        ADShowTimeBean showTimeBean = DBADShowTimeUtil.getADShowTimeBean();
        if (showTimeBean == null) {
            //初始化
            DBADShowTimeUtil.initADShowTimeData();
            adTime = showADMaxTimes;
        } else {
            //判断次数
            adTime = (showADMaxTimes - showTimeBean.times);
            if (adTime < 0) {
                adTime = 0;
            }
        }
        return adTime;
    }

    /**
     * 广告次数已用完
     */
    public static boolean isAdvertDone() {
        return getShowAdTime() <= 0;
    }

}
