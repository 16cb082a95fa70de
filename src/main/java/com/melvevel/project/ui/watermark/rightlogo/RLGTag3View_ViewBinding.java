/*
 * Wires RLGTag3View's five public view fields to the views with the rlg_tag3 ids in source, and
 * unbind reverses that exactly once.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class RLGTag3View_ViewBinding implements Unbinder {
    /**
     * The view whose fields are filled; it stays set until unbind and its null value marks a
     * binding already cleared.
     */
    public RLGTag3View target;

    @UiThread
    public RLGTag3View_ViewBinding(RLGTag3View target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a non-TextView for the text fields, throws
        // with the quoted field name, so every id must exist in source.
        target.rootView = Utils.findRequiredView(source, R.id.rlg_tag3_rootView, "field 'rootView'");
        target.titleText = Utils.findRequiredViewAsType(source, R.id.rlg_tag3_titleText, "field 'titleText'", TextView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.rlg_tag3_contentText, "field 'contentText'", TextView.class);
        target.bottomText = Utils.findRequiredViewAsType(source, R.id.rlg_tag3_bottomText, "field 'bottomText'", TextView.class);
        target.securityText = Utils.findRequiredViewAsType(source, R.id.rlg_tag3_securityText, "field 'securityText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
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
