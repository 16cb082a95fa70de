/*
 * Hosts a scale editor: a 0–100 seek bar, a value label that follows the thumb, and a live preview
 * of one watermark. bindWatermark builds the preview through WatermarkViewFactory and restores the
 * saved progress. Each progress change saves the value under watermarkName and re-runs setWMTheme
 * on the preview. The empty area and both buttons only hide the panel, so the value saved while
 * dragging is what remains.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.ui.base.BaseView;
import com.wmedit.camera.R;

import app.watermark.edit.ScaleRatioUtil;
import app.watermark.edit.WatermarkViewFactory;

public class WMTMScaleView extends BaseView implements View.OnClickListener {

    public interface SeekFinishListener {
        void onSeekFinished();
    }

    public SeekBar seekBar;
    public TextView valueText;

    public FrameLayout watermarkFrame;
    public BaseWaterMarkView watermarkView;
    public SeekFinishListener seekFinishListener;

    public String watermarkName;

    public WMTMScaleView(@NonNull Context context) {
        super(context);
    }

    public WMTMScaleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_wmtmscale;
    }

    @Override
    public void initViews() {
        seekBar = findViewById(R.id.view_wmtmscale_seekBar);
        // This 50 is set before the listener below is attached, so it is neither saved nor shown.
        seekBar.setMax(100);
        seekBar.setProgress(50);
        valueText = findViewById(R.id.view_wmtmscale_valueText);
        watermarkFrame = findViewById(R.id.view_wmtmscale_watermarkFrame);
        findViewById(R.id.view_wmtmscale_emptyView).setOnClickListener(this);
        findViewById(R.id.view_wmtmscale_cancelBtn).setOnClickListener(this);
        findViewById(R.id.view_wmtmscale_sureBtn).setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ScaleRatioUtil.saveProgress(watermarkName,progress);
                setValueText(progress);
                if (watermarkView != null) {
                    watermarkView.setWMTheme();
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Fires once when the finger lifts, while onProgressChanged fires on every step.
                if (seekFinishListener != null) {
                    seekFinishListener.onSeekFinished();
                }
            }
        });
    }

    public void bindWatermark(String watermarkName, SeekFinishListener listener) {
        this.watermarkName = watermarkName;
        this.seekFinishListener = listener;
        this.setVisibility(VISIBLE);
        // Clearing first keeps a single preview when another watermark is bound.
        watermarkFrame.removeAllViews();
        watermarkView = WatermarkViewFactory.createThemedView(getContext(),watermarkName);
        watermarkFrame.addView(watermarkView);
        int progress = ScaleRatioUtil.getProgress(watermarkName);
        // If the saved value differs from the current one, this triggers onProgressChanged, which
        // writes the same value back and restyles the preview before its data is set.
        seekBar.setProgress(progress);
        // Posting defers label placement and preview setup until after layout, when the label and
        // bar report real widths instead of zero.
        watermarkFrame.post(new Runnable() {
            @Override
            public void run() {
                setValueText(progress);
                watermarkView.setWMTheme();
                watermarkView.setWMData();
            }
        });

    }

    // Places the value label above the seek bar thumb
    private void setValueText(int progress){
        float rat = progress * 1f / 100f;
        int w = valueText.getWidth();
        // This reduces to rat * (bar width - label width). With a 400 px bar, a 40 px label and
        // progress 50, x is 200 - 20 = 180. At progress 100 the label's right edge meets the bar's
        // end. The label text is rat, e.g. "0.5".
        float showX = seekBar.getWidth() * rat - (w - w * (1 - rat));
        valueText.setX((int) showX);
        valueText.setText(rat+"");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.view_wmtmscale_emptyView:
            case R.id.view_wmtmscale_cancelBtn:
            case R.id.view_wmtmscale_sureBtn:
                this.setVisibility(GONE);
                break;

        }
    }
}
