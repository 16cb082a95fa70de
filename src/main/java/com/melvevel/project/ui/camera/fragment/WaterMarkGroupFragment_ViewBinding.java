/*
 * Binds six views of WaterMarkGroupFragment from the inflated layout `source` and attaches click
 * listeners to six of them. Each listener forwards the clicked view to the fragment's
 * onClick(View). Every clickable view is also kept in a field here, so unbind() can detach its
 * listener after the fragment's fields are nulled. The emptyBtn, styleText and emptyImg views have
 * no fragment field and are held only in this class. The constructor needs every id to be present,
 * and unbind() may be called only once.
 */
package com.melvevel.project.ui.camera.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.view.MyViewPager;
import com.wmedit.camera.R;

public class WaterMarkGroupFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is nulled by unbind(), and that null marks the bindings as cleared.
   */
  public WaterMarkGroupFragment target;

  /**
   * These six fields keep the clickable views reachable for unbind(). Three of them are the only
   * reference to their view.
   */
  public View frameView;

  public View bottomRelView;

  public View switchProjectBtnView;

  public View emptyBtnView;

  public View styleTextView;

  public View emptyImgView;

  @UiThread
  public WaterMarkGroupFragment_ViewBinding(final WaterMarkGroupFragment target, View source) {
    this.target = target;

    View view;
    // The preview frame is both stored and clickable. A tap on it reaches onClick, which
    // re-reports the selected tag.
    view = Utils.findRequiredView(source, R.id.fragment_watermarkgroup_frame, "field 'mFrameLayout' and method 'onClick'");
    target.mFrameLayout = Utils.castView(view, R.id.fragment_watermarkgroup_frame, "field 'mFrameLayout'", FrameLayout.class);
    frameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_watermarkgroup_bottomRel, "field 'bottomRel' and method 'onClick'");
    target.bottomRel = Utils.castView(view, R.id.fragment_watermarkgroup_bottomRel, "field 'bottomRel'", RelativeLayout.class);
    bottomRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are only stored. They get no click handling.
    target.emptyBottomView = Utils.findRequiredViewAsType(source, R.id.fragment_watermarkgroup_emptyBottomView, "field 'emptyBottomView'", ImageView.class);
    target.titleRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_watermarkgroup_titleRecycler, "field 'titleRecycler'", RecyclerView.class);
    target.mMyViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_watermarkgroup_viewpage, "field 'mMyViewPager'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.fragment_watermarkgroup_switchProjectBtn, "field 'switchProjectBtn' and method 'onClick'");
    target.switchProjectBtn = Utils.castView(view, R.id.fragment_watermarkgroup_switchProjectBtn, "field 'switchProjectBtn'", Button.class);
    switchProjectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three ids are bound for clicks only, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.fragment_watermarkgroup_emptyBtn, "method 'onClick'");
    emptyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_watermarkgroup_styleText, "method 'onClick'");
    styleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_watermarkgroup_emptyImg, "method 'onClick'");
    emptyImgView = view;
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
    WaterMarkGroupFragment target = this.target;
    // Guards against a second unbind(). this.target is cleared right after the check so the guard
    // works next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.bottomRel = null;
    target.emptyBottomView = null;
    target.titleRecycler = null;
    target.mMyViewPager = null;
    target.switchProjectBtn = null;

    // Removes each listener, because the listener captures the fragment and would keep it
    // reachable from the view.
    frameView.setOnClickListener(null);
    frameView = null;
    bottomRelView.setOnClickListener(null);
    bottomRelView = null;
    switchProjectBtnView.setOnClickListener(null);
    switchProjectBtnView = null;
    emptyBtnView.setOnClickListener(null);
    emptyBtnView = null;
    styleTextView.setOnClickListener(null);
    styleTextView = null;
    emptyImgView.setOnClickListener(null);
    emptyImgView = null;
  }
}
