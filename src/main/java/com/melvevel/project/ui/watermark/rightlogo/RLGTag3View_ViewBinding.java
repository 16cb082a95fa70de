package com.melvevel.project.ui.watermark.rightlogo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.b.c_2;

import com.wmedit.camera.R;

public class RLGTag3View_ViewBinding implements Unbinder {
    public RLGTag3View target;

    @UiThread
    public RLGTag3View_ViewBinding(RLGTag3View target, View source) {
        this.target = target;

        target.rootView = c_2.b(source, R.id.rlg_tag3_rootView, "field 'rootView'");
        target.titleText = c_2.c(source, R.id.rlg_tag3_titleText, "field 'titleText'", TextView.class);
        target.contentText = c_2.c(source, R.id.rlg_tag3_contentText, "field 'contentText'", TextView.class);
        target.bottomText = c_2.c(source, R.id.rlg_tag3_bottomText, "field 'bottomText'", TextView.class);
        target.securityText = c_2.c(source, R.id.rlg_tag3_securityText, "field 'securityText'", TextView.class);
    }

    @Override
    @CallSuper
    public void a() {
        RLGTag3View target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootView = null;
        target.titleText = null;
        target.contentText = null;
        target.bottomText = null;
        target.securityText = null;
    }
}
