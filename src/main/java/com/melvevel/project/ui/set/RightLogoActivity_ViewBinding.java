/*
 * Fills RightLogoActivity's bannerFrame and container fields from its inflated layout and nulls
 * them again on unbind, which may be called only once.
 */
package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class RightLogoActivity_ViewBinding implements Unbinder {
  public RightLogoActivity target;

  @UiThread
  public RightLogoActivity_ViewBinding(RightLogoActivity target, View source) {
    this.target = target;

    // bannerFrame must be bound before initViews hands it to the banner manager.
    target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.activity_rightlogo_bannerFrame, "field 'bannerFrame'", FrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.activity_rightlogo_container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightLogoActivity target = this.target;
    // A second unbind call fails here, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerFrame = null;
    target.container = null;
  }
}
