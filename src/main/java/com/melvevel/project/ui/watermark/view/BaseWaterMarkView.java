/*
 * Base class for watermark overlays. Each instance inflates a subclass layout into itself while it
 * is being constructed. The subclass then finds its views, applies colors and sizes, and fills in
 * text, always in that order. Helper methods turn design sizes in dp, multiplied by a scale ratio,
 * into pixel layout values or text sizes. The location string is static, so every watermark view
 * in the process shares it. A laid-out view can be rendered to a bitmap, with or without padding.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.watermark.edit.CheckInSelectUtil;

public abstract class BaseWaterMarkView extends FrameLayout {
    /**
     * Key passed to every per-watermark preference lookup. It is already set when init() runs,
     * because a class's own field initializers run before its constructor body.
     */
    public String tag="Moment";
    /**
     * Static, so a location set through one watermark view is read by every other view's
     * setWMData.
     */
    public static String currentLocation;


    public BaseWaterMarkView(@NonNull Context context) {
        super(context);
        init();
    }
    public BaseWaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public BaseWaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Every constructor calls this, so the overridden hooks run before the subclass constructor
     * finishes. A subclass field with an initializer would be reset after initViews assigns it.
     * initViews must run first because setWMTheme and setWMData use the views it finds.
     */
    public final void init(){
        LayoutInflater.from(getContext()).inflate(getContentLayoutID(),this );
        initViews();
        setWMTheme();
        setWMData();
    }


    public abstract int getContentLayoutID();
    public abstract void initViews();
    public  abstract void setWMData();

    public void setWMTheme(){};
    public void setWMLocation(String location){}

    /**
     * //layoutParams的Margin四个。对应 ：android:layout_marginLeft="8dp"
     * //通过getLayoutParams获取的是android:layout_height="10dp"的Height，没有就写-1
     */
    public void setWMLinearViewSize(View targetView, float w,float h, int[] m,float ratio) {
        // The cast needs targetView's parent to be a LinearLayout; any other parent throws
        // ClassCastException. m holds the left, top, right and bottom margins in dp. Example:
        // ratio 1.5 and w 78 give 117dp, which is 234 px on a density-2 screen, truncated by the
        // int cast.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) targetView.getLayoutParams();
        if (m!=null){
            layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  ratio * m[0], getResources().getDisplayMetrics());
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  ratio * m[1], getResources().getDisplayMetrics());
            layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  ratio * m[2], getResources().getDisplayMetrics());
            layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  ratio * m[3], getResources().getDisplayMetrics());
        }
        // A zero or negative size, such as the -1 that callers pass, leaves the XML width or
        // height unchanged.
        if (w>0){
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ratio *w, getResources().getDisplayMetrics());
        }
        if (h>0){
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ratio *h, getResources().getDisplayMetrics());
        }
        targetView.setLayoutParams(layoutParams);
    }
    public void setWMRelViewSize(View targetView, float w, float h, int[] m,float ratio) {
        // Same rules as setWMLinearViewSize, but the parent must be a RelativeLayout for this
        // cast.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
        if (m!=null){
            layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  ratio * m[0], getResources().getDisplayMetrics());
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  ratio * m[1], getResources().getDisplayMetrics());
            layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  ratio * m[2], getResources().getDisplayMetrics());
            layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  ratio * m[3], getResources().getDisplayMetrics());
        }
        if (w>0){
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ratio *w, getResources().getDisplayMetrics());
        }
        if (h>0){
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ratio *h, getResources().getDisplayMetrics());
        }
        targetView.setLayoutParams(layoutParams);
    }
    public void setWMViewGroupViewSize(View targetView, float w, float h, float ratio) {
        // Works with any parent type, but sets only width and height, not margins.
        ViewGroup.LayoutParams  layoutParams = targetView.getLayoutParams();
        if (w>0){
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ratio *w, getResources().getDisplayMetrics());
        }
        if (h>0){
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ratio *h, getResources().getDisplayMetrics());
        }
        targetView.setLayoutParams(layoutParams);
    }
    public void setWMTextViewMaxSize(TextView targetView, float w, float ratio) {
        // w is in dp and scaled by ratio: 300 at ratio 1.2 caps the width at 360dp.
        targetView.setMaxWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ratio *w, getResources().getDisplayMetrics()));
    }
    public void setWMTextViewMinSize(TextView targetView, float w, float ratio) {
        targetView.setMinWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ratio *w, getResources().getDisplayMetrics()));
    }
    public void setWMTextSize(TextView targetView,float textSize,float ratio){
      // The size is in dp units, so the user's font scale does not enlarge it: 16 at ratio 1.25
      // gives 20dp.
      targetView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize * ratio);
    }
    public String getCheckInContent(){
          // Returns null when check-in display is off for this tag.
          if(CheckInSelectUtil.isCheckInShown(tag)){
                return CheckInSelectUtil.getCheckInContent(tag);
          }
          return null;
    }

    public Bitmap getViewBitmap(){
        // Renders the view at its current size. Before layout the width or height is 0, and
        // createBitmap then throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }
     /**
      * Pads the render with a transparent 20 px border and shifts the content 5 px down. Example:
      * a 200x100 view gives a 240x140 bitmap with the content at (20, 25), leaving 25 px above and
      * 15 px below. Any exception, including the zero-size case, yields null.
      */
     public Bitmap getWaterMarkBitmap(){
        try {
            Bitmap waterMarkBitmap = getViewBitmap();
            if (waterMarkBitmap==null) return null;
            int border = 20;
            int boardPlusTop = 5; // 上面加5像素
            Bitmap borderedBitmap = Bitmap.createBitmap(waterMarkBitmap.getWidth() + 2 * border, waterMarkBitmap.getHeight() + 2 * border, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(borderedBitmap);
            canvas.drawBitmap(waterMarkBitmap, border, border + boardPlusTop, null);
            return borderedBitmap;
        } catch (Exception e) {
            return null;
        }
    }

    public void setClickListener(WaterMarkClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public interface WaterMarkClickListener {
        void onWaterMarkClick();
    }
    public WaterMarkClickListener clickListener;

}
