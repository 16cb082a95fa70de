/*
 * Binds StartActivity's views from a root view so the activity can use them and receive their
 * clicks. The constructor looks up five views that it stores into the activity's fields, each with
 * a required type. It attaches debounced click listeners to five other views, and all of them
 * forward to target.onClick. unbind clears those fields and listeners, and it can run only once,
 * because it nulls target and a second call throws IllegalStateException.
 */
package com.melvevel.project.ui.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.view.PermissionTipView;
import com.wmedit.camera.R;

public class StartActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, and its being null is how a repeated unbind is
   * detected.
   */
  public StartActivity target;

  /**
   * The clickable views are kept in fields only so that unbind can later detach their listeners.
   */
  public View enBtnView;

  public View cancelBtnView;

  public View sureBtnView;

  public View userAgreementView;

  public View privacyPolicyView;

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is absent or the view has another
    // type; the quoted text names the field in that error.
    target.chineseInfoImg = Utils.findRequiredViewAsType(source, R.id.activity_start_chineseInfoImg, "field 'chineseInfoImg'", ImageView.class);
    target.englishInfoImg = Utils.findRequiredViewAsType(source, R.id.activity_start_englishInfoImg, "field 'englishInfoImg'", ImageView.class);
    target.privacyRel = Utils.findRequiredViewAsType(source, R.id.activity_start_privacy, "field 'privacyRel'", RelativeLayout.class);
    target.titleContentText = Utils.findRequiredViewAsType(source, R.id.view_privacy_titleContentText, "field 'titleContentText'", TextView.class);
    target.permissionTipView = Utils.findRequiredViewAsType(source, R.id.activity_action_permissionTipView, "field 'permissionTipView'", PermissionTipView.class);
    view = Utils.findRequiredView(source, R.id.activity_start_enbtn, "method 'onClick'");
    enBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners share the activity's single onClick, which has to tell the buttons
        // apart by the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_privacy_cancleBtn, "method 'onClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_privacy_sureBtn, "method 'onClick'");
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_privacy_yonghuxieyiText, "method 'onClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_privacy_yinsizhenceText, "method 'onClick'");
    privacyPolicyView = view;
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
    StartActivity target = this.target;
    // target is read into a local first so the check and the clearing below act on the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chineseInfoImg = null;
    target.englishInfoImg = null;
    target.privacyRel = null;
    target.titleContentText = null;
    target.permissionTipView = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the activity.
    enBtnView.setOnClickListener(null);
    enBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
