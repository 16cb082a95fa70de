/*
 * Binds the content fragment to its layout: it looks up each view by id, stores it into the
 * fragment's fields, and routes the three text views to the fragment's onClick. The three
 * clickable views are also kept here so unbind can remove their listeners before dropping all
 * references.
 */
package com.melvevel.project.ui.set.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class RLThemeContentFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public RLThemeContentFragment target;

    public View viewTitleText;
    public View viewContentText;
    public View viewBottomText;

    /**
     * Must run on the UI thread; lookups throw IllegalStateException when an id is missing or the
     * view has the wrong type.
     */
    @UiThread
    public RLThemeContentFragment_ViewBinding(final RLThemeContentFragment target, View source) {
        this.target = target;

        View view;
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemecontent_emptyText, "field 'emptyText'", TextView.class);
        target.scrollView = Utils.findRequiredView(source, R.id.fragment_rlthemecontent_scrollView, "field 'scrollView'");
        target.iconTitle = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemecontent_iconTitle, "field 'iconTitle'", TextView.class);
        target.iconRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemecontent_iconRecycler, "field 'iconRecycler'", RecyclerView.class);

        // Each text view is both a field and a click target, so it is looked up once, cast to
        // TextView for the field, and then kept for unbinding.
        view = Utils.findRequiredView(source, R.id.fragment_rlthemecontent_titleText, "field 'titleText' and method 'onClick'");
        target.titleText = Utils.castView(view, R.id.fragment_rlthemecontent_titleText, "field 'titleText'", TextView.class);
        viewTitleText = view;
        // The debouncing listener ignores further taps until its posted re-enable runs, so a
        // double tap opens one edit dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.fragment_rlthemecontent_contentText, "field 'contentText' and method 'onClick'");
        target.contentText = Utils.castView(view, R.id.fragment_rlthemecontent_contentText, "field 'contentText'", TextView.class);
        viewContentText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.fragment_rlthemecontent_bottomText, "field 'bottomText' and method 'onClick'");
        target.bottomText = Utils.castView(view, R.id.fragment_rlthemecontent_bottomText, "field 'bottomText'", TextView.class);
        viewBottomText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Releases the fragment's views and detaches the click listeners; a second call throws because
     * target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        RLThemeContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyText = null;
        target.scrollView = null;
        target.iconTitle = null;
        target.iconRecycler = null;
        target.titleText = null;
        target.contentText = null;
        target.bottomText = null;

        // Each listener holds the fragment, so it is removed before the stored view reference is
        // dropped.
        viewTitleText.setOnClickListener(null);
        viewTitleText = null;
        viewContentText.setOnClickListener(null);
        viewContentText = null;
        viewBottomText.setOnClickListener(null);
        viewBottomText = null;
    }
}
