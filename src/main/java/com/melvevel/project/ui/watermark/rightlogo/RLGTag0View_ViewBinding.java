/*
 * Pairs a constructor and unbind: the constructor fills the target's view fields from source, and
 * unbind empties them once and refuses a second call.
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
 * Binds RLGTag0View's four fields to views found in source. unbind() clears the same four fields.
 */
public class RLGTag0View_ViewBinding implements Unbinder {
    public RLGTag0View target;

    @UiThread
    public RLGTag0View_ViewBinding(RLGTag0View target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or for the TextView fields a view of another
        // type, makes ButterKnife throw with the quoted field name in the message.
        target.rootView = Utils.findRequiredView(source, R.id.rlg_tag0_rootView, "field 'rootView'");
        target.titleText = Utils.findRequiredViewAsType(source, R.id.rlg_tag0_titleText, "field 'titleText'", TextView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.rlg_tag0_contentText, "field 'contentText'", TextView.class);
        target.securityText = Utils.findRequiredViewAsType(source, R.id.rlg_tag0_securityText, "field 'securityText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RLGTag0View target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so a repeated unbind hits the null check above and
        // throws instead of running twice.
        this.target = null;

        target.rootView = null;
        target.titleText = null;
        target.contentText = null;
        target.securityText = null;
    }
}
