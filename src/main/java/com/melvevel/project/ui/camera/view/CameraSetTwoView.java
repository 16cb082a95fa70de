/*
 * Shows a camera settings popup with three panels (self-timer choices, flash modes and an exposure
 * slider) and shows only one of them at a time. The timer and flash rows report a taps through
 * OptionSelectListener. The slider does not use the listener: it writes the exposure straight to
 * the CameraController singleton. setType opens or closes the popup, picks the panel and syncs the
 * slider with the camera. The popup hides itself after any row tap or when a slider drag ends.
 */
package com.melvevel.project.ui.camera.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.ui.base.BaseView;
import com.wmedit.camera.R;

import app.util.LanguageUtil;
import app.util.camera.CameraController;

public class CameraSetTwoView extends BaseView {



    /**
     * optionType 0 comes from the four timer rows with select 0–3, and optionType 1 from the flash
     * rows with select 0 off, 1 on, 2 touch; optionType 2 is never sent.
     */
    public interface OptionSelectListener{
        void onOptionSelected(int optionType, int select);
    }

    public OptionSelectListener listener;
    /**
     * exposure holds the raw slider progress (0..maxExposure), not the camera offset; maxExposure
     * is re-read from the controller each time setType opens the popup.
     */
    public int exposure, maxExposure;
    /**
     * Rebuilt on each open in the order replay, flash, light, so an array index equals the type
     * argument.
     */
    public View[] panelViews;
    @BindView(R.id.item_camera_tworeplay_0Text)
    public TextView replay_0Text;
    @BindView(R.id.item_camera_tworeplay_1Text)
    public TextView replay_1Text;
    @BindView(R.id.item_camera_tworeplay_2Text)
    public TextView replay_2Text;
    @BindView(R.id.item_camera_tworeplay_3Text)
    public TextView replay_3Text;

    @BindView(R.id.item_camera_twoflash_0Text)
    public TextView flash_0Text;
    @BindView(R.id.item_camera_twoflash_1Text)
    public TextView flash_1Text;
    @BindView(R.id.item_camera_twoflash_2Text)
    public TextView flash_2Text;

    @BindView(R.id.item_camera_twolight_seekbar)
    public VerticalSeekBar seekbar;

    @BindView(R.id.view_camerasettwo_light)
    public View lightView;
    @BindView(R.id.view_camerasettwo_flash)
    public View flashView;
    @BindView(R.id.view_camerasettwo_replay)
    public View replayView;

    public CameraSetTwoView(@NonNull Context context) {
        super(context);
    }
    public CameraSetTwoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public int getViewLayoutID() {
        return R.layout.view_camerasettwo;
    }

    @Override
    public void initViews() {
        Handler handler = new Handler();
        // Flash captions appear only in the Chinese branch; INVISIBLE keeps their space, so the
        // row layout stays the same in both languages.
        if (LanguageUtil.isChinese()){
            replay_0Text.setText("正常");
            replay_1Text.setText("3秒");
            replay_2Text.setText("5秒");
            replay_3Text.setText("10秒");

            flash_0Text.setVisibility(View.VISIBLE);
            flash_1Text.setVisibility(View.VISIBLE);
            flash_2Text.setVisibility(View.VISIBLE);
        }else{
            replay_0Text.setText("0s");
            replay_1Text.setText("3s");
            replay_2Text.setText("5s");
            replay_3Text.setText("10s");

            flash_0Text.setVisibility(View.INVISIBLE);
            flash_1Text.setVisibility(View.INVISIBLE);
            flash_2Text.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.item_camera_tworeplay_0Rel, R.id.item_camera_tworeplay_1Rel, R.id.item_camera_tworeplay_2Rel, R.id.item_camera_tworeplay_3Rel,
            R.id.item_camera_twoflash_offRel, R.id.item_camera_twoflash_onRel, R.id.item_camera_twoflash_touchRel})
    public void onClick(View view){
        // Hides the popup before the listener check, so a tap closes it even when no listener is
        // set.
        setVisibility(GONE);
        if (listener == null)
            return;
        switch (view.getId()){
            case R.id.item_camera_tworeplay_0Rel:
                listener.onOptionSelected(0, 0);
                break;
            case R.id.item_camera_tworeplay_1Rel:
                listener.onOptionSelected(0, 1);
                break;
            case R.id.item_camera_tworeplay_2Rel:
                listener.onOptionSelected(0, 2);
                break;
            case R.id.item_camera_tworeplay_3Rel:
                listener.onOptionSelected(0, 3);
                break;

            case R.id.item_camera_twoflash_offRel:
                listener.onOptionSelected(1, 0);
                break;
            case R.id.item_camera_twoflash_onRel:
                listener.onOptionSelected(1, 1);
                break;
            case R.id.item_camera_twoflash_touchRel:
                listener.onOptionSelected(1, 2);
                break;
        }
    }

    /**
     * 0 : 延时，1 ：闪光灯，2：亮度
     */
    public void setType(int type){
        // Works as a toggle: if the popup is already open it closes and returns, so a call with a
        // different type while open does not switch panels.
        if (getVisibility() == VISIBLE){
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The slider midpoint stands for a zero offset (see getProgress), so the slider is
        // re-centred on the camera's current value at every open.
        maxExposure = CameraController.getInstance().getExposureRange();
        seekbar.setMax(maxExposure);
        seekbar.setProgress(getProgress());

        // The listener is set after setProgress, so that programmatic change goes only to a
        // listener left from an earlier open; with fromUser false it updates exposure but never
        // writes to the camera.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean change) {
                exposure = progress;
                if (change)
                    CameraController.getInstance().setExposure(getExposure());
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Ending a drag closes the whole popup, not only the light panel.
                setVisibility(GONE);
            }
        });

        panelViews = new View[]{replayView, flashView, lightView};
        // A type outside 0..2 hides all three panels while the popup itself stays visible.
        for(int i=0; i<panelViews.length; i++){
            if (i == type){
                panelViews[i].setVisibility(View.VISIBLE);
            }else{
                panelViews[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps the camera offset to slider progress: max 12 and offset -2 give 12/2 + -2 = 4.
     */
    private int getProgress(){
        return maxExposure/2+ CameraController.getInstance().exposure;
    }
    /**
     * Inverse of getProgress: progress 4 with max 12 gives 4 - 6 = -2; with an odd max such as 13
     * the midpoint rounds down to 6, so offsets span -6..7.
     */
    private int getExposure(){
        return exposure - maxExposure/2;
    }

    /**
     * Replaces any earlier listener; passing null leaves row taps only closing the popup.
     */
    public void setViewClickListener(OptionSelectListener listener){
        this.listener = listener;
    }

}
