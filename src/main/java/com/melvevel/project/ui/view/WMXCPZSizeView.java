/*
 * Shows a panel with one seek bar for a single scale, read and written through WMViewSizeUtil's
 * getXcpzScale and setXcpzScale and not tied to any watermark tag. Moving the bar stores the
 * value, scales the preview image and moves the value label; releasing it notifies the
 * XcpzListener. initViews must run before showXcpzSize, which loads the stored scale into the bar.
 * The buttons only hide the panel.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.ui.base.BaseView;
import com.wmedit.camera.R;

import app.watermark.edit.WMViewSizeUtil;

public class WMXCPZSizeView extends BaseView implements View.OnClickListener {
    public DisplayMetrics displayMetrics;
    public double screenWidth;
    public SeekBar sizeSeekBar;
    public TextView valueText;
    public XcpzListener listener;
    public ImageView previewImage;

    public WMXCPZSizeView(@NonNull Context context) {
        super(context);
    }

    public WMXCPZSizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_xcpzsize;
    }

    @Override
    public void initViews() {

        sizeSeekBar = findViewById(R.id.view_xcpzsize_seekBar);
        // Progress 0..150 maps to a scale of 0.5..3.0 through getValueSize, with 50 as 1.0.
        sizeSeekBar.setMax(150);
        sizeSeekBar.setProgress(50);

        valueText = findViewById(R.id.view_xcpzsize_valueText);
        previewImage = findViewById(R.id.view_xcpzsize_xianchangpaizhaoImg);

        findViewById(R.id.view_xcpzsize_emptyView).setOnClickListener(this);
        findViewById(R.id.view_xcpzsize_cancelBtn).setOnClickListener(this);
        findViewById(R.id.view_xcpzsize_sureBtn).setOnClickListener(this);

        displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;

        int offsetX = dpToPx(getContext(), 50);

        // This also runs for the setProgress in showXcpzSize, so showing the panel stores the
        // scale back and scales the preview to it. The stored value is snapped to a step of 0.01
        // below 1.0 and 0.02 above.
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value = getValueSize();
                WMViewSizeUtil.setXcpzScale(value);
                // Scales the image view itself, so its layout bounds stay the same while its drawn
                // size changes.
                previewImage.setScaleX(value);
                previewImage.setScaleY(value);
                updateSizeLabel(progress, value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onAdjustFinished();
                }
            }
        });
    }

    /**
     * Inverse of getValueSize: 0.75 gives 25 and 2.0 gives 100. The result is rounded to the
     * nearest step, and setProgress clamps to 0..150.
     */
    private int getProgressValue() {
        float value = WMViewSizeUtil.getXcpzScale();
        if (value < 1.0f) {
            value = (value - 0.5f) / 0.5f;
        }
        return Math.round(value * 50);
    }

    private float getValueSize() {
        float value = 0.5f;
        int progress = sizeSeekBar.getProgress();
        if (progress < 50) {
            // Lower half: 0 gives 0.5 and 25 gives 0.75; upper half: 100 gives 2.0 and 150 gives
            // 3.0.
            value = progress * 1.0f / 50 * 0.5f + 0.5f;
        } else {
            value = progress * 1.0f / 50;
        }
        return value;
    }

    public final void updateSizeLabel(int progress, float value) {
        // Places the label at barWidth * factor - labelWidth * factor, which keeps it inside the
        // bar at both ends; at progress 150 it is right-aligned with the bar's end.
        float factor = progress * 1.0f / 150;
        int valueText_width = valueText.getWidth();
        float mark_x = sizeSeekBar.getWidth() * factor;
        valueText.setX((int) (mark_x - (valueText_width - valueText_width * (1 - factor))));
        valueText.setText(value + "");
    }

    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f); // 0.5f 用于四舍五入
    }

    /**
     * The label is placed only by the change callback; unlike the other panels, this one posts no
     * update to run after layout.
     */
    public void showXcpzSize(XcpzListener listener) {
        this.listener = listener;
        setVisibility(VISIBLE);
        final int progress = getProgressValue();
        sizeSeekBar.setProgress(progress);
    }

    @Override
    public void onClick(View v) {
        // All three only hide the panel; the scale was already stored while dragging.
        switch (v.getId()) {
            case R.id.view_xcpzsize_emptyView:
            case R.id.view_xcpzsize_cancelBtn:
            case R.id.view_xcpzsize_sureBtn: {
                setVisibility(GONE);
                break;
            }
        }
    }

    /**
     * Told when the user releases the bar.
     */
    public interface XcpzListener {
        void onAdjustFinished();
    }
}
