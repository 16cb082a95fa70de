/*
 * Persists the right-logo watermark settings in SpUtils and builds their views. One global key
 * holds the selected theme tag. Title, content, bottom, security and auto-security values are
 * stored per theme, by appending the tag to a fixed prefix. The text getters return a stored value
 * whenever one comes back and otherwise a built-in default for that tag. createRLGView maps a tag
 * to its view class, and the closing predicates tell callers which tags generate text, take a logo
 * or allow editing.
 */
package app.watermark.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.watermark.rightlogo.BaseRLGView;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag0View;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag1View;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag2View;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag3View;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag4View;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag5View;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag6View;
import com.melvevel.project.ui.watermark.rightlogo.RLGTag7View;
import com.melvevel.project.ui.watermark.rightlogo.RLGTagEmptyView;
import com.melvevel.project.ui.watermark.rightlogo.RLGTagPictureView;
import com.melvevel.project.ui.watermark.rightlogo.RLGTagTXView;
import com.wmedit.camera.R;

import app.util.LanguageUtil;
import app.util.SpUtils;

public class RightLogoUtil {

    //获取RLG水印标签名
    public static String getRLGTag() {
        // Falls back to RLG_TagEmpty only when the stored value is null; any other stored string
        // is returned as is.
        String s = SpUtils.getInstance().getString("KEY_RightLogoUtil_RLGTag");
        if (s != null) {
            return s;
        }
        return "RLG_TagEmpty";
    }

    public static boolean hasRLGTag(){
        return !"RLG_TagEmpty".equals(getRLGTag());
    }

    /**
     * Writes the global tag that getRLGTag and hasRLGTag read; the per-theme text keys are not
     * touched.
     */
    public static void setRLGTag(String string) {
        SpUtils.getInstance().putString("KEY_RightLogoUtil_RLGTag", string);
    }


    //设置标题
    public static String getTitleText(String theme) {
        // A null theme returns the generic default without reading storage, which also keeps the
        // theme.equals calls below from throwing.
        if (theme == null) {
            return "示例水印";
        }
        String s = SpUtils.getInstance().getString("KEY_RightLogoUtil_Title" + theme);

        // Any stored value that comes back non-null, including an empty one, is returned in place
        // of the per-tag default.
        if (s != null) {
            return s;
        }


        if (theme.equals("RLG_Tag0")) {
            return "示例水印";
        } else if (theme.equals("RLG_Tag1")) {
            return "- 示例 -";
        } else if (theme.equals("RLG_Tag2")) {
            return "- 示例水印相机 -";
        } else if (theme.equals("RLG_Tag3")) {
            return "示例水印";
        } else if (theme.equals("RLG_Tag4")) {
            return "··示例··";
        } else if (theme.equals("RLG_Tag5")) {
            return "示例水印相机";
        } else if (theme.equals("RLG_Tag6")) {
            return "示例水印相机";
        } else if (theme.equals("RLG_Tag7")) {
            return "示例水印";
        } else if (theme.equals("RLG_TagTX")) {
            return "示例水印相机";
        } else if (theme.equals("RLG_TagPicture")) {
            return "";
        }
        // Unlisted tags, such as RLG_TagEmpty, get the same default as RLG_Tag0.
        return "示例水印";
    }

    public static void setTitleText(String theme, String content) {
        if (theme == null) {
            return;
        }
        SpUtils.getInstance().putString("KEY_RightLogoUtil_Title" + theme, content);
    }

    //设置内容
    public static String getContentText(String theme) {

        if (theme == null) {
            return "- 相机 -";
        }
        String s = SpUtils.getInstance().getString("KEY_RightLogoUtil_Content" + theme);
        if (s != null) {
            return s;
        }

        if (theme.equals("RLG_Tag0")) {
            return "- 相机 -";
        } else if (theme.equals("RLG_Tag1")) {
            return "水印相机";
        } else if (theme.equals("RLG_Tag2")) {
            return "";
        } else if (theme.equals("RLG_Tag3")) {
            return "- 相机 -";
        } else if (theme.equals("RLG_Tag4")) {
            return "水印相机";
        } else if (theme.equals("RLG_Tag5")) {
            return "自定义文字";
        } else if (theme.equals("RLG_Tag6")) {
            return "";
        } else if (theme.equals("RLG_Tag7")) {
            return "相机";
        } else if (theme.equals("RLG_TagPicture")) {
            return "";
        }
        // RLG_TagTX and RLG_TagEmpty have no case here and get this default.
        return "- 相机 -";
    }

    public static void setContentText(String theme, String content) {
        if (theme == null) {
            return;
        }
        SpUtils.getInstance().putString("KEY_RightLogoUtil_Content" + theme, content);
    }


    //设置安全码
    public static String getSecurityText(String theme) {

        // Unlike the other text getters there is no null check: Java concatenation turns a null
        // theme into the key suffix "null". With nothing stored the result is an empty string.
        String s = SpUtils.getInstance().getString("KEY_RightLogoUtil_Security" + theme);
        if (s != null) {
            return s;
        }
        return "";
    }

    public static void setSecurityText(String theme, String content) {
        SpUtils.getInstance().putString("KEY_RightLogoUtil_Security" + theme, content);
    }

    //自动安全码
    public static boolean isAutoSecurity(String theme) {

        // Any non-empty stored value counts as on. setAutoSecurity writes "auto" for on and "" for
        // off, so a theme never set reads as off.
        String s = SpUtils.getInstance().getString("KEY_RightLogoUtil_AutoSecurity" + theme);
        if (!TextUtils.isEmpty(s)) {
            return true;
        }
        return false;
    }

