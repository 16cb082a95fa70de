package com.melvevel.project.ui.watermark.rightlogo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class RLGTagPictureView_ViewBinding implements Unbinder {
  public RLGTagPictureView target;

  @UiThread
  public RLGTagPictureView_ViewBinding(RLGTagPictureView target, View source) {
    this.target = target;

    // rootView is typed only as View. The FrameLayout cast in setData fixes what its parent must
    // be.
    target.rootView = Utils.findRequiredView(source, R.id.rlg_tagpicture_rootView, "field 'rootView'");
    target.image = Utils.findRequiredViewAsType(source, R.id.rlg_tagpicture_img, "field 'image'", ImageView.class);
    target.securityText = Utils.findRequiredViewAsType(source, R.id.rlg_tagpicture_securityText, "field 'securityText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RLGTagPictureView target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.image = null;
    target.securityText = null;
  }
}
