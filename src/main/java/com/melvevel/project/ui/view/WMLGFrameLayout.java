/*
 * Moves the frame with translation, not with layout, to line it up along the bottom or right edge
 * of its parent, and keeps the offset it applied in offsetX/offsetY. The formulas take getWidth,
 * getHeight and the parent's size from the last layout and use integer division, so odd
 * differences round toward zero.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WMLGFrameLayout extends FrameLayout
{
    public float offsetX;
    public float offsetY;

    public WMLGFrameLayout(@NonNull Context context)
    {
        super(context);
        resetOffsets();
    }

    public WMLGFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        resetOffsets();
    }

    /**
     * Zeroes only the stored offsets; the view's translation stays as it is. resetTranslation also
     * applies the zeros.
     */
    public void resetOffsets()
    {
        offsetX = 0;
        offsetY = 0;
    }

    public void resetTranslation()
    {
        offsetX = 0;
        offsetY = 0;
        setTranslationX(offsetX);
        setTranslationY(offsetY);
    }

    public void alignToBottom()
    {
        // The view must be attached to a View parent and laid out. For example, width 300, height
        // 100 and parent height 1000 give offsetX = -((100-300)/2) = 100 and offsetY =
        // 100-1000+(300-100)/2 = -800.
        View parent = (View) getParent();
        offsetX = -((getHeight() - getWidth()) / 2);
        offsetY = getHeight() - parent.getHeight() + (getWidth() - getHeight()) / 2;
        setTranslationX(offsetX);
        setTranslationY(offsetY);
    }

    public void alignToRight()
    {
        View parent = (View) getParent();
        // For example, parent width 1000, width 300 and height 100 give offsetX = -(1000-300+100)
        // = -800 and offsetY = (100-300)/2 = -100.
        offsetX = -(parent.getWidth() - getWidth() + (getWidth() - getHeight()) / 2);
        offsetY = (getHeight() - getWidth()) / 2;
        setTranslationX(offsetX);
        setTranslationY(offsetY);
    }
}
