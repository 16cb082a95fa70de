/*
 * Builds watermark views from tag strings and seeds the stored defaults that watermarks read.
 * createView maps each known tag to its view class, and createThemedView adds null checks, tag
 * assignment and theming on top of it. initAll runs the setup in a fixed order: the version-keyed
 * reset, the build-edit lists of six item helpers, then initDefaultSettings. It finally writes the
 * marker key that initDefaultSettings checks, so those defaults are applied only until initAll has
 * completed once.
 */
package app.watermark.edit;

import android.content.Context;
import android.text.TextUtils;

import app.compose.TextColorPrefs;
import app.database.dao.WatermarkContentDao;
import app.util.LanguageUtil;
import app.util.SpUtils;
import app.watermark.item.CoordinatesUtil;
import app.watermark.item.CopyrightUtil;
import app.watermark.item.Custom2Util;
import app.watermark.item.Custom3Util;
import app.watermark.item.CustomUtil;
import app.watermark.item.EngineeringUtil;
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
import com.melvevel.project.ui.watermark.view.WMOnDuty1View;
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

public class WatermarkViewFactory {

    /**
     * Resets Moment check-in content once, while nothing is stored under this key; an empty string
     * counts as present. The key is stored when the reset has run.
     */
    public static void initVersionDefaults() {
        String versionCode = SpUtils.getInstance().getString("2.6.0");
        if (versionCode == null) {
            CheckInSelectUtil.setCheckInShown("Moment", false);
            SpUtils.getInstance().putString("2.6.0", "2.6.0");
        }
    }

    public static BaseWaterMarkView createView(Context context, String waterMarkTag) {
        // The tag must be non-null because equals is called on it; createThemedView checks this
        // before calling.
        if (waterMarkTag.equals("Empty")) {
            return new WMEmptyView(context);
        } else if (waterMarkTag.equals("Moment")) {
            return new WMMomentView(context);
        } else if (waterMarkTag.equals("Moment1")) {
            return new WMMoment1View(context);
        } else if (waterMarkTag.equals("Custom")) {
            return new WMCustomView(context);
        } else if (waterMarkTag.equals("Custom2")) {
            return new WMCustom2View(context);
        } else if (waterMarkTag.equals("Custom3")) {
            return new WMCustom3View(context);
        } else if (waterMarkTag.equals("Weather")) {
            return new WMWeatherView(context);
        } else if (waterMarkTag.equals("Weather1")) {
            return new WMWeather1View(context);
        } else if (waterMarkTag.equals("Electronics")) {
            return new WMElectronicsView(context);
        } else if (waterMarkTag.equals("Electronics1")) {
            return new WMElectronics1View(context);
        } else if (waterMarkTag.equals("Center")) {
            return new WMCenterView(context);
        } else if (waterMarkTag.equals("Red")) {
            return new WMRedView(context);
        } else if (waterMarkTag.equals("Time")) {
            return new WMTimeView(context);
        } else if (waterMarkTag.equals("Time1")) {
            return new WMTime1View(context);
        } else if (waterMarkTag.equals("Address")) {
            return new WMAddressView(context);
        } else if (waterMarkTag.equals("Address1")) {
            return new WMAddress1View(context);
        } else if (waterMarkTag.equals("Address2")) {
            return new WMAddress2View(context);
        } else if (waterMarkTag.equals("Punch")) {
            // Punch has a view here even though getTypeIndex returns -1 for it.
            return new WMPushView(context);
        } else if (waterMarkTag.equals("Punch1")) {
            return new WMPush1View(context);
        } else if (waterMarkTag.equals("Engineering")) {
            return new WMEngineeringView(context);
        } else if (waterMarkTag.equals("Coordinates")) {
            return new WMCoordinatesView(context);
        } else if (waterMarkTag.equals("Work")) {
            return new WMWorkView(context);
        } else if (waterMarkTag.equals("Work1")) {
            return new WMWork1View(context);
        } else if (waterMarkTag.equals("Work2")) {
            return new WMWork2View(context);
        } else if (waterMarkTag.equals("OnDuty")) {
            return new WMOnDutyView(context);
        } else if (waterMarkTag.equals("OnDuty1")) {
            return new WMOnDuty1View(context);
        } else if (waterMarkTag.equals("LonLat")) {
            return new WMLonLatView(context);
        } else if (waterMarkTag.equals("Yunzhijia")) {
            return new WMYunZhiJiaView(context);
        } else if (waterMarkTag.equals("Baby")) {
            return new WMBabyView(context);
        } else if (waterMarkTag.equals("Week")) {
            return new WMWeekView(context);
        } else if (waterMarkTag.equals("PhoneBrand")) {
            return new WMPhoneBrandView(context);
        } else if (waterMarkTag.equals("Copyright")) {
            return new WMCopyrightView(context);
        } else if (waterMarkTag.equals("PunchJR")) {
            return new WMPushJRView(context);
        } else if (waterMarkTag.equals("PunchMark")) {
            return new WMPushMarkView(context);
        } else if (waterMarkTag.equals("DDMoment")) {
            return new WMDDMomentView(context);
        } else if (waterMarkTag.equals("PunchRecord")) {
            return new WMPunchRecordView(context);
        }
        // Any tag without a branch, including an empty one, falls back to the Moment view.
        return new WMMomentView(context);
    }

