/*
 * Connects FeedBackAdvertActivity to its inflated layout. It fills eight of the activity's view
 * fields, including two frames and a RecyclerView, and sends clicks from the close icon and three
 * buttons to the activity's onClick. The four clickable views are kept so unbind can remove their
 * listeners and then null each field; a second unbind throws.
 */
package com.melvevel.project.ui.set;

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

import com.wmedit.camera.R;

public class FeedBackAdvertActivity_ViewBinding implements Unbinder {
  public FeedBackAdvertActivity target;

  /**
   * Held only so unbind can detach the listeners. Apart from the close icon, none of these views
   * is stored on the activity.
   */
  public View closeView;
  public View advertIDBtnView;
  public View weixinBtnView;
  public View openWeiXinBtnView;

  @UiThread
  public FeedBackAdvertActivity_ViewBinding(FeedBackAdvertActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the layout has no view with the id or the view is
    // of another type.
    target.advertIDText = Utils.findRequiredViewAsType(source, R.id.activity_feedback_advert_advertIDText, "field 'advertIDText'", TextView.class);
    target.weixinText = Utils.findRequiredViewAsType(source, R.id.activity_feedback_advert_weixinNum, "field 'weixinText'", TextView.class);
    // The close icon is looked up once, cast into closeImg, and then given a listener.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "field 'closeImg' and method 'onClick'");
    target.closeImg = Utils.castView(view, R.id.view_title_closeImg, "field 'closeImg'", ImageView.class);
    closeView = view;
    // Debounced: after one click, further clicks on any debounced view are ignored until a
    // re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    target.weichatRel = Utils.findRequiredViewAsType(source, R.id.activity_feedback_advert_weichatRel, "field 'weichatRel'", RelativeLayout.class);
    target.originFrame = Utils.findRequiredViewAsType(source, R.id.activity_feedback_advert_originFrame, "field 'originFrame'", FrameLayout.class);
    target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.activity_feedback_advert_bannerFrame, "field 'bannerFrame'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_feedback_advert_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_feedback_advert_advertIDBtn, "method 'onClick'");
    advertIDBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_feedback_advert_weixinBtn, "method 'onClick'");
    weixinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_feedback_advert_openWeiXinBtn, "method 'onClick'");
    openWeiXinBtnView = view;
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
    // Reads and clears target first, so a repeated call fails at the next check instead of nulling
    // the fields twice.
    FeedBackAdvertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertIDText = null;
    target.weixinText = null;
    target.closeImg = null;
    target.titleText = null;
    target.weichatRel = null;
    target.originFrame = null;
    target.bannerFrame = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer reach the activity through them.
    closeView.setOnClickListener(null);
    closeView = null;
    advertIDBtnView.setOnClickListener(null);
    advertIDBtnView = null;
    weixinBtnView.setOnClickListener(null);
    weixinBtnView = null;
    openWeiXinBtnView.setOnClickListener(null);
    openWeiXinBtnView = null;
  }
}
