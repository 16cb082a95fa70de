/*
 * Connects CameraActivity to its layout. The constructor looks up each required view by ID, stores
 * it on the activity's fields and attaches debounced click listeners that forward to
 * target.onClick. It keeps its own reference to each clickable view so unbind can detach the
 * listeners after clearing the activity fields. BaseActivity.setContentView obtains this object
 * through ButterKnife.bind and calls unbind once in onDestroy; a second unbind throws.
 */
package com.melvevel.project.ui.camera;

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

import com.melvevel.project.ui.camera.view.CameraSetTwoView;
import com.melvevel.project.ui.view.CustomFileNameView;
import com.melvevel.project.ui.view.PermissionTipView;
import com.wmedit.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the binding as released.
   */
  public CameraActivity target;

  /**
   * The eight View fields below hold each clickable view so its listener can be removed in unbind,
   * including views the activity keeps no field for.
   */
  public View flashRelView;

  public View lightRelView;

  public View setRelView;

  public View widthModeRelView;

  public View delayTakeRelView;

  public View ratioRelView;

  public View cameraSwitchRelView;

  public View versionUpdateBtnView;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;
    View view;

    // Each lookup throws IllegalStateException if the ID is missing from the layout or the view is
    // not of the given class. The quoted description is used only to name the field in that
    // message.
    target.openADContainer = Utils.findRequiredViewAsType(source, R.id.activity_caamera_openADContainer, "field 'openADContainer'", FrameLayout.class);
    target.versionUpdateRel = Utils.findRequiredViewAsType(source, R.id.activity_camera_versionUpdateRel, "field 'versionUpdateRel'", RelativeLayout.class);
    target.setRedCircle = Utils.findRequiredViewAsType(source, R.id.include_camera_top_setRedCircle, "field 'setRedCircle'", CircleImageView.class);
    target.surfaceContainer = Utils.findRequiredViewAsType(source, R.id.activity_camera_surfaceContainer, "field 'surfaceContainer'", FrameLayout.class);
    target.watermarkGroupContainer = Utils.findRequiredViewAsType(source, R.id.activity_camera_watermarkGroupContainer, "field 'watermarkGroupContainer'", FrameLayout.class);
    target.commonEditContainer = Utils.findRequiredViewAsType(source, R.id.activity_camera_commonEditContainer, "field 'commonEditContainer'", FrameLayout.class);
    target.buildEditContainer = Utils.findRequiredViewAsType(source, R.id.activity_camera_buildEditContainer, "field 'buildEditContainer'", FrameLayout.class);
    target.locationContainer = Utils.findRequiredViewAsType(source, R.id.activity_camera_locationContainer, "field 'locationContainer'", FrameLayout.class);
    target.switchWMItem = Utils.findRequiredViewAsType(source, R.id.activity_camera_switchWMItem, "field 'switchWMItem'", FrameLayout.class);
    target.delayTakeImg = Utils.findRequiredViewAsType(source, R.id.include_camera_top_delayTakeImg, "field 'delayTakeImg'", ImageView.class);
    target.ratioImg = Utils.findRequiredViewAsType(source, R.id.include_camera_top_ratioImg, "field 'ratioImg'", ImageView.class);
    // Found once, then cast and stored both in the activity field and in flashRelView, because the
    // same view serves the field and the click handler.
    view = Utils.findRequiredView(source, R.id.include_camera_top_flashRel, "field 'flashRel' and method 'onClick'");
    target.flashRel = Utils.castView(view, R.id.include_camera_top_flashRel, "field 'flashRel'", RelativeLayout.class);
    flashRelView = view;
    // Debounced: a click that arrives before the previous one has been released on the main thread
    // is dropped, so a rapid double tap reaches onClick once. All listeners forward to the same
    // onClick, which tells the sources apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flashImg = Utils.findRequiredViewAsType(source, R.id.include_camera_top_flashImg, "field 'flashImg'", ImageView.class);
    target.cameraSwitchText = Utils.findRequiredViewAsType(source, R.id.include_camera_top_cameraSwitchText, "field 'cameraSwitchText'", TextView.class);
    target.delayTakeText = Utils.findRequiredViewAsType(source, R.id.include_camera_top_delayTakeText, "field 'delayTakeText'", TextView.class);
    target.flashText = Utils.findRequiredViewAsType(source, R.id.item_camera_top_flashText, "field 'flashText'", TextView.class);
    target.ratioText = Utils.findRequiredViewAsType(source, R.id.item_camera_top_ratioText, "field 'ratioText'", TextView.class);
    target.lightText = Utils.findRequiredViewAsType(source, R.id.item_camera_top_lightText, "field 'lightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_camera_top_lightRel, "field 'lightRel' and method 'onClick'");
    target.lightRel = Utils.castView(view, R.id.item_camera_top_lightRel, "field 'lightRel'", RelativeLayout.class);
    lightRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // topSet and setRel are kept as plain View with no cast, so a view of any type with these IDs
    // satisfies them.
    target.topSet = Utils.findRequiredView(source, R.id.activity_camera_topSet, "field 'topSet'");
    view = Utils.findRequiredView(source, R.id.include_camera_top_setRel, "field 'setRel' and method 'onClick'");
    target.setRel = view;
    setRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cameraSetTwoView = Utils.findRequiredViewAsType(source, R.id.item_camera_cameraSetTwoView, "field 'cameraSetTwoView'", CameraSetTwoView.class);
    target.permissionTipView = Utils.findRequiredViewAsType(source, R.id.activity_camera_permissionTipView, "field 'permissionTipView'", PermissionTipView.class);
    view = Utils.findRequiredView(source, R.id.activity_camera_widthModeRel, "field 'widthModeRel' and method 'onClick'");
    target.widthModeRel = Utils.castView(view, R.id.activity_camera_widthModeRel, "field 'widthModeRel'", RelativeLayout.class);
    widthModeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.widthModeText = Utils.findRequiredViewAsType(source, R.id.activity_camera_widthModeText, "field 'widthModeText'", TextView.class);
    target.customFileNameView = Utils.findRequiredViewAsType(source, R.id.activity_camera_customFileNameView, "field 'customFileNameView'", CustomFileNameView.class);
    // From here on, views are bound only for their click listener. The activity keeps no field for
    // them, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.include_camera_top_delayTakeRel, "method 'onClick'");
    delayTakeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_camera_top_ratioRel, "method 'onClick'");
    ratioRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_camera_top_CameraSwitchRel, "method 'onClick'");
    cameraSwitchRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_camera_versionUpdateBtn, "method 'onClick'");
    versionUpdateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this so the fields and listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    // Guards against a double unbind; BaseActivity nulls its Unbinder after one call so it never
    // reaches this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a re-entrant unbind fails at the guard instead of running
    // twice.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object lives on.
    target.openADContainer = null;
    target.versionUpdateRel = null;
    target.setRedCircle = null;
    target.surfaceContainer = null;
    target.watermarkGroupContainer = null;
    target.commonEditContainer = null;
    target.buildEditContainer = null;
    target.locationContainer = null;
    target.switchWMItem = null;
    target.delayTakeImg = null;
    target.ratioImg = null;
    target.flashRel = null;
    target.flashImg = null;
    target.cameraSwitchText = null;
    target.delayTakeText = null;
    target.flashText = null;
    target.ratioText = null;
    target.lightText = null;
    target.lightRel = null;
    target.topSet = null;
    target.setRel = null;
    target.cameraSetTwoView = null;
    target.permissionTipView = null;
    target.widthModeRel = null;
    target.widthModeText = null;
    target.customFileNameView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity through target.
    flashRelView.setOnClickListener(null);
    flashRelView = null;
    lightRelView.setOnClickListener(null);
    lightRelView = null;
    setRelView.setOnClickListener(null);
    setRelView = null;
    widthModeRelView.setOnClickListener(null);
    widthModeRelView = null;
    delayTakeRelView.setOnClickListener(null);
    delayTakeRelView = null;
    ratioRelView.setOnClickListener(null);
    ratioRelView = null;
    cameraSwitchRelView.setOnClickListener(null);
    cameraSwitchRelView = null;
    versionUpdateBtnView.setOnClickListener(null);
    versionUpdateBtnView = null;
  }
}
