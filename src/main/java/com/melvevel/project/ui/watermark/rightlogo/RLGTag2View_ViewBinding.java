package com.melvevel.project.ui.watermark.rightlogo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.b.c_2;

import com.wmedit.camera.R;

/**
 * Binds RLGTag2View's three fields to views in source. a() clears the same three fields.
 */
public class RLGTag2View_ViewBinding implements Unbinder {
    public RLGTag2View target;

    @UiThread
    public RLGTag2View_ViewBinding(RLGTag2View target, View source) {
        this.target = target;

        target.rootView = c_2.b(source, R.id.rlg_tag2_rootView, "field 'rootView'");
        target.titleText = c_2.c(source, R.id.rlg_tag2_titleText, "field 'titleText'", TextView.class);
        target.securityText = c_2.c(source, R.id.rlg_tag2_securityText, "field 'securityText'", TextView.class);
    }

    @Override
    @CallSuper
    public void a() {
        RLGTag2View target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootView = null;
        target.titleText = null;
        target.securityText = null;
    }
}
