package com.melvevel.project.ui.preview.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.view.AddTextZoomText;
import com.wmedit.camera.R;

/**
 * Binds AddTextFragment's views and routes the close, confirm and file-name toggle clicks to its
 * onClick; unbind undoes both.
 */
public class AddTextFragment_ViewBinding implements Unbinder {
    public AddTextFragment target;

    public View viewCloseImg;
    public View viewConfirm;
    public View viewShowPictureLinear;

    /**
     * Runs on the UI thread. Each field is bound by its view id, with the field name passed
     * alongside as a label.
     */
    @UiThread
    public AddTextFragment_ViewBinding(final AddTextFragment target, View source) {
        this.target = target;

        target.imgRel = Utils.findRequiredViewAsType(source, R.id.fragment_addtext_imgRel, "field 'imgRel'", RelativeLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.fragment_addtext_img, "field 'img'", ImageView.class);
        target.contentRel = Utils.findRequiredViewAsType(source, R.id.fragment_addtext_contentRel, "field 'contentRel'", RelativeLayout.class);
        target.addTextZoomText = Utils.findRequiredViewAsType(source, R.id.fragment_addtext_addTextZoomText, "field 'addTextZoomText'", AddTextZoomText.class);
        target.editRel = Utils.findRequiredViewAsType(source, R.id.fragment_addtext_editRel, "field 'editRel'", RelativeLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.fragment_addtext_editText, "field 'editText'", EditText.class);
        target.showPictureImg = Utils.findRequiredViewAsType(source, R.id.fragment_addtext_showPictureImg, "field 'showPictureImg'", ImageView.class);
        target.showPictureText = Utils.findRequiredViewAsType(source, R.id.fragment_addtext_showPictureText, "field 'showPictureText'", TextView.class);
        target.colorRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_addtext_colorRecycle, "field 'colorRecycle'", RecyclerView.class);
        target.progressRel = Utils.findRequiredViewAsType(source, R.id.fragment_addtext_progressRel, "field 'progressRel'", RelativeLayout.class);
        // All three click targets share one handler; onClick tells them apart by view id.
        viewCloseImg = Utils.findRequiredView(source, R.id.fragment_addtext_closeImg, "method 'onClick'");
        viewCloseImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewConfirm = Utils.findRequiredView(source, R.id.fragment_addtext_confirm, "method 'onClick'");
        viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewShowPictureLinear = Utils.findRequiredView(source, R.id.fragment_addtext_showPictureLinear, "method 'onClick'");
        viewShowPictureLinear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is cleared first. Afterwards the
     * fragment's view fields are null, which is why the delayed work in showEditText checks
     * editText.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddTextFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgRel = null;
        target.img = null;
        target.contentRel = null;
        target.addTextZoomText = null;
        target.editRel = null;
        target.editText = null;
        target.showPictureImg = null;
        target.showPictureText = null;
        target.colorRecycle = null;
        target.progressRel = null;

        // Listeners are removed so these views no longer reach the fragment.
        viewCloseImg.setOnClickListener(null);
        viewCloseImg = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewShowPictureLinear.setOnClickListener(null);
        viewShowPictureLinear = null;
    }
}
