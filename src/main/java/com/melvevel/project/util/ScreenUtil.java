/*
 * Reads screen metrics through BaseApplication.instance's resources and window manager. Width and
 * height are read once and cached, and isLongScreen builds on them. The bar-height helpers use
 * system dimens or reflection and return 0 when the lookup fails.
 */
package com.melvevel.project.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.melvevel.project.app.BaseApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ScreenUtil {

    /**
     * Zero means not yet read; once set, getWidth and getHeight return the cached value without
     * reading the display metrics again.
     */
    private static int screenHeight=0;
    private static int screenWidth=0;

    public static boolean isLongScreen(){
        float w=getWidth();
        float h=getHeight();

        // For example, 1080x2160 gives 2.0 and counts as long, while 1080x1920 gives about 1.78
        // and does not.
        return h*1.0f/w>=1.90f;
    }

    /**
     * 获取虚拟按键的高度
     * @return
     */
    public static int getNavigationBarHeight() {
        int result = 0;
        // Returns 0 when the check finds a hardware menu or back key. getIdentifier yields 0 for a
        // missing dimen, and the resourceId > 0 guard then also leaves 0.
        if (checkDeviceHasNavigationBar()) {
            Context context = BaseApplication.instance;
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    //获取是否存在NavigationBar：既没有实体菜单键也没有实体返回键
    public static boolean checkDeviceHasNavigationBar() {
        Context context = BaseApplication.instance;
        ViewConfiguration vc = ViewConfiguration.get(context);
        boolean hasMenuKey = vc.hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // The non-short-circuit & evaluates both lookups; the result is true only when the device
        // has neither key.
        return !hasMenuKey & !hasBackKey;
    }
    /**获取虚拟按键的高度*/
    public static int getVirtualBarHeigh(){
        WindowManager mWindowManager = (WindowManager)BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = mWindowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics",DisplayMetrics.class);
            method.invoke(defaultDisplay, metrics);
            int heightPixels = metrics.heightPixels;
            // The real height includes the system bars while getHeight excludes them, so 2340 real
            // minus 2210 usable gives 130. Any reflection failure is logged and 0 is returned.
            int mVirtualBarHeigh = heightPixels - mWindowManager.getDefaultDisplay().getHeight();
            return mVirtualBarHeigh;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static int getWidth(){
        if(screenWidth==0){
            screenWidth=BaseApplication.instance.getResources().getDisplayMetrics().widthPixels;//获取屏幕宽度
        }
        return screenWidth;
    }

    public static int getHeight(){
        if(screenHeight==0){
            screenHeight=BaseApplication.instance.getResources().getDisplayMetrics().heightPixels;//获取屏幕高度
        }
        return screenHeight;
    }

    public static int getHeightAll(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full physical height, including bar areas, unlike getHeight.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        //获取屏幕信息
        int w= dm.widthPixels;
        int h= dm.heightPixels;
        return h;
    }

    public static int dipToPX(float dip) {


        // Zero or negative input returns 0 without converting.
        if (dip <= 0)
            return 0;

        int size = 0;

        try {
            // Multiplies by the display density and truncates: 1.5 dip at density 2.75 is 4.125,
            // returned as 4. A failure is logged and leaves 0.
            size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, BaseApplication.instance.getResources().getDisplayMetrics());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
    /**
     * @function 获取顶部状态栏高度
     * */
    public static int getTopBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, sbar = 0;
        try {
            // Looks up the status bar dimen id by reflection on the internal resource class and
            // resolves it to pixels. Any failure is logged and 0 is returned.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }
}
