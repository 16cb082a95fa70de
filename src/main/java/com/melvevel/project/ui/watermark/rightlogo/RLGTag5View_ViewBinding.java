/*
 * Wires an RLGTag5View to its root view and three text views, looked up by id in source, and
 * unbind clears those references so each binding is used once.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class RLGTag5View_ViewBinding implements Unbinder {
  public RLGTag5View target;

  @UiThread
  public RLGTag5View_ViewBinding(RLGTag5View target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, so the layout must contain all four
    // views.
    target.rootView = Utils.findRequiredView(source, R.id.rlg_tag5_rootView, "field 'rootView'");
    target.titleText = Utils.findRequiredViewAsType(source, R.id.rlg_tag5_titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.rlg_tag5_contentText, "field 'contentText'", TextView.class);
    target.securityText = Utils.findRequiredViewAsType(source, R.id.rlg_tag5_securityText, "field 'securityText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RLGTag5View target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.titleText = null;
    target.contentText = null;
    target.securityText = null;
  }
}
