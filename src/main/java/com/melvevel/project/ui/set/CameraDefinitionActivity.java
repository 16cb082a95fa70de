/*
 * Settings screen that lets the user pick one of four camera definition levels. A tap on a row
 * stores that row's index (0 to 3) through WatermarkPrefs and then redraws the check marks, so the
 * saved preference alone decides what is shown. initViews must build selectImages before
 * updateSelection runs.
 */
package com.melvevel.project.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.wmedit.camera.R;

import app.compose.WatermarkPrefs;

/**
 * 清晰度
 */

public class CameraDefinitionActivity extends BaseActivity {

    @BindView(R.id.view_title_closeImg)
    public ImageView closeImg;
    @BindView(R.id.view_title_lefttitle)
    public TextView titleText;

    @BindView(R.id.activity_cameradefinition_LDSelectImg)
    public ImageView LDSelectImg;
    @BindView(R.id.activity_cameradefinition_SDSelectImg)
    public ImageView SDSelectImg;
    @BindView(R.id.activity_cameradefinition_HDSelectImg)
    public ImageView HDSelectImg;
    @BindView(R.id.activity_cameradefinition_FHDSelectImg)
    public ImageView FHDSelectImg;

    /**
     * Check-mark views in index order: position i marks the level stored as i, so this order must
     * match the numbers written in onClick.
     */
    public ImageView[] selectImages;

    public static void start(Context context) {
        Intent intent = new Intent(context, CameraDefinitionActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows only the mark whose index equals the stored level and hides the rest with INVISIBLE,
     * which keeps their layout space. For a stored 2, only HDSelectImg is visible; a value outside
     * 0 to 3 leaves every mark hidden.
     */
    public final void updateSelection() {
        int definition = WatermarkPrefs.getDefinitionType();
        for (int i = 0; i < selectImages.length; i++) {
            if (definition != i) {
                selectImages[i].setVisibility(View.INVISIBLE);
            } else {
                selectImages[i].setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.view_title_closeImg, R.id.activity_cameradefinition_ldRel, R.id.activity_cameradefinition_sdRel, R.id.activity_cameradefinition_hdRel, R.id.activity_cameradefinition_fhdRel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_title_closeImg:
                finish();
                break;
            case R.id.activity_cameradefinition_ldRel:
                // Each row writes its level before redrawing, so the marks reflect the value just
                // saved.
                WatermarkPrefs.setDefinitionType(0);
                updateSelection();
                break;
            case R.id.activity_cameradefinition_sdRel:
                WatermarkPrefs.setDefinitionType(1);
                updateSelection();
                break;
            case R.id.activity_cameradefinition_hdRel:
                WatermarkPrefs.setDefinitionType(2);
                updateSelection();
                break;
            case R.id.activity_cameradefinition_fhdRel:
                WatermarkPrefs.setDefinitionType(3);
                updateSelection();
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onEventReceived(EventContent event) {

    }

    @Override
    public void initViews() {
        setDefaultStatusBarColor();
        closeImg.setImageResource(R.drawable.icon_close);
        titleText.setText(getStringById(R.string.camera_sharpness));

        // The array is built here, not at field initialisation, because the bound view fields are
        // still null when the activity object is constructed.
        selectImages = new ImageView[]{LDSelectImg, SDSelectImg, HDSelectImg, FHDSelectImg};
        updateSelection();
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cameradefinition;
    }
}
