/*
 * Binds the security fragment's five views into its fields and sends taps on the auto switch and
 * the custom-text field to its onClick. The constructor looks each view up by id and throws an
 * exception naming the field if the view is missing or of the wrong type. unbind nulls the fields,
 * takes off the two listeners, and can be called only once.
 */
package com.melvevel.project.ui.set.fragment;

import android.view.View;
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
 * Besides the fragment, only the two tappable views are remembered, so that unbind can remove
 * their listeners.
 */
public class RLThemeSecurityFragment_ViewBinding implements Unbinder {
  public RLThemeSecurityFragment target;

  public View viewAutoImg;

  public View viewCustomSecurityText;

  @UiThread
  public RLThemeSecurityFragment_ViewBinding(final RLThemeSecurityFragment target, View source) {
    this.target = target;

    View view;
    // The first three views take no taps and are only cast into the fragment's fields.
    target.showSecurityImg = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemesecurity_showSecurityImg, "field 'showSecurityImg'", ImageView.class);
    target.contentRel = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemesecurity_contentRel, "field 'contentRel'", RelativeLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemesecurity_emptyText, "field 'emptyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_rlthemesecurity_autoImg, "field 'autoImg' and method 'onClick'");
    target.autoImg = Utils.castView(view, R.id.fragment_rlthemesecurity_autoImg, "field 'autoImg'", ImageView.class);
    viewAutoImg = view;
    // Both listeners call the same onClick, which branches on the view's id. The debouncing base
    // class ignores a tap that comes before the previous tap's posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemesecurity_customSecurityText, "field 'customSecurityText' and method 'onClick'");
    target.customSecurityText = Utils.castView(view, R.id.fragment_rlthemesecurity_customSecurityText, "field 'customSecurityText'", TextView.class);
    viewCustomSecurityText = view;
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
    RLThemeSecurityFragment target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showSecurityImg = null;
    target.contentRel = null;
    target.emptyText = null;
    target.autoImg = null;
    target.customSecurityText = null;

    // The listeners are removed after the fields are cleared, because they hold the fragment and
    // would keep it reachable from the views.
    viewAutoImg.setOnClickListener(null);
    viewAutoImg = null;
    viewCustomSecurityText.setOnClickListener(null);
    viewCustomSecurityText = null;
  }
}
