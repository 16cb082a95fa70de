/*
 * Fills WMCountView's three view fields from the source hierarchy and routes clicks on the switch
 * and on the row root to target.onClick through Butter Knife's debouncing listener. Each required
 * lookup fails when its id is missing from source. unbind works once: it clears the fields,
 * detaches both listeners and marks the binding as cleared by nulling target.
 */
package com.melvevel.project.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.wmedit.camera.R;

public class WMCountView_ViewBinding implements Unbinder
{
    /**
     * Null after unbind; a second unbind checks this field and throws.
     */
    public WMCountView target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners.
     */
    public View rootRelView;

    public View switchBtnView;

    @UiThread
    public WMCountView_ViewBinding(final WMCountView target, View source)
    {
        this.target = target;

        View view;
        target.titleText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id
                .view_wmcount_title, "field 'titleText'", TextView.class);
        // The switch view is looked up once and used twice: cast into selectImg and used as a
        // click source.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.view_wmcount_switchBtn, "field 'selectImg' " +
                "and method 'onClick'");
        target.selectImg = butterknife.internal.Utils.castView(view, R.id.view_wmcount_switchBtn, "field " +
                "'selectImg'", ImageView.class);
        switchBtnView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.contentText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id
                .view_wmcount_content, "field 'contentText'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.view_logohead_rootRel, "method 'onClick'");
        rootRelView = view;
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
        // Copied to a local because the field is nulled before the target's views are cleared.
        WMCountView target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleText = null;
        target.selectImg = null;
        target.contentText = null;

        // Detaching the listeners stops the views from keeping the target reachable through the
        // anonymous classes.
        switchBtnView.setOnClickListener(null);
        switchBtnView = null;
        rootRelView.setOnClickListener(null);
        rootRelView = null;
    }
}
