/*
 * Looks up the activity's web view and title views by id, stores them in its fields, and sends
 * close-button clicks to its onClick. unbind reverses all of this. The constructor must run before
 * the activity touches webView or titleText. unbind works only once.
 */
package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.view.MyWebView;
import com.wmedit.camera.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  public View viewCloseImg;

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_webview_webview, "field 'webView'", MyWebView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    viewCloseImg = view;
    // Butter Knife's debouncing listener drops a click that arrives right after another one, so a
    // double tap calls finish only once.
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
    WebViewActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind reaches this throw
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleText = null;

    viewCloseImg.setOnClickListener(null);
    viewCloseImg = null;
  }
}
