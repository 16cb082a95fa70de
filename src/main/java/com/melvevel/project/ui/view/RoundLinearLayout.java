/*
 * A LinearLayout that draws itself and its children clipped to a rounded rectangle. onLayout keeps
 * rect at the view's size, and draw wraps the normal drawing between drawRoundClip, which paints a
 * white rounded mask and opens a second layer with an SRC_IN paint, and two restore calls that
 * composite the layers back. The radius comes from the roundView attribute, defaulting to 15
 * pixels, and can be changed with setRectAdius.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.wmedit.camera.R;

public class RoundLinearLayout extends LinearLayout {

    public final RectF rect = new RectF();
    public final Paint maskPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public float radius = 15f;

    public RoundLinearLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet);
    }

    public RoundLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttributes(context, attributeSet);
    }

    public final void drawRoundClip(Canvas canvas) {
        canvas.saveLayer(rect, fillPaint, Canvas.ALL_SAVE_FLAG);

        canvas.drawRoundRect(rect, radius, radius, fillPaint); // draw mask

        // Restoring this layer through maskPaint's SRC_IN mode keeps the children's pixels only
        // inside the rounded rectangle drawn just above.
        canvas.saveLayer(rect, maskPaint, Canvas.ALL_SAVE_FLAG);
    }

    public final void initAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray arr = context.obtainStyledAttributes(attributeSet, R.styleable.roundView);

            // Index 0 of roundView is read as a whole pixel offset, so a 10.7px radius becomes 10.
            radius = arr.getDimensionPixelOffset(0, 15);
            arr.recycle();
        }

        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
    }

    public final void updateRect(int width, int height) {
        rect.set(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        drawRoundClip(canvas);
        super.draw(canvas);
        // Two restores match the two saveLayer calls in drawRoundClip; with fewer, the layers
        // would not be composited back.
        canvas.restore();
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int right, int bottom) {
        super.onLayout(changed, l, t, right, bottom);
        updateRect(getWidth(), getHeight());
    }

    public void setRectAdius(float rectAdius) {
        this.radius = rectAdius;
        invalidate();
    }
}