    public static void setAutoSecurity(String theme, boolean b) {

        if (b == true) {
            SpUtils.getInstance().putString("KEY_RightLogoUtil_AutoSecurity" + theme, "auto");
        } else {
            SpUtils.getInstance().putString("KEY_RightLogoUtil_AutoSecurity" + theme, "");
        }
    }

    //底部文字
    public static String getBottomText(String theme) {
        if (theme == null) {
            return "";
        }
        String s = SpUtils.getInstance().getString("KEY_RightLogoUtil_Bottom" + theme);
        if (s != null) {
            return s;
        }

        // Tags without their own case, including RLG_TagPicture, RLG_TagTX and RLG_TagEmpty, end
        // with an empty bottom text.
        if (theme.equals("RLG_Tag0")) {
            return "";
        } else if (theme.equals("RLG_Tag1")) {
            return "真实时间";
        } else if (theme.equals("RLG_Tag2")) {
            return "";
        } else if (theme.equals("RLG_Tag3")) {
            return "真实时间";
        } else if (theme.equals("RLG_Tag4")) {
            return "时间防篡改";
        } else if (theme.equals("RLG_Tag5")) {
            return "";
        } else if (theme.equals("RLG_Tag6")) {
            return "";
        } else if (theme.equals("RLG_Tag7")) {
            return "真实时间";
        } else if (theme.equals("RLG_TagPicture")) {
        }
        return "";
    }


    public static void setBottomText(String theme, String content) {
        if (theme == null) {
            return;
        }
        SpUtils.getInstance().putString("KEY_RightLogoUtil_Bottom" + theme, content);
    }

    //获取和设置logo路径
    public static String getLogoPath() {
        // Returns whatever SpUtils gives for the key; getLogoBitmap below does not read this path.
        return SpUtils.getInstance().getString("key_Rightlogoutil_Logopath");
    }

    public static void setLogoPath(String string) {
        SpUtils.getInstance().putString("key_Rightlogoutil_Logopath", string);
    }


    //获取logo的bitmap
    public static Bitmap getLogoBitmap() {
        // Picks the Chinese or the English logo drawable by app language. The decoded bitmap is
        // copied to a mutable ARGB_8888 one, so callers can draw onto or change the returned
        // bitmap.
        int id = R.drawable.icon_wm_logo;
        if (!LanguageUtil.isChinese()) {
            id = R.drawable.icon_wm_logo_en;
        }
        Bitmap defaultLogoBitmap = BitmapFactory.decodeResource(BaseApplication.instance.getResources(), id);
        defaultLogoBitmap = defaultLogoBitmap.copy(Bitmap.Config.ARGB_8888, true);

        return defaultLogoBitmap;
    }


    //创建视图
    public static BaseRLGView createRLGView(Context context, String theme) {
        // Returns null only for a null context or theme; every unknown tag gets an
        // RLGTagEmptyView, the same as RLG_TagEmpty.
        if (context == null || theme == null) {
            return null;
        }

        if (theme.equals("RLG_Tag0")) {
            return new RLGTag0View(context);
        } else if (theme.equals("RLG_Tag1")) {
            return new RLGTag1View(context);
        } else if (theme.equals("RLG_Tag2")) {
            return new RLGTag2View(context);
        } else if (theme.equals("RLG_Tag3")) {
            return new RLGTag3View(context);
        } else if (theme.equals("RLG_Tag4")) {
            return new RLGTag4View(context);
        } else if (theme.equals("RLG_Tag5")) {
            return new RLGTag5View(context);
        } else if (theme.equals("RLG_Tag6")) {
            return new RLGTag6View(context);
        } else if (theme.equals("RLG_Tag7")) {
            return new RLGTag7View(context);
        } else if (theme.equals("RLG_TagTX")) {
            return new RLGTagTXView(context);
        } else if (theme.equals("RLG_TagPicture")) {
            return new RLGTagPictureView(context);
        } else if (theme.equals("RLG_TagEmpty")) {
            return new RLGTagEmptyView(context);
        }

        return new RLGTagEmptyView(context);
    }


    /**
     * The literal-first equals calls let all these predicates accept a null theme: the is-checks
     * return false for it and the supports-checks return true.
     */
    public static boolean isTagWithoutLogo(String theme) {
        return "RLG_Tag6".equals(theme) || "RLG_TagEmpty".equals(theme);
    }

    /*
     * 这些标签水印自动生成内容
     * */
    public static boolean isTagWithAutoText(String theme) {
        return "RLG_Tag0".equals(theme)
                || "RLG_Tag6".equals(theme)
                || "RLG_Tag5".equals(theme)
                || "RLG_Tag2".equals(theme)
                || "RLG_TagTX".equals(theme);
    }

    /*
     * 不支持logo编辑
     * */
    public static boolean isTagWithoutEditing(String theme) {
        // This set differs from supportsLogo: RLG_Tag6, RLG_Tag2 and RLG_TagTX are listed here,
        // yet supportsLogo returns true for them.
        return "RLG_Tag6".equals(theme)
                || "RLG_Tag2".equals(theme)
                || "RLG_TagTX".equals(theme);
    }


    /*
     * 是否支持文字编辑
     * */
    public static boolean supportsText(String theme) {
        // Only RLG_TagTX and RLG_TagPicture report no text support; every other value, including
        // RLG_TagEmpty and unknown tags, returns true.
        return !"RLG_TagTX".equals(theme)
                && !"RLG_TagPicture".equals(theme);
    }


    /*
     * 是否支持logo编辑
     * */
    public static boolean supportsLogo(String theme) {
        return !"RLG_TagEmpty".equals(theme)
                && !"RLG_TagPicture".equals(theme);
    }

}
