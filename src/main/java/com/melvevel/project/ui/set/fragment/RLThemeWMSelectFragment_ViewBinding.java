/*
 * Binds the fragment's recycler view from the inflated layout on construction and clears it on
 * unbind, which may be called only once.
 */
package com.melvevel.project.ui.set.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class RLThemeWMSelectFragment_ViewBinding implements Unbinder {
  public RLThemeWMSelectFragment target;

  @UiThread
  public RLThemeWMSelectFragment_ViewBinding(RLThemeWMSelectFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemewmselect_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RLThemeWMSelectFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
