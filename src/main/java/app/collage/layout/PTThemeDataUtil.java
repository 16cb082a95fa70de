/*
 * Provides the collage theme list, the stored per-tag edit defaults and a preference flag for
 * hiding the main title. getThemes builds its list once and returns that same list afterwards.
 * initDefaultThemes seeds one stored record for each of the two known tags through saveTheme.
 */
package app.collage.layout;

import android.text.TextUtils;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.data.info.PTThemeDataBean;
import com.wmedit.camera.R;

import app.database.dao.PTEditDataDao;
import app.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图主题数据工具类
 */
public class PTThemeDataUtil {
    /**
     * Public and mutable: anything that reassigns this field or edits the list changes what
     * getThemes returns next.
     */
    public static List<PTThemeDataBean> themes;

    public static List<PTThemeDataBean> getThemes() {
        if (themes != null)
            return themes;

        themes = new ArrayList<>();
        themes.add(ThemeFactory.forTag("Empty"));
        themes.add(ThemeFactory.forTag("Supervisor"));
        return themes;
    }

    public static void initDefaultThemes() {
        saveTheme("Empty", "空", "#ffffff");
        saveTheme("Supervisor", BaseApplication.getStringById(R.string.work_record), "#094191");
    }

    /**
     * Any non-empty stored value means hidden; setMainTitleGone(false) stores an empty string,
     * which reads back as shown.
     */
    public static boolean isMainTitleGone() {
        String html = SpUtils.getInstance().getString("key_maintitle_gone_PTDataUtil");
        return !TextUtils.isEmpty(html);
    }

    public static void saveTheme(String ptTag, String mainTitle, String themeBackColor) {
        // Inserts only when no record exists for the tag. Repeat calls leave an existing record
        // unchanged, and mainTitle and themeBackColor take effect only on the first insert.
        PTEditDataBean b = PTEditDataDao.getPTEditDataByTag(ptTag);
        if (b == null) {//不存在便添加默认主题数据
            b = new PTEditDataBean();
            b.ptTag = ptTag;
            b.mainTitle = mainTitle;
            b.themeBackColor = themeBackColor;
            b.secondTitle = BaseApplication.getStringById(R.string.duty_record);
            b.reporterUnitTitle = BaseApplication.getStringById(R.string.supervision_unit);
            b.reporterTitle = BaseApplication.getStringById(R.string.supervisor);
            b.reporterContent = "XXXX";
            b.progressTitle = BaseApplication.getStringById(R.string.engineering_content);
            b.remarkTitle = BaseApplication.getStringById(R.string.remark);
            b.isReporter = true;
            b.isTime = true;
            b.isWeather = true;
            b.isAPPLogo = true;
            PTEditDataDao.savePTEditData(b);
        }
    }

    public static void setMainTitleGone(boolean isGone) {
        if (isGone)
            SpUtils.getInstance().putString("key_maintitle_gone_PTDataUtil", "KEY_MAINTITLE_GONE");
        else
            SpUtils.getInstance().putString("key_maintitle_gone_PTDataUtil", "");
    }
}
