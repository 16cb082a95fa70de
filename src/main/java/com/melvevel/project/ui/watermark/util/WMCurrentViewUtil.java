/*
 * Applies first-run watermark defaults and builds the watermark view for a tag string. initData
 * first runs clearOldData, then each data helper's initApplicationData, then initWMTimeFormat. It
 * stores KEY_WMCURRENTVIEW_INIT only after that, so the preset theme, colour, position and content
 * values are applied while the key is still empty and skipped on every later call.
 * getWMCurrentView turns a tag into a BaseWaterMarkView subclass, stamps the caller's tag on it
 * and applies its theme.
 */
package com.melvevel.project.ui.watermark.util;

import android.content.Context;
import android.text.TextUtils;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.util.WMTextColorUtil;
import com.melvevel.project.ui.watermark.data.WMCoordinatesUtil;
import com.melvevel.project.ui.watermark.data.WMCopyrightUtil;
import com.melvevel.project.ui.watermark.data.WMCustom2Util;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;
import com.melvevel.project.ui.watermark.data.WMCustomUtil;
import com.melvevel.project.ui.watermark.data.WMEngineerUtil;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.watermark.view.WMAddress1View;
import com.melvevel.project.ui.watermark.view.WMAddress2View;
import com.melvevel.project.ui.watermark.view.WMAddressView;
import com.melvevel.project.ui.watermark.view.WMBabyView;
import com.melvevel.project.ui.watermark.view.WMCenterView;
import com.melvevel.project.ui.watermark.view.WMCoordinatesView;
import com.melvevel.project.ui.watermark.view.WMCopyrightView;
import com.melvevel.project.ui.watermark.view.WMCustom2View;
import com.melvevel.project.ui.watermark.view.WMCustom3View;
import com.melvevel.project.ui.watermark.view.WMCustomView;
import com.melvevel.project.ui.watermark.view.WMDDMomentView;
import com.melvevel.project.ui.watermark.view.WMElectronics1View;
import com.melvevel.project.ui.watermark.view.WMElectronicsView;
import com.melvevel.project.ui.watermark.view.WMEmptyView;
import com.melvevel.project.ui.watermark.view.WMEngineeringView;
import com.melvevel.project.ui.watermark.view.WMLonLatView;
import com.melvevel.project.ui.watermark.view.WMMoment1View;
import com.melvevel.project.ui.watermark.view.WMMomentView;
import com.melvevel.project.ui.watermark.view.WMOnDutyView;
import com.melvevel.project.ui.watermark.view.WMPhoneBrandView;
import com.melvevel.project.ui.watermark.view.WMPunchRecordView;
import com.melvevel.project.ui.watermark.view.WMPush1View;
import com.melvevel.project.ui.watermark.view.WMPushJRView;
import com.melvevel.project.ui.watermark.view.WMPushMarkView;
import com.melvevel.project.ui.watermark.view.WMPushView;
import com.melvevel.project.ui.watermark.view.WMRedView;
import com.melvevel.project.ui.watermark.view.WMTime1View;
import com.melvevel.project.ui.watermark.view.WMTimeView;
import com.melvevel.project.ui.watermark.view.WMWeather1View;
import com.melvevel.project.ui.watermark.view.WMWeatherView;
import com.melvevel.project.ui.watermark.view.WMWeekView;
import com.melvevel.project.ui.watermark.view.WMWork1View;
import com.melvevel.project.ui.watermark.view.WMWork2View;
import com.melvevel.project.ui.watermark.view.WMWorkView;
import com.melvevel.project.ui.watermark.view.WMYunZhiJiaView;
import com.melvevel.project.util.CountryUtil;
import com.melvevel.project.util.SPUtil;

/**
 * @Describe 当前水印View具体数据
 */

public class WMCurrentViewUtil {
    /**
     * Only emptiness of the stored value is ever checked, so the key is simply stored as its own
     * value to mark that first-run defaults have been applied.
     */
    private static final String KEY_WMCURRENTVIEW_INIT = "key_wmcurrentview_init";

