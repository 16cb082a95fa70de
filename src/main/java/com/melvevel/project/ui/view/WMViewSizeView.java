/*
 * Shows a panel with a live preview of one watermark and two seek bars that set its overall scale
 * and its width scale, both stored per watermark tag through WMViewSizeUtil. initViews must run
 * first, to bind the views and attach the bar callbacks; showWatermarkSize then builds a fresh
 * preview and loads the tag's stored values into the bars. Every bar change writes its scale back,
 * moves the value label and re-applies the preview's theme. This includes the programmatic changes
 * made by showWatermarkSize. Releasing a bar notifies the SizeListener, and the three buttons only
 * hide the panel.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.wmedit.camera.R;

import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WatermarkTypes;
import app.watermark.edit.WatermarkViewFactory;

/**
 * Panel that previews one watermark and lets the user set its overall scale and, for special
 * types, its width scale. Each change is stored against watermarkTag at once.
 */
public class WMViewSizeView extends BaseView implements View.OnClickListener {
    public DisplayMetrics displayMetrics;
    public double screenWidth;
    public SeekBar sizeSeekBar;
    public TextView valueText;
    public SizeListener listener;
    /**
     * Key under which both scales are read and written; the bar callbacks use whatever tag is
     * current when they fire.
     */
    public String watermarkTag;
    public RelativeLayout widthLayout;
    public SeekBar widthSeekBar;
    public TextView widthValueText;
    public FrameLayout watermarkFrame;
    /**
     * Null until showWatermarkSize first runs, which is why the bar callbacks check it before
     * theming.
     */
    public BaseWaterMarkView watermarkView;

    public WMViewSizeView(@NonNull Context context) {
        super(context);
    }

