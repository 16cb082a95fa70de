/*
 * Looks up the views of a fragment's layout from a root view, stores them in the fragment's
 * fields, and sends clicks on eleven of them to the fragment's single onClick(View). The
 * constructor does all lookups and listener wiring at once, while holding its own references to
 * every view that got a listener. unbind() must be called once, after the constructor, to null the
 * fragment's view fields and detach those listeners. A second call throws instead of running
 * again.
 */
package com.melvevel.project.ui.wmedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.EditCustomContentView;
import com.melvevel.project.ui.view.EditNumberView;
import com.melvevel.project.ui.view.LogoHeadView;
import com.melvevel.project.ui.view.WMCountView;
import com.melvevel.project.ui.view.list.LatLngListView;
import com.melvevel.project.ui.view.list.TimeListView;
import com.melvevel.project.ui.watermark.view.WMTMScaleView;
import com.wmedit.camera.R;

/**
 * Implements the Butter Knife Unbinder contract, so whoever holds the Unbinder returned at bind
 * time calls unbind() when the fragment's view is torn down.
 */
public class BuildEditFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in. It is nulled in unbind(), which is also how a repeated
     * unbind() is detected.
     */
    public BuildEditFragment target;

    /**
     * This and the other View fields keep each clicked view so unbind() can clear its listener
     * even though some of them, such as the close, confirm and complete buttons, are never stored
     * on the fragment.
     */
    public View addCustomRelView;

    public View themeTextView;

    public View editTimeLonLatRelView;

    public View backTypeSwitchView;

    public View switchBtnView;

    public View dateFormatRelView;

    public View coordinatesThemeSwitchBtnView;

    public View closeImgView;

    public View confirmBtnView;

    public View completeBtnView;

    public View coordinatesThemeHalfScaleRelView;

    /**
     * Must run on the UI thread after the layout holding all these ids has been inflated into
     * source. A single missing id makes Butter Knife throw IllegalStateException, and the quoted
     * field or method text in each call is what appears in that message.
     */
    @UiThread
    public BuildEditFragment_ViewBinding(final BuildEditFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it in one step, so a view whose class in
        // the layout differs from LogoHeadView fails here with an exception rather than later at
        // use.
        target.logoHeadView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_logoHeadView, "field 'logoHeadView'", LogoHeadView.class);
        target.wmCountView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_wmcountview, "field 'wmCountView'", WMCountView.class);
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_buildingEditRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
        target.customRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_customRecycler, "field 'customRecycler'", RecyclerView.class);
        // Views that need both a field and a click handler are fetched as plain View first, so the
        // same reference can be cast for the fragment field, kept locally for unbind(), and given
        // a listener.
        view = Utils.findRequiredView(source, R.id.fragment_buildedit_addCustomRel, "field 'addCustomRel' and method 'onClick'");
        // castView checks the found view against RelativeLayout and reports the id and field name
        // if the layout declares a different type.
        target.addCustomRel = Utils.castView(view, R.id.fragment_buildedit_addCustomRel, "field 'addCustomRel'", RelativeLayout.class);
        addCustomRelView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // released on the main thread, so a double tap does not run onClick twice. Every listener
        // in this constructor forwards to the same target.onClick(v), which must tell the sources
        // apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title bar ids (view_title_*) are looked up in the same source tree as the fragment's
        // own ids, so the title layout must be part of the view passed in.
        target.lefttitle = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'lefttitle'", TextView.class);
        target.editContentView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_editContentView, "field 'editContentView'", EditContentView.class);
        target.editCustomContentView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_editCustomContentView, "field 'editCustomContentView'", EditCustomContentView.class);
        target.editNumberView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_editMemberView, "field 'editNumberView'", EditNumberView.class);
        view = Utils.findRequiredView(source, R.id.view_title_themeText, "field 'themeText' and method 'onClick'");
        target.themeText = Utils.castView(view, R.id.view_title_themeText, "field 'themeText'", TextView.class);
        themeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.timeListView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_timeListView, "field 'timeListView'", TimeListView.class);
        target.latLngListView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_latLngListView, "field 'latLngListView'", LatLngListView.class);
        view = Utils.findRequiredView(source, R.id.fragment_buildedit_editTimeLonLatRel, "field 'editTimeLonLatRel' and method 'onClick'");
        // No cast here because the fragment field is a plain View, so any view type under this id
        // is accepted.
        target.editTimeLonLatRel = view;
        editTimeLonLatRelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a field only, with no listener, so unbind() nulls it but has nothing to detach
        // for it.
        target.backTypeRel = Utils.findRequiredView(source, R.id.fragment_buildedit_backTypeRel, "field 'backTypeRel'");
        view = Utils.findRequiredView(source, R.id.fragment_buildedit_backTypeSwitch, "field 'backTypeSwitch' and method 'onClick'");
        target.backTypeSwitch = Utils.castView(view, R.id.fragment_buildedit_backTypeSwitch, "field 'backTypeSwitch'", ImageView.class);
        backTypeSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Pairs with the switch button below. The container is only a field, while clicks are
        // taken on switchBtn itself.
        target.xianchangpaizhaoRel = Utils.findRequiredView(source, R.id.fragment_buildedit_xianchangpaizhaoRel, "field 'xianchangpaizhaoRel'");
        view = Utils.findRequiredView(source, R.id.fragment_buildedit_xianchangpaizhao_switchBtn, "field 'switchBtn' and method 'onClick'");
        target.switchBtn = Utils.castView(view, R.id.fragment_buildedit_xianchangpaizhao_switchBtn, "field 'switchBtn'", ImageView.class);
        switchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.buildingTheme = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_buildingTheme, "field 'buildingTheme'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_buildedit_dateFormatRel, "field 'dateFormatRel' and method 'onClick'");
        target.dateFormatRel = Utils.castView(view, R.id.fragment_buildedit_dateFormatRel, "field 'dateFormatRel'", RelativeLayout.class);
        dateFormatRelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.dateFormatContent = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_dateFormatContent, "field 'dateFormatContent'", TextView.class);
        // The coordinate-theme row keeps no listener on its container. Clicks come in through the
        // switch button and the half-scale row bound further down.
        target.coordinatesThemeRel = Utils.findRequiredViewAsType(source, R.id.fragment_build_coordinatesThemeRel, "field 'coordinatesThemeRel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_build_theme_coordinatesThemeSwitchBtn, "field 'coordinatesThemeSwitchBtn' and method 'onClick'");
        target.coordinatesThemeSwitchBtn = Utils.castView(view, R.id.fragment_build_theme_coordinatesThemeSwitchBtn, "field 'coordinatesThemeSwitchBtn'", ImageView.class);
        coordinatesThemeSwitchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.coordinatesThemeHalfScaleText = Utils.findRequiredViewAsType(source, R.id.fragment_build_theme_coordinatesThemeHalfScaleText, "field 'coordinatesThemeHalfScaleText'", TextView.class);
        target.wmtmScaleView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_TMScaleView, "field 'wmtmScaleView'", WMTMScaleView.class);
        // Bound for its click only: the fragment gets no field for this view, so the local
        // closeImgView is the single reference and the only way unbind() can reach it.
        view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
        closeImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_title_confirmBtn, "method 'onClick'");
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_buildedit_completeBtn, "method 'onClick'");
        completeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_build_coordinatesThemeHalfScaleRel, "method 'onClick'");
        coordinatesThemeHalfScaleRelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildEditFragment target = this.target;
        // A null target means unbind() has already run, and clearing again would dereference the
        // View fields that were nulled the first time, so it fails fast with a clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so even if a later step throws, a second call still
        // reports the bindings as cleared.
        this.target = null;

        // All 24 fragment view fields set in the constructor are nulled here, which lets the
        // fragment drop its references to a view hierarchy that is being destroyed. Adding a bound
        // field means adding its line in both places.
        target.logoHeadView = null;
        target.wmCountView = null;
        target.myRecyclerView = null;
        target.customRecycler = null;
        target.addCustomRel = null;
        target.lefttitle = null;
        target.editContentView = null;
        target.editCustomContentView = null;
        target.editNumberView = null;
        target.themeText = null;
        target.timeListView = null;
        target.latLngListView = null;
        target.editTimeLonLatRel = null;
        target.backTypeRel = null;
        target.backTypeSwitch = null;
        target.xianchangpaizhaoRel = null;
        target.switchBtn = null;
        target.buildingTheme = null;
        target.dateFormatRel = null;
        target.dateFormatContent = null;
        target.coordinatesThemeRel = null;
        target.coordinatesThemeSwitchBtn = null;
        target.coordinatesThemeHalfScaleText = null;
        target.wmtmScaleView = null;

        // Each of the eleven views given a listener is detached and then forgotten, so a late
        // click on a view still shown cannot reach onClick after the fragment's fields are null.
        // Each pair must match a listener set in the constructor, since a field left null there
        // would throw NullPointerException here.
        addCustomRelView.setOnClickListener(null);
        addCustomRelView = null;
        themeTextView.setOnClickListener(null);
        themeTextView = null;
        editTimeLonLatRelView.setOnClickListener(null);
        editTimeLonLatRelView = null;
        backTypeSwitchView.setOnClickListener(null);
        backTypeSwitchView = null;
        switchBtnView.setOnClickListener(null);
        switchBtnView = null;
        dateFormatRelView.setOnClickListener(null);
        dateFormatRelView = null;
        coordinatesThemeSwitchBtnView.setOnClickListener(null);
        coordinatesThemeSwitchBtnView = null;
        closeImgView.setOnClickListener(null);
        closeImgView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        completeBtnView.setOnClickListener(null);
        completeBtnView = null;
        coordinatesThemeHalfScaleRelView.setOnClickListener(null);
        coordinatesThemeHalfScaleRelView = null;
    }
}
