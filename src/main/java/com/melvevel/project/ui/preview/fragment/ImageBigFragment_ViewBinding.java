package com.melvevel.project.ui.preview.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

/**
 * Binds three views and four click targets of ImageBigFragment; every click goes to its single
 * onClick.
 */
public class ImageBigFragment_ViewBinding implements Unbinder {
    public ImageBigFragment target;

    public View viewCancelImg;
    public View viewWeixinShareImg;
    public View viewShareImg;
    public View viewDeleteImg;

    @UiThread
    public ImageBigFragment_ViewBinding(final ImageBigFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_imagebig_viewpage, "field 'viewPager'", ViewPager.class);
        // empty is bound as a plain View with no type argument, matching its field type.
        target.empty = Utils.findRequiredView(source, R.id.fragment_imagebig_empty, "field 'empty'");
        target.bottomRel = Utils.findRequiredViewAsType(source, R.id.fragment_imagebig_bottomRel, "field 'bottomRel'", RelativeLayout.class);
        viewCancelImg = Utils.findRequiredView(source, R.id.fragment_imagebig_cancelImg, "method 'onClick'");
        viewCancelImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewWeixinShareImg = Utils.findRequiredView(source, R.id.fragment_imagebig_weixinShareImg, "method 'onClick'");
        viewWeixinShareImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewShareImg = Utils.findRequiredView(source, R.id.fragment_imagebig_shareImg, "method 'onClick'");
        viewShareImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewDeleteImg = Utils.findRequiredView(source, R.id.fragment_imagebig_deleteImg, "method 'onClick'");
        viewDeleteImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A second call throws IllegalStateException. It clears the view fields and detaches all four
     * listeners; afterwards any callback that touches viewPager or bottomRel meets null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ImageBigFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.empty = null;
        target.bottomRel = null;

        viewCancelImg.setOnClickListener(null);
        viewCancelImg = null;
        viewWeixinShareImg.setOnClickListener(null);
        viewWeixinShareImg = null;
        viewShareImg.setOnClickListener(null);
        viewShareImg = null;
        viewDeleteImg.setOnClickListener(null);
        viewDeleteImg = null;
    }
}
