/*
 * Connects an RLWMFragment to its inflated layout. Required views are looked up by id in source
 * and written into the fragment's fields. Six clickable views get debounced listeners that all
 * forward to the fragment's onClick, which switches on the view id. Two of them, the size button
 * and the auto-create switch, are both fields and click targets, while the other four only take
 * clicks. This object keeps all six clickable views so unbind can detach their listeners; unbind
 * also clears the fragment fields and may run only once. Construction must happen on the UI thread
 * after the layout is inflated.
 */
package com.melvevel.project.ui.set.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.view.SecuritySizeView;
import com.wmedit.camera.R;

public class RLWMFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; it is null after unbind, and the repeat check in unbind tests for that null.
   */
  public RLWMFragment target;

  /**
   * Clickable views retained solely for unbind, one per click target, including the two that are
   * also stored in fragment fields.
   */
  public View cancelImgView;

  public View confirmBtnView;

  public View sureBtnView;

  public View emptyImgView;

  public View securitySizeBtnView;

  public View autoCreatBtnView;

  @UiThread
  public RLWMFragment_ViewBinding(final RLWMFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing, and typed lookups also throw when the view is of
    // another class, so the layout must contain all these ids with matching types.
    target.pictureLogoImg = Utils.findRequiredViewAsType(source, R.id.fragment_rlwm_pictureLogoImg, "field 'pictureLogoImg'", ImageView.class);
    target.pictureLogoRel = Utils.findRequiredViewAsType(source, R.id.fragment_rlwm_pictureLogoRel, "field 'pictureLogoRel'", RelativeLayout.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.fragment_rlwm_titleEdit, "field 'titleEdit'", EditText.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.fragment_rlwm_contentEdit, "field 'contentEdit'", EditText.class);
    target.bottomEdit = Utils.findRequiredViewAsType(source, R.id.fragment_rlwm_bottomEdit, "field 'bottomEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rlwm_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is found once and used twice: castView checks that it is a Button before it is
    // stored in the fragment, and the same instance then gets the click listener.
    view = Utils.findRequiredView(source, R.id.fragment_rlwm_securitySizeBtn, "field 'securitySizeBtn' and method 'onClick'");
    target.securitySizeBtn = Utils.castView(view, R.id.fragment_rlwm_securitySizeBtn, "field 'securitySizeBtn'", Button.class);
    securitySizeBtnView = view;
    // Clicks that arrive before the main thread re-enables the debounce shared by all such
    // listeners are dropped, so a quick double tap saves or toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlwm_autoCreatBtn, "field 'autoCreatBtn' and method 'onClick'");
    target.autoCreatBtn = Utils.castView(view, R.id.fragment_rlwm_autoCreatBtn, "field 'autoCreatBtn'", ImageView.class);
    autoCreatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.autoSecurityRel = Utils.findRequiredViewAsType(source, R.id.fragment_rlwm_autoSecurityRel, "field 'autoSecurityRel'", RelativeLayout.class);
    target.securityEdit = Utils.findRequiredViewAsType(source, R.id.fragment_rlwm_securityEdit, "field 'securityEdit'", EditText.class);
    target.securitySizeView = Utils.findRequiredViewAsType(source, R.id.fragment_rlwm_securitySizeView, "field 'securitySizeView'", SecuritySizeView.class);
    // The cancel, sure, confirm and empty views are not stored in the fragment; they exist here
    // only as click sources.
    view = Utils.findRequiredView(source, R.id.fragment_rlwm_cancelImg, "method 'onClick'");
    cancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlwm_sureBtn, "method 'onClick'");
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlwm_confirmBtn, "method 'onClick'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rlwm_emptyImg, "method 'onClick'");
    emptyImgView = view;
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
    RLWMFragment target = this.target;
    // Clearing target before anything else means a second unbind throws here rather than acting on
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment stop holding references to the old view tree.
    target.pictureLogoImg = null;
    target.pictureLogoRel = null;
    target.titleEdit = null;
    target.contentEdit = null;
    target.bottomEdit = null;
    target.recyclerView = null;
    target.securitySizeBtn = null;
    target.autoCreatBtn = null;
    target.autoSecurityRel = null;
    target.securityEdit = null;
    target.securitySizeView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    securitySizeBtnView.setOnClickListener(null);
    securitySizeBtnView = null;
    autoCreatBtnView.setOnClickListener(null);
    autoCreatBtnView = null;
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    emptyImgView.setOnClickListener(null);
    emptyImgView = null;
  }
}
