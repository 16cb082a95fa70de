/*
 * Connects PictureFastEditActivity's view fields and click handler to its inflated layout. The
 * constructor looks up each required view by id in source and assigns it to the matching target
 * field. Clickable views also get a debouncing listener that forwards to target.onClick, and they
 * are kept in fields of this binding. unbind clears the target reference and the fields, and it
 * detaches those listeners.
 */
package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PictureFastEditActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks these bindings as cleared.
     */
    public PictureFastEditActivity target;

    /**
     * These views are kept only so that unbind can remove their listeners.
     */
    public View newCreateBtnView;
    public View frame0View;
    public View rlgFrameView;
    public View cancelView;
    public View recordView;
    public View watermarkLinearView;
    public View albumLinearView;

    @UiThread
    public PictureFastEditActivity_ViewBinding(PictureFastEditActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or has the wrong type; the
        // description string names the field in that error.
        target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_bannerFrame, "field 'bannerFrame'", FrameLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_container, "field 'container'", FrameLayout.class);
        View view;
        // A view that is both a field and a click target is looked up once, cast for the field and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.activity_picturefastedit_switchProjectBtn, "field 'newCreateBtn' and method 'onClick'");
        target.newCreateBtn = Utils.castView(view, R.id.activity_picturefastedit_switchProjectBtn, "field 'newCreateBtn'", Button.class);
        newCreateBtnView = view;
        // ButterKnife's debouncing listener ignores repeated taps that arrive while an earlier
        // click is being handled, then calls the activity's shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.albumRel = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_albumRel, "field 'albumRel'", RelativeLayout.class);
        target.album = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_albumImg, "field 'album'", CircleImageView.class);
        target.watermarkGroupContainer = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_waterMarkGroupContainer, "field 'watermarkGroupContainer'", FrameLayout.class);
        target.buildEditContainer = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_buildEditContainer, "field 'buildEditContainer'", FrameLayout.class);
        target.commonEditContainer = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_commonEditContainer, "field 'commonEditContainer'", FrameLayout.class);
        target.locationContainer = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_locationContainer, "field 'locationContainer'", FrameLayout.class);
        target.switchWMItem = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_switchPeojectContainer, "field 'switchWMItem'", FrameLayout.class);
        target.frameRootRel = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_frameRootRel, "field 'frameRootRel'", RelativeLayout.class);
        target.frame0Rel = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_frame0Rel, "field 'frame0Rel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_picturefastedit_frame0, "field 'mFrameLayout0' and method 'onClick'");
        target.mFrameLayout0 = Utils.castView(view, R.id.activity_picturefastedit_frame0, "field 'mFrameLayout0'", FrameLayout.class);
        frame0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_picturefastedit_rlgFrame, "field 'rlgFrame' and method 'onClick'");
        target.rlgFrame = Utils.castView(view, R.id.activity_picturefastedit_rlgFrame, "field 'rlgFrame'", FrameLayout.class);
        rlgFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.xianchangpaizhaoRel = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_xianchangpaizhaoRel, "field 'xianchangpaizhaoRel'", RelativeLayout.class);
        target.xianchangpaizhaoImg = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_xianchangpaizhaoImg, "field 'xianchangpaizhaoImg'", ImageView.class);
        target.progressRel = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_progressRel, "field 'progressRel'", RelativeLayout.class);
        // The cancel, record, watermark and album controls are bound only for clicks, with no
        // activity field.
        view = Utils.findRequiredView(source, R.id.activity_picturefastedit_cancelImg, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_picturefastedit_recordButton, "method 'onClick'");
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_picturefastedit_watermarkLinear, "method 'onClick'");
        watermarkLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_picturefastedit_albumLinear, "method 'onClick'");
        albumLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and then nulled, so a second unbind call throws instead of clearing
        // twice.
        PictureFastEditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The nulled fields let loadAlbumImage's null check on album detect that the views are
        // unbound.
        target.bannerFrame = null;
        target.container = null;
        target.newCreateBtn = null;
        target.albumRel = null;
        target.album = null;
        target.watermarkGroupContainer = null;
        target.buildEditContainer = null;
        target.commonEditContainer = null;
        target.locationContainer = null;
        target.switchWMItem = null;
        target.frameRootRel = null;
        target.frame0Rel = null;
        target.mFrameLayout0 = null;
        target.rlgFrame = null;
        target.xianchangpaizhaoRel = null;
        target.xianchangpaizhaoImg = null;
        target.progressRel = null;

        // Removing each listener releases the anonymous class that refers to the activity.
        newCreateBtnView.setOnClickListener(null);
        newCreateBtnView = null;
        frame0View.setOnClickListener(null);
        frame0View = null;
        rlgFrameView.setOnClickListener(null);
        rlgFrameView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        watermarkLinearView.setOnClickListener(null);
        watermarkLinearView = null;
        albumLinearView.setOnClickListener(null);
        albumLinearView = null;
    }
}
