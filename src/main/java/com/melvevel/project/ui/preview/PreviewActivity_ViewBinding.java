package com.melvevel.project.ui.preview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

/**
 * Binds PreviewActivity's views and routes eight clickable views to onClick. unbind undoes both.
 */
public class PreviewActivity_ViewBinding implements Unbinder {
  public PreviewActivity target;

  public View addTextView;
  public View removeWMTextView;
  public View closeView;
  public View weixinView;
  public View shareView;
  public View deleteView;
  public View moreView;
  public View editTextView;

  /**
   * Runs on the UI thread. Each findRequired call throws if its id is missing or has the wrong
   * view type, so the layout must contain all of them.
   */
  @UiThread
  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.activity_preview_bannerFrame, "field 'bannerFrame'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_preview_viewpage, "field 'viewPager'", ViewPager.class);
    // Bound as a plain View, so any view type in the layout is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.activity_preview_empty, "field 'emptyView'");
    target.titleRel = Utils.findRequiredViewAsType(source, R.id.activity_preview_titleRel, "field 'titleRel'", RelativeLayout.class);
    target.bottomView = Utils.findRequiredView(source, R.id.activity_preview_bottomRel, "field 'bottomView'");
    target.addTextContainer = Utils.findRequiredViewAsType(source, R.id.activity_preview_addTextContainer, "field 'addTextContainer'", FrameLayout.class);
    // addText and removeWMText are both fields and click targets. The activity changes their
    // visibility in updateTextButtons.
    view = Utils.findRequiredView(source, R.id.activity_preview_addText, "field 'addTextLinear' and method 'onClick'");
    target.addTextLinear = Utils.castView(view, R.id.activity_preview_addText, "field 'addTextLinear'", LinearLayout.class);
    addTextView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // This guards delete and share against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_preview_removeWMText, "field 'removeWMTextLinear' and method 'onClick'");
    target.removeWMTextLinear = Utils.castView(view, R.id.activity_preview_removeWMText, "field 'removeWMTextLinear'", LinearLayout.class);
    removeWMTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining six views have no field in the activity. Each view is kept here only so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.activity_preview_closeImg, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_preview_weixin, "method 'onClick'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_preview_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_preview_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_preview_moreImg, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_preview_editText, "method 'onClick'");
    editTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May be called only once; a second call throws. After this, PreviewActivity.onProgress sees a
   * null titleRel and returns early.
   */
  @Override
  @CallSuper
  public void unbind() {
    PreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerFrame = null;
    target.viewPager = null;
    target.emptyView = null;
    target.titleRel = null;
    target.bottomView = null;
    target.addTextContainer = null;
    target.addTextLinear = null;
    target.removeWMTextLinear = null;

    // Detaching every listener drops the references from the views back to the activity.
    addTextView.setOnClickListener(null);
    addTextView = null;
    removeWMTextView.setOnClickListener(null);
    removeWMTextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    editTextView.setOnClickListener(null);
    editTextView = null;
  }
}
