/*
 * Binds the activity's container field by looking up the required frame view by id in the source
 * view, and clears that field again in unbind. The binder holds the activity until unbind runs,
 * and unbind works only once: a second call throws because the target has been set to null.
 */
package com.melvevel.project.ui.advert;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class AdvertActivity_ViewBinding implements Unbinder {
    public AdvertActivity target;

    @UiThread
    public AdvertActivity_ViewBinding(AdvertActivity target, View source) {
        this.target = target;

        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.activity_advert_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvertActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSplashContainer = null;
    }
}
