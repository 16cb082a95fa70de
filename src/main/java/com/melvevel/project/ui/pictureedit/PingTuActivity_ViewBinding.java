/*
 * Binds the views of PingTuActivity's layout to that activity's fields and routes the taps on
 * fourteen views to the activity's single onClick(View) handler. The constructor looks up each
 * view in the source view by resource id, stores it on the target, and wraps clicks in a
 * debouncing listener. The fields of this class keep the clickable views so that unbind() can
 * detach their listeners later. unbind() clears the target's view fields and those listeners, and
 * it may run only once per binding.
 */
package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.pictureedit.view.PTFootView;
import com.melvevel.project.ui.pictureedit.view.PictureEditPreview;
import com.melvevel.project.ui.view.PermissionTipView;
import com.wmedit.camera.R;

/**
 * The constructor attaches every binding, and unbind() undoes them; a second unbind() call throws.
 */
public class PingTuActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that null is how a repeated unbind()
   * is detected.
   */
  public PingTuActivity target;

  /**
   * This field and the ones below keep each view that received a click listener, including views
   * the activity has no field for, so unbind() can clear those listeners.
   */
  public View confirmBtnView;

  public View addBtnView;

  public View addLinearView;

  public View sizeRelView;

  public View typesettingRelView;

  public View themeRelView;

  public View size34LinearView;

  public View size916LinearView;

  public View danpaiLinearView;

  public View shuangpaiLinearView;

  public View sanpaiLinearView;

  public View closeImgView;

  /**
   * Must run on the UI thread. Each required lookup fails with an exception naming the field or
   * method in its description string when the id is absent from the source layout, or when the
   * view is not of the requested class.
   */
  @UiThread
  public PingTuActivity_ViewBinding(final PingTuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the found view, so a layout change that alters a view's
    // class breaks binding here rather than at first use.
    target.ptFootView = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_ptFootView, "field 'ptFootView'", PTFootView.class);
    target.editFrame = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_editFrame, "field 'editFrame'", FrameLayout.class);
    // The left and right side views of the content list are bound as plain View, so any view class
    // in the layout is accepted.
    target.contentRecycleLeftView = Utils.findRequiredView(source, R.id.activity_pingtu_contentRecycle_leftView, "field 'contentRecycleLeftView'");
    target.contentRecycleRightView = Utils.findRequiredView(source, R.id.activity_pingtu_contentRecycle_rightView, "field 'contentRecycleRightView'");
    target.contentRecycle = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_contentRecycle, "field 'contentRecycle'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.activity_pingtu_emptyView, "field 'emptyView'");
    target.edPreviewView = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_edPreview, "field 'edPreviewView'", PictureEditPreview.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'title'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.view_title_centerTitle, "field 'centerTitle'", TextView.class);
    // This view is both a field on the activity and a click source, as its description says, so it
    // is stored twice: once on the target and once here for unbind().
    view = Utils.findRequiredView(source, R.id.view_title_confirmBtn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = view;
    confirmBtnView = view;
    // Butterknife's debouncing listener ignores a click that arrives before the re-enable from the
    // previous accepted click has run on the main thread, which stops double taps from firing
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same target.onClick, so that method has to tell the
        // sources apart by the id of v; a new clickable view needs a case there.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_title_addBtn, "field 'addBtn' and method 'onClick'");
    target.addBtn = view;
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.themeText = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_themeText, "field 'themeText'", TextView.class);
    target.themeImg = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_themeImg, "field 'themeImg'", ImageView.class);
    target.typesettingText = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_typesettingText, "field 'typesettingText'", TextView.class);
    target.typesettingImg = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_typesettingImg, "field 'typesettingImg'", ImageView.class);
    target.sizeText = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_sizeText, "field 'sizeText'", TextView.class);
    target.sizeImg = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_sizeImg, "field 'sizeImg'", ImageView.class);
    target.bottomSizeLinear = Utils.findRequiredView(source, R.id.activity_pingtu_bottomSizeLinear, "field 'bottomSizeLinear'");
    target.bottomTypesetLinear = Utils.findRequiredView(source, R.id.activity_pingtu_bottomTypesetLinear, "field 'bottomTypesetLinear'");
    target.bottomThemeRecycle = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_bottomThemeRecycle, "field 'bottomThemeRecycle'", RecyclerView.class);
    target.size34Img = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_size34Img, "field 'size34Img'", ImageView.class);
    target.size916Img = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_size916Img, "field 'size916Img'", ImageView.class);
    target.danpaiImg = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_danpaiImg, "field 'danpaiImg'", ImageView.class);
    target.shuangpaiImg = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_shuangpaiImg, "field 'shuangpaiImg'", ImageView.class);
    target.sanpaiImg = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_sanpaiImg, "field 'sanpaiImg'", ImageView.class);
    target.progressRel = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_progressRel, "field 'progressRel'", RelativeLayout.class);
    target.selectPictureFrame = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_selectPictureFrame, "field 'selectPictureFrame'", FrameLayout.class);
    target.permissionTipView = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_permissionTipView, "field 'permissionTipView'", PermissionTipView.class);
    // The image view uses the unprefixed id img, so it must be unique within the activity's view
    // hierarchy or the lookup may find a different view.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", ImageView.class);
    // From here on the views are bound only for clicks and have no field on the activity; the
    // local fields of this class are their only reference.
    view = Utils.findRequiredView(source, R.id.activity_pingtu_addLinear, "method 'onClick'");
    addLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_sizeRel, "method 'onClick'");
    sizeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_typesettingRel, "method 'onClick'");
    typesettingRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_themeRel, "method 'onClick'");
    themeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_size34Linear, "method 'onClick'");
    size34LinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_size916Linear, "method 'onClick'");
    size916LinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_danpaiLinear, "method 'onClick'");
    danpaiLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_shuangpaiLinear, "method 'onClick'");
    shuangpaiLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_sanpaiLinear, "method 'onClick'");
    sanpaiLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close icon of the title bar shares the onClick handler with the content controls.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    closeImgView = view;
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
    // The target is read into a local first so the null check and the clearing both work on the
    // same reference.
    PingTuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind() call hits the exception above
    // instead of clearing again.
    this.target = null;

    // Setting the activity's view fields to null stops the activity from holding onto views after
    // unbind; code in the activity that runs after this point sees nulls.
    target.ptFootView = null;
    target.editFrame = null;
    target.contentRecycleLeftView = null;
    target.contentRecycleRightView = null;
    target.contentRecycle = null;
    target.emptyView = null;
    target.edPreviewView = null;
    target.title = null;
    target.centerTitle = null;
    target.confirmBtn = null;
    target.addBtn = null;
    target.themeText = null;
    target.themeImg = null;
    target.typesettingText = null;
    target.typesettingImg = null;
    target.sizeText = null;
    target.sizeImg = null;
    target.bottomSizeLinear = null;
    target.bottomTypesetLinear = null;
    target.bottomThemeRecycle = null;
    target.size34Img = null;
    target.size916Img = null;
    target.danpaiImg = null;
    target.shuangpaiImg = null;
    target.sanpaiImg = null;
    target.progressRel = null;
    target.selectPictureFrame = null;
    target.permissionTipView = null;
    target.imageView = null;

    // Removing each listener drops the anonymous listeners that capture the target, so the views
    // no longer reference the activity; each view reference is then cleared too.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    addLinearView.setOnClickListener(null);
    addLinearView = null;
    sizeRelView.setOnClickListener(null);
    sizeRelView = null;
    typesettingRelView.setOnClickListener(null);
    typesettingRelView = null;
    themeRelView.setOnClickListener(null);
    themeRelView = null;
    size34LinearView.setOnClickListener(null);
    size34LinearView = null;
    size916LinearView.setOnClickListener(null);
    size916LinearView = null;
    danpaiLinearView.setOnClickListener(null);
    danpaiLinearView = null;
    shuangpaiLinearView.setOnClickListener(null);
    shuangpaiLinearView = null;
    sanpaiLinearView.setOnClickListener(null);
    sanpaiLinearView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
