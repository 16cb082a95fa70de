/*
 * Binds the root view, icon and two text views of an RLGTagTXView by id from source, and unbind
 * clears them; a second unbind throws IllegalStateException because target is already null.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class RLGTagTXView_ViewBinding implements Unbinder {
  public RLGTagTXView target;

  @UiThread
  public RLGTagTXView_ViewBinding(RLGTagTXView target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rlg_tagtx_rootView, "field 'rootView'");
    // Each typed lookup throws if the id is missing from source or the view has a different type,
    // so rlg_tagtx must contain all four.
    target.icon = Utils.findRequiredViewAsType(source, R.id.rlg_tagtx_icon, "field 'icon'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.rlg_tagtx_titleText, "field 'titleText'", TextView.class);
    target.securityText = Utils.findRequiredViewAsType(source, R.id.rlg_tagtx_securityText, "field 'securityText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RLGTagTXView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.icon = null;
    target.titleText = null;
    target.securityText = null;
  }
}
