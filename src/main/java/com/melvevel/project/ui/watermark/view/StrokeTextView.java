/*
 * Draws outlined text by stacking two text views. An inner TextView paints the text as a 1 px
 * stroke in R.color.black, and this view's normal fill is drawn on top of it. Drawing, layout,
 * measuring and layout-params changes are all passed on to the inner view, so both render the same
 * text in the same box.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.wmedit.camera.R;

public class StrokeTextView extends AppCompatTextView {

    public TextView strokeView = null;

    public StrokeTextView(Context context) {
        super(context);
        strokeView = new TextView(context);
        initStroke();
    }

    public StrokeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The inner view is built from the same attributes, so its text size, font and padding
        // match this view.
        strokeView = new TextView(context, attributeSet);
        initStroke();
    }

    public StrokeTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        strokeView = new TextView(context, attributeSet, defStyle);
        initStroke();
    }

    public void initStroke() {
        TextPaint localTextPaint = strokeView.getPaint();
        localTextPaint.setStrokeWidth(1);  //宽度
        localTextPaint.setStyle(Paint.Style.STROKE);
        strokeView.setTextColor(getResources().getColor(R.color.black));

        // Gravity is copied only here; later setGravity calls on this view do not reach
        // strokeView.
        strokeView.setGravity(getGravity());;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The stroke is drawn first, so the fill from super.onDraw covers its inner edge.
        strokeView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence oldText = strokeView.getText();
        // Text is copied and a redraw posted only when the two texts differ. Both views are then
        // measured with the same specs, which keeps their sizes equal.
        if (oldText==null || !oldText.equals(getText())){
            //文字不同，重新设置，否则是挺浪费的
            strokeView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeView.setLayoutParams(params);
    }


}
