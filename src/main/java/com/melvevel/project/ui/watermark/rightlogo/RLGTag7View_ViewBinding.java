/*
 * Binds eight views of an RLGTag7View from source by id, checking each against its field type, and
 * unbind releases them all. setTagName and setData dereference these fields, so binding has to
 * happen before either is called.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.melvevel.project.ui.view.AlignTextView;
import com.wmedit.camera.R;

public class RLGTag7View_ViewBinding implements Unbinder {
  public RLGTag7View target;

  @UiThread
  public RLGTag7View_ViewBinding(RLGTag7View target, View source) {
    this.target = target;

    // The root is looked up by the id rlg_tag7_rootRel but stored as a plain View, so no type
    // check is made.
    target.rootView = Utils.findRequiredView(source, R.id.rlg_tag7_rootRel, "field 'rootView'");
    target.titleRel = Utils.findRequiredViewAsType(source, R.id.rlg_tag7_titleRel, "field 'titleRel'", RelativeLayout.class);
    // titleText must be an AlignTextView, the custom type whose setTextContent the view calls.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.rlg_tag7_titleText, "field 'titleText'", AlignTextView.class);
    target.jrsyLinear = Utils.findRequiredViewAsType(source, R.id.rlg_tag7_jrsyLinear, "field 'jrsyLinear'", LinearLayout.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.rlg_tag7_contentText, "field 'contentText'", TextView.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.rlg_tag7_bottomText, "field 'bottomText'", TextView.class);
    target.securityRecyclerRel = Utils.findRequiredViewAsType(source, R.id.rlg_tag7_securityRecyclerRel, "field 'securityRecyclerRel'", RelativeLayout.class);
    target.securityRecycler = Utils.findRequiredViewAsType(source, R.id.rlg_tag7_securityRecycler, "field 'securityRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RLGTag7View target = this.target;
    // A second unbind throws here, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's fields are null, so a later setTagName or setData call would throw
    // NullPointerException.
    target.rootView = null;
    target.titleRel = null;
    target.titleText = null;
    target.jrsyLinear = null;
    target.contentText = null;
    target.bottomText = null;
    target.securityRecyclerRel = null;
    target.securityRecycler = null;
  }
}
