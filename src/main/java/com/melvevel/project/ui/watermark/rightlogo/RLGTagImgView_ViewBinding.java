/*
 * Binds the three views of RLGTagImgView by id and fails at construction if any is missing or of
 * another type; no listeners are attached. unbind nulls the view's fields, and a second call
 * throws because target is cleared first.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.wmedit.camera.R;

public class RLGTagImgView_ViewBinding implements Unbinder {
    public RLGTagImgView target;

    @UiThread
    public RLGTagImgView_ViewBinding(RLGTagImgView target, View source) {
        this.target = target;

        target.logoImg = Utils.findRequiredViewAsType(source, R.id.rlg_tagimg_logoImg, "field 'logoImg'", ImageView.class);
        target.logoImgLine = Utils.findRequiredViewAsType(source, R.id.rlg_tagimg_logoImg_line, "field 'logoImgLine'", ImageView.class);
        target.securityText = Utils.findRequiredViewAsType(source, R.id.rlg_tagimg_securityText, "field 'securityText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RLGTagImgView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, setData would fail on the null fields.
        target.logoImg = null;
        target.logoImgLine = null;
        target.securityText = null;
    }
}
