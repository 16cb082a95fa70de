package com.melvevel.project.util;

import android.graphics.Typeface;
import android.widget.TextView;

import com.melvevel.project.app.BaseApplication;

public class TypfaceManager {

    /**
     * @方法描述 Half.otf
     */
    public static void setHalf(TextView textView) {
        // Each call loads a new Typeface from the assets folder. BaseApplication.instance must
        // already be set.
        Typeface typeface = Typeface.createFromAsset(BaseApplication.instance.getAssets(), "fonts/Half.otf");
        textView.setTypeface(typeface);
    }

    /**
     * @方法描述 PTSN_Bold.ttf
     */
    public static void setSNBold(TextView textView) {
        Typeface typeface = Typeface.createFromAsset(BaseApplication.instance.getAssets(), "fonts/PTSN_Bold.ttf");
        textView.setTypeface(typeface);
    }

    /**
     * @方法描述 DIN_Alter_Bold.ttf
     */
    public static void setAlterBold(TextView textView) {
        Typeface typeface = Typeface.createFromAsset(BaseApplication.instance.getAssets(), "fonts/DIN_Alter_Bold.ttf");
        textView.setTypeface(typeface);
    }


}
