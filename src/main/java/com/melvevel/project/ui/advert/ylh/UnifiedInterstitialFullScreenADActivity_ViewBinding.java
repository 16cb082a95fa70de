/*
 * Wires the three buttons of the full-screen interstitial ad screen to
 * UnifiedInterstitialFullScreenADActivity.onClick through debounced listeners. It keeps the button
 * views only so that unbind can detach them. unbind clears the listeners and references exactly
 * once.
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
 * Binds the click handlers of {@link UnifiedInterstitialFullScreenADActivity}.
 */

public class UnifiedInterstitialFullScreenADActivity_ViewBinding implements Unbinder {
    public UnifiedInterstitialFullScreenADActivity target;

    /**
     * Held only for unbind, since the activity receives clicks but no view fields.
     */
    public View loadIADFullScreenBtn;
    public View showIADFullScreenBtn;
    public View isAdValidBtn;

    @UiThread
    public UnifiedInterstitialFullScreenADActivity_ViewBinding(final UnifiedInterstitialFullScreenADActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout under source lacks this id, so every button
        // must be present.
        View loadIADFullScreenBtnView = Utils.findRequiredView(source, R.id.loadIADFullScreen, "method 'onClick'");
        this.loadIADFullScreenBtn = loadIADFullScreenBtnView;
        loadIADFullScreenBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View showIADFullScreenBtnView = Utils.findRequiredView(source, R.id.showIADFullScreen, "method 'onClick'");
        this.showIADFullScreenBtn = showIADFullScreenBtnView;
        showIADFullScreenBtnView.setOnClickListener(new DebouncingOnClickListener() {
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
    }

    @Override
    @CallSuper
    public void unbind() {
        // The null check makes a repeated unbind throw.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Detaching each listener releases the activity captured by the listener, which nulling
        // target alone does not do.
        this.loadIADFullScreenBtn.setOnClickListener(null);
        this.loadIADFullScreenBtn = null;
        this.showIADFullScreenBtn.setOnClickListener(null);
        this.showIADFullScreenBtn = null;
        this.isAdValidBtn.setOnClickListener(null);
        this.isAdValidBtn = null;
    }
}
