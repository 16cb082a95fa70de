/*
 * The constructor must run once per LngLatView with a source view that holds all eighteen ids:
 * twelve for fields and six for click targets. Utils.findRequiredView and findRequiredViewAsType
 * throw if an id is missing or of the wrong type, naming the field or method in the message. Every
 * click goes to the single LngLatView.onClick, which branches on the view id, and unbind() may be
 * called only once.
 */
package com.melvevel.project.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

/**
 * Binds LngLatView's fields to the views in source and sends clicks on the six buttons to its
 * onClick. Each view with a listener is kept in a field so unbind() can detach it later.
 */
public class LngLatView_ViewBinding implements Unbinder {
    /**
     * Also serves as the bound flag: it is nulled at the start of unbind(), so a second unbind()
     * throws.
     */
    public LngLatView target;

    /**
     * Each holds one click source, in constructor order: empty area, close image, cancel text, OK
     * image, mode switch and sure text.
     */
    public View view7f0806a5;
    public View view7f0806a4;
    public View view7f080694;
    public View view7f0806a7;
    public View view7f0806a2;
    public View view7f0806a1;

    @UiThread
    public LngLatView_ViewBinding(final LngLatView target, View source) {
        this.target = target;

        View view;
        // Each lookup also checks the view's class, so changing a widget type in the layout fails
        // here rather than later inside LngLatView.
        target.editLinear = Utils.findRequiredViewAsType(source, R.id.view_latlng_editLinear, "field 'editLinear'", LinearLayout.class);
        target.longitudeEdit = Utils.findRequiredViewAsType(source, R.id.view_latlng_longitudeEdit, "field 'longitudeEdit'", EditText.class);
        target.longitudeOldRecycle = Utils.findRequiredViewAsType(source, R.id.view_latlng_longitudeOldRecycle, "field 'longitudeOldRecycle'", RecyclerView.class);
        target.latitudeEdit = Utils.findRequiredViewAsType(source, R.id.view_latlng_latitudeEdit, "field 'latitudeEdit'", EditText.class);
        target.latitudeOldRecycle = Utils.findRequiredViewAsType(source, R.id.view_latlng_latitudeOldRecycle, "field 'latitudeOldRecycle'", RecyclerView.class);
        target.editDFMModelLinear = Utils.findRequiredViewAsType(source, R.id.view_latlng_editDFMModelLinear, "field 'editDFMModelLinear'", LinearLayout.class);
        target.longitudeDuEdit = Utils.findRequiredViewAsType(source, R.id.view_latlng_longitudeDuEdit, "field 'longitudeDuEdit'", EditText.class);
        target.longitudeFenEdit = Utils.findRequiredViewAsType(source, R.id.view_latlng_longitudeFenEdit, "field 'longitudeFenEdit'", EditText.class);
        target.longitudeMiaoEdit = Utils.findRequiredViewAsType(source, R.id.view_latlng_longitudeMiaoEdit, "field 'longitudeMiaoEdit'", EditText.class);
        target.latitudeDuEdit = Utils.findRequiredViewAsType(source, R.id.view_latlng_latitudeDuEdit, "field 'latitudeDuEdit'", EditText.class);
        target.latitudeFenEdit = Utils.findRequiredViewAsType(source, R.id.view_latlng_latitudeFenEdit, "field 'latitudeFenEdit'", EditText.class);
        target.latitudeMiaoEdit = Utils.findRequiredViewAsType(source, R.id.view_latlng_latitudeMiaoEdit, "field 'latitudeMiaoEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.view_lnglat_emptyImg, "method 'onClick'");
        view7f0806a5 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread
        // re-enables it, so a quick double tap on OK triggers one save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_lnglat_closeImg, "method 'onClick'");
        view7f0806a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_latlng_cancleText, "method 'onClick'");
        view7f080694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_lnglat_okImg, "method 'onClick'");
        view7f0806a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_latlng_switchModelLinear, "method 'onClick'");
        view7f0806a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_latlng_sureText, "method 'onClick'");
        view7f0806a1 = view;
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
        // The local copy lets this.target be cleared first while the fields of the same LngLatView
        // are still nulled below.
        LngLatView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the view fields of LngLatView are null, so none of its methods that touch
        // them may run after unbind().
        target.editLinear = null;
        target.longitudeEdit = null;
        target.longitudeOldRecycle = null;
        target.latitudeEdit = null;
        target.latitudeOldRecycle = null;
        target.editDFMModelLinear = null;
        target.longitudeDuEdit = null;
        target.longitudeFenEdit = null;
        target.longitudeMiaoEdit = null;
        target.latitudeDuEdit = null;
        target.latitudeFenEdit = null;
        target.latitudeMiaoEdit = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the LngLatView reachable.
        view7f0806a5.setOnClickListener(null);
        view7f0806a5 = null;
        view7f0806a4.setOnClickListener(null);
        view7f0806a4 = null;
        view7f080694.setOnClickListener(null);
        view7f080694 = null;
        view7f0806a7.setOnClickListener(null);
        view7f0806a7 = null;
        view7f0806a2.setOnClickListener(null);
        view7f0806a2 = null;
        view7f0806a1.setOnClickListener(null);
        view7f0806a1 = null;
    }
}
