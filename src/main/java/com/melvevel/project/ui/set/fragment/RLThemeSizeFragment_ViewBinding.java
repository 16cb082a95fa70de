/*
 * Connects an RLThemeSizeFragment to its inflated layout. The constructor looks up each required
 * view by id in the given source. It writes the titles, seek-bar rows and seek bars straight into
 * the fragment's fields. It also attaches a debounced click listener to six minus/add images, and
 * all six forward to the fragment's single onClick. The six clickable views are kept in this
 * object's own fields so that unbind can detach their listeners later. The binding must be created
 * on the UI thread after the layout exists, and unbind may run only once; it nulls every field it
 * filled in the fragment.
 */
package com.melvevel.project.ui.set.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class RLThemeSizeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  public RLThemeSizeFragment target;

  /**
   * Minus image of the all-size row, held only so unbind can remove its listener; the other five
   * view fields do the same for the add and minus images of each row.
   */
  public View allMinusImgView;

  public View allAddImgView;

  public View markMinusImgView;

  public View markAddImgView;

  public View securityMinusImgView;

  public View securityAddImgView;

  @UiThread
  public RLThemeSizeFragment_ViewBinding(final RLThemeSizeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so every id here must exist in the
    // layout; the typed variant also fails if the view is not of the given class.
    target.rootView = Utils.findRequiredView(source, R.id.fragment_rlthemesize_rootView, "field 'rootView'");
    target.mAllSizeTitle = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemesize_allSizeTitle, "field 'mAllSizeTitle'", TextView.class);
    target.mAllSeekBarLinear = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemesize_allSeekBarLinear, "field 'mAllSeekBarLinear'", LinearLayout.class);
    target.mAllSeekBar = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemesize_allSeekBar, "field 'mAllSeekBar'", SeekBar.class);
    target.mMarkSizeTitle = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemesize_markSizeTitle, "field 'mMarkSizeTitle'", TextView.class);
    target.mMarkSeekBarLinear = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemesize_markSeekBarLinear, "field 'mMarkSeekBarLinear'", LinearLayout.class);
    target.mMarkSeekBar = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemesize_markSeekBar, "field 'mMarkSeekBar'", SeekBar.class);
    target.mSecuritySizeTitle = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemesize_securitySizeTitle, "field 'mSecuritySizeTitle'", TextView.class);
    target.mSecuritySizeLinear = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemesize_securitySizeLinear, "field 'mSecuritySizeLinear'", LinearLayout.class);
    target.mSecuritySeekBar = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemesize_securitySeekBar, "field 'mSecuritySeekBar'", SeekBar.class);
    // The clickable images are not assigned to any fragment field and are reached only through
    // their listeners, which pass the clicked view so onClick can tell the six apart by id.
    view = Utils.findRequiredView(source, R.id.fragment_rlthemesize_allMinusImg, "method 'onClick'");
    allMinusImgView = view;
    // Clicks that arrive before the main thread has re-enabled the debounce shared by all such
    // listeners are dropped, so a double tap, even across two different buttons, yields a single
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemesize_allAddImg, "method 'onClick'");
    allAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemesize_markMinusImg, "method 'onClick'");
    markMinusImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemesize_markAddImg, "method 'onClick'");
    markAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemesize_securityMinusImg, "method 'onClick'");
    securityMinusImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemesize_securityAddImg, "method 'onClick'");
    securityAddImgView = view;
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
    RLThemeSizeFragment target = this.target;
    // Reading target into a local and clearing the field before anything else makes a repeated
    // unbind fail fast here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mAllSizeTitle = null;
    target.mAllSeekBarLinear = null;
    target.mAllSeekBar = null;
    target.mMarkSizeTitle = null;
    target.mMarkSeekBarLinear = null;
    target.mMarkSeekBar = null;
    target.mSecuritySizeTitle = null;
    target.mSecuritySizeLinear = null;
    target.mSecuritySeekBar = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the fragment.
    allMinusImgView.setOnClickListener(null);
    allMinusImgView = null;
    allAddImgView.setOnClickListener(null);
    allAddImgView = null;
    markMinusImgView.setOnClickListener(null);
    markMinusImgView = null;
    markAddImgView.setOnClickListener(null);
    markAddImgView = null;
    securityMinusImgView.setOnClickListener(null);
    securityMinusImgView = null;
    securityAddImgView.setOnClickListener(null);
    securityAddImgView = null;
  }
}
