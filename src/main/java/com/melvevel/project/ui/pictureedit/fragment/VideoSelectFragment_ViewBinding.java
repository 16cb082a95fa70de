/*
 * Wires VideoSelectFragment to its layout. The constructor looks up each required view in source,
 * stores it in the fragment's fields and routes clicks on the cancel image and the confirm area to
 * target.onClick. unbind reverses this by clearing the fragment's view fields and detaching both
 * listeners, and it may be called only once.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wmedit.camera.R;

public class VideoSelectFragment_ViewBinding implements Unbinder {
  public VideoSelectFragment target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  public View viewCancelImg;

  public View viewSureBtnRel;

  @UiThread
  public VideoSelectFragment_ViewBinding(final VideoSelectFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fragment_selectvideo_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fragment_selectvideo_titleText, "field 'titleText'", TextView.class);
    target.numText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fragment_selectvideo_numText, "field 'numText'", TextView.class);
    target.emptyView = butterknife.internal.Utils.findRequiredView(source, R.id.fragment_selectvideo_empty, "field 'emptyView'");
    target.progressRel = butterknife.internal.Utils.findRequiredView(source, R.id.fragment_selectvideo_progressRel, "field 'progressRel'");
    view = butterknife.internal.Utils.findRequiredView(source, R.id.fragment_selectvideo_cancelImg, "method 'onClick'");
    viewCancelImg = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.fragment_selectvideo_sureBtnRel, "method 'onClick'");
    viewSureBtnRel = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSelectFragment target = this.target;
    // A second unbind call fails this check because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleText = null;
    target.numText = null;
    target.emptyView = null;
    target.progressRel = null;

    viewCancelImg.setOnClickListener(null);
    viewCancelImg = null;
    viewSureBtnRel.setOnClickListener(null);
    viewSureBtnRel = null;
  }
}
