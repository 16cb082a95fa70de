package com.melvevel.project.ui.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The exposure slider. It is an ordinary horizontal SeekBar that VerticalSeekBarWrapper lays out
 * and turns upright with a view rotation, so touches reach it already rotated back.
 */
public class VerticalSeekBar extends SeekBar {
    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turned 270 degrees, the start of the bar is at the bottom and its end at the top.
     */
    public int getRotationAngle() {
        return 270;
    }

    /**
     * The bar is always turned by the wrapper through View rotation.
     */
    public boolean useViewRotation() {
        return true;
    }
}
