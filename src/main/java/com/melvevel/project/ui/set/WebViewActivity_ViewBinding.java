package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.b.b;
import c.b.c_2;

import com.melvevel.project.ui.view.MyWebView;
import com.wmedit.camera.R;

/**
 * Binds the web view, the title text and the close button of WebViewActivity. unbind() undoes all
 * three.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public View viewCloseImg;

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = c_2.c(source, R.id.activity_webview_webview, "field 'webView'", MyWebView.class);
    target.titleText = c_2.c(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    view = c_2.b(source, R.id.view_title_closeImg, "method 'onClick'");
    viewCloseImg = view;
    // A click on the close button is forwarded to target.onClick(v).
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // unbind() may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleText = null;

    // The listener is cleared before the view is dropped, so the view no longer keeps the activity
    // reachable.
    viewCloseImg.setOnClickListener(null);
    viewCloseImg = null;
  }
}
