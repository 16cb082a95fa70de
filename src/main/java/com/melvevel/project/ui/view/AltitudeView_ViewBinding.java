/*
 * Generated binding that links AltitudeView to its layout: the constructor finds the views by id,
 * sets editText and sends clicks on four views to target.onClick, and unbind undoes this. Each
 * instance binds one target and can be unbound once.
 */
package com.melvevel.project.ui.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class AltitudeView_ViewBinding implements Unbinder {
  public AltitudeView target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  public View viewEmptyImg;

  public View viewCloseImg;

  public View viewOkImg;

  public View viewSureText;

  @UiThread
  public AltitudeView_ViewBinding(final AltitudeView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.editText = Utils.findRequiredViewAsType(source, R.id.view_altitude_editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_altitude_emptyImg, "method 'onClick'");
    viewEmptyImg = view;
    // DebouncingOnClickListener passes a click on through doClick and drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_altitude_closeImg, "method 'onClick'");
    viewCloseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_altitude_okImg, "method 'onClick'");
    viewOkImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_altitude_sureText, "method 'onClick'");
    viewSureText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AltitudeView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    // Clearing the listeners drops the views' references to the anonymous classes that hold
    // target.
    viewEmptyImg.setOnClickListener(null);
    viewEmptyImg = null;
    viewCloseImg.setOnClickListener(null);
    viewCloseImg = null;
    viewOkImg.setOnClickListener(null);
    viewOkImg = null;
    viewSureText.setOnClickListener(null);
    viewSureText = null;
  }
}
