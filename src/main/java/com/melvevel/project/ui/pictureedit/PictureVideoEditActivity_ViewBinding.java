/*
 * Binds the views of the picture/video edit activity's layout into that activity's fields and
 * wires its clickable views to the activity's single onClick handler. The constructor looks up
 * each id in the source view, casts it to the field's declared type and assigns it on the target.
 * For views that take clicks it also keeps its own reference and installs a listener that forwards
 * to target.onClick. unbind reverses this: it clears the target's fields, detaches every listener
 * and drops the kept references. The constructor runs before unbind, and unbind may run only once
 * per instance.
 */
package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.pictureedit.view.PictureEditPreview;
import com.melvevel.project.ui.view.MyViewPager;
import com.melvevel.project.ui.view.PermissionTipView;
import com.melvevel.project.ui.view.WMMaginView;
import com.wmedit.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PictureVideoEditActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null and uses that null to detect a
     * second call.
     */
    public PictureVideoEditActivity target;

    /**
     * Each of these View fields keeps a clickable view so that unbind can later remove its
     * listener. Several of them have no matching field on the activity and exist here only for the
     * click wiring.
     */
    public View addPictureBtnView;

    public View switchProjectBtnView;

    public View frame0View;

    public View rlgFrameView;

    public View cancelImgView;

    public View bottomLineBtnView;

    public View confirmBtnView;

    public View addBtnView;

    public View fastEditLinearView;

    public View watermarkLinearView;

    public View albumLinearView;

    public View addLinearView;

    /**
     * Every lookup is required: if the layout lacks an id, the Utils call throws an exception
     * whose message includes the quoted field description. So the inflated layout must contain all
     * of these ids.
     */
    @UiThread
    public PictureVideoEditActivity_ViewBinding(final PictureVideoEditActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn. Each block copies it into its own field before
        // the next reassignment.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one step. A view of a different
        // class fails here, at bind time, rather than later inside the activity.
        target.mXViewPager = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_viewpage, "field 'mXViewPager'", MyViewPager.class);
        target.progressRel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_progressRel, "field 'progressRel'", RelativeLayout.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_progressText, "field 'progressText'", TextView.class);
        target.albumNumText = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_albumNumText, "field 'albumNumText'", TextView.class);
        target.albumRel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_albumRel, "field 'albumRel'", RelativeLayout.class);
        target.album = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_album, "field 'album'", CircleImageView.class);
        target.selectPictureFrame = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_selectPictureFrame, "field 'selectPictureFrame'", FrameLayout.class);
        // Clickable views are fetched as a plain View first. The same instance is then cast into
        // the activity's field and also receives the listener.
        view = Utils.findRequiredView(source, R.id.activity_pictureedit_addPictureBtn, "field 'addPictureBtn' and method 'onClick'");
        target.addPictureBtn = Utils.castView(view, R.id.activity_pictureedit_addPictureBtn, "field 'addPictureBtn'", RelativeLayout.class);
        addPictureBtnView = view;
        // The debouncing listener drops clicks that arrive before the main thread re-enables it,
        // so a quick double tap reaches target.onClick once. p0 is the tapped view, passed through
        // unchanged so the activity can branch on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.watermarkGroupContainer = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_waterMarkGroupContainer, "field 'watermarkGroupContainer'", FrameLayout.class);
        target.buildEditContainer = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_buildEditContainer, "field 'buildEditContainer'", FrameLayout.class);
        target.commonEditContainer = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_commonEditContainer, "field 'commonEditContainer'", FrameLayout.class);
        target.locationContainer = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_locationContainer, "field 'locationContainer'", FrameLayout.class);
        // Fields are matched by id, not by name. This id feeds switchWMItem, and the
        // switchProjectBtn id below feeds newCreateBtn.
        target.switchWMItem = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_switchPeojectContainer, "field 'switchWMItem'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_pictureedit_switchProjectBtn, "field 'newCreateBtn' and method 'onClick'");
        target.newCreateBtn = Utils.castView(view, R.id.activity_pictureedit_switchProjectBtn, "field 'newCreateBtn'", Button.class);
        switchProjectBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.itemPreviewRecycler = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_itemPreviewRecycler, "field 'itemPreviewRecycler'", RecyclerView.class);
        target.frameRootRel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_frameRootRel, "field 'frameRootRel'", RelativeLayout.class);
        target.frame0Rel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_frame0Rel, "field 'frame0Rel'", RelativeLayout.class);
        // frame0 is both stored in mFrameLayout0 and clickable. frame0Rel above is a separate
        // container with no click wiring.
        view = Utils.findRequiredView(source, R.id.activity_pictureedit_frame0, "field 'mFrameLayout0' and method 'onClick'");
        target.mFrameLayout0 = Utils.castView(view, R.id.activity_pictureedit_frame0, "field 'mFrameLayout0'", FrameLayout.class);
        frame0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_pictureedit_rlgFrame, "field 'rlgFrame' and method 'onClick'");
        target.rlgFrame = Utils.castView(view, R.id.activity_pictureedit_rlgFrame, "field 'rlgFrame'", FrameLayout.class);
        rlgFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edPreviewView = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_edPreview, "field 'edPreviewView'", PictureEditPreview.class);
        target.xianchangpaizhaoRel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_xianchangpaizhaoRel, "field 'xianchangpaizhaoRel'", RelativeLayout.class);
        target.xianchangpaizhaoImg = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_xianchangpaizhaoImg, "field 'xianchangpaizhaoImg'", ImageView.class);
        target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_bannerFrame, "field 'bannerFrame'", FrameLayout.class);
        target.permissionTipView = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_permissionTipView, "field 'permissionTipView'", PermissionTipView.class);
        target.mWMMaginView = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_WMMaginView, "field 'mWMMaginView'", WMMaginView.class);
        // From here on the views are bound only for clicks. The activity has no field for them, so
        // this binding holds the only reference kept here.
        view = Utils.findRequiredView(source, R.id.activity_pictureedit_cancelImg, "method 'onClick'");
        cancelImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_pictureedit_bootomLineBtn, "method 'onClick'");
        bottomLineBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_pictureedit_confirmBtn, "method 'onClick'");
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_pictureedit_addBtn, "method 'onClick'");
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_pictureedit_fastEditLinear, "method 'onClick'");
        fastEditLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_pictureedit_watermarkLinear, "method 'onClick'");
        watermarkLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_pictureedit_albumLinear, "method 'onClick'");
        albumLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_pictureedit_addLinear, "method 'onClick'");
        addLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is already null. target is cleared
     * before any other step, so a repeated call is detected even if a later step fails.
     */
    @Override
    @CallSuper
    public void unbind() {
        PictureVideoEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields in the activity sees null instead of views from the
        // torn-down layout.
        target.mXViewPager = null;
        target.progressRel = null;
        target.progressText = null;
        target.albumNumText = null;
        target.albumRel = null;
        target.album = null;
        target.selectPictureFrame = null;
        target.addPictureBtn = null;
        target.watermarkGroupContainer = null;
        target.buildEditContainer = null;
        target.commonEditContainer = null;
        target.locationContainer = null;
        target.switchWMItem = null;
        target.newCreateBtn = null;
        target.itemPreviewRecycler = null;
        target.frameRootRel = null;
        target.frame0Rel = null;
        target.mFrameLayout0 = null;
        target.rlgFrame = null;
        target.edPreviewView = null;
        target.xianchangpaizhaoRel = null;
        target.xianchangpaizhaoImg = null;
        target.bannerFrame = null;
        target.permissionTipView = null;
        target.mWMMaginView = null;

        // Each anonymous listener captures target, so removing it stops a view that outlives the
        // binding from keeping the activity reachable. Each kept reference is then dropped as
        // well.
        addPictureBtnView.setOnClickListener(null);
        addPictureBtnView = null;
        switchProjectBtnView.setOnClickListener(null);
        switchProjectBtnView = null;
        frame0View.setOnClickListener(null);
        frame0View = null;
        rlgFrameView.setOnClickListener(null);
        rlgFrameView = null;
        cancelImgView.setOnClickListener(null);
        cancelImgView = null;
        bottomLineBtnView.setOnClickListener(null);
        bottomLineBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        fastEditLinearView.setOnClickListener(null);
        fastEditLinearView = null;
        watermarkLinearView.setOnClickListener(null);
        watermarkLinearView = null;
        albumLinearView.setOnClickListener(null);
        albumLinearView = null;
        addLinearView.setOnClickListener(null);
        addLinearView = null;
    }
}
