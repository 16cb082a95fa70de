/*
 * Binds the full-size picture fragment's pager, empty view, bottom bar and counter text from its
 * inflated layout, and sends taps on the cancel image to the fragment's onClick. unbind nulls
 * those fields and detaches the cancel listener. It may be called once; a second call throws
 * IllegalStateException.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class PictureBigFragment_ViewBinding implements Unbinder {
    public PictureBigFragment target;

    /**
     * Kept only so unbind can remove the listener. The fragment has no field for the cancel image.
     */
    public View viewCancelImg;

    @UiThread
    public PictureBigFragment_ViewBinding(final PictureBigFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_picturebig_viewpage, "field 'viewPager'", ViewPager.class);
        target.empty = Utils.findRequiredView(source, R.id.fragment_picturebig_empty, "field 'empty'");
        target.bottomRel = Utils.findRequiredViewAsType(source, R.id.fragment_picturebig_bottomRel, "field 'bottomRel'", RelativeLayout.class);
        target.numText = Utils.findRequiredViewAsType(source, R.id.fragment_picturebig_numText, "field 'numText'", TextView.class);
        // The cancel id is looked up under the same root as the other ids, so the layout must
        // contain it or the lookup throws.
        View view = Utils.findRequiredView(source, R.id.activity_picturebig_cancelImg, "method 'onClick'");
        viewCancelImg = view;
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
        PictureBigFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.empty = null;
        target.bottomRel = null;
        target.numText = null;

        // Removing the listener breaks the view's link to the fragment, which the anonymous
        // listener captured.
        viewCancelImg.setOnClickListener(null);
        viewCancelImg = null;
    }
}
