package app.util;

import android.graphics.Typeface;
import android.widget.TextView;

import com.melvevel.project.app.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 水印文字的数字字体，字体文件在 assets/fonts/ 下
 */
public class ViewUtils {

    /**
     * Loaded fonts by asset path, so each file is read once.
     */
    private static final Map<String, Typeface> typefaces = new HashMap<>();

    /**
     * DIN_Alter_Bold.ttf: the clock digits of the electronic and on-duty watermarks.
     */
    public static void setTimeTypeface(TextView textView) {
        setTypeface(textView, "fonts/DIN_Alter_Bold.ttf");
    }

    /**
     * PTSN_Bold.ttf: the large check-in time of the punch watermarks.
     */
    public static void initTimeTextStyle(TextView textView) {
        setTypeface(textView, "fonts/PTSN_Bold.ttf");
    }

    /**
     * Half.otf: the text lines of right-logo tag 7.
     */
    public static void setTextStyle(TextView textView) {
        setTypeface(textView, "fonts/Half.otf");
    }

    private static void setTypeface(TextView textView, String assetPath) {
        Typeface typeface = typefaces.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(BaseApplication.instance.getAssets(), assetPath);
            typefaces.put(assetPath, typeface);
        }
        textView.setTypeface(typeface);
    }
}
