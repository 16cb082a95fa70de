/*
 * Binds the settings screen's views into the fields of a SetActivity and routes taps on its
 * switches and rows to that activity's single onClick method. The constructor looks up each view
 * by id under the given root view and stores it on the target. For each clickable view it also
 * keeps the view in a member field here, so that unbind can detach the listener later. unbind may
 * run only once after construction: it clears the target's view fields and every listener set
 * here, and after that the binding cannot be used again.
 */
package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

/**
 * Works as the Unbinder for one SetActivity instance. The activity has to keep this object and
 * call unbind on it when its views are no longer needed.
 */
public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public SetActivity target;

  /**
   * Holds the clicked view apart from the target's typed field, so unbind can still remove the
   * listener after the target's fields have been cleared.
   */
  public View takeCameraVoiceView;

  public View originImgSwitchView;

  public View mirrorImgSwitchView;

  public View customFileNameSwitchView;

  public View showTopLeftWMSwitchView;

  public View showTopRightWMSwitchView;

  public View showWaterMarkSwitchView;

  public View horizontalScreenSwitchView;

  public View waterMarkMoveSwitchView;

  public View closeImgView;

  public View privacyRelView;

  public View yonghuxiyieRelView;

  public View saveWorkPathRelView;

  /**
   * This view and every view field below it have no matching field on the target. This reference
   * is the only handle unbind has to detach their listeners.
   */
  public View showWatermarkRelView;

  public View showTopLeftWMRelView;

  public View showTopRightWMRelView;

  public View contactUsRelView;

  public View recommendationFriendsRelView;

  public View versionRelView;

  public View googlePlayPraiseRelView;

  public View definitionRelView;

  public View IPRegRelView;

  /**
   * Must run on the UI thread. Each required lookup throws if the id is missing under source, and
   * the quoted description is used in the error message. A layout that lacks any one of these ids
   * therefore fails the whole binding instead of leaving a field null.
   */
  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the type check. A view of another class under
    // this id fails here rather than at its first use.
    target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.activity_set_bannerFrame, "field 'bannerFrame'", FrameLayout.class);
    // One local is reused for every clickable view. Each one is found untyped, cast into the
    // target field, and then kept in a member field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.activity_set_takeCameraVoiceSwitch, "field 'takeCameraVoiceSwitch' and method 'onClick'");
    // castView checks the view that was already found against ImageView. The description names
    // both the field and onClick because this view serves both roles.
    target.takeCameraVoiceSwitch = Utils.castView(view, R.id.activity_set_takeCameraVoiceSwitch, "field 'takeCameraVoiceSwitch'", ImageView.class);
    takeCameraVoiceView = view;
    // Every listener here forwards to the same target.onClick, which must tell the views apart by
    // id. The debouncing base class drops rapid repeat taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_saveOriginPictureSwitch, "field 'originImgSwitch' and method 'onClick'");
    target.originImgSwitch = Utils.castView(view, R.id.activity_set_saveOriginPictureSwitch, "field 'originImgSwitch'", ImageView.class);
    originImgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_mirrorImagSwitch, "field 'mirrorImgSwitch' and method 'onClick'");
    target.mirrorImgSwitch = Utils.castView(view, R.id.activity_set_mirrorImagSwitch, "field 'mirrorImgSwitch'", ImageView.class);
    mirrorImgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_customFileNameSwitch, "field 'customFileNameSwitch' and method 'onClick'");
    target.customFileNameSwitch = Utils.castView(view, R.id.activity_set_customFileNameSwitch, "field 'customFileNameSwitch'", ImageView.class);
    customFileNameSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_showTopLeftWMSwitch, "field 'showTopLeftWMSwitch' and method 'onClick'");
    target.showTopLeftWMSwitch = Utils.castView(view, R.id.activity_set_showTopLeftWMSwitch, "field 'showTopLeftWMSwitch'", ImageView.class);
    showTopLeftWMSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // These are display-only views: they are bound to target fields without a listener, so unbind
    // only sets them to null.
    target.topLeftImgRel = Utils.findRequiredViewAsType(source, R.id.activity_set_topLeftImgRel, "field 'topLeftImgRel'", RelativeLayout.class);
    target.showTopLeftWMImg = Utils.findRequiredViewAsType(source, R.id.activity_set_showTopLeftWMImg, "field 'showTopLeftWMImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_set_showTopRightWMSwitch, "field 'showTopRightWMSwitch' and method 'onClick'");
    target.showTopRightWMSwitch = Utils.castView(view, R.id.activity_set_showTopRightWMSwitch, "field 'showTopRightWMSwitch'", ImageView.class);
    showTopRightWMSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.topRightImgRel = Utils.findRequiredViewAsType(source, R.id.activity_set_topRightImgRel, "field 'topRightImgRel'", RelativeLayout.class);
    target.showTopRightWMImg = Utils.findRequiredViewAsType(source, R.id.activity_set_showTopRightWMImg, "field 'showTopRightWMImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_set_showWatermarkSwitch, "field 'showWaterMarkSwitch' and method 'onClick'");
    target.showWaterMarkSwitch = Utils.castView(view, R.id.activity_set_showWatermarkSwitch, "field 'showWaterMarkSwitch'", ImageView.class);
    showWaterMarkSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The logo group and the version text are also bound for display only, with no click handling.
    target.logoRightRootRel = Utils.findRequiredViewAsType(source, R.id.activity_set_logoRightRootRel, "field 'logoRightRootRel'", RelativeLayout.class);
    target.logoRightRel = Utils.findRequiredViewAsType(source, R.id.activity_set_logoRightRel, "field 'logoRightRel'", RelativeLayout.class);
    target.logoRightImg = Utils.findRequiredViewAsType(source, R.id.activity_set_logoRightImg, "field 'logoRightImg'", ImageView.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.activity_set_versionText, "field 'versionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_set_horizontalScreenSwitch, "field 'horizontalScreenSwitch' and method 'onClick'");
    target.horizontalScreenSwitch = Utils.castView(view, R.id.activity_set_horizontalScreenSwitch, "field 'horizontalScreenSwitch'", ImageView.class);
    horizontalScreenSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_waterMarkMoveSwitch, "field 'waterMarkMoveSwitch' and method 'onClick'");
    target.waterMarkMoveSwitch = Utils.castView(view, R.id.activity_set_waterMarkMoveSwitch, "field 'waterMarkMoveSwitch'", ImageView.class);
    waterMarkMoveSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.definitionText = Utils.findRequiredViewAsType(source, R.id.activity_set_definitionText, "field 'definitionText'", TextView.class);
    // The close button and the title label use view_title_ ids rather than activity_set_ ones, so
    // the layout under source must also contain those title views.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "field 'closeImg' and method 'onClick'");
    target.closeImg = Utils.castView(view, R.id.view_title_closeImg, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    // The two red-circle images are bound for display only. The version and praise rows that share
    // their name prefixes get their listeners further down, without target fields.
    target.versionRedCircle = Utils.findRequiredViewAsType(source, R.id.activity_set_versionRedCircle, "field 'versionRedCircle'", ImageView.class);
    target.googlePlayPraiseRedCircle = Utils.findRequiredViewAsType(source, R.id.activity_set_googlePlayPraiseRedCircle, "field 'googlePlayPraiseRedCircle'", ImageView.class);
    // From here to saveWorkPathRel, each row is both stored on the target as a RelativeLayout and
    // made clickable.
    view = Utils.findRequiredView(source, R.id.activity_set_privacyRel, "field 'privacyRel' and method 'onClick'");
    target.privacyRel = Utils.castView(view, R.id.activity_set_privacyRel, "field 'privacyRel'", RelativeLayout.class);
    privacyRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_yonghuxiyieRel, "field 'yonghuxiyieRel' and method 'onClick'");
    target.yonghuxiyieRel = Utils.castView(view, R.id.activity_set_yonghuxiyieRel, "field 'yonghuxiyieRel'", RelativeLayout.class);
    yonghuxiyieRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_saveWorkPathRel, "field 'saveWorkPathRel' and method 'onClick'");
    target.saveWorkPathRel = Utils.castView(view, R.id.activity_set_saveWorkPathRel, "field 'saveWorkPathRel'", RelativeLayout.class);
    saveWorkPathRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // From here on, views are looked up only to attach the click handler. The description names
    // just the method because the target has no field for these views.
    view = Utils.findRequiredView(source, R.id.activity_set_showWatermarkRel, "method 'onClick'");
    showWatermarkRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_showTopLeftWMRel, "method 'onClick'");
    showTopLeftWMRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_showTopRightWMRel, "method 'onClick'");
    showTopRightWMRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_contactUsRel, "method 'onClick'");
    contactUsRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_recommendationFriendsRel, "method 'onClick'");
    recommendationFriendsRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_versionRel, "method 'onClick'");
    versionRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_googlePlayPraiseRel, "method 'onClick'");
    googlePlayPraiseRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_set_definitionRel, "method 'onClick'");
    definitionRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // This is the last binding. A new clickable view needs its own member field here and a
    // matching detach in unbind, or its listener stays attached.
    view = Utils.findRequiredView(source, R.id.activity_set_IPRegRel, "method 'onClick'");
    IPRegRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    SetActivity target = this.target;
    // A second call finds null here and throws IllegalStateException instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only fields that were assigned on the target are cleared. Rows bound for clicks alone have
    // no target field to null.
    target.bannerFrame = null;
    target.takeCameraVoiceSwitch = null;
    target.originImgSwitch = null;
    target.mirrorImgSwitch = null;
    target.customFileNameSwitch = null;
    target.showTopLeftWMSwitch = null;
    target.topLeftImgRel = null;
    target.showTopLeftWMImg = null;
    target.showTopRightWMSwitch = null;
    target.topRightImgRel = null;
    target.showTopRightWMImg = null;
    target.showWaterMarkSwitch = null;
    target.logoRightRootRel = null;
    target.logoRightRel = null;
    target.logoRightImg = null;
    target.versionText = null;
    target.horizontalScreenSwitch = null;
    target.waterMarkMoveSwitch = null;
    target.definitionText = null;
    target.closeImg = null;
    target.titleText = null;
    target.versionRedCircle = null;
    target.googlePlayPraiseRedCircle = null;
    target.privacyRel = null;
    target.yonghuxiyieRel = null;
    target.saveWorkPathRel = null;

    // Detaching each listener before dropping the reference breaks the chain from view to listener
    // to target. These member fields are read without null checks, which relies on the constructor
    // having set every one of them.
    takeCameraVoiceView.setOnClickListener(null);
    takeCameraVoiceView = null;
    originImgSwitchView.setOnClickListener(null);
    originImgSwitchView = null;
    mirrorImgSwitchView.setOnClickListener(null);
    mirrorImgSwitchView = null;
    customFileNameSwitchView.setOnClickListener(null);
    customFileNameSwitchView = null;
    showTopLeftWMSwitchView.setOnClickListener(null);
    showTopLeftWMSwitchView = null;
    showTopRightWMSwitchView.setOnClickListener(null);
    showTopRightWMSwitchView = null;
    showWaterMarkSwitchView.setOnClickListener(null);
    showWaterMarkSwitchView = null;
    horizontalScreenSwitchView.setOnClickListener(null);
    horizontalScreenSwitchView = null;
    waterMarkMoveSwitchView.setOnClickListener(null);
    waterMarkMoveSwitchView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    privacyRelView.setOnClickListener(null);
    privacyRelView = null;
    yonghuxiyieRelView.setOnClickListener(null);
    yonghuxiyieRelView = null;
    saveWorkPathRelView.setOnClickListener(null);
    saveWorkPathRelView = null;
    showWatermarkRelView.setOnClickListener(null);
    showWatermarkRelView = null;
    showTopLeftWMRelView.setOnClickListener(null);
    showTopLeftWMRelView = null;
    showTopRightWMRelView.setOnClickListener(null);
    showTopRightWMRelView = null;
    contactUsRelView.setOnClickListener(null);
    contactUsRelView = null;
    recommendationFriendsRelView.setOnClickListener(null);
    recommendationFriendsRelView = null;
    versionRelView.setOnClickListener(null);
    versionRelView = null;
    googlePlayPraiseRelView.setOnClickListener(null);
    googlePlayPraiseRelView = null;
    definitionRelView.setOnClickListener(null);
    definitionRelView = null;
    IPRegRelView.setOnClickListener(null);
    IPRegRelView = null;
  }
}
