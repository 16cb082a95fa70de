/*
 * Binds VideoViewActivity's views: the constructor looks up the video view and close image in
 * source, throwing if either is missing, and routes close clicks to the activity's onClick. unbind
 * drops those references and the listener; a second call throws.
 */
package com.melvevel.project.ui.preview;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class VideoViewActivity_ViewBinding implements Unbinder {
  public VideoViewActivity target;

  public View viewCloseImg;

  @UiThread
  public VideoViewActivity_ViewBinding(final VideoViewActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.activity_video_videoview, "field 'videoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.activity_video_closeImg, "method 'onClick'");
    viewCloseImg = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled, so finish is not run twice.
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
    VideoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    viewCloseImg.setOnClickListener(null);
    viewCloseImg = null;
  }
}
