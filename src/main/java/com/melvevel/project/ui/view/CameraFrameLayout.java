/*
 * Holds a watermark that the user can drag and that can be placed at one of five saved positions,
 * with variants for a watermark turned 90 and 270 degrees. Every placement is a translation stored
 * in offsetX and offsetY and reported to the MoveListener, so the layout itself never changes. The
 * position methods read this view's and its parent's sizes, so both need to be laid out first. The
 * static savedX and savedY are shared by all instances: a drag release sets them, and the
 * placement methods and a reset with moving off clear them.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.compose.WatermarkPrefs;
import app.compose.WatermarkPositionPicker;
import app.watermark.edit.WatermarkTypes;

public class CameraFrameLayout extends FrameLayout {

    public CameraFrameLayout(@NonNull Context context) {
        super(context);
    }

    public CameraFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否可以移动
     */
    public boolean movable = true;

    /**
     * Reads the move setting; when moving is off, puts the watermark back at zero offset and
     * reports it. When moving is on nothing changes.
     */
    public void resetPosition() {
        movable = WatermarkPrefs.isWatermarkMoveNew();
        if (!movable) {
            savedX = 0;
            savedY = 0;
            offsetX = 0;
            offsetY = 0;
            setTranslationX(offsetX);
            setTranslationY(offsetY);
            if (moveListener != null) {
                moveListener.onMove(offsetX, offsetY);
            }
        }
    }

    public void layoutForPosition(String watermarkName) {
        savedX = 0;
        savedY = 0;

        if ((savedX + savedY) == 0) {
            // Codes 0 to 4 choose the offset; any other code keeps the previous offsets, which are
            // still applied and reported.
            int localPosition = WatermarkPositionPicker.getSavedPosition(watermarkName);
            View parent = (View) getParent();

            switch (localPosition) {
                case 0:
                    offsetX = 0;
                    offsetY = 0;
                    break;
                case 1:
                    // Example with a 1080 x 1920 parent and a 400 x 200 frame: case 1 gives x 680,
                    // case 2 gives y -1720, lifting the frame by the parent's height less its own,
                    // and case 4 gives (340, -860), half of case 3.
                    offsetX = parent.getWidth() - getWidth();
                    offsetY = 0;
                    break;
                case 2:
                    offsetX = 0;
                    offsetY = getHeight() - parent.getHeight();
                    break;
                case 3:
                    offsetX = parent.getWidth() - getWidth();
                    offsetY = getHeight() - parent.getHeight();
                    break;
                case 4:
                    // Sizes are ints, so the halving divides as integers: a gap of 681 gives 340.
                    offsetX = (parent.getWidth() - getWidth()) / 2;
                    offsetY = (getHeight() - parent.getHeight()) / 2;
                    break;
            }
            setTranslationX(offsetX);
            setTranslationY(offsetY);
        }
        if (moveListener != null) {
            moveListener.onMove(offsetX, offsetY);
        }
    }

    public void layoutForPosition90(String watermarkName) {
        savedX = 0;
        savedY = 0;

        if ((savedX + savedY) == 0) {
            int localPosition = WatermarkPositionPicker.getSavedPosition(watermarkName);
            View parent = (View) getParent();

            switch (localPosition) {
                case 0:
                    // The (width - height) / 2 terms place the box the frame covers once turned 90
                    // degrees about its center: with the sizes above x is 780, and the turned 200
                    // px wide box, starting 100 px further right, spans 880 to 1080.
                    offsetX = parent.getWidth() - getWidth() + (getWidth() - getHeight()) / 2;
                    // Only case 0 here and case 0 of the 270 variant use getOrientationOffset,
                    // subtracted here and added there.
                    offsetY = (getHeight() - getWidth()) / 2 - getOrientationOffset(watermarkName);
                    break;
                case 1:
                    offsetX = parent.getWidth() - getWidth() + (getWidth() - getHeight()) / 2;
                    offsetY = getWidth() - parent.getHeight() + (getHeight() - getWidth()) / 2;
                    break;
                case 2:
                    offsetX = (getHeight() - getWidth()) / 2;
                    offsetY = (getHeight() - getWidth()) / 2;
                    break;
                case 3:
                    offsetX = (getHeight() - getWidth()) / 2;
                    offsetY = getWidth() - parent.getHeight() + (getHeight() - getWidth()) / 2;
                    break;
                case 4:
                    // Case 4 takes half of case 3's offsets, each halved with integer division.
                    offsetX = (getHeight() - getWidth()) / 2/2;
                    offsetY = (getWidth() - parent.getHeight() + (getHeight() - getWidth()) / 2)/2;
                    break;
            }
            Log.e("ceshi", "initLocation90: position == " + localPosition + ", " + offsetY);
            setTranslationX(offsetX);
            setTranslationY(offsetY);
        }
        if (moveListener != null) {
            moveListener.onMove(offsetX, offsetY);
        }
    }

    public void layoutForPosition270(String watermarkName) {
        savedX = 0;
        savedY = 0;

        if ((savedX + savedY) == 0) {
            int localPosition = WatermarkPositionPicker.getSavedPosition(watermarkName);
            View parent = (View) getParent();

            // Same scheme as the 90 degree variant with the cases mirrored; for example case 1
            // here uses the offsets of case 2 there.
            switch (localPosition) {
                case 1:
                    offsetX = (getHeight() - getWidth()) / 2;
                    offsetY = (getHeight() - getWidth()) / 2;
                    break;
                case 2:
                    offsetX = parent.getWidth() - getHeight() + (getHeight() - getWidth()) / 2;
                    offsetY = getHeight() - parent.getHeight() + (getWidth() - getHeight()) / 2;
                    break;
                case 3:
                    offsetX = parent.getWidth() - getHeight() + (getHeight() - getWidth()) / 2;
                    offsetY = (getHeight() - getWidth()) / 2;
                    break;
                case 0:
                    offsetX = (getHeight() - getWidth()) / 2;
                    offsetY = getHeight() - parent.getHeight() + (getWidth() - getHeight()) / 2 + getOrientationOffset(watermarkName);
                    break;
                case 4:
                    // Half of case 3's offsets, with integer division.
                    offsetX = (parent.getWidth() - getHeight() + (getHeight() - getWidth()) / 2)/2;
                    offsetY = (getHeight() - getWidth()) / 2/2;
                    break;

            }
            setTranslationX(offsetX);
            setTranslationY(offsetY);
        }
        if (moveListener != null) {
            moveListener.onMove(offsetX, offsetY);
        }
    }

    /**
     * Returns zero for an empty name and for types WatermarkTypes.isCenterOrRed rejects; otherwise
     * half the gap between the parent's height and this view's width, such as (1920 - 400) / 2 =
     * 760.
     */
    public final int getOrientationOffset(String watermarkName) {
        if (TextUtils.isEmpty(watermarkName)) {
            return 0;
        }
        if (WatermarkTypes.isCenterOrRed(watermarkName)) {
            View parent = (View) getParent();
            return (parent.getHeight() - getWidth()) / 2;
        }
        return 0;
    }

    /**
     * Sets the translation directly without telling the MoveListener.
     */
    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
        setTranslationX(offsetX);
        setTranslationY(offsetY);
    }

    /**
     * The request is made on each event that passes through here, since the framework clears it
     * when a gesture ends or a new one starts.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 父View，请不要拦截TouchEvent
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(event);
    }


    public static float savedX;
    public static float savedY;
    public long downTime;
    public float offsetX, offsetY;        // 当前平移量
    public float lastRawX;
    public float lastRawY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With moving off, touches go straight to the base class.
        if (!movable) {
            return super.onTouchEvent(event);
        }
        // getAction在多点触摸时需要与MotionEvent.ACTION_MASK相与。
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            // 放开
            case MotionEvent.ACTION_UP:

                // A release within 150 ms of ACTION_DOWN is a tap: the offsets are not saved and
                // the event goes to the base class.
                if (System.currentTimeMillis() - downTime < 150) {
                    break;
                }
                savedX = offsetX;
                savedY = offsetY;
                View parent = (View) getParent();

                Log.e("ceshi", "onTouchEvent: translationX == " + offsetX + ", " + offsetY + ", " + getHeight() + ", " + getWidth() + ", " + parent.getHeight() + ", " + parent.getWidth());
                // A drag release is consumed here and never reaches the base class.
                return true;

            case MotionEvent.ACTION_MOVE:
                final float currentRawX = event.getRawX();
                final float currentRawY = event.getRawY();
                // Each move adds the change in raw screen position since the last event; raw
                // values are used because the translation moves the view under the finger.
                offsetX = offsetX + currentRawX - lastRawX;
                offsetY = offsetY + currentRawY - lastRawY;
                View containerView = (View) getParent();

                setTranslationX(offsetX);
                setTranslationY(offsetY);
                lastRawX = currentRawX;
                lastRawY = currentRawY;
                if (moveListener != null) {
                    moveListener.onMove(offsetX, offsetY);
                }
        }

        return super.onTouchEvent(event);
    }

    public void setWaterMarkMoveListener(MoveListener listener) {
        this.moveListener = listener;
    }

    public MoveListener moveListener;

    public interface MoveListener {
        public void onMove(float moveX, float moveY);
    }
}
