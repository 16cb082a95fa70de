/*
 * ButterKnife view binding for LocationFragment. The constructor finds each required view by id,
 * casts it and assigns it to the matching fragment field. It also gives eight views click
 * listeners that forward to LocationFragment.onClick, and keeps those views in view2 to view9.
 * unbind clears all of these and can run only once per binding.
 */
package com.melvevel.project.ui.wmedit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.list.CityListView;
import com.wmedit.camera.R;

public class LocationFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; unbind sets it to null to mark that the bindings are cleared.
     */
    public LocationFragment target;

    /**
     * The view2 to view9 fields keep the clickable views so unbind can detach their listeners,
     * including for views that have no fragment field.
     */
    public View view2;

    public View view3;

    public View view4;

    public View view5;

    public View view6;

    public View view7;

    public View view8;

    public View view9;

    /**
     * Must run on the UI thread against the inflated fragment layout. A missing id or wrong view
     * type makes the Utils lookup throw, using the description string given for that view.
     */
    @UiThread
    public LocationFragment_ViewBinding(LocationFragment target, View source) {
        this.target = target;
        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.fragment_location_title, "field 'title'", TextView.class);
        target.cityListView = Utils.findRequiredViewAsType(source, R.id.fragment_location_cityList, "field 'cityListView'", CityListView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.fragment_location_searchEdit, "field 'searchEdit'", EditText.class);
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_location_locationRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
        // These views serve as both a field and a click target, so they are looked up once, cast
        // for the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.fragment_location_searchDeleteImg, "field 'deleteImg' and method 'onClick'");
        target.deleteImg = Utils.castView(view, R.id.fragment_location_searchDeleteImg, "field 'deleteImg'", ImageView.class);
        view2 = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
        // double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_location_refreshLinear, "field 'refreshLinear' and method 'onClick'");
        target.refreshLinear = Utils.castView(view, R.id.fragment_location_refreshLinear, "field 'refreshLinear'", LinearLayout.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.refreshImg = Utils.findRequiredViewAsType(source, R.id.fragment_location_refreshImg, "field 'refreshImg'", ImageView.class);
        target.lockImg = Utils.findRequiredViewAsType(source, R.id.fragment_location_lockImg, "field 'lockImg'", ImageView.class);
        target.lockText = Utils.findRequiredViewAsType(source, R.id.fragment_location_lockText, "field 'lockText'", TextView.class);
        target.albumNameLinear = Utils.findRequiredViewAsType(source, R.id.fragment_location_albumNameLinear, "field 'albumNameLinear'", LinearLayout.class);
        target.locationRecyclerRel = Utils.findRequiredViewAsType(source, R.id.fragment_location_locationRecyclerRel, "field 'locationRecyclerRel'", RelativeLayout.class);
        target.searchRel = Utils.findRequiredViewAsType(source, R.id.fragment_location_searchRel, "field 'searchRel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_location_editLinear, "field 'editLinear' and method 'onClick'");
        target.editLinear = Utils.castView(view, R.id.fragment_location_editLinear, "field 'editLinear'", LinearLayout.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bottomLinear = Utils.findRequiredViewAsType(source, R.id.fragment_location_bottomLinear, "field 'bottomLinear'", LinearLayout.class);
        target.editContentView = Utils.findRequiredViewAsType(source, R.id.fragment_location_editContentView, "field 'editContentView'", EditContentView.class);
        target.addressList = Utils.findRequiredViewAsType(source, R.id.fragment_location_addressList, "field 'addressList'", RelativeLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.fragment_location_progress, "field 'progress'", ProgressBar.class);
        // The title row, title tips, close, lock and list-close views only take clicks, so they
        // are stored just in view5 to view9.
        view = Utils.findRequiredView(source, R.id.fragment_location_titleLinear, "method 'onClick'");
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_location_titleTips, "method 'onClick'");
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_location_close, "method 'onClick'");
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_location_lockLinear, "method 'onClick'");
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_location_locationRecycler_close, "method 'onClick'");
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Detaches all bindings; overriding code must call this through super.
     */
    @Override
    @CallSuper
    public void unbind() {
        LocationFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.cityListView = null;
        target.searchEdit = null;
        target.myRecyclerView = null;
        target.deleteImg = null;
        target.refreshLinear = null;
        target.refreshImg = null;
        target.lockImg = null;
        target.lockText = null;
        target.albumNameLinear = null;
        target.locationRecyclerRel = null;
        target.searchRel = null;
        target.editLinear = null;
        target.bottomLinear = null;
        target.editContentView = null;
        target.addressList = null;
        target.progress = null;

        // Removing the listeners lets the views stop referring to the fragment, since each
        // listener calls target.onClick.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
    }
}
