/*
 * A panel for adjusting watermark size. A seek bar from 0 to 150, starting at 50, maps to a scale
 * factor. Each change scales watermarkFrame and moves the value label along the bar. sizeListener
 * is told only when the user releases the thumb. The empty area, cancel and confirm each just hide
 * the panel, leaving the progress and the frame's scale as they are.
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
import com.wmedit.camera.R;

/**
 * UI  编辑
 * <p>
 * 单个水印尺寸调整界面
 */
public class WMRBLogoSizeView extends BaseView implements View.OnClickListener
{
    public SeekBar sizeSeekBar;
    public TextView valueText;
    public FrameLayout watermarkFrame;

    public DisplayMetrics displayMetrics;
    public double screenWidth;

    public SizeChangeListener sizeListener;

    @Override
    public int getViewLayoutID()
    {
        return R.layout.view_rblogosize;
    }

    public WMRBLogoSizeView(@NonNull Context context)
    {
        super(context);
    }

    public WMRBLogoSizeView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void initViews()
    {
        sizeSeekBar = findViewById(R.id.view_rblogosize_seekBar);
        // With max 150 the scale runs from 0.5 to 3.0, and the starting progress of 50 gives
        // exactly 1.0.
        sizeSeekBar.setMax(150);
        sizeSeekBar.setProgress(50);
        valueText = findViewById(R.id.view_rblogosize_valueText);

        watermarkFrame = findViewById(R.id.view_rblogosize_watermarkFrame);

        findViewById(R.id.view_rblogosize_emptyView).setOnClickListener(this);
        findViewById(R.id.view_rblogosize_cancelBtn).setOnClickListener(this);
        findViewById(R.id.view_rblogosize_sureBtn).setOnClickListener(this);

        //获取宽度值
        displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;

        dpToPx(getContext(), 50);

        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Reads the scale from the bar's current progress, so it equals the value that
                // progress maps to; the frame scales about its current pivot.
                float zoom = readValueSize(WMRBLogoSizeView.this);
                updateValueLabel(progress, zoom);
                if (getWatermarkFrame(WMRBLogoSizeView.this) != null)
                {
                    getWatermarkFrame(WMRBLogoSizeView.this).setScaleX(zoom);
                    getWatermarkFrame(WMRBLogoSizeView.this).setScaleY(zoom);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            // Fires only when the user lets go, not on every step, so the listener sees only the
            // final size.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                if (getSizeListener(WMRBLogoSizeView.this) != null)
                {
                    getSizeListener(WMRBLogoSizeView.this).onSizeChanged();
                }
            }
        });



    }

    public static FrameLayout getWatermarkFrame(WMRBLogoSizeView wmrbLogoSizeView)
    {
        return wmrbLogoSizeView.watermarkFrame;
    }

    public static SizeChangeListener getSizeListener(WMRBLogoSizeView wmrbLogoSizeView)
    {
        return wmrbLogoSizeView.sizeListener;
    }

    public static float readValueSize(WMRBLogoSizeView wmrbLogoSizeView)
    {
        return wmrbLogoSizeView.getValueSize();
    }

    private float getValueSize()
    {
        // Worked values: progress 0 gives 0.5, 25 gives 0.75, 50 gives 1.0, 100 gives 2.0 and 150
        // gives 3.0. Both branches meet at 1.0 at progress 50.
        int progress = sizeSeekBar.getProgress();
        // Below 50 maps linearly to 0.5..1.0, above to progress / 50
        if (progress < 50)
            return 0.5f + progress * 1.0f / 50 * 0.5f;
        return progress * 1.0f / 50;
    }

    public static int dpToPx(Context context, float dp)
    {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 50dp at density
        // 2.75 gives (int)(137.5+0.5) = 138.
        final float scale = context.getResources().getDisplayMetrics().density;

        return (int) (dp * scale + 0.5f);
    }

    /**
     * Updates only the label for the given progress and value; the seek bar and the frame are left
     * untouched.
     */
    public static void applyProgress(WMRBLogoSizeView wmrbLogoSizeView, int progress, float value) {
        wmrbLogoSizeView.updateValueLabel(progress, value);
    }

    private void setViewScaleSize(float size)
    {
        // A pivot at the bottom-left corner makes the frame grow up and to the right from that
        // corner.
        watermarkFrame.setPivotX(0);
        watermarkFrame.setPivotY(watermarkFrame.getHeight());

        watermarkFrame.setScaleX(size);
        watermarkFrame.setScaleY(size);
    }

    public final void updateValueLabel(int progress, float value)
    {
        // Must match the bar's max set in initViews, or the label drifts from the thumb.
        int maxProgress = 150;

        float percentage = progress * 1.0f / maxProgress;


        int labelWidth = valueText.getWidth();


        // Reduces to percentage * (barWidth - labelWidth), so the label stays inside the bar. For
        // example, bar 600, label 60 and progress 75 give 0.5*540 = 270. Before layout both widths
        // are 0, so the label sits at 0.
        int position = (int) (sizeSeekBar.getWidth() * percentage - (labelWidth - (1 - percentage) * labelWidth));

        valueText.setX(position);
        // Shows the raw float, for example 1.0 or 0.75.
        valueText.setText(value + "");
    }

    private int getProgressValue(){
        return 50;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.view_rblogosize_emptyView://取消调整尺寸
            case R.id.view_rblogosize_cancelBtn:
            case R.id.view_rblogosize_sureBtn:
                this.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    public interface SizeChangeListener
    {
        void onSizeChanged();
    }
}