    public static void initData() {
        clearOldData();
        //初始化自定义数据
        WMCustomUtil.initApplicationData();
        WMCustom2Util.initApplicationData();
        WMCustom3Util.initApplicationData();
        //初始化工程机数据
        WMEngineerUtil.initApplicationData();
        //初始化坐标内容
        WMCoordinatesUtil.initApplicationData();
        WMCopyrightUtil.initApplicationData();
        //初始化水印时间格式
        initWMTimeFormat();
        // Must stay after initWMTimeFormat: storing the marker earlier would make that method see
        // a non-empty value and skip all its defaults.
        SPUtil.instance().setStringValue(KEY_WMCURRENTVIEW_INIT, KEY_WMCURRENTVIEW_INIT);
    }

    private static void clearOldData() {
        // getStringValue() returns null when nothing is stored under this key. In that case the
        // Moment check-in is hidden once and the key is then stored.
        if (SPUtil.instance().getStringValue("2.6.0") == null){
            WMCheckInSelectUtil.setWMCheckInShow("Moment", false);
            SPUtil.instance().setStringValue("2.6.0", "2.6.0");
        }
    }

    private static void initWMTimeFormat() {
        // TextUtils.isEmpty treats both a missing (null) and an empty value as not yet
        // initialised, so this block runs until initData stores the marker.
        if (TextUtils.isEmpty(SPUtil.instance().getStringValue(KEY_WMCURRENTVIEW_INIT))) {
            //设置宝宝时间水印显示的位置
            WMThemeUtil.setTimeShowPosition("Baby", 4);
            WMThemeUtil.setDateFormatPosition("Center", 3);
            // Setting show to true stores a non-empty marker under the custom-text key for the
            // tag, which isWMCustom1Show and isWMCustom2Show read as shown.
            WMCustom1SelectUtil.setWMCustom1Show("Yunzhijia", true);
            WMCustom2SelectUtil.setWMCustom2Show("Yunzhijia", true);

            // These are per-tag integer positions; their meaning is defined by WMTextColorUtil and
            // WMThemeUtil, not here.
            WMTextColorUtil.setThemeColorPosition("Moment", 1);
            WMTextColorUtil.setThemeColorPosition("Moment1", 2);
            WMTextColorUtil.setThemeColorPosition("Weather", 2);
            WMTextColorUtil.setThemeColorPosition("PunchJR", 2);
            WMTextColorUtil.setThemeColorPosition("PunchMark", 4);

            WMThemeUtil.setBackTypePosition("Moment", 1);
            WMThemeUtil.setBackTypePosition("Moment1", 1);
            WMThemeUtil.setBackTypePosition("Weather", 1);
            WMThemeUtil.setBackTypePosition("PunchJR", 1);
            WMThemeUtil.setBackTypePosition("PunchMark", 1);
            WMThemeUtil.setBackTypePosition("DDMoment", 1);

            // The Moment check-in is hidden again as part of the first-run block, separately from
            // the key checked in clearOldData.
            WMCheckInSelectUtil.setWMCheckInShow("Moment", false);
            DBWMContentUtil.updateCustom2("content3", "Electronics1");

            // Read back by WMLonLatSelectUtil.getWMLonLatPosition, which returns 0 for tags never
            // set, so PunchRecord starts at 1 while other tags start at 0.
            WMLonLatSelectUtil.setWMLonLatPosition("PunchRecord", 1);

            // Only when the device language is Chinese does DDMoment get preset custom text and
            // have its first custom line shown; otherwise both stay at their stored state.
            if (CountryUtil.isChinaLanguage()) {
                DBWMContentUtil.updateCustom1("员工小张", "DDMoment");
                WMCustom1SelectUtil.setWMCustom1Show("DDMoment", true);
            }


        }
    }

    /**
     * Returns null for a null context or an empty or null tag, so callers must handle null; for
     * any other tag a view is always returned because unknown tags fall back to Moment.
     */
    public static BaseWaterMarkView getWMCurrentView(Context context, String mWaterMarkTag) {
        if (context == null || TextUtils.isEmpty(mWaterMarkTag)) {
            return null;
        }
        BaseWaterMarkView baseWaterMarkView = getBaseWaterMarkView(context, mWaterMarkTag);
        // The caller's tag is stored, not the resolved one, so for an unknown tag such as "Foo"
        // the result is a WMMomentView whose mWaterMarkTag is "Foo".
        baseWaterMarkView.mWaterMarkTag = mWaterMarkTag;
        baseWaterMarkView.setWMTheme();
        return baseWaterMarkView;
    }

