package com.melvevel.project.ui.watermark.rightlogo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.b.c_2;

import com.wmedit.camera.R;

/**
 * Binds RLGTag0View's four fields to views found in source. a() clears the same four fields.
 */
public class RLGTag0View_ViewBinding implements Unbinder {
    public RLGTag0View target;

    @UiThread
    public RLGTag0View_ViewBinding(RLGTag0View target, View source) {
        this.target = target;

        target.rootView = c_2.b(source, R.id.rlg_tag0_rootView, "field 'rootView'");
        target.titleText = c_2.c(source, R.id.rlg_tag0_titleText, "field 'titleText'", TextView.class);
        target.contentText = c_2.c(source, R.id.rlg_tag0_contentText, "field 'contentText'", TextView.class);
        target.securityText = c_2.c(source, R.id.rlg_tag0_securityText, "field 'securityText'", TextView.class);
    }

    @Override
    @CallSuper
    public void a() {
        RLGTag0View target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootView = null;
        target.titleText = null;
        target.contentText = null;
        target.securityText = null;
    }
}
