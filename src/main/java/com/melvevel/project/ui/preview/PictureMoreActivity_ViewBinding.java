package com.melvevel.project.ui.preview;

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
 * Binds PictureMoreActivity's views and routes its four clickable views to onClick. unbind undoes
 * both.
 */
public class PictureMoreActivity_ViewBinding implements Unbinder {
  public PictureMoreActivity target;

  public View topRightView;
  public View selectAllView;
  public View deleteView;
  public View cancelView;

  /**
   * Runs on the UI thread. findRequiredView throws if an id is absent from the layout, so the
   * layout must contain every id listed here.
   */
  @UiThread
  public PictureMoreActivity_ViewBinding(final PictureMoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_picturemore_topRightRel, "field 'topRightRel' and method 'onClick'");
    target.topRightRel = Utils.castView(view, R.id.activity_picturemore_topRightRel, "field 'topRightRel'", RelativeLayout.class);
    topRightView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled. This stops double deletes and double dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numText = Utils.findRequiredViewAsType(source, R.id.activity_picturemore_numText, "field 'numText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_picturemore_selectAllIcon, "field 'selectAllIcon' and method 'onClick'");
    target.selectAllIcon = Utils.castView(view, R.id.activity_picturemore_selectAllIcon, "field 'selectAllIcon'", ImageView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_picturemore_deleteImg, "field 'deleteImg' and method 'onClick'");
    target.deleteImg = Utils.castView(view, R.id.activity_picturemore_deleteImg, "field 'deleteImg'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectPictureFrame = Utils.findRequiredViewAsType(source, R.id.activity_picturemore_selectPictureFrame, "field 'selectPictureFrame'", FrameLayout.class);
    target.progressRel = Utils.findRequiredViewAsType(source, R.id.activity_picturemore_progressRel, "field 'progressRel'", RelativeLayout.class);
    // The cancel image has no field. Its view is kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.activity_picturemore_cancelImg, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May be called only once; a second call throws. Fields are nulled so views are not used after
   * the activity's view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    PictureMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRightRel = null;
    target.numText = null;
    target.selectAllIcon = null;
    target.deleteImg = null;
    target.selectPictureFrame = null;
    target.progressRel = null;

    // Removing the listeners drops the references back to the activity.
    topRightView.setOnClickListener(null);
    topRightView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
