/*
 * Connects RightLogoFragment to its inflated layout. The constructor finds each view by id in
 * source, stores it in the fragment's field, and wires six clickable views to the fragment's
 * onClick through debouncing listeners. Those views are also kept here so unbind can detach their
 * listeners. unbind works only once, and because it nulls the fragment's view fields, the fragment
 * must not touch them afterwards.
 */
package com.melvevel.project.ui.set.fragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.melvevel.project.ui.view.SecuritySizeView;
import com.wmedit.camera.R;

public class RightLogoFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as cleared.
     */
    public RightLogoFragment target;

    /**
     * Views that were given a click listener, kept only so unbind can remove it.
     */
    public View securitySizeBtnView;
    public View autoCreatBtnView;
    public View cancelImgView;
    public View sureBtnView;
    public View confirmBtnView;
    public View emptyImgView;

    /**
     * The lookups throw an exception naming the field when an id is missing from source. The typed
     * lookups also throw when the view is of another class.
     */
    @UiThread
    public RightLogoFragment_ViewBinding(final RightLogoFragment target, View source) {
        this.target = target;

        View view;
        target.pictureLogoImg = Utils.findRequiredViewAsType(source, R.id.fragment_rightlogo_pictureLogoImg, "field 'pictureLogoImg'", ImageView.class);
        target.pictureLogoRel = Utils.findRequiredViewAsType(source, R.id.fragment_rightlogo_pictureLogoRel, "field 'pictureLogoRel'", RelativeLayout.class);
        target.titleEdit = Utils.findRequiredViewAsType(source, R.id.fragment_rightlogo_titleEdit, "field 'titleEdit'", EditText.class);
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.fragment_rightlogo_contentEdit, "field 'contentEdit'", EditText.class);
        target.bottomEdit = Utils.findRequiredViewAsType(source, R.id.fragment_rightlogo_bottomEdit, "field 'bottomEdit'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rightlogo_recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The size button is both a field and a click target, so it is found once as a plain View,
        // cast for the field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.fragment_rightlogo_securitySizeBtn, "field 'securitySizeBtn' and method 'onClick'");
        target.securitySizeBtn = Utils.castView(view, R.id.fragment_rightlogo_securitySizeBtn, "field 'securitySizeBtn'", Button.class);
        securitySizeBtnView = view;
        // Debouncing ignores further clicks that arrive while one is still being handled, so a
        // fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_rightlogo_autoCreatBtn, "field 'autoCreatBtn' and method 'onClick'");
        target.autoCreatBtn = Utils.castView(view, R.id.fragment_rightlogo_autoCreatBtn, "field 'autoCreatBtn'", ImageView.class);
        autoCreatBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.autoSecurityRel = Utils.findRequiredViewAsType(source, R.id.fragment_rightlogo_autoSecurityRel, "field 'autoSecurityRel'", RelativeLayout.class);
        target.securityEdit = Utils.findRequiredViewAsType(source, R.id.fragment_rightlogo_securityEdit, "field 'securityEdit'", EditText.class);
        target.securitySizeView = Utils.findRequiredViewAsType(source, R.id.fragment_rightlogo_securitySizeView, "field 'securitySizeView'", SecuritySizeView.class);
        // Cancel, sure, confirm and the empty area have no field, so only a listener is wired for
        // them.
        view = Utils.findRequiredView(source, R.id.fragment_rightlogo_cancelImg, "method 'onClick'");
        cancelImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_rightlogo_sureBtn, "method 'onClick'");
        sureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_rightlogo_confirmBtn, "method 'onClick'");
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_rightlogo_emptyImg, "method 'onClick'");
        emptyImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * target is read and nulled first, so a second call reaches the null check and throws instead
     * of unbinding twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        RightLogoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, a later call to refreshViews or saveSettings on the fragment would
        // fail.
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

        // Each listener captures target, so removing it stops the views from keeping the fragment
        // reachable.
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
