/*
 * Connects FeedBackActivity to its inflated layout: it fills eight view fields and routes clicks
 * from the close icon, the send button and the three copy buttons to the activity's onClick. The
 * five clickable views are kept in fields so unbind can detach their listeners, after which every
 * activity field is nulled. unbind works only once.
 */
package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  /**
   * Kept only for unbind. The close icon is also the activity's closeImg field, while the other
   * four are click-only views.
   */
  public View closeView;
  public View editBtnView;
  public View weixinBtnView;
  public View qqBtnView;
  public View advertIDBtnView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks the id or holds a view of
    // the wrong type, so a layout change shows up at binding time.
    target.weixinText = Utils.findRequiredViewAsType(source, R.id.activity_feedback_weixinNum, "field 'weixinText'", TextView.class);
    target.qqText = Utils.findRequiredViewAsType(source, R.id.activity_feedback_qqNum, "field 'qqText'", TextView.class);
    target.advertIDText = Utils.findRequiredViewAsType(source, R.id.activity_feedback_advertIDText, "field 'advertIDText'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_feedback_edit, "field 'editText'", EditText.class);
    // Found once and used twice: cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "field 'closeImg' and method 'onClick'");
    target.closeImg = Utils.castView(view, R.id.view_title_closeImg, "field 'closeImg'", ImageView.class);
    closeView = view;
    // Debounced listener: further clicks on any debounced view are dropped until the re-enable it
    // posts to the main thread has run, so a double tap delivers at most one click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    target.editContentNum = Utils.findRequiredViewAsType(source, R.id.activity_feedback_editContentNum, "field 'editContentNum'", TextView.class);
    target.weichatRel = Utils.findRequiredViewAsType(source, R.id.activity_feedback_weichatRel, "field 'weichatRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_feedback_editBtn, "method 'onClick'");
    editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_feedback_weixinBtn, "method 'onClick'");
    weixinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_feedback_qqBtn, "method 'onClick'");
    qqBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_feedback_advertIDBtn, "method 'onClick'");
    advertIDBtnView = view;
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
    FeedBackActivity target = this.target;
    // Nulling target before the field clears makes a repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixinText = null;
    target.qqText = null;
    target.advertIDText = null;
    target.editText = null;
    target.closeImg = null;
    target.titleText = null;
    target.editContentNum = null;
    target.weichatRel = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    editBtnView.setOnClickListener(null);
    editBtnView = null;
    weixinBtnView.setOnClickListener(null);
    weixinBtnView = null;
    qqBtnView.setOnClickListener(null);
    qqBtnView = null;
    advertIDBtnView.setOnClickListener(null);
    advertIDBtnView = null;
  }
}
