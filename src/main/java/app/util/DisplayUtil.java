/*
 * Converts between dp and pixels using the density read, on every call, from
 * BaseApplication.instance's display metrics; that instance must be set before use.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.melvevel.project.app.BaseApplication;

/**
 * 显示单位转换工具类
 */
public class DisplayUtil {

    /**
     * dp转化为px
     */
    public static float dpToPx(float dp) {
        final Resources resources = BaseApplication.instance.getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * metrics.density;
    }

    /**
     * dp转化为px，并转为int
     */
    public static int dpToPxInt(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dpToPx(dp) + 0.5f);
    }

    /**
     * px转为dp，并转为int
     */
    public static int pxToDp(int px) {
        final Resources resources = BaseApplication.instance.getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        // Truncates rather than rounds: 100 px at density 2.75 is 36.36, which becomes 36.
        return (int) (px / metrics.density);
    }

}
