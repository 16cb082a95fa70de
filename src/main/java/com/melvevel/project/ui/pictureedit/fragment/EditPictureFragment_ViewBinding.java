/*
 * Binds the fragment's viewpage field to the fragment_editpicture_viewpage ViewPager found in the
 * given root view, and clears it again on unbind.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class EditPictureFragment_ViewBinding implements Unbinder {
    public EditPictureFragment target;

    @UiThread
    public EditPictureFragment_ViewBinding(EditPictureFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a ViewPager.
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.fragment_editpicture_viewpage, "field 'viewpage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditPictureFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpage = null;
    }
}
