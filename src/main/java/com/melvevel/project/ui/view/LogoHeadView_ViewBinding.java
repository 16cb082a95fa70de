/*
 * Connects a layout to its target view: the constructor finds the select image, logo image and
 * root container in the source, stores both images in the target's fields, and sends clicks on the
 * select image and the root to target.onClick. The two clicked views are kept so unbind can detach
 * their listeners later.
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

public class LogoHeadView_ViewBinding implements Unbinder {
  public LogoHeadView target;

  public View selectImgView;

  public View rootRelView;

  @UiThread
  public LogoHeadView_ViewBinding(final LogoHeadView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source, so a mismatched layout fails when binding rather
    // than on the first click.
    view = Utils.findRequiredView(source, R.id.view_logohead_selectImg, "field 'selectImg' and method 'onClick'");
    target.selectImg = Utils.castView(view, R.id.view_logohead_selectImg, "field 'selectImg'", ImageView.class);

    selectImgView = view;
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
    LogoHeadView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.selectImg = null;
    target.logoImg = null;

    selectImgView.setOnClickListener(null);
    selectImgView = null;

    rootRelView.setOnClickListener(null);
    rootRelView = null;
  }
}
