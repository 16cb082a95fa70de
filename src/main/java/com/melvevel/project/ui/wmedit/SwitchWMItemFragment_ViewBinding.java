/*
 * Binds SwitchWMItemFragment's view fields and click handler to views under the given root, and
 * undoes this in unbind. The recycler view and the add button are assigned into the fragment. The
 * add, close and empty views each get a DebouncingOnClickListener that forwards to the fragment's
 * onClick, and are kept here so unbind can remove those listeners.
 */
package com.melvevel.project.ui.wmedit;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class SwitchWMItemFragment_ViewBinding implements Unbinder {
    public SwitchWMItemFragment target;

    public View addProjectView;
    public View closeView;
    public View emptyView;

    @UiThread
    public SwitchWMItemFragment_ViewBinding(final SwitchWMItemFragment target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when the id is absent from source; the
        // quoted text names the field or method in that error.
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_switchwmitem_locationRecyclerView, "field 'myRecyclerView'", RecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.fragment_switchwmitem_addProject, "field 'addProject' and method 'onClick'");
        target.addProject = Utils.castView(view, R.id.fragment_switchwmitem_addProject, "field 'addProject'", Button.class);
        addProjectView = view;
        // The debouncing listener drops a click that arrives right after another one, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Close and empty have no fragment field; only their listeners are bound.
        view = Utils.findRequiredView(source, R.id.fragment_switchwmitem_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_switchwmitem_empty, "method 'onClick'");
        emptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so a second unbind throws. The fragment fields and listeners
        // are then nulled so the views and fragment no longer reference each other through this
        // binding.
        SwitchWMItemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.myRecyclerView = null;
        target.addProject = null;

        addProjectView.setOnClickListener(null);
        this.addProjectView = null;
        closeView.setOnClickListener(null);
        this.closeView = null;
        emptyView.setOnClickListener(null);
        this.emptyView = null;
    }
}
