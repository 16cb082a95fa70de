/*
 * Looks up the required FrameLayout by id and assigns it to the activity's selectPictureFrame;
 * unbind clears that field again. Once unbound, the activity reference is null, so a second unbind
 * throws.
 */
package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class PictureCropActivity_ViewBinding implements Unbinder {
    public PictureCropActivity activity;

    @UiThread
    public PictureCropActivity_ViewBinding(PictureCropActivity target, View source) {
        this.activity = target;

        target.selectPictureFrame = Utils.findRequiredViewAsType(source, R.id.activity_picturecrop_selectPictureFrame, "field 'selectPictureFrame'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureCropActivity target = this.activity;
        // Detects a repeated unbind because the reference is nulled on the line below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.selectPictureFrame = null;
    }
}
