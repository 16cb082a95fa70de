/*
 * Wires three views of an ImageSelectFragment from its inflated layout into the fragment's fields
 * and clears them again on unbind. The constructor must run before the fragment touches those
 * fields, and unbind can run only once.
 */
package com.melvevel.project.ui.preview.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class ImageSelectFragment_ViewBinding implements Unbinder {
  public ImageSelectFragment target;

  @UiThread
  public ImageSelectFragment_ViewBinding(ImageSelectFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_imageselect_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The empty-state view is kept as a plain View, so it is looked up without a type cast.
    target.emptyView = Utils.findRequiredView(source, R.id.fragment_imageselect_empty, "field 'emptyView'");
    target.imageBigFrame = Utils.findRequiredViewAsType(source, R.id.fragment_imageselect_imageBigFrame, "field 'imageBigFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSelectFragment target = this.target;
    // Because target is nulled just below, a second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.imageBigFrame = null;
  }
}
