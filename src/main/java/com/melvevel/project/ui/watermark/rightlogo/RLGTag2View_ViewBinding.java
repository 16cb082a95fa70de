/*
 * Only the rlg_tag2 ids are looked up, so source must contain all three of them; unbind can run at
 * most once per binding.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wmedit.camera.R;

/**
 * Binds RLGTag2View's three fields to views in source. unbind() clears the same three fields.
 */
public class RLGTag2View_ViewBinding implements Unbinder {
    public RLGTag2View target;

    @UiThread
    public RLGTag2View_ViewBinding(RLGTag2View target, View source) {
        this.target = target;

        // rootView is fetched as a plain View, while the two text fields are also checked to be
        // TextViews; a failed lookup throws with the quoted field name.
        target.rootView = Utils.findRequiredView(source, R.id.rlg_tag2_rootView, "field 'rootView'");
        target.titleText = Utils.findRequiredViewAsType(source, R.id.rlg_tag2_titleText, "field 'titleText'", TextView.class);
        target.securityText = Utils.findRequiredViewAsType(source, R.id.rlg_tag2_securityText, "field 'securityText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RLGTag2View target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind throw rather than repeat.
        this.target = null;

        target.rootView = null;
        target.titleText = null;
        target.securityText = null;
    }
}
