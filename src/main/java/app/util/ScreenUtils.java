/*
 * Reads screen metrics from BaseApplication.instance. Width and height in pixels are cached in
 * static fields after their first read. It also converts dp to pixels and reports navigation bar
 * sizes. isLongScreen builds on the cached width and height.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.melvevel.project.app.BaseApplication;

import java.lang.reflect.Method;

public class ScreenUtils {
    public static int screenWidth;
    public static int screenHeight;


    public static boolean isLongScreen() {
        // Divides height by width. For example, 2340 by 1080 gives about 2.17 and counts as long,
        // while 1920 by 1080 gives about 1.78 and does not.
        float ratio = getScreenHeight() * 1.0F / getScreenWidth();
        return ratio >= 1.9F;
    }

    /**
     * 判断是否有软导航
     * @return boolean 有导航结果
     */
    public static boolean hasSoftNavigationBar() {
        boolean hasNavigationBar;
        // A device with neither a permanent menu key nor key code 4 is treated as having a soft
        // navigation bar.
        if (!ViewConfiguration.get(BaseApplication.instance).hasPermanentMenuKey() && !KeyCharacterMap.deviceHasKey(4)) {
            hasNavigationBar = true;
        } else {
            hasNavigationBar = false;
        }
        return hasNavigationBar;
    }

    /**
     * Zero or negative dp returns 0. Otherwise the result is truncated; for example, 10 dp at
     * density 2.75 gives 27. If applyDimension throws, the result stays 0.
     */
    public static int dpToPx(float dp) {
        if (dp <= 0.0F) {
            return 0;
        } else {
            int px = 0;

            try {
                px = (int) TypedValue.applyDimension(1, dp, BaseApplication.instance.getResources().getDisplayMetrics());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return px;
        }
    }

    public static int getScreenHeight() {
        // A value of 0 means not yet read. The first value read is then kept for all later calls.
        if (screenHeight == 0) {
            screenHeight = BaseApplication.instance.getResources().getDisplayMetrics().heightPixels;
        }
        return screenHeight;
    }

    public static int getNavigationBarHeight() {
        if (hasSoftNavigationBar()) {
            Resources resources;
            // Reads the system navigation_bar_height dimension. The result is 0 when no soft bar
            // is detected or the resource is absent.
            int  resourceId = (resources = BaseApplication.instance.getResources()).getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    /**
     * Calls getRealMetrics through reflection and takes the real display height minus the usable
     * height as the bar size. On any exception the result stays 0.
     */
    public static int getVirtualKeyHeight() {
        int height = 0;
        WindowManager windowManager = (WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        try {
            // 真实屏幕高度减去可显示区域高度
            Class<?> displayClass = Class.forName("android.view.Display");
            Method method = displayClass.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            height = metrics.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    public static int getScreenWidth() {
        if (screenWidth == 0) {
            screenWidth = BaseApplication.instance.getResources().getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }
}
