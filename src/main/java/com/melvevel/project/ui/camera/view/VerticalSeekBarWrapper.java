/*
 * Hosts one VerticalSeekBar as its first child and gives it correct size and position in either of
 * two modes. When the bar reports useViewRotation, the bar is laid out horizontally at the
 * wrapper's inner height as its length, then rotated 90° or 270° about a corner and translated so
 * it sits centred inside the wrapper. Otherwise the bar is sized to the inner height and centred
 * horizontally with a left margin. onMeasure reports swapped child dimensions in rotated mode so
 * parents see a tall, thin view. onSizeChanged sends each resize to the matching layout routine.
 */
package com.melvevel.project.ui.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.core.view.ViewCompat;

/**
 * <p>View that wraps the VerticalSeekBar so it can have correct dimensions in the parent
 * container.</p>
 */
public class VerticalSeekBarWrapper extends FrameLayout {
    public VerticalSeekBarWrapper(Context context) {
        this(context, null, 0);
    }

    public VerticalSeekBarWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBarWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only child 0 is considered; if it is missing or is not a VerticalSeekBar this returns null,
     * the layout routines then change nothing, and onMeasure falls back to FrameLayout.
     */
    private VerticalSeekBar getChildSeekBar() {
        View childAt = getChildCount() > 0 ? getChildAt(0) : null;
        return (childAt instanceof VerticalSeekBar) ? (VerticalSeekBar) childAt : null;
    }

    /**
     * Force a re-layout of the child seekbar
     */
    public void refreshLayout() {
        // Uses the current size, so before the first layout it works with 0×0.
        layoutSeekBar(getWidth(), getHeight());
    }

    public final void layoutSeekBar(int width, int height) {
        final VerticalSeekBar seekBar = getChildSeekBar();

        if (seekBar == null)
            return;

        final boolean isLtr = ViewCompat.getLayoutDirection(this)
                == ViewCompat.LAYOUT_DIRECTION_LTR;

        final int rotation = seekBar.getRotationAngle();
        final int seekBarWidth = seekBar.getMeasuredWidth();
        final int seekBarHeight = seekBar.getMeasuredHeight();
        final int paddingHorizontal = getPaddingLeft() + getPaddingRight();
        final int paddingVertical = getPaddingTop() + getPaddingBottom();

        // Centres the bar's thickness across the inner width: width 100, no padding and thickness
        // 40 give tx = 30.
        final float tx =
                (Math.max(0, width - paddingHorizontal) - seekBarHeight) * 0.5f;
        final float ty = 0.0f;

        {
            ViewGroup.LayoutParams seekBarParams = seekBar.getLayoutParams();
            // Before rotation the bar's length is its width, so it is set to the inner height that
            // it will span once rotated.
            seekBarParams.width = Math.max(0, height - paddingVertical);
            seekBarParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            seekBar.setLayoutParams(seekBarParams);
        }

        // The pivot is the bar's top-left corner in LTR and its far (top-right) end in RTL, at the
        // new width.
        seekBar.setPivotX(isLtr ? 0 : Math.max(0, height - paddingVertical));
        seekBar.setPivotY(0.0f);

        // A clockwise 90° turn about the top-left puts the bar at x -h..0, so shifting by
        // thickness + tx (70 in the example) places it at 30..70; at 270° it lands at y -w..0, so
        // seekBarWidth moves it back down. Other angles change only the params and the pivot.
        switch (rotation) {
            case 90:
                seekBar.setRotation(90.0f);

                if (isLtr) {
                    seekBar.setTranslationX(seekBarHeight + tx);
                    seekBar.setTranslationY(ty);
                } else {
                    seekBar.setTranslationX(-tx);
                    seekBar.setTranslationY(seekBarWidth + ty);
                }

                break;
            case 270:
                seekBar.setRotation(270.0f);

                if (isLtr) {
                    seekBar.setTranslationX(tx);
                    seekBar.setTranslationY(seekBarWidth + ty);
                } else {
                    seekBar.setTranslationX(-(seekBarHeight + tx));
                    seekBar.setTranslationY(ty);
                }

                break;
        }
    }

