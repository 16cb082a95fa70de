/*
 * Sets an activity's status bar colour and the light or dark style of its icons, choosing between
 * window flags, system UI visibility bits and a tint library according to the Android version.
 * Icon darkness can also go through two vendor-specific hooks reached by reflection.
 * setStatusBarDarkMode tries those hooks in turn and applies the standard visibility bit in every
 * branch. Reflective failures are swallowed and reported as false rather than thrown.
 */
package app.compose;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From Lollipop on, the colour is set directly: the translucent flags are cleared because
        // they would override it, and the background-drawing flag is required for
        // setStatusBarColor to take effect.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(activity, true);
        } else {
            // Below KitKat the tint library colours both the status bar and the navigation bar
            // with the given colour.
            SystemBarTintManager tintHelper = new SystemBarTintManager(activity);
            tintHelper.setStatusBarTintEnabled(true);
            tintHelper.setNavigationBarTintEnabled(true);
            tintHelper.setTintColor(color);
        }
    }

    /*Android 6.0及以上的浅色状态栏标志*/
    public static boolean setLightStatusBar(Activity activity, boolean dark) {
        // Returns false below Marshmallow without touching the window, which is how
        // setStatusBarDarkMode learns the standard path failed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // When dark is true, bit 8192 is set. Otherwise it is cleared with XOR only if present,
        // because XOR on a clear bit would set it; for example 0x2100 becomes 0x0100.
        if (dark) {
            systemUiVisibility |= 8192;
        } else if ((systemUiVisibility & 8192) != 0) {
            systemUiVisibility ^= 8192;
        }
        decorView.setSystemUiVisibility(systemUiVisibility);
        return true;
    }

    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean dark) {
        Class<?> windowClass = activity.getWindow().getClass();
        try {
            // Both lookups throw on devices without this class or field, which lands in the catch
            // and returns false.
            Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            Method method = windowClass.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
            Window window = activity.getWindow();
            Object[] args = new Object[2];
            // When dark is true the flag is passed as both arguments; when false the arguments are
            // 0 and the flag.
            args[0] = Integer.valueOf(dark ? darkModeFlag : 0);
            args[1] = Integer.valueOf(darkModeFlag);
            method.invoke(window, args);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean setFlymeStatusBarDarkIcon(Activity activity, boolean dark) {
        int flags;
        try {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            // getDeclaredField throws when the platform class lacks these fields, so devices
            // without them return false.
            Field darkIconField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkIconField.setAccessible(true);
            meizuFlagsField.setAccessible(true);
            int darkIconFlag = darkIconField.getInt((Object) null);
            int meizuFlags = meizuFlagsField.getInt(attributes);
            // Only the icon bit changes and the other bits of the flags field are kept; for
            // example flags 0b0101 with bit 0b0100 cleared gives 0b0001.
            if (dark) {
                flags = meizuFlags | darkIconFlag;
            } else {
                flags = meizuFlags & (~darkIconFlag);
            }
            meizuFlagsField.setInt(attributes, flags);
            // The modified attributes take effect only once they are set back on the window.
            activity.getWindow().setAttributes(attributes);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean setStatusBarDarkMode(Activity activity, boolean dark) {
        // After a vendor hook succeeds, the result is true even if the standard call below returns
        // false on older versions.
        if (setMiuiStatusBarDarkMode(activity, dark)) {
            setLightStatusBar(activity, dark);
            return true;
        } else if (setFlymeStatusBarDarkIcon(activity, dark)) {
            setLightStatusBar(activity, dark);
            return true;
        } else {
            return setLightStatusBar(activity, dark);
        }
    }

    /**
     * Sets or clears bit 67108864 in the window's layout flags and leaves the other flags
     * unchanged; writing the attributes back applies the change.
     */
    @TargetApi(19)
    public static void setTranslucentStatus(Activity activity, boolean enable) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (enable) {
            attributes.flags |= 67108864;
        } else {
            attributes.flags &= ~67108864;
        }
        window.setAttributes(attributes);
    }
}
