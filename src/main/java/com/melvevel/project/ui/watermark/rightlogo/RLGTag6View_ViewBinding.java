/*
 * Binds an RLGTag6View's root view and CircleTextView title by id from source, and unbind nulls
 * both fields; unbinding twice throws IllegalStateException.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.melvevel.project.ui.view.CircleTextView;
import com.wmedit.camera.R;

public class RLGTag6View_ViewBinding implements Unbinder {
  public RLGTag6View target;

  @UiThread
  public RLGTag6View_ViewBinding(RLGTag6View target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rlg_tag6_rootView, "field 'rootView'");
    // The title must be a CircleTextView in the layout, or the typed lookup throws.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.rlg_tag6_titleText, "field 'titleText'", CircleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RLGTag6View target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.titleText = null;
  }
}
