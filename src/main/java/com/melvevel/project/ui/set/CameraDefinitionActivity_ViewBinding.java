/*
 * Connects CameraDefinitionActivity to its inflated layout: it fills the activity's six view
 * fields and routes clicks from the close icon and the four level rows to the activity's onClick.
 * References to the five clickable views are kept so unbind can detach their listeners; unbind
 * then nulls every field and may be called only once.
 */
package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class CameraDefinitionActivity_ViewBinding implements Unbinder {
  public CameraDefinitionActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  public View closeImgView;
  public View ldRelView;
  public View sdRelView;
  public View hdRelView;
  public View fhdRelView;

  @UiThread
  public CameraDefinitionActivity_ViewBinding(CameraDefinitionActivity target,
      View source) {
    this.target = target;

    View view;
    // The close icon is both a field and a click source, so it is looked up once and then cast,
    // instead of being found twice.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "field 'closeImg' and method 'onClick'");
    target.closeImg = Utils.castView(view, R.id.view_title_closeImg, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run the re-enable it posts, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    target.LDSelectImg = Utils.findRequiredViewAsType(source, R.id.activity_cameradefinition_LDSelectImg, "field 'LDSelectImg'", ImageView.class);
    target.SDSelectImg = Utils.findRequiredViewAsType(source, R.id.activity_cameradefinition_SDSelectImg, "field 'SDSelectImg'", ImageView.class);
    target.HDSelectImg = Utils.findRequiredViewAsType(source, R.id.activity_cameradefinition_HDSelectImg, "field 'HDSelectImg'", ImageView.class);
    target.FHDSelectImg = Utils.findRequiredViewAsType(source, R.id.activity_cameradefinition_FHDSelectImg, "field 'FHDSelectImg'", ImageView.class);
    // The rows are bound only for clicks, so they get no field on the activity and are found
    // without a cast.
    view = Utils.findRequiredView(source, R.id.activity_cameradefinition_ldRel, "method 'onClick'");
    ldRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_cameradefinition_sdRel, "method 'onClick'");
    sdRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_cameradefinition_hdRel, "method 'onClick'");
    hdRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_cameradefinition_fhdRel, "method 'onClick'");
    fhdRelView = view;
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
    CameraDefinitionActivity target = this.target;
    // Guards against a second unbind; target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.titleText = null;
    target.LDSelectImg = null;
    target.SDSelectImg = null;
    target.HDSelectImg = null;
    target.FHDSelectImg = null;

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    ldRelView.setOnClickListener(null);
    ldRelView = null;
    sdRelView.setOnClickListener(null);
    sdRelView = null;
    hdRelView.setOnClickListener(null);
    hdRelView = null;
    fhdRelView.setOnClickListener(null);
    fhdRelView = null;
  }
}
