/*
 * A size-adjustment panel for a right-logo watermark preview: show inserts a fresh preview from
 * RightLogoUtil into the frame, resets the seek bar and makes the panel visible. Moving the seek
 * bar, range 0 to 10, moves a value label along the bar and asks the preview to apply its data
 * again. Tapping the empty area, cancel or sure hides the panel after calling the listener's
 * onConfirm.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.watermark.rightlogo.BaseRLGView;
import com.wmedit.camera.R;

import app.watermark.edit.RightLogoUtil;

/**
 * 校正水印大小
 */
public class SecuritySizeView extends BaseView implements View.OnClickListener {

    public SeekBar seekBar;
    public TextView valueText;
    public FrameLayout watermarkFrame;
    public OnSizeConfirmListener listener;
    public BaseRLGView watermarkView;

    public SecuritySizeView(@NonNull Context context) {
        super(context);
    }

    public SecuritySizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_securitysize;
    }

    @Override
    public void initViews() {
        seekBar = findViewById(R.id.view_securitysize_seekBar);
        seekBar.setMax(10);
        seekBar.setProgress(1);

        valueText = findViewById(R.id.view_securitysize_valueText);
        watermarkFrame = findViewById(R.id.view_securitysize_watermarkFrame);

        findViewById(R.id.view_securitysize_emptyView).setOnClickListener(this);
        findViewById(R.id.view_securitysize_cancelBtn).setOnClickListener(this);
        findViewById(R.id.view_securitysize_sureBtn).setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The size shown is the raw progress, so the label reads 0 to 10.
                final int size = getValueSize();
                updateValueText(progress, size);

                if (watermarkView != null) {
                    watermarkView.setData();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private int getProgressValue() {
        return 1;
    }

    private int getValueSize() {
        return seekBar.getProgress();
    }

    public final void updateValueText(int progress, final int size) {
        // The label is placed at the bar's width times progress/10, shifted left by its own width
        // times the same fraction, so it stays inside the bar; e.g. bar 400px, label 40px,
        // progress 5: x = 200 - 20 = 180, and at 10 its right edge meets the bar's end.
        float pro = progress * 1.0f / 10;
        int padding = valueText.getWidth();
        float x = seekBar.getWidth() * pro;
        float offset = padding - padding * (1 - pro);
        x -= offset;
        valueText.setX((int) x);

        valueText.setText(String.valueOf(size));
    }

    public void show(String wmTag, OnSizeConfirmListener listener) {
        this.listener = listener;
        setVisibility(View.VISIBLE);

        // Removing the old preview first keeps only one watermark in the frame across repeated
        // show calls.
        watermarkFrame.removeAllViews();
        watermarkView = RightLogoUtil.createRLGView(getContext(), RightLogoUtil.getRLGTag());
        watermarkView.refresh();
        watermarkFrame.addView(watermarkView);
        final int progress = getProgressValue();
        seekBar.setProgress(progress);
        // Posting waits until the frame has been laid out, so the label positioning reads real
        // widths instead of zero; it also runs the label and data update even when setProgress
        // left the value unchanged and fired no callback.
        watermarkFrame.post(new Runnable() {
            @Override
            public void run() {
                final int size = getValueSize();
                updateValueText(progress, size);
                watermarkView.setData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_securitysize_emptyView:
            case R.id.view_securitysize_cancelBtn:
            case R.id.view_securitysize_sureBtn:
                if (listener != null) {
                    listener.onConfirm();
                }
                setVisibility(View.GONE);
                break;
        }
    }

    public interface OnSizeConfirmListener {
        void onConfirm();
    }

}
