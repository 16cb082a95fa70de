/*
 * Looks up every view that SurfaceFragment uses in the inflated layout `source`, stores each one
 * in the matching fragment field, and routes clicks from twelve of those views to the fragment's
 * single onClick(View), which tells them apart by id. The constructor does all of the binding in
 * one pass on the UI thread, so every listed id must exist in the layout when it runs. Each
 * clickable view is also kept in a field of this class, because unbind() needs those references to
 * detach the listeners after it has nulled the fragment's own fields. Three of those views
 * (watermarkLinear, locationRel, albumLinear) have no fragment field and are held only here.
 * unbind() must run exactly once after construction; a second call throws.
 */
package com.melvevel.project.ui.camera.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.view.CameraFocus;
import com.melvevel.project.ui.view.CameraFrameLayout;
import com.melvevel.project.ui.view.WMLGFrameLayout;
import com.wmedit.camera.R;

public class SurfaceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind() sets this to null, and that null is how a
   * repeated unbind() is detected.
   */
  public SurfaceFragment target;

  /**
   * Each View field below holds one view that has a click listener, so unbind() can still reach
   * that view after the fragment's field for it is cleared.
   */
  public View newCreateBtnView;

  public View advertLinearView;

  public View recordButtonView;

  public View pictureTextView;

  public View editTextView;

  public View pingtuTextView;

  public View videoTextView;

  public View locationRelView;

  public View wmlogFrameView;

  public View albumLinearView;

  public View cameraFrameLayoutView;

  public View watermarkLinearView;

  @UiThread
  public SurfaceFragment_ViewBinding(final SurfaceFragment target, View source) {
    this.target = target;

    // These four are plain lookups with a type check and no click handling.
    target.mSufaceViewRel = Utils.findRequiredViewAsType(source, R.id.fragment_camera_surfaceviewRel, "field 'mSufaceViewRel'", RelativeLayout.class);
    target.cameraFocus = Utils.findRequiredViewAsType(source, R.id.fragment_camera_cameraFocus, "field 'cameraFocus'", CameraFocus.class);
    target.cameraContainRel = Utils.findRequiredViewAsType(source, R.id.fragment_camera_cameraContainRel, "field 'cameraContainRel'", RelativeLayout.class);
    target.watermarkContainRel = Utils.findRequiredViewAsType(source, R.id.fragment_camera_watermarkContainRel, "field 'watermarkContainRel'", RelativeLayout.class);
    View view;
    // Clickable views follow one pattern: find the view, cast it into the fragment field, keep it
    // here, then attach a debouncing listener. That listener drops rapid repeat clicks before it
    // forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.include_camera_bottom_recordButton, "field 'recordButton' and method 'onClick'");
    target.recordButton = Utils.castView(view, R.id.include_camera_bottom_recordButton, "field 'recordButton'", Button.class);
    recordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the clicked view itself, so the fragment's onClick must switch
        // on v.getId() to know which control fired.
        target.onClick(v);
      }
    });
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.include_camera_bottom_titleLinear, "field 'titleLinear'", LinearLayout.class);
    target.leftRecordLinear = Utils.findRequiredViewAsType(source, R.id.include_camera_bottom_leftLinear, "field 'leftRecordLinear'", LinearLayout.class);
    target.rightRecordLinear = Utils.findRequiredViewAsType(source, R.id.include_camera_bottom_rightinear, "field 'rightRecordLinear'", LinearLayout.class);
    // videoTimeRel is assigned as a plain View with no type check, so any view type at that id is
    // accepted.
    target.videoTimeRel = Utils.findRequiredView(source, R.id.fragment_camera_videoTimeRel, "field 'videoTimeRel'");
    target.videoTimeImg = Utils.findRequiredViewAsType(source, R.id.fragment_camera_videoTimeImg, "field 'videoTimeImg'", ImageView.class);
    // videoTimeText2 and videoTimeText come from two different ids, fragment_camera_videoTimeText
    // and include_camera_bottom_videoTimeText, so the fragment holds two separate time labels.
    target.videoTimeText2 = Utils.findRequiredViewAsType(source, R.id.fragment_camera_videoTimeText, "field 'videoTimeText2'", TextView.class);
    target.videoTimeText = Utils.findRequiredViewAsType(source, R.id.include_camera_bottom_videoTimeText, "field 'videoTimeText'", TextView.class);
    target.albumImg = Utils.findRequiredViewAsType(source, R.id.include_camera_bottom_album, "field 'albumImg'", ImageView.class);
    target.bottomEmpty = Utils.findRequiredViewAsType(source, R.id.fragment_camera_bottomEmpty, "field 'bottomEmpty'", ImageView.class);
    target.camerabottomRel = Utils.findRequiredViewAsType(source, R.id.fragment_camera_bottomRel, "field 'camerabottomRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_camera_newCreateBtn, "field 'newCreateBtn' and method 'onClick'");
    target.newCreateBtn = Utils.castView(view, R.id.fragment_camera_newCreateBtn, "field 'newCreateBtn'", Button.class);
    newCreateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.delayText = Utils.findRequiredViewAsType(source, R.id.fragment_camera_delayText, "field 'delayText'", TextView.class);
    target.coverWhiteRel = Utils.findRequiredViewAsType(source, R.id.fragment_camera_coverWhiteRel, "field 'coverWhiteRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.include_camera_bottom_editText, "field 'editText' and method 'onClick'");
    target.editText = Utils.castView(view, R.id.include_camera_bottom_editText, "field 'editText'", TextView.class);
    editTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_camera_bottom_pictureText, "field 'pictureText' and method 'onClick'");
    target.pictureText = Utils.castView(view, R.id.include_camera_bottom_pictureText, "field 'pictureText'", TextView.class);
    pictureTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_camera_bottom_videoText, "field 'videoText' and method 'onClick'");
    target.videoText = Utils.castView(view, R.id.include_camera_bottom_videoText, "field 'videoText'", TextView.class);
    videoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_camera_bottom_pingtuText, "field 'pingtuText' and method 'onClick'");
    target.pingtuText = Utils.castView(view, R.id.include_camera_bottom_pingtuText, "field 'pingtuText'", TextView.class);
    pingtuTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The camera frame layout is both stored and clickable, so taps on the preview area reach the
    // same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.fragment_camera_cameraFrameLayout, "field 'mCameraFrameLayout' and method 'onClick'");
    target.mCameraFrameLayout = Utils.castView(view, R.id.fragment_camera_cameraFrameLayout, "field 'mCameraFrameLayout'", CameraFrameLayout.class);
    cameraFrameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_camera_wmlgFrameLayout, "field 'wmlogFrame' and method 'onClick'");
    target.wmlogFrame = Utils.castView(view, R.id.fragment_camera_wmlgFrameLayout, "field 'wmlogFrame'", WMLGFrameLayout.class);
    wmlogFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.locationRedRel = Utils.findRequiredViewAsType(source, R.id.include_camera_bottom_locationRedRel, "field 'locationRedRel'", RelativeLayout.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.fragment_camera_wmtipsText, "field 'tipsText'", TextView.class);
    target.xianchangpaizhaoImg = Utils.findRequiredViewAsType(source, R.id.fragment_camera_xianchangpaizhaoImg, "field 'xianchangpaizhaoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.include_camera_bottom_advertLinear, "field 'advertLinear' and method 'onClick'");
    // advertLinear is stored without castView, so the fragment field only needs to be a View.
    target.advertLinear = view;
    advertLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view and the next two are bound only for clicks. Their references live only in this
    // class.
    view = Utils.findRequiredView(source, R.id.include_camera_bottom_watermarkLinear, "method 'onClick'");
    watermarkLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_camera_bottom_locationRel, "method 'onClick'");
    locationRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_camera_bottom_albumLinear, "method 'onClick'");
    albumLinearView = view;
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
    // Reads the target into a local first, so the fragment's fields can still be cleared after
    // this.target is nulled.
    SurfaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before anything else. A second unbind() then fails at the check above
    // instead of clearing the fields twice.
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment object
    // lives on. Code in the fragment that reads these fields after unbind() sees null.
    target.mSufaceViewRel = null;
    target.cameraFocus = null;
    target.cameraContainRel = null;
    target.watermarkContainRel = null;
    target.recordButton = null;
    target.titleLinear = null;
    target.leftRecordLinear = null;
    target.rightRecordLinear = null;
    target.videoTimeRel = null;
    target.videoTimeImg = null;
    target.videoTimeText2 = null;
    target.videoTimeText = null;
    target.albumImg = null;
    target.bottomEmpty = null;
    target.camerabottomRel = null;
    target.newCreateBtn = null;
    target.delayText = null;
    target.coverWhiteRel = null;
    target.editText = null;
    target.pictureText = null;
    target.videoText = null;
    target.pingtuText = null;
    target.mCameraFrameLayout = null;
    target.wmlogFrame = null;
    target.locationRedRel = null;
    target.tipsText = null;
    target.xianchangpaizhaoImg = null;
    target.advertLinear = null;

    // Each listener captures the fragment. Removing it breaks the reference from the view back to
    // the fragment. Every stashed view is non-null here, because the constructor would have thrown
    // otherwise.
    recordButtonView.setOnClickListener(null);
    recordButtonView = null;
    newCreateBtnView.setOnClickListener(null);
    newCreateBtnView = null;
    editTextView.setOnClickListener(null);
    editTextView = null;
    pictureTextView.setOnClickListener(null);
    pictureTextView = null;
    videoTextView.setOnClickListener(null);
    videoTextView = null;
    pingtuTextView.setOnClickListener(null);
    pingtuTextView = null;
    cameraFrameLayoutView.setOnClickListener(null);
    cameraFrameLayoutView = null;
    wmlogFrameView.setOnClickListener(null);
    wmlogFrameView = null;
    advertLinearView.setOnClickListener(null);
    advertLinearView = null;
    watermarkLinearView.setOnClickListener(null);
    watermarkLinearView = null;
    locationRelView.setOnClickListener(null);
    locationRelView = null;
    albumLinearView.setOnClickListener(null);
    albumLinearView = null;
  }
}
