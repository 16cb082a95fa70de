/*
 * Wires a PTLogoHeadView to its inflated layout: the select and logo images are looked up and
 * stored in the target's fields, and both the select image and the root container forward clicks
 * to target.onClick. References to the two clickable views are held so unbind can remove their
 * listeners.
 */
package com.melvevel.project.ui.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class PTLogoHeadView_ViewBinding implements Unbinder {
  public PTLogoHeadView target;

  public View selectImgView;

  public View rootRelView;

  @UiThread
  public PTLogoHeadView_ViewBinding(final PTLogoHeadView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_logohead_selectImg, "field 'selectImg' and method 'onClick'");
    target.selectImg = Utils.castView(view, R.id.view_logohead_selectImg, "field 'selectImg'", ImageView.class);

    selectImgView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.view_logohead_logoImg, "field 'logoImg'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.view_logohead_rootRel, "method 'onClick'");

    rootRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PTLogoHeadView target = this.target;
    if (target == null) {
      // A second unbind call lands here, because the first one nulls target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.selectImg = null;
    target.logoImg = null;

    selectImgView.setOnClickListener(null);
    selectImgView = null;

    rootRelView.setOnClickListener(null);
    rootRelView = null;
  }
}
