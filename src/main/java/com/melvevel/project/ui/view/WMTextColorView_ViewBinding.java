/*
 * Assigns WMTextColorView's recyclerView from the source hierarchy and sends clicks on the empty
 * area and the close button to target.onClick through Butter Knife's debouncing listener. A
 * required id missing from source makes the constructor fail. unbind runs once: it nulls the
 * field, removes both listeners and marks the binding as cleared.
 */
package com.melvevel.project.ui.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wmedit.camera.R;

public class WMTextColorView_ViewBinding implements Unbinder
{
    public WMTextColorView target;

    /**
     * Both clickable views are kept so that unbind can detach their listeners.
     */
    public View emptyView;

    public View closeView;

    @UiThread
    public WMTextColorView_ViewBinding(final WMTextColorView target, View source)
    {
        this.target = target;

        View view;
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id
                .view_wmtextcolorview_recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The chained assignment keeps the view in the field for unbind and in the local for
        // attaching the listener.
        emptyView = view = butterknife.internal.Utils.findRequiredView(source, R.id.view_wmtextcolorview_emptyView,
                "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        closeView = view = butterknife.internal.Utils.findRequiredView(source, R.id.view_wmtextcolorview_close,
                "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // A local copy, because the field is nulled right after the check that a second unbind
        // trips.
        WMTextColorView target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;

        // Removing the listeners drops the anonymous classes that keep the target reachable from
        // these views.
        emptyView.setOnClickListener(null);
        emptyView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