    /**
     * Matching uses case-sensitive equals, so "moment" is not matched and reaches the fallback.
     * Some tags map to views named differently, such as "Punch" to WMPushView and "PunchJR" to
     * WMPushJRView.
     */
    private static BaseWaterMarkView getBaseWaterMarkView(Context context, String mWaterMarkTag) {
        if (mWaterMarkTag.equals("Empty")) {
            return new WMEmptyView(context);
        } else if (mWaterMarkTag.equals("Moment")) {
            return new WMMomentView(context);
        } else if (mWaterMarkTag.equals("Moment1")) {
            return new WMMoment1View(context);
        } else if (mWaterMarkTag.equals("Custom")) {
            return new WMCustomView(context);
        } else if (mWaterMarkTag.equals("Custom2")) {
            return new WMCustom2View(context);
        } else if (mWaterMarkTag.equals("Custom3")) {
            return new WMCustom3View(context);
        } else if (mWaterMarkTag.equals("Weather")) {
            return new WMWeatherView(context);
        } else if (mWaterMarkTag.equals("Weather1")) {
            return new WMWeather1View(context);
        } else if (mWaterMarkTag.equals("Electronics")) {
            return new WMElectronicsView(context);
        } else if (mWaterMarkTag.equals("Electronics1")) {
            return new WMElectronics1View(context);
        } else if (mWaterMarkTag.equals("Center")) {
            return new WMCenterView(context);
        } else if (mWaterMarkTag.equals("Red")) {
            return new WMRedView(context);
        } else if (mWaterMarkTag.equals("Time")) {
            return new WMTimeView(context);
        } else if (mWaterMarkTag.equals("Time1")) {
            return new WMTime1View(context);
        } else if (mWaterMarkTag.equals("Address")) {
            return new WMAddressView(context);
        } else if (mWaterMarkTag.equals("Address1")) {
            return new WMAddress1View(context);
        } else if (mWaterMarkTag.equals("Address2")) {
            return new WMAddress2View(context);
        } else if (mWaterMarkTag.equals("Punch")) {
            return new WMPushView(context);
        } else if (mWaterMarkTag.equals("Punch1")) {
            return new WMPush1View(context);
        } else if (mWaterMarkTag.equals("Engineering")) {
            return new WMEngineeringView(context);
        } else if (mWaterMarkTag.equals("Coordinates")) {
            return new WMCoordinatesView(context);
        } else if (mWaterMarkTag.equals("Work")) {
            return new WMWorkView(context);
        } else if (mWaterMarkTag.equals("Work1")) {
            return new WMWork1View(context);
        } else if (mWaterMarkTag.equals("Work2")) {
            return new WMWork2View(context);
        } else if (mWaterMarkTag.equals("OnDuty")) {
            return new WMOnDutyView(context);
        } else if (mWaterMarkTag.equals("LonLat")) {
            return new WMLonLatView(context);
        } else if (mWaterMarkTag.equals("Yunzhijia")) {
            return new WMYunZhiJiaView(context);
        } else if (mWaterMarkTag.equals("Baby")) {
            return new WMBabyView(context);
        } else if (mWaterMarkTag.equals("Week")) {
            return new WMWeekView(context);
        } else if (mWaterMarkTag.equals("PhoneBrand")) {
            return new WMPhoneBrandView(context);
        } else if (mWaterMarkTag.equals("Copyright")) {
            return new WMCopyrightView(context);
        } else if (mWaterMarkTag.equals("PunchJR")) {
            return new WMPushJRView(context);
        } else if (mWaterMarkTag.equals("PunchMark")) {
            return new WMPushMarkView(context);
        } else if (mWaterMarkTag.equals("DDMoment")) {
            return new WMDDMomentView(context);
        } else if (mWaterMarkTag.equals("PunchRecord")) {
            return new WMPunchRecordView(context);
        } else {
            // Any tag not listed above, including one with different letter case, gets a Moment
            // view.
            return new WMMomentView(context);
        }

    }


}
