/*
 * Wires the six buttons of the interstitial ad screen to UnifiedInterstitialADActivity.onClick. No
 * view is stored on the activity. The constructor looks up each button by id, keeps it in a field
 * of this binding and gives it a debounced listener that forwards the click. unbind detaches all
 * six listeners and drops the references, and it must not be called twice.
 */
package com.melvevel.project.ui.advert.ylh;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

/**
 * Binds the click handlers of {@link UnifiedInterstitialADActivity}.
 */

public class UnifiedInterstitialADActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which makes a second unbind throw.
     */
    public UnifiedInterstitialADActivity target;

    /**
     * The buttons are held here only so unbind can remove their listeners.
     */
    public View loadIADBtn;
    public View isAdValidBtn;
    public View showIADBtn;
    public View showIADAsPPWBtn;
    public View closeIADBtn;
    public View requestTokenBtn;

    @UiThread
    public UnifiedInterstitialADActivity_ViewBinding(final UnifiedInterstitialADActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException if the id is not found under source. The
        // description string appears in that message.
        View loadIADBtnView = Utils.findRequiredView(source, R.id.loadIAD, "method 'onClick'");
        this.loadIADBtn = loadIADBtnView;
        // The listener captures the constructor's final target, so it keeps a reference to the
        // activity until it is removed in unbind. Butter Knife's debouncing ignores a click that
        // arrives before the previous one has been dispatched.
        loadIADBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View isAdValidBtnView = Utils.findRequiredView(source, R.id.isAdValid, "method 'onClick'");
        this.isAdValidBtn = isAdValidBtnView;
        isAdValidBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View showIADBtnView = Utils.findRequiredView(source, R.id.showIAD, "method 'onClick'");
        this.showIADBtn = showIADBtnView;
        showIADBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View showIADAsPPWBtnView = Utils.findRequiredView(source, R.id.showIADAsPPW, "method 'onClick'");
        this.showIADAsPPWBtn = showIADAsPPWBtnView;
        showIADAsPPWBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View closeIADBtnView = Utils.findRequiredView(source, R.id.closeIAD, "method 'onClick'");
        this.closeIADBtn = closeIADBtnView;
        closeIADBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View requestTokenBtnView = Utils.findRequiredView(source, R.id.request_token, "method 'onClick'");
        this.requestTokenBtn = requestTokenBtnView;
        requestTokenBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and fails instead of detaching listeners twice.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this field does not release the activity, because each listener still holds the
        // captured target. The setOnClickListener(null) calls below are what release it.
        this.target = null;

        this.loadIADBtn.setOnClickListener(null);
        this.loadIADBtn = null;
        this.isAdValidBtn.setOnClickListener(null);
        this.isAdValidBtn = null;
        this.showIADBtn.setOnClickListener(null);
        this.showIADBtn = null;
        this.showIADAsPPWBtn.setOnClickListener(null);
        this.showIADAsPPWBtn = null;
        this.closeIADBtn.setOnClickListener(null);
        this.closeIADBtn = null;
        this.requestTokenBtn.setOnClickListener(null);
        this.requestTokenBtn = null;
    }
}
