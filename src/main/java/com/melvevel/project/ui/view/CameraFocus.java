/*
 * Shows a focus marker at a tapped point: setSurfaceXY centers a square of the cameraFocus_width
 * dimension on the point, then posts delayed steps on the view's own message queue that scale it
 * and finally hide it. mFocusGeneration ties each step to the tap that posted it.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.wmedit.camera.R;

/**
 * 对焦框：在点击位置显示并做缩放动画，随后隐藏
 */

public class CameraFocus extends ImageView {

    /**
     * Counter raised on each tap; every posted step compares it with the value captured when it
     * was posted.
     */
    private int mFocusGeneration;

    public CameraFocus(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraFocus(Context context) {
        super(context);

    }

    public void setSurfaceXY(float x, float y) {
        setVisibility(View.VISIBLE);

        Context context = getContext();

        int focusWidth = context.getResources().getDimensionPixelSize(R.dimen.cameraFocus_width);
        int halfWidth = focusWidth / 2;

        // Example: a width of 100 and a tap at (300, 400) give the box 250, 350, 350, 450.
        int left = (int) (x - halfWidth);
        int top = (int) (y - halfWidth);
        int right = (int) (x + halfWidth);
        int bottom = (int) (y + halfWidth);

        // layout moves the view at once so getLeft and getTop below return the new corner; the
        // margins then keep it there on the next layout pass, which expects a RelativeLayout
        // parent.
        layout(left, top, right, bottom);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(focusWidth, focusWidth);
        layoutParams.setMargins(getLeft(), getTop(), 0, 0);

        setLayoutParams(layoutParams);

        // Scales to 0.5 at 50 ms, 0.8 at 200 ms and 1.0 at 400 ms, then hides at 1000 ms. Runnables
        // from an earlier tap do nothing once a newer tap has started.
        final int generation = ++mFocusGeneration;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (generation != mFocusGeneration) return;
                CameraFocus.applyScale(CameraFocus.this, 0.5F);
            }
        }, 50);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (generation != mFocusGeneration) return;
                CameraFocus.applyScale(CameraFocus.this, 0.8F);
            }
        }, 200);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (generation != mFocusGeneration) return;
                CameraFocus.applyScale(CameraFocus.this, 1.0F);
            }
        }, 400);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (generation != mFocusGeneration) return;
                setVisibility(View.GONE);
            }
        }, 1000);
    }

    public static void applyScale(CameraFocus view, float scale) {
        view.setScale(scale);
    }

    /**
     * Scales both axes by the same factor around the view's pivot, which defaults to its center.
     */
    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