    public WMViewSizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_wmviewsize;
    }

    @Override
    public void initViews() {

        sizeSeekBar = findViewById(R.id.view_wmviewsize_seekBar);
        // Range 0..150 maps through getValueSize to a scale of 0.5..3.0, with progress 50 as 1.0.
        sizeSeekBar.setMax(150);
        sizeSeekBar.setProgress(50);

        widthSeekBar = findViewById(R.id.view_wmviewsize_seekBarWidth);
        // Range 0..100 maps through getWidthValueSize to a width scale of 0.5..2.0, with progress
        // 50 as 1.0.
        widthSeekBar.setMax(100);
        widthSeekBar.setProgress(50);

        valueText = findViewById(R.id.view_wmviewsize_valueText);
        widthLayout = findViewById(R.id.view_wmviewsize_widthRel);
        widthValueText = findViewById(R.id.view_wmviewsize_valueWidthText);
        watermarkFrame = findViewById(R.id.view_wmviewsize_watermarkFrame);

        findViewById(R.id.view_wmviewsize_emptyView).setOnClickListener(this);
        findViewById(R.id.view_wmviewsize_cancelBtn).setOnClickListener(this);
        findViewById(R.id.view_wmviewsize_sureBtn).setOnClickListener(this);

        displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;

        int offsetX = dpToPx(getContext(), 50);

        // fromUser is ignored, so the setProgress calls in showWatermarkSize also store the scale
        // back, snapped to the bar's steps.
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value = getValueSize();
                WMViewSizeUtil.setScale(watermarkTag, value);
                updateSizeLabel(progress, value);

                if (watermarkView != null) {
                    watermarkView.setWMTheme();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only a touch release reports to the listener, so programmatic changes made while
            // loading a tag do not.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onAdjustFinished();
                }
            }
        });

        widthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value = getWidthValueSize();
                WMViewSizeUtil.setWidthScale(watermarkTag, value);
                updateWidthLabel(progress, value);

                if (watermarkView != null) {
                    watermarkView.setWMTheme();
                }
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
     * Inverse of getValueSize. Below 1.0, 0.75 gives (0.25 / 0.5) * 50 = 25; from 1.0 up, 2.0
     * gives 100. The result is rounded to the nearest step, and setProgress clamps results outside 0..150.
     */
    private int getProgressValue() {
        float value = WMViewSizeUtil.getScale(watermarkTag);
        if (value < 1.0f) {
            value = (value - 0.5f) / 0.5f;
        }
        return Math.round(value * 50);
    }

    private float getValueSize() {
        float value = 0.5f;
        int progress = sizeSeekBar.getProgress();
        if (progress < 50) {
            // The lower half is linear from 0.5 to 1.0 in steps of 0.01: progress 25 gives 25 / 50
            // * 0.5 + 0.5 = 0.75.
            value = progress * 1.0f / 50 * 0.5f + 0.5f;
        } else {
            // The upper half steps by 0.02: progress 75 gives 1.5 and 150 gives 3.0.
            value = progress * 1.0f / 50;
        }
        return value;
    }

    private int getWidthProgressValue() {
        float value = WMViewSizeUtil.getWidthScale(watermarkTag);
        // Clamped to the width bar's top value of 2.0 before inverting; a stored value below 0.5
        // makes the result negative, and setProgress clamps that to 0.
        if (value > 2.0f) {
            value = 2.0f;
        }
        if (value < 1.0f) {
            value = (value - 0.5f) / 0.5f;
        }
        return Math.round(value * 50);
    }

    private float getWidthValueSize() {
        float value = 0.5f;
        int progress = widthSeekBar.getProgress();
        if (progress < 50) {
            value = progress * 1.0f / 50 * 0.5f + 0.5f;
        } else {
            value = progress * 1.0f / 50;
        }
        return value;
    }

    public final void updateSizeLabel(int progress, float value) {
        // Slides the label along the bar: x works out to barWidth * factor - labelWidth * factor,
        // so the label is left-aligned at progress 0 and right-aligned at the end. With a 300 px
        // bar, a 60 px label and progress 75, factor 0.5 gives x = 150 - 30 = 120, which centres
        // the label on the bar's midpoint.
        float factor = progress * 1.0f / 150;
        int valueText_width = valueText.getWidth();
        float mark_x = sizeSeekBar.getWidth() * factor;
        valueText.setX((int) (mark_x - (valueText_width - valueText_width * (1 - factor))));
        // Shows the float as Java prints it, such as 0.75 or 1.5.
        valueText.setText(value + "");
    }

    public final void updateWidthLabel(int progress, float value) {
        float factor = progress * 1.0f / 100;
        int valueText_width = widthValueText.getWidth();
        float mark_x = widthSeekBar.getWidth() * factor;
        widthValueText.setX((int) (mark_x - (valueText_width - valueText_width * (1 - factor))));
        widthValueText.setText(value + "");
    }

    private void setViewScaleSize(float scale) {
        // The pivot sits at the left edge and the bottom, so scaling keeps the frame's bottom-left
        // corner in place.
        watermarkFrame.setPivotX(0);
        watermarkFrame.setPivotY(watermarkFrame.getHeight());
        watermarkFrame.setScaleX(scale);
        watermarkFrame.setScaleY(scale);
    }

    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Truncating after adding 0.5 rounds positive values: 50 dp at density 2.75 gives 137.5 +
        // 0.5, which is cast to 138.
        return (int) (dpValue * scale + 0.5f); // 0.5f 用于四舍五入
    }

    public void showWatermarkSize(String watermarkTag, SizeListener listener) {
        // The tag must be set before setProgress below, because the change callback writes the
        // scale back under watermarkTag.
        this.watermarkTag = watermarkTag;
        this.listener = listener;

        setVisibility(VISIBLE);

        // This only hides the width row; the width bar below is still loaded, and its callback
        // still stores a width scale for every tag.
        if (WatermarkTypes.hasWidthScale(watermarkTag)) {
            widthLayout.setVisibility(VISIBLE);
        } else {
            widthLayout.setVisibility(GONE);
        }

        // Drops the previous preview, so the frame holds only the current tag's view.
        watermarkFrame.removeAllViews();
        watermarkView = WatermarkViewFactory.createThemedView(getContext(), watermarkTag);
        watermarkFrame.addView(watermarkView);
        // Runs after watermarkView is assigned, so the callback fired by setProgress themes the
        // new preview rather than the old one.
        final int progress = getProgressValue();
        sizeSeekBar.setProgress(progress);
        final int widthProgress = getWidthProgressValue();
        widthSeekBar.setProgress(widthProgress);
        // Deferred until after layout, so the bar and label widths used for label placement are
        // measured. The labels are then placed from these values whatever the callbacks did, and
        // theme and data are applied to the fresh preview.
        watermarkFrame.post(new Runnable() {
            @Override
            public void run() {
                float value = getValueSize();
                updateSizeLabel(progress, value);
                float wValue = getWidthValueSize();
                updateWidthLabel(widthProgress, wValue);
                watermarkView.setWMTheme();
                watermarkView.setWMData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // All three only hide the panel; the scales were already stored as the bars moved, so
        // nothing here saves or restores them.
        switch (v.getId()) {
            case R.id.view_wmviewsize_emptyView:
            case R.id.view_wmviewsize_cancelBtn:
            case R.id.view_wmviewsize_sureBtn: {
                setVisibility(GONE);
                break;
            }
        }
    }

    /**
     * Told when the user releases either bar.
     */
    public interface SizeListener {
        void onAdjustFinished();
    }
}
