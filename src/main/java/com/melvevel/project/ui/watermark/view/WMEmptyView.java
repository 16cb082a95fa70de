/*
 * Supplies an empty watermark: it only inflates wm_view_empty, and its view, data and theme hooks
 * do nothing, so no per-tag setting changes it.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wmedit.camera.R;

public class WMEmptyView extends BaseWaterMarkView {

    public WMEmptyView(@NonNull Context context) {
        super(context);
    }

    public WMEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_empty;
    }

    @Override
    public void initViews() {

    }


    /**
     * There is nothing to fill, so refreshes leave the layout as inflated.
     */
    @Override
    public void setWMData() {

    }

    @Override
    public void setWMTheme() {

    }
}
