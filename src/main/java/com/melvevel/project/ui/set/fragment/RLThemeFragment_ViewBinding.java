/*
 * Connects RLThemeFragment's annotated fields and its two click targets to views in the inflated
 * layout, and undoes that on unbind.
 */
package com.melvevel.project.ui.set.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.view.MyViewPager;
import com.wmedit.camera.R;

public class RLThemeFragment_ViewBinding implements Unbinder {

    private RLThemeFragment target;

    /**
     * Kept so that unbind can detach its listener.
     */
    private View cancelView;

    private View confirmView;

    /**
     * Each lookup is required, so a layout missing any of these ids fails here with the field
     * named in the message. The two buttons get debounced listeners that forward to the same
     * onClick.
     */
    @UiThread
    public RLThemeFragment_ViewBinding(final RLThemeFragment target,View source) {
        this.target = target;
        target.emptyView = Utils.findRequiredViewAsType(source,R.id.fragment_rltheme_emptyView,"field 'emptyView'", ImageView.class);

        target.bottomTitleRecycler = Utils.findRequiredViewAsType(source,R.id.fragment_rltheme_bottomTitleRecycler,"field 'bottomTitleRecycler'",RecyclerView.class);

        target.mFrameLayout = Utils.findRequiredViewAsType(source,R.id.fragment_rltheme_watermarkFrame,"field 'mFrameLayout'", FrameLayout.class);

        target.rlgFrame = Utils.findRequiredViewAsType(source,R.id.activity_rightlogo_rightWMFrame,"field 'rlgFrame'",FrameLayout.class);

        target.rightWMImg = Utils.findRequiredViewAsType(source,R.id.activity_rightlogo_rightWMImg,"field 'rightWMImg'",ImageView.class);

        target.mXViewPager = Utils.findRequiredViewAsType(source,R.id.fragment_rltheme_viewpage,"field 'mXViewPager'",MyViewPager.class);

        cancelView = Utils.findRequiredView(source,R.id.fragment_rltheme_cancelImg,"method 'onClick'");
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap runs showExitAdvert once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        confirmView = Utils.findRequiredView(source,R.id.fragment_rltheme_confirmBtn,"method 'onClick'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clearing target first makes a second call throw. After this the fragment's view fields are
     * null, which is what its rlgFrame null check guards against.
     */
    @Override
    @CallSuper
    public void unbind() {
        RLThemeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.emptyView = null;

        target.bottomTitleRecycler = null;

        target.mFrameLayout = null;

        target.rlgFrame = null;

        target.rightWMImg = null;

        target.mXViewPager = null;

        this.cancelView.setOnClickListener(null);
        this.cancelView = null;

        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