    public static BaseWaterMarkView createThemedView(Context context, String waterMarkTag) {
        // A null context or a null or empty tag returns null instead of a view, so callers must
        // handle null.
        if (context == null || TextUtils.isEmpty(waterMarkTag)) {
            return null;
        }

        BaseWaterMarkView watermarkView = createView(context, waterMarkTag);
        // The tag is stored on the view before setWMTheme is called, so theming runs with the
        // view's tag already set.
        watermarkView.tag = waterMarkTag;
        watermarkView.setWMTheme();
        return watermarkView;
    }

    public static void initAll() {
        // initVersionDefaults uses its own key and runs on every call, independently of the init
        // marker checked later.
        initVersionDefaults();

        // Each helper prepares the build-edit list for one watermark family before the default
        // settings are written.
        CustomUtil.ensureCustomBuildEdits();
        Custom2Util.ensureCustom2BuildEdits();
        Custom3Util.ensureCustom3BuildEdits();
        EngineeringUtil.ensureEngineeringBuildEdits();
        CoordinatesUtil.ensureCoordinatesBuildEdits();
        CopyrightUtil.ensureCopyrightBuildEdits();

        // initDefaultSettings must run before the marker below is written: it applies defaults
        // only while the marker is empty, so writing the marker first would skip them for good.
        initDefaultSettings();

        // Once this marker is non-empty, later initAll calls still run the earlier steps, but
        // initDefaultSettings does nothing.
        SpUtils.getInstance().putString("key_wmcurrentview_init", "key_wmcurrentview_init");
    }

    public static void initDefaultSettings() {
        // When called on its own, this method never writes the marker, so repeated calls reapply
        // every default until initAll stores it.
        String key = "key_wmcurrentview_init";
        String currentBackViewData = SpUtils.getInstance().getString(key);
        // Null and empty both count as not yet initialized.
        if (TextUtils.isEmpty(currentBackViewData)) {
            // Stores fixed per-tag starting values for time display, date format, custom display,
            // text color, coordinate content and background type.
            WMThemeUtil.setTimeShowPosition("Baby", 4);
            WMThemeUtil.setDateFormatPosition("Center", 3);
            Custom1SelectStore.setCustomShown("Yunzhijia", true);
            Custom2SelectStore.setCustomShown("Yunzhijia", true);
            TextColorPrefs.setThemeColorPosition("Moment", 1);
            TextColorPrefs.setThemeColorPosition("Moment1", 2);
            TextColorPrefs.setThemeColorPosition("Weather", 2);
            TextColorPrefs.setThemeColorPosition("PunchJR", 6);
            TextColorPrefs.setThemeColorPosition("PunchMark", 9);
            LonLatSelectUtil.setLonLatContent("PunchMark", true);
            WMThemeUtil.setBackType("Moment", 1);
            WMThemeUtil.setBackType("Moment1", 1);
            WMThemeUtil.setBackType("Weather", 1);
            WMThemeUtil.setBackType("PunchJR", 1);
            WMThemeUtil.setBackType("PunchMark", 1);
            WMThemeUtil.setBackType("DDMoment", 1);
            WMThemeUtil.setBackType("Custom", 1);

            // Moment's check-in flag is also cleared in initVersionDefaults; both paths write the
            // same value.
            CheckInSelectUtil.setCheckInShown("Moment", false);

            WatermarkContentDao.saveContent3("content3", "Electronics1");

            LonLatSelectUtil.setLonLatPosition("PunchRecord", 1);

            // Only the Chinese-locale branch seeds DDMoment's sample content and turns on its
            // custom display; other locales leave both unset.
            if (LanguageUtil.isChinese()) {
                WatermarkContentDao.saveContent2("员工小张", "DDMoment");
                Custom1SelectStore.setCustomShown("DDMoment", true);
            }
        }

    }
}
