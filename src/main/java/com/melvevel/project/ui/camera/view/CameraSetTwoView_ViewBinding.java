/*
 * Connects a CameraSetTwoView to its inflated layout: it finds each annotated view by id and
 * stores it in the target's public fields. It wires the seven timer and flash rows to the target's
 * onClick. unbind later clears those fields and detaches the row listeners. It must be constructed
 * once after inflation, and unbind may be called only once.
 */
package com.melvevel.project.ui.camera.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class CameraSetTwoView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  public CameraSetTwoView target;

  /**
   * The row views are kept only so unbind can remove their click listeners.
   */
  public View flashOffRel;

  public View flashOnRel;

  public View flashTouchRel;

  public View replay0Rel;

  public View replay1Rel;

  public View replay2Rel;

  public View replay3Rel;

  @UiThread
  public CameraSetTwoView_ViewBinding(CameraSetTwoView target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent and names the quoted field in its message, so
    // the layout must contain every id listed here.
    target.lightView = Utils.findRequiredView(source, R.id.view_camerasettwo_light, "field 'lightView'");
    target.flashView = Utils.findRequiredView(source, R.id.view_camerasettwo_flash, "field 'flashView'");
    target.replayView = Utils.findRequiredView(source, R.id.view_camerasettwo_replay, "field 'replayView'");
    // The type-checked lookup fails if the view with this id is not a VerticalSeekBar.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.item_camera_twolight_seekbar, "field 'seekbar'", VerticalSeekBar.class);
    target.replay_0Text = Utils.findRequiredViewAsType(source, R.id.item_camera_tworeplay_0Text, "field 'replay_0Text'", TextView.class);
    target.replay_1Text = Utils.findRequiredViewAsType(source, R.id.item_camera_tworeplay_1Text, "field 'replay_1Text'", TextView.class);
    target.replay_2Text = Utils.findRequiredViewAsType(source, R.id.item_camera_tworeplay_2Text, "field 'replay_2Text'", TextView.class);
    target.replay_3Text = Utils.findRequiredViewAsType(source, R.id.item_camera_tworeplay_3Text, "field 'replay_3Text'", TextView.class);
    target.flash_0Text = Utils.findRequiredViewAsType(source, R.id.item_camera_twoflash_0Text, "field 'flash_0Text'", TextView.class);
    target.flash_1Text = Utils.findRequiredViewAsType(source, R.id.item_camera_twoflash_1Text, "field 'flash_1Text'", TextView.class);
    target.flash_2Text = Utils.findRequiredViewAsType(source, R.id.item_camera_twoflash_2Text, "field 'flash_2Text'", TextView.class);
    View view;
    // Each of the seven rows gets its own listener that forwards to target.onClick, which picks
    // the option by the view id, so the order of wiring here does not matter.
    view = Utils.findRequiredView(source, R.id.item_camera_twoflash_offRel, "method 'onClick'");
    flashOffRel = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one quick double tap cannot
    // send two selections.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera_twoflash_onRel, "method 'onClick'");
    flashOnRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera_twoflash_touchRel, "method 'onClick'");
    flashTouchRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera_tworeplay_0Rel, "method 'onClick'");
    replay0Rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera_tworeplay_1Rel, "method 'onClick'");
    replay1Rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera_tworeplay_2Rel, "method 'onClick'");
    replay2Rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera_tworeplay_3Rel, "method 'onClick'");
    replay3Rel = view;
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
    CameraSetTwoView target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields means any use of the popup after unbind, such as setType, would
    // hit null views.
    target.lightView = null;
    target.flashView = null;
    target.replayView = null;
    target.seekbar = null;
    target.replay_0Text = null;
    target.replay_1Text = null;
    target.replay_2Text = null;
    target.replay_3Text = null;
    target.flash_0Text = null;
    target.flash_1Text = null;
    target.flash_2Text = null;

    // Removing the listeners stops the row views from keeping a reference to the target after
    // unbind.
    flashOffRel.setOnClickListener(null);
    flashOffRel = null;
    flashOnRel.setOnClickListener(null);
    flashOnRel = null;
    flashTouchRel.setOnClickListener(null);
    flashTouchRel = null;
    replay0Rel.setOnClickListener(null);
    replay0Rel = null;
    replay1Rel.setOnClickListener(null);
    replay1Rel = null;
    replay2Rel.setOnClickListener(null);
    replay2Rel = null;
    replay3Rel.setOnClickListener(null);
    replay3Rel = null;
  }
}
