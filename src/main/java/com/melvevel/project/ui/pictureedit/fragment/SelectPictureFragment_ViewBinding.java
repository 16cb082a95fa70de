/*
 * Connects SelectPictureFragment's view fields to views in an inflated layout and sends clicks on
 * four views to its onClick. The constructor finds each required view by id, assigns it to the
 * fragment and attaches a debouncing click listener to the four clickable views, keeping them in
 * its own fields. unbind undoes this once, nulling the fragment's view fields and removing the
 * listeners, and throws if it is called again.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class SelectPictureFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public SelectPictureFragment target;

    /**
     * Kept here so unbind can remove listeners, including those on the cancel button and album
     * row, which have no field in the fragment.
     */
    public View albumNameLinearView, bottomRelView, videoTextView, cancelImgView;

    /**
     * Each lookup fails when its id is missing from the layout; the description string names the
     * field or method for that error message.
     */
    @UiThread
    public SelectPictureFragment_ViewBinding(final SelectPictureFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_selectpicture_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.fragment_selectpicture_empty, "field 'emptyView'");
        target.view_space_line = Utils.findRequiredView(source, R.id.fragment_selectpicture_space_line, "field 'view_space_line'");
        target.videoLine = Utils.findRequiredView(source, R.id.fragment_selectpicture_videoLine, "field 'videoLine'");
        // videoText is declared as a plain View, so it is assigned without a cast.
        videoTextView = Utils.findRequiredView(source, R.id.fragment_selectpicture_videoText, "field 'videoText' and method 'onClick'");
        target.videoText = videoTextView;
        videoTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.albumNameText = Utils.findRequiredViewAsType(source, R.id.fragment_selectpicture_albumNameText, "field 'albumNameText'", TextView.class);
        bottomRelView = Utils.findRequiredView(source, R.id.fragment_selectpicture_bottomRel, "field 'bottomRel' and method 'onClick'");
        // The same view serves as the bottomRel field and as a click target, so it is found once
        // and then cast to RelativeLayout.
        target.bottomRel = Utils.castView(bottomRelView, R.id.fragment_selectpicture_bottomRel, "field 'bottomRel'", RelativeLayout.class);
        bottomRelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.numText = Utils.findRequiredViewAsType(source, R.id.fragment_selectpicture_numText, "field 'numText'", TextView.class);
        target.pictureBigFrame = Utils.findRequiredViewAsType(source, R.id.fragment_teamhome_pictureBigFrame, "field 'pictureBigFrame'", FrameLayout.class);
        target.videoFrame = Utils.findRequiredViewAsType(source, R.id.fragment_teamhome_videoFrame, "field 'videoFrame'", FrameLayout.class);
        target.progressRel = Utils.findRequiredViewAsType(source, R.id.fragment_selectpicture_progressRel, "field 'progressRel'", RelativeLayout.class);
        // The cancel button and album row have click bindings only, with no field assigned on the
        // fragment.
        cancelImgView = Utils.findRequiredView(source, R.id.fragment_selectpicture_cancelImg, "method 'onClick'");
        cancelImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        albumNameLinearView = Utils.findRequiredView(source, R.id.fragment_selectpicture_albumNameLinear, "method 'onClick'");
        albumNameLinearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before any field is nulled, so a repeated call throws instead of
        // nulling views twice; the nulled albumNameText then makes showPictures return early.
        SelectPictureFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
        target.view_space_line = null;
        target.videoLine = null;
        target.videoText = null;
        target.albumNameText = null;
        target.bottomRel = null;
        target.numText = null;
        target.pictureBigFrame = null;
        target.videoFrame = null;
        target.progressRel = null;

        videoTextView.setOnClickListener(null);
        videoTextView = null;
        bottomRelView.setOnClickListener(null);
        bottomRelView = null;
        cancelImgView.setOnClickListener(null);
        cancelImgView = null;
        albumNameLinearView.setOnClickListener(null);
        albumNameLinearView = null;
    }
}
