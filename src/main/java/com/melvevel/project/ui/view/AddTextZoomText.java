/*
 * Makes a TextView that one finger drags and two fingers scale and rotate, applying each change
 * through the view's translation, scale and rotation properties rather than its layout.
 * onTouchEvent keeps the gesture state in public fields between events: touchMode is 0 when idle,
 * 1 while dragging after ACTION_DOWN and 2 after a second finger lands. A release within 150 ms of
 * ACTION_DOWN counts as a tap, which puts the translation back to the last saved offset and calls
 * the ClickCallback.
 */
package com.melvevel.project.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 文字增加双手指缩放
 */
@SuppressLint("AppCompatCustomView")
public class AddTextZoomText extends TextView {

    public AddTextZoomText(Context context) {
        this(context, null);
    }

    public AddTextZoomText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddTextZoomText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Being clickable makes the base onTouchEvent consume ACTION_DOWN, so the following MOVE
        // and UP events keep reaching this view.
        setClickable(true);
    }

    /**
     * 两指连线的角度（度）
     */
    public final float angle(MotionEvent event) {
        // Needs at least two pointers. atan2 gives -180 to 180 degrees; with pointer 0 at (10, 0)
        // and pointer 1 at (0, 0) the angle is 0.
        float delta_x = event.getX(0) - event.getX(1);
        float delta_y = event.getY(0) - event.getY(1);
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * 两指之间的距离
     */
    public final float distance(MotionEvent event) {
        // Straight-line gap between pointers 0 and 1; a dx of 3 and a dy of 4 give 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * startDistance and startAngle hold the previous two-finger reading and are replaced on every
     * move, so scale and rotation grow by the change since the last event.
     */
    public float startDistance;
    public float startAngle;
    public float scale = 1.0f;
    public float rotation;
    public int touchMode;
    public float lastTouchX;
    public float lastTouchY;
    public float offsetX;
    public float offsetY;
    public float savedOffsetX;
    public float savedOffsetY;
    public long downTime;
    public ClickCallback clickListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction在多点触摸时需要与MotionEvent.ACTION_MASK相与。
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                touchMode = 1;
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                break;
            // 放开
            case MotionEvent.ACTION_UP:
            // Lifting either finger of a pinch also drops touchMode to 0, so later moves do
            // nothing until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;

                if (System.currentTimeMillis() - downTime < 150) {
                    setTranslationX(offsetX = savedOffsetX);
                    setTranslationY(offsetY = savedOffsetY);

                    if (clickListener != null) {
                        clickListener.onClick();
                    }
                    return super.onTouchEvent(event);
                }
                savedOffsetX = offsetX;
                savedOffsetY = offsetY;

                Log.e("ceshi", "onTouchEvent: translationX == " + offsetX + ", " + offsetY);
                break;
            // 指头摸屏幕 进入多点触摸模式
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = 2; // 多点触摸模式
                startDistance = distance(event);
                startAngle = angle(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    // Raw screen coordinates are used because the view moves with its translation,
                    // which would shift view-relative coordinates.
                    offsetX = offsetX + event.getRawX() - lastTouchX;
                    offsetY = offsetY + event.getRawY() - lastTouchY;

                    setTranslationX(offsetX);
                    setTranslationY(offsetY);
                    lastTouchX = event.getRawX();
                    lastTouchY = event.getRawY();
                } else if (touchMode == 2) {
                    float scrScale = distance(event); // 当前两指距离
                    // Example: scale 1.0, last distance 100 and current distance 120 give 1.2;
                    // storing 120 makes the next step relative to this one.
                    setScaleX(scale = scale * scrScale / startDistance);
                    setScaleY(scale);
                    startDistance = scrScale;

                    float angle = angle(event); // 计算角度判断旋转的方向
                    rotation = rotation + angle - startAngle;
                    // Keeps the total between -360 and 360; 350 plus a 20 degree turn gives 370,
                    // stored as 10.
                    if (rotation > 360) {
                        rotation -= 360;
                    }
                    if (rotation < -360) {
                        rotation += 360;
                    }
                    setRotation(rotation);
                    startAngle = angle;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setClickListener(ClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickCallback {
        public void onClick();
    }
}
