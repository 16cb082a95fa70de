/*
 * Links SaveWorkPathActivity to its inflated layout. The constructor looks up two labels and three
 * clickable views in source, stores the labels on the activity's fields, and sends every click to
 * the activity's onClick. unbind reverses this once, dropping the view references and listeners so
 * nothing keeps them alive.
 */
package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class SaveWorkPathActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  public SaveWorkPathActivity target;

  public View closeImgView;

  public View setBtnView;

  public View recoverBtnView;

  @UiThread
  public SaveWorkPathActivity_ViewBinding(final SaveWorkPathActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing from source or the view is not a TextView. The quoted
    // text names the field in that error.
    target.savePath = Utils.findRequiredViewAsType(source, R.id.activity_saveworkpath_path, "field 'savePath'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    closeImgView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled. This stops a quick double tap from, for example, opening SetSaveWorkPathActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_saveworkpath_setBtn, "method 'onClick'");
    setBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_saveworkpath_recoverBtn, "method 'onClick'");
    recoverBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveWorkPathActivity target = this.target;
    // Calling unbind twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.savePath = null;
    target.titleText = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    setBtnView.setOnClickListener(null);
    setBtnView = null;
    recoverBtnView.setOnClickListener(null);
    recoverBtnView = null;
  }
}
