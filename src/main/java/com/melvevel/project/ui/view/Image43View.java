/*
 * Image view whose measured height is always width * 4 / 3 with integer division, ignoring the
 * height spec; width 300 gives 400 and width 100 gives 133.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Image43View extends androidx.appcompat.widget.AppCompatImageView {

    public Image43View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        height = width * 4 / 3;
        setMeasuredDimension(width, height);
    }

}
