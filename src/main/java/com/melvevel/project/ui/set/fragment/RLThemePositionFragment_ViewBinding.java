/*
 * Wires the theme-position fragment's layout into that fragment and routes every tap to the
 * fragment's single onClick handler, in the Butter Knife binding style. The constructor looks up
 * each view by id in the inflated source view. It assigns the views the fragment keeps as fields,
 * gives each tappable view a debouncing click listener, and remembers that view here. unbind
 * reverses this: it nulls the fragment's fields, takes off every listener and drops the remembered
 * views, and it may run only once per binding.
 */
package com.melvevel.project.ui.set.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

/**
 * Holds the bound fragment plus one reference per clickable view. The references exist only so
 * unbind can take the listeners off later, because the twelve plus and minus images are never
 * stored on the fragment.
 */
public class RLThemePositionFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind tells that it has
   * already run.
   */
  public RLThemePositionFragment target;

  public View viewLockImg;

  public View viewAllPositionUDText;

  public View viewAllPositionLRText;

  public View viewMarkPositionUDText;

  public View viewMarkPositionLRText;

  public View viewSecurityPositionUDText;

  public View viewSecurityPositionLRText;

  public View viewAllPositionUDMinusImg;

  public View viewAllPositionUDAddImg;

  public View viewAllPositionLRMinusImg;

  public View viewAllPositionLRAddImg;

  public View viewMarkPositionUDMinusImg;

  public View viewMarkPositionUDAddImg;

  public View viewMarkPositionLRMinusImg;

  public View viewMarkPositionLRAddImg;

  public View viewSecurityPositionUDMinusImg;

  public View viewSecurityPositionUDAddImg;

  public View viewSecurityPositionLRMinusImg;

  public View viewSecurityPositionLRAddImg;

  @UiThread
  public RLThemePositionFragment_ViewBinding(final RLThemePositionFragment target, View source) {
    this.target = target;

    View view;
    // rootView is only stored and gets no listener, so it has no entry among the remembered views.
    target.rootView = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_rootView, "field 'rootView'");
    // A view that is both a field and a click source is found once, cast into the fragment field,
    // remembered for unbind and then given a listener. The same four steps repeat for each such
    // view below.
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_lockImg, "field 'lockImg' and method 'onClick'");
    target.lockImg = Utils.castView(view, R.id.fragment_rlthemeposition_lockImg, "field 'lockImg'", ImageView.class);
    viewLockImg = view;
    // Every listener forwards to the same target.onClick, so the fragment must tell taps apart by
    // v.getId(). The debouncing base class ignores a tap that arrives before the previous tap's
    // posted re-enable has run, so a fast double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_allPositionUDText, "field 'allPositionUpDownText' and method 'onClick'");
    target.allPositionUpDownText = Utils.castView(view, R.id.fragment_rlthemeposition_allPositionUDText, "field 'allPositionUpDownText'", TextView.class);
    viewAllPositionUDText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_allPositionLRText, "field 'allPositionLeftRightText' and method 'onClick'");
    target.allPositionLeftRightText = Utils.castView(view, R.id.fragment_rlthemeposition_allPositionLRText, "field 'allPositionLeftRightText'", TextView.class);
    viewAllPositionLRText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The mark and security titles and rows take no taps, so they are fetched directly as their
    // types with no listener and nothing remembered here.
    target.markPositionTitle = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemeposition_markPositionTitle, "field 'markPositionTitle'", TextView.class);
    target.markPositionLinear = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemeposition_markPositionLinear, "field 'markPositionLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_markPositionUDText, "field 'markPositionUpDownText' and method 'onClick'");
    target.markPositionUpDownText = Utils.castView(view, R.id.fragment_rlthemeposition_markPositionUDText, "field 'markPositionUpDownText'", TextView.class);
    viewMarkPositionUDText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_markPositionLRText, "field 'markPositionLeftRightText' and method 'onClick'");
    target.markPositionLeftRightText = Utils.castView(view, R.id.fragment_rlthemeposition_markPositionLRText, "field 'markPositionLeftRightText'", TextView.class);
    viewMarkPositionLRText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.securityPositionTitle = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemeposition_securityPositionTitle, "field 'securityPositionTitle'", TextView.class);
    target.securityPositionLinear = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemeposition_securityPositionLinear, "field 'securityPositionLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_securityPositionUDText, "field 'securityPositionUpDownText' and method 'onClick'");
    target.securityPositionUpDownText = Utils.castView(view, R.id.fragment_rlthemeposition_securityPositionUDText, "field 'securityPositionUpDownText'", TextView.class);
    viewSecurityPositionUDText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_securityPositionLRText, "field 'securityPositionLeftRightText' and method 'onClick'");
    target.securityPositionLeftRightText = Utils.castView(view, R.id.fragment_rlthemeposition_securityPositionLRText, "field 'securityPositionLeftRightText'", TextView.class);
    viewSecurityPositionLRText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, the plus and minus images are bound only for clicks. Nothing is written into
    // the fragment, and the field of this class is the only reference kept to each image.
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_allPositionUDMinusImg, "method 'onClick'");
    viewAllPositionUDMinusImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_allPositionUDAddImg, "method 'onClick'");
    viewAllPositionUDAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_allPositionLRMinusImg, "method 'onClick'");
    viewAllPositionLRMinusImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_allPositionLRAddImg, "method 'onClick'");
    viewAllPositionLRAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_markPositionUDMinusImg, "method 'onClick'");
    viewMarkPositionUDMinusImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_markPositionUDAddImg, "method 'onClick'");
    viewMarkPositionUDAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_markPositionLRMinusImg, "method 'onClick'");
    viewMarkPositionLRMinusImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_markPositionLRAddImg, "method 'onClick'");
    viewMarkPositionLRAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_securityPositionUDMinusImg, "method 'onClick'");
    viewSecurityPositionUDMinusImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_securityPositionUDAddImg, "method 'onClick'");
    viewSecurityPositionUDAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_securityPositionLRMinusImg, "method 'onClick'");
    viewSecurityPositionLRMinusImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_securityPositionLRAddImg, "method 'onClick'");
    viewSecurityPositionLRAddImg = view;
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
    RLThemePositionFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any view is touched.
    this.target = null;

    // The fragment gives up every view reference so it does not hold the old view tree. Fragment
    // code that runs after unbind will find null in these fields.
    target.rootView = null;
    target.lockImg = null;
    target.allPositionUpDownText = null;
    target.allPositionLeftRightText = null;
    target.markPositionTitle = null;
    target.markPositionLinear = null;
    target.markPositionUpDownText = null;
    target.markPositionLeftRightText = null;
    target.securityPositionTitle = null;
    target.securityPositionLinear = null;
    target.securityPositionUpDownText = null;
    target.securityPositionLeftRightText = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners hold the fragment and would otherwise keep it reachable through the views.
    viewLockImg.setOnClickListener(null);
    viewLockImg = null;
    viewAllPositionUDText.setOnClickListener(null);
    viewAllPositionUDText = null;
    viewAllPositionLRText.setOnClickListener(null);
    viewAllPositionLRText = null;
    viewMarkPositionUDText.setOnClickListener(null);
    viewMarkPositionUDText = null;
    viewMarkPositionLRText.setOnClickListener(null);
    viewMarkPositionLRText = null;
    viewSecurityPositionUDText.setOnClickListener(null);
    viewSecurityPositionUDText = null;
    viewSecurityPositionLRText.setOnClickListener(null);
    viewSecurityPositionLRText = null;
    viewAllPositionUDMinusImg.setOnClickListener(null);
    viewAllPositionUDMinusImg = null;
    viewAllPositionUDAddImg.setOnClickListener(null);
    viewAllPositionUDAddImg = null;
    viewAllPositionLRMinusImg.setOnClickListener(null);
    viewAllPositionLRMinusImg = null;
    viewAllPositionLRAddImg.setOnClickListener(null);
    viewAllPositionLRAddImg = null;
    viewMarkPositionUDMinusImg.setOnClickListener(null);
    viewMarkPositionUDMinusImg = null;
    viewMarkPositionUDAddImg.setOnClickListener(null);
    viewMarkPositionUDAddImg = null;
    viewMarkPositionLRMinusImg.setOnClickListener(null);
    viewMarkPositionLRMinusImg = null;
    viewMarkPositionLRAddImg.setOnClickListener(null);
    viewMarkPositionLRAddImg = null;
    viewSecurityPositionUDMinusImg.setOnClickListener(null);
    viewSecurityPositionUDMinusImg = null;
    viewSecurityPositionUDAddImg.setOnClickListener(null);
    viewSecurityPositionUDAddImg = null;
    viewSecurityPositionLRMinusImg.setOnClickListener(null);
    viewSecurityPositionLRMinusImg = null;
    viewSecurityPositionLRAddImg.setOnClickListener(null);
    viewSecurityPositionLRAddImg = null;
  }
}
