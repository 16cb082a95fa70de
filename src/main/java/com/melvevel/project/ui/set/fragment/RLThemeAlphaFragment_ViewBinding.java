/*
 * Binds the alpha fragment to its layout: it looks up every view the fragment uses by id, stores
 * it into the fragment's public fields, and routes the six plus and minus buttons to the
 * fragment's onClick. The button views are also kept in this object so that unbind can detach
 * their listeners. The constructor must run before the fragment touches any bound field, and
 * unbind reverses all of it, so it may be called only once per binding.
 */
package com.melvevel.project.ui.set.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class RLThemeAlphaFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; it being null marks that the bindings are already cleared.
     */
    public RLThemeAlphaFragment target;

    /**
     * The six button views are kept only so unbind can remove their click listeners, because the
     * fragment itself has no fields for them.
     */
    public View viewAllMinus;
    public View viewAllAdd;
    public View viewMarkMinus;
    public View viewMarkAdd;
    public View viewSecurityMinus;
    public View viewSecurityAdd;

    /**
     * Must run on the UI thread. Each lookup uses the given source view as the root for the id
     * search.
     */
    @UiThread
    public RLThemeAlphaFragment_ViewBinding(final RLThemeAlphaFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and findRequiredViewAsType
        // also throws when the view has another type; the string names the field in that error.
        target.rootView = Utils.findRequiredView(source, R.id.fragment_rlthemealpha_rootView, "field 'rootView'");
        target.allSizeTitle = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemeposition_allAlphaTitle, "field 'allSizeTitle'", TextView.class);
        target.allSeekBarLinear = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemeposition_allAlphaLinear, "field 'allSeekBarLinear'", LinearLayout.class);
        target.allSeekBar = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemeposition_allSeekBar, "field 'allSeekBar'", SeekBar.class);
        target.markTitle = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemeposition_markTitle, "field 'markTitle'", TextView.class);
        target.markSeekBarLinear = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemeposition_markSeekBarLinear, "field 'markSeekBarLinear'", LinearLayout.class);
        target.markSeekBar = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemeposition_markSeekBar, "field 'markSeekBar'", SeekBar.class);
        target.securityTitle = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemeposition_securityTitle, "field 'securityTitle'", TextView.class);
        target.securityLinear = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemeposition_securityLinear, "field 'securityLinear'", LinearLayout.class);
        target.securitySeekBar = Utils.findRequiredViewAsType(source, R.id.fragment_rlthemeposition_securitySeekBar, "field 'securitySeekBar'", SeekBar.class);

        view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_allMinusImg, "method 'onClick'");
        viewAllMinus = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the
        // view's queue has run, so quick repeated taps give one step rather than several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_allAddImg, "method 'onClick'");
        viewAllAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_markMinusImg, "method 'onClick'");
        viewMarkMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_markAddImg, "method 'onClick'");
        viewMarkAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_securityMinusImg, "method 'onClick'");
        viewSecurityMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.fragment_rlthemeposition_securityAddImg, "method 'onClick'");
        viewSecurityAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Clears every reference this binding set up so the fragment and the listeners no longer hold
     * views. A second call throws, because target has already been set to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and this.target is nulled first, so the guard above
        // holds for any later call.
        RLThemeAlphaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.allSizeTitle = null;
        target.allSeekBarLinear = null;
        target.allSeekBar = null;
        target.markTitle = null;
        target.markSeekBarLinear = null;
        target.markSeekBar = null;
        target.securityTitle = null;
        target.securityLinear = null;
        target.securitySeekBar = null;

        // Removing each listener drops the anonymous class that points back at the fragment, then
        // the stored view reference is released.
        viewAllMinus.setOnClickListener(null);
        viewAllMinus = null;
        viewAllAdd.setOnClickListener(null);
        viewAllAdd = null;
        viewMarkMinus.setOnClickListener(null);
        viewMarkMinus = null;
        viewMarkAdd.setOnClickListener(null);
        viewMarkAdd = null;
        viewSecurityMinus.setOnClickListener(null);
        viewSecurityMinus = null;
        viewSecurityAdd.setOnClickListener(null);
        viewSecurityAdd = null;
    }
}
