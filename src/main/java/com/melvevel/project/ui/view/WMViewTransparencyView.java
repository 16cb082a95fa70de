/*
 * Shows a panel with a preview of one watermark and a seek bar for its opacity, stored per tag
 * through WMViewTransparencyUtil. initViews binds the views and attaches the bar callback;
 * showWatermarkAlpha then builds a fresh preview and moves the bar to the tag's stored value. Each
 * bar change writes the opacity back and sets it directly as the preview's alpha. Releasing the
 * bar notifies the TransparencyListener, and the buttons only hide the panel.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.wmedit.camera.R;

import app.watermark.edit.WMViewTransparencyUtil;
import app.watermark.edit.WatermarkViewFactory;

/**
 * Panel for the opacity of one watermark. Each change is stored against watermarkTag and applied
 * to the preview immediately.
 */
public class WMViewTransparencyView extends BaseView implements View.OnClickListener {
    public DisplayMetrics displayMetrics;
    public SeekBar alphaSeekBar;
    public TextView valueText;
    public TransparencyListener listener;
    public String watermarkTag;
    public FrameLayout watermarkFrame;
    public BaseWaterMarkView watermarkView;

    public WMViewTransparencyView(@NonNull Context context) {
        super(context);
    }

    public WMViewTransparencyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_wmviewtransparency;
    }

    @Override
    public void initViews() {

        alphaSeekBar = findViewById(R.id.view_wmviewtransparency_seekBar);
        // Progress 0..100 maps linearly to an opacity of 0.0..1.0; the default of 100 is fully
        // opaque.
        alphaSeekBar.setMax(100);
        alphaSeekBar.setProgress(100);

        valueText = findViewById(R.id.view_wmviewtransparency_valueText);
        watermarkFrame = findViewById(R.id.view_wmviewtransparency_watermarkFrame);

        findViewById(R.id.view_wmviewtransparency_emptyView).setOnClickListener(this);
        findViewById(R.id.view_wmviewtransparency_cancelBtn).setOnClickListener(this);
        findViewById(R.id.view_wmviewtransparency_sureBtn).setOnClickListener(this);

        displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;

        // This also runs for programmatic setProgress, so opening a tag stores its opacity back,
        // rounded to hundredths.
        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value = getValueSize();
                WMViewTransparencyUtil.setTransparency(watermarkTag, value);
                updateAlphaLabel(progress, value);

                if (watermarkView != null) {
                    // Alpha is set on the view itself; the preview is not re-themed here.
                    watermarkView.setAlpha(value);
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
     * Inverse of getValueSize, rounded to the nearest step, so 0.53 gives 53.
     */
    private int getProgressValue() {
        float value = WMViewTransparencyUtil.getTransparency(watermarkTag);
        // A stored value outside 0..1 gives progress outside 0..100, which setProgress clamps to
        // the nearer end.
        return Math.round(value * 100);
    }

    private float getValueSize() {
        float value = 0.5f;
        int progress = alphaSeekBar.getProgress();
        // The 0.5 above is always overwritten; progress 53 gives 0.53.
        value = progress * 1.0f / 100;
        return value;
    }

    public final void updateAlphaLabel(int progress, float value) {
        // Recomputes the text from progress and ignores value, though both are the same number.
        // The label stays in place and is not moved along the bar.
        valueText.setText((progress * 1.0f / 100) + "");
    }

    public void showWatermarkAlpha(String watermarkTag, TransparencyListener listener) {
        // The tag must be set before setProgress, because the change callback stores alpha under
        // it.
        this.watermarkTag = watermarkTag;
        this.listener = listener;

        setVisibility(View.VISIBLE);

        // The old preview is removed first, so the frame holds only the current tag's view.
        // watermarkView is assigned before setProgress, so the callback applies alpha to the new
        // view.
        watermarkFrame.removeAllViews();
        watermarkView = WatermarkViewFactory.createThemedView(getContext(), watermarkTag);
        watermarkFrame.addView(watermarkView);
        final int progress = getProgressValue();
        alphaSeekBar.setProgress(progress);
        // Applies the bar's opacity whether or not setProgress triggered the change callback.
        watermarkView.setAlpha(getValueSize());
        // Runs after layout; it sets the label text, then themes and fills the new preview.
        watermarkFrame.post(new Runnable() {
            @Override
            public void run() {
                float value = getValueSize();
                updateAlphaLabel(progress, value);
                watermarkView.setWMTheme();
                watermarkView.setWMData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each of the three only hides the panel; the opacity was stored as the bar moved, so
        // nothing is saved or undone here.
        switch (v.getId()) {
            case R.id.view_wmviewtransparency_emptyView:
            case R.id.view_wmviewtransparency_cancelBtn:
            case R.id.view_wmviewtransparency_sureBtn: {
                setVisibility(GONE);
                break;
            }
        }
    }

    /**
     * Told when the user releases the bar.
     */
    public interface TransparencyListener {
        void onAdjustFinished();
    }
}