    /**
     * Non-rotated mode: the bar stays upright at the inner height and is centred with a left
     * margin.
     */
    public final void layoutChildNormal(int w, int h, int oldw, int oldh) {
        SeekBar seekBar = getChildSeekBar();

        if (seekBar != null) {
            final int paddingHorizontal = getPaddingLeft() + getPaddingRight();
            final int paddingVertical = getPaddingTop() + getPaddingBottom();
            final int seekBarWidth;

            //noinspection SuspiciousNameCombination
            {
                LayoutParams seekBarParams = (LayoutParams) seekBar.getLayoutParams();
                seekBarParams.width = LayoutParams.WRAP_CONTENT;
                seekBarParams.height = Math.max(0, h - paddingVertical);
                seekBar.setLayoutParams(seekBarParams);
                // Measuring with two zero (UNSPECIFIED) specs gives the bar's natural thickness,
                // which is used for centring before the bounded measure below.
                seekBar.measure(0, 0);

                seekBarWidth = seekBar.getMeasuredWidth();

                seekBar.measure(
                        MeasureSpec.makeMeasureSpec(Math.max(0, w - paddingHorizontal),
                                MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(Math.max(0, h - paddingVertical),
                                MeasureSpec.EXACTLY)
                );

                seekBarParams.gravity = Gravity.LEFT | Gravity.TOP;
                // Inner width 100 and natural thickness 40 give a margin of (100 - 40) / 2 = 30.
                seekBarParams.leftMargin = (Math.max(0, w - paddingHorizontal) - seekBarWidth) / 2;

                seekBar.setLayoutParams(seekBarParams);
            }
        }

        super.onSizeChanged(w, h, oldw, oldh);
    }

    public final void layoutChildRotated(int w, int h, int oldw, int oldh) {
        SeekBar seekBar = getChildSeekBar();

        if (seekBar != null) {
            final int paddingHorizontal = getPaddingLeft() + getPaddingRight();
            final int paddingVertical = getPaddingTop() + getPaddingBottom();

            // Specs are swapped: the bar's length is exactly the inner height and its thickness is
            // at most the inner width, matching how layoutSeekBar rotates it.
            seekBar.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, h - paddingVertical), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, w - paddingHorizontal), MeasureSpec.AT_MOST)
            );
        }

        layoutSeekBar(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public final boolean isRotated() {
        SeekBar seekBar = getChildSeekBar();
        // The cast cannot fail because getChildSeekBar returns only a VerticalSeekBar or null.
        return seekBar != null && ((VerticalSeekBar) seekBar).useViewRotation();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // FrameLayout
    ///////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        SeekBar seekBar = getChildSeekBar();

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An exact width, or a missing bar, leaves sizing to the normal FrameLayout measure.
        if (seekBar == null || widthMode == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            final int paddingHorizontal = getPaddingLeft() + getPaddingRight();
            final int paddingVertical = getPaddingTop() + getPaddingBottom();

            int width;
            int height;
            final int childWidthMeasureSpec;
            final int childHeightMeasureSpec;

            childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, widthSize - paddingHorizontal), widthMode);
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, heightSize - paddingVertical), heightMode);

            // In rotated mode the specs go in swapped and the results come out swapped: a bar
            // measured 300 long and 40 thick makes the wrapper 40 wide and 300 tall, before
            // padding.
            if (isRotated()) {
                seekBar.measure(childHeightMeasureSpec, childWidthMeasureSpec);

                width = seekBar.getMeasuredHeight();
                height = seekBar.getMeasuredWidth();
            } else {
                seekBar.measure(childWidthMeasureSpec, childHeightMeasureSpec);

                width = seekBar.getMeasuredWidth();
                height = seekBar.getMeasuredHeight();
            }

            width = width + paddingHorizontal;
            height = height + paddingVertical;

            // resolveSizeAndState keeps the result within an AT_MOST limit and uses the given size
            // under EXACTLY.
            setMeasuredDimension(
                    resolveSizeAndState(width, widthMeasureSpec, 0),
                    resolveSizeAndState(height, heightMeasureSpec, 0)
            );
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Both routines call super.onSizeChanged after adjusting the child.
        if (isRotated()) {
            layoutChildRotated(w, h, oldw, oldh);
        } else {
            layoutChildNormal(w, h, oldw, oldh);
        }
    }
}
