package app.util;

import java.util.Locale;

/**
 * 语言相关：按系统语言决定中文专属的内容是否显示
 */
public class LanguageUtil {

    /**
     * True for any Chinese locale (zh_CN, zh_TW, zh_HK ...).
     */
    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    /**
     * Language code for the weather service: "zh_cn" for Chinese, otherwise the system language,
     * e.g. "en".
     */
    public static String getLanguage() {
        return isChinese() ? "zh_cn" : Locale.getDefault().getLanguage();
    }

    /**
     * The captions under the camera's buttons are shown in Chinese only.
     */
    public static boolean isTextLabelsVisible() {
        return isChinese();
    }

    /**
     * The privacy policy and user agreement pages are Chinese texts, so their rows are shown in
     * Chinese only.
     */
    public static boolean shouldShowAgreement() {
        return isChinese();
    }

    /**
     * The live-shot (现场拍照) stamp is Chinese, like WMLivePhotoUtil, so its size setting is too.
     */
    public static boolean isXcpzEnabled() {
        return isChinese();
    }
}
