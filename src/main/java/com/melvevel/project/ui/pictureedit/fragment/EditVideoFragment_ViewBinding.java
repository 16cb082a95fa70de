/*
 * Finds the fragment's delete control and video view in the inflated layout and routes taps on the
 * control to its onClick through a debouncing listener. unbind nulls both fields and removes the
 * click listener, and it may run only once per binding.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class EditVideoFragment_ViewBinding implements Unbinder {
  public EditVideoFragment target;

  public View layoutdeleteRelView;

  @UiThread
  public EditVideoFragment_ViewBinding(final EditVideoFragment target, View source) {
    this.target = target;

    View view;
    // A required view that is absent from the layout makes binding fail rather than leave the
    // field null.
    view = Utils.findRequiredView(source, R.id.fragment_editvideo_layoutdeleteRel, "field 'layoutdeleteRel' and method 'onClick'");
    target.layoutdeleteRel = view;
    layoutdeleteRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.fragment_editvideo_videoView, "field 'mVideoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditVideoFragment target = this.target;
    // target is cleared just below, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutdeleteRel = null;
    target.mVideoView = null;

    layoutdeleteRelView.setOnClickListener(null);
    layoutdeleteRelView = null;
  }
}
