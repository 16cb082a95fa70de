/*
 * Classifies watermarks by their string tag to decide how the edit screen behaves. Every check
 * compares case-sensitively against fixed tag literals. getPageType sorts tags into 0, 1 or -1.
 * isHasProject asks storage whether more than one entry exists to switch between: babies from
 * BabyDao for the baby tag, and build names stored for the tag for every other tag.
 */
package com.melvevel.project.ui.watermark.util;

import android.text.TextUtils;

import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.data.db.BuildNameBean;
import app.database.dao.BabyDao;
import app.database.dao.BuildNameDao;

import java.util.List;

/**
 * 确定编辑水印的类型
 */

public class WMCurrentTypeUtil {


    /**
     * Only "Center" and "Red" return true; null or empty gives false.
     */
    public static boolean isCenterWMLocation(String mWaterMarkTag){
        if(TextUtils.isEmpty(mWaterMarkTag)){
            return false;
        } else if(mWaterMarkTag.equals("Center")){
            return true;
        } else if(mWaterMarkTag.equals("Red")){
            return true;
        }else {
            return false;
        }
    }

    public static int getPageType(String mWaterMarkTag) {
        if(TextUtils.isEmpty(mWaterMarkTag)){
            // equals is case-sensitive, so "moment" falls through to -1.
            return -1;
        } else if(mWaterMarkTag.equals("Moment")
                || mWaterMarkTag.equals("Moment1")
                || mWaterMarkTag.equals("Weather")
                || mWaterMarkTag.equals("Weather1")
                || mWaterMarkTag.equals("Center")
                || mWaterMarkTag.equals("Red")
                || mWaterMarkTag.equals("Address")
                || mWaterMarkTag.equals("Address1")
                || mWaterMarkTag.equals("Address2")
                || mWaterMarkTag.equals("Time")
                || mWaterMarkTag.equals("Time1")
                || mWaterMarkTag.equals("Electronics")
                || mWaterMarkTag.equals("Electronics1")
                || mWaterMarkTag.equals("Baby")
                || mWaterMarkTag.equals("Work")
                || mWaterMarkTag.equals("Work1")
                || mWaterMarkTag.equals("Work2")
                || mWaterMarkTag.equals("OnDuty")
                || mWaterMarkTag.equals("LonLat")
                || mWaterMarkTag.equals("Yunzhijia")
                || mWaterMarkTag.equals("Punch1")
                || mWaterMarkTag.equals("PunchJR")
                || mWaterMarkTag.equals("PunchMark")
                || mWaterMarkTag.equals("DDMoment")
                || mWaterMarkTag.equals("PunchRecord")) {
            return 0;
        } else if(mWaterMarkTag.equals("Custom")
                || mWaterMarkTag.equals("Custom2")
                || mWaterMarkTag.equals("Custom3")
                || mWaterMarkTag.equals("Engineering")
                || mWaterMarkTag.equals("Coordinates")
                || mWaterMarkTag.equals("Copyright")) {
            return 1;
        }
        return -1;
    }


    public static boolean isBabyWM(String mWaterMarkTag){
        // Calling equals on the literal makes a null tag give false instead of throwing.
        if("Baby".equals(mWaterMarkTag)) {
            return true;
        } else {
            return false;
        }
    }


    /** 是否含有多个切换模板 */
    public static boolean isHasProject(String mWaterMarkTag) {
        // Baby watermarks count stored babies and every other tag counts its stored build names.
        // The result is true only with two or more entries, since a single entry leaves nothing to
        // switch to.
        if(isBabyWM(mWaterMarkTag)){
            List<BabyBean> babyListData = BabyDao.getBabies();
            boolean isHasProject = false;
            if(babyListData!=null && babyListData.size()>1){
                isHasProject = true;
            }
            return isHasProject;
        } else {
            List<BuildNameBean> allDataBeanList = BuildNameDao.getSortedBuildNames(mWaterMarkTag);
            boolean isHasProject = false;
            if(allDataBeanList!=null && allDataBeanList.size() > 1){
                isHasProject = true;
            }
            return isHasProject;
        }
    }


    /**
     * 显示创建按钮 true就显示
     */
    public static boolean isShowNewCreatBtn(String mWaterMarkTag) {
        // Null-safe; these six tags are the only ones that show the create button.
        if("Custom".equals(mWaterMarkTag)) {
            return true;
        } else if("Custom2".equals(mWaterMarkTag)){
            return true;
        } else if("Custom3".equals(mWaterMarkTag)) {
            return true;
        } else if("Engineering".equals(mWaterMarkTag)) {
            return true;
        } else if("Coordinates".equals(mWaterMarkTag)) {
            return true;
        } else if("Baby".equals(mWaterMarkTag)) {
            return true;
        } else {
            return false;
        }
    }


    public static boolean isLockTimeView(String mWaterMarkTag) {
        // Only these five tags lock the time view; every other tag, null included, returns false.
        if("Electronics".equals(mWaterMarkTag)
                || "Electronics1".equals(mWaterMarkTag)
                || "Coordinates".equals(mWaterMarkTag)
                || "Custom3".equals(mWaterMarkTag)
                || "Punch1".equals(mWaterMarkTag)) {
            return true;
        } else {
            return false;
        }
    }
}
