/*
 * Binds the single ImageView of an RLGTagDefaultLogoView by id and clears it on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class RLGTagDefaultLogoView_ViewBinding implements Unbinder {
  public RLGTagDefaultLogoView target;

  @UiThread
  public RLGTagDefaultLogoView_ViewBinding(RLGTagDefaultLogoView target, View source) {
    this.target = target;

    // The lookup throws if rlg_tagdefaultlogo_image is missing from source or is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.rlg_tagdefaultlogo_image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RLGTagDefaultLogoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
