package app.util;

import android.content.Context;

/**
 * 应用名称和水印里的默认名字
 */
public class AppUtil {

    /**
     * The app's name as the launcher shows it (the manifest label).
     */
    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /**
     * The person shown in the DDMoment watermark until the user enters one; the same name the
     * first start stores for it in Chinese.
     */
    public static String getDefaultPeopleName(Context context) {
        return LanguageUtil.isChinese() ? "员工小张" : "Staff";
    }
}
