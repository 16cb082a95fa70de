package com.melvevel.project.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.wmedit.camera.R;

/**
 * Attaches WMCountView's fields and click handlers to the views under source. unbind() releases
 * them again.
 */
public class WMCountView_ViewBinding implements Unbinder
{
    public WMCountView target;

    public View rootRelView;

    public View switchBtnView;

    @UiThread
    public WMCountView_ViewBinding(final WMCountView target, View source)
    {
        this.target = target;

        View view;
        target.titleText = c.b.c_2.c(source, R.id
                .view_wmcount_title, "field 'titleText'", TextView.class);
        // The switch view is both the selectImg field and a click target, so it is looked up once
        // and kept for unbinding.
        view = c.b.c_2.b(source, R.id.view_wmcount_switchBtn, "field 'selectImg' " +
                "and method 'onClick'");
        target.selectImg = c.b.c_2.a(view, R.id.view_wmcount_switchBtn, "field " +
                "'selectImg'", ImageView.class);
        switchBtnView = view;
        view.setOnClickListener(new c.b.b()
        {
            @Override
            public void a(View v)
            {
                target.onClick(v);
            }
        });
        target.contentText = c.b.c_2.c(source, R.id
                .view_wmcount_content, "field 'contentText'", TextView.class);
        // The row root gets only a click handler and no field.
        view = c.b.c_2.b(source, R.id.view_logohead_rootRel, "method 'onClick'");
        rootRelView = view;
        view.setOnClickListener(new c.b.b()
        {
            @Override
            public void a(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        WMCountView target = this.target;
        // A second unbind() throws rather than passing silently.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleText = null;
        target.selectImg = null;
        target.contentText = null;

        // Clearing the listeners drops the anonymous handlers, which hold target.
        switchBtnView.setOnClickListener(null);
        switchBtnView = null;
        rootRelView.setOnClickListener(null);
        rootRelView = null;
    }
}
