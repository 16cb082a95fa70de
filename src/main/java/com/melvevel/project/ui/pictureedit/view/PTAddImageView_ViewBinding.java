/*
 * Connects PTAddImageView's public fields to views found under the source view and routes taps on
 * the add area to the target's onClick. Every lookup is a required one, so a layout without one of
 * these ids fails at construction. unbind clears the same fields and the click listener, after
 * which the binding cannot be used again.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class PTAddImageView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the binding is still active.
   */
  public PTAddImageView target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  public View addImageLinearView;

  @UiThread
  public PTAddImageView_ViewBinding(final PTAddImageView target, View source) {
    this.target = target;

    View view;
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.view_ptaddimageview_emptyImg, "field 'emptyImg'", ImageView.class);
    target.addImageItem34Linear = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImageItem34Linear, "field 'addImageItem34Linear'");
    target.addImage34Item1 = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImage34Item1, "field 'addImage34Item1'");
    target.addImage34Item2 = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImage34Item2, "field 'addImage34Item2'");
    target.addImageItem916Linear = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImageItem916Linear, "field 'addImageItem916Linear'");
    target.addImage916Item1 = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImage916Item1, "field 'addImage916Item1'");
    target.addImage916Item2 = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImage916Item2, "field 'addImage916Item2'");
    view = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImageLinear, "method 'onClick'");
    addImageLinearView = view;
    // The debouncing wrapper ignores taps that arrive in quick succession before passing the view
    // on to target.onClick.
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
    PTAddImageView target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyImg = null;
    target.addImageItem34Linear = null;
    target.addImage34Item1 = null;
    target.addImage34Item2 = null;
    target.addImageItem916Linear = null;
    target.addImage916Item1 = null;
    target.addImage916Item2 = null;

    // Removing the listener drops the anonymous listener's reference to target, which would
    // otherwise keep the view reachable.
    addImageLinearView.setOnClickListener(null);
    addImageLinearView = null;
  }
}
