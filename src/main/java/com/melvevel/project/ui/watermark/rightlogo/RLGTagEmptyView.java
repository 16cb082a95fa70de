package com.melvevel.project.ui.watermark.rightlogo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wmedit.camera.R;

/**
 * 没有水印
 */
public class RLGTagEmptyView extends BaseRLGView {

    public RLGTagEmptyView(@NonNull Context context) {
        super(context);
    }

    public RLGTagEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTagName() {
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.rlg_tagempty;
    }

    /**
     * Left empty, so this tag shows only the rlg_tagempty layout. TAG is never set and no
     * settings are read.
     */
    @Override
    public void setData() {

    }
}
