/*
 * Connects a FeedAdvertActivity to the views of its layout. The constructor looks up each required
 * view under source, casts it to its widget type and stores it in the activity's fields. It gives
 * three views a debounced click listener that forwards to target.onClick. unbind reverses this: it
 * clears the activity's fields, detaches those listeners and drops its own references, and it may
 * run only once per binding.
 */
package com.melvevel.project.ui.advert.feed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

/**
 * Binds the views and click handlers of {@link FeedAdvertActivity}.
 */

public class FeedAdvertActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it as the flag that detects a second
     * call.
     */
    public FeedAdvertActivity target;

    /**
     * These three are kept only so unbind can detach their listeners. feedbackBtnView has no
     * matching activity field because only its click is bound.
     */
    public View closeImgView;
    public View seeVideoBtnView;
    public View feedbackBtnView;

    @UiThread
    public FeedAdvertActivity_ViewBinding(final FeedAdvertActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws IllegalStateException if the id is absent
        // under source. The quoted description names the field in that error message.
        target.originFrame = Utils.findRequiredViewAsType(source, R.id.activity_feedadvert_originFrame, "field 'originFrame'", FrameLayout.class);
        target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.activity_feedadvert_bannerFrame, "field 'bannerFrame'", FrameLayout.class);
        // The lookup and the cast are split here because the same view is needed twice: as the
        // closeImg field and as the holder of the click listener.
        View closeImgView = Utils.findRequiredView(source, R.id.view_title_closeImg, "field 'closeImg' and method 'onClick'");
        target.closeImg = Utils.castView(closeImgView, R.id.view_title_closeImg, "field 'closeImg'", ImageView.class);
        this.closeImgView = closeImgView;
        // The anonymous listener captures the final constructor parameter target, not the field,
        // so it keeps a reference to the activity until unbind removes it. Butter Knife's
        // debouncing drops a click that arrives before the previous click has been dispatched.
        closeImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
        target.vipTipText = Utils.findRequiredViewAsType(source, R.id.activity_feedadvert_vipTipText, "field 'vipTipText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_feedadvert_recycler, "field 'recyclerView'", RecyclerView.class);
        View seeVideoBtnView = Utils.findRequiredView(source, R.id.activity_feedadvert_seeVideoBtn, "field 'seeVideoBtn' and method 'onClick'");
        target.seeVideoBtn = Utils.castView(seeVideoBtnView, R.id.activity_feedadvert_seeVideoBtn, "field 'seeVideoBtn'", Button.class);
        this.seeVideoBtnView = seeVideoBtnView;
        seeVideoBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_feedadvert_progressBar, "field 'progressBar'", ProgressBar.class);
        target.seekVideoRel = Utils.findRequiredViewAsType(source, R.id.activity_feedadvert_seekVideoRel, "field 'seekVideoRel'", RelativeLayout.class);
        target.seekVideoTipText = Utils.findRequiredViewAsType(source, R.id.activity_feedadvert_seekVideoTipText, "field 'seekVideoTipText'", TextView.class);
        // This binding is only for the method, so the view is stored solely for unbind.
        View feedbackBtnView = Utils.findRequiredView(source, R.id.activity_feedadvert_feedbackBtn, "method 'onClick'");
        this.feedbackBtnView = feedbackBtnView;
        feedbackBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and nulled before any other work. A second unbind
        // therefore fails fast with IllegalStateException.
        FeedAdvertActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.originFrame = null;
        target.bannerFrame = null;
        target.closeImg = null;
        target.titleText = null;
        target.vipTipText = null;
        target.recyclerView = null;
        target.seeVideoBtn = null;
        target.progressBar = null;
        target.seekVideoRel = null;
        target.seekVideoTipText = null;

        // Each listener must be detached, or the view would keep a reference to the activity
        // through the captured target.
        closeImgView.setOnClickListener(null);
        closeImgView = null;
        seeVideoBtnView.setOnClickListener(null);
        seeVideoBtnView = null;
        feedbackBtnView.setOnClickListener(null);
        feedbackBtnView = null;
    }
}
