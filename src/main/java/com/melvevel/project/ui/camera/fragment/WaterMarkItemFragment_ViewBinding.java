package com.melvevel.project.ui.camera.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class WaterMarkItemFragment_ViewBinding implements Unbinder {
  public WaterMarkItemFragment target;

  /**
   * Only the grid is bound; the page has no click targets.
   */
  @UiThread
  public WaterMarkItemFragment_ViewBinding(WaterMarkItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_watermarkitem_recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterMarkItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
