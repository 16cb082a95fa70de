/*
 * Assigns PTFootView's two RelativeLayout fields from the source view and clears them again in
 * unbind; a missing id or a view of another type fails at construction.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class PTFootView_ViewBinding implements Unbinder {
  public PTFootView target;

  @UiThread
  public PTFootView_ViewBinding(PTFootView target, View source) {
    this.target = target;

    target.lineRel = Utils.findRequiredViewAsType(source, R.id.pt_footview_lineRel, "field 'lineRel'", RelativeLayout.class);
    target.supervisorHeadRel = Utils.findRequiredViewAsType(source, R.id.pt_footview_supervisorHeadRel, "field 'supervisorHeadRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PTFootView target = this.target;
    // A repeated unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineRel = null;
    target.supervisorHeadRel = null;
  }
}
