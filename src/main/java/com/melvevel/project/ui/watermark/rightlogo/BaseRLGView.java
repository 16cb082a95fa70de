package com.melvevel.project.ui.watermark.rightlogo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

import app.watermark.edit.RightLogoUtil;
import butterknife.ButterKnife;

/**
 * Base for the right-logo (bottom right) watermarks. Both constructors inflate the subclass layout
 * into this view, bind it, then set the tag and apply its data.
 */
public abstract class BaseRLGView extends FrameLayout {
    /**
     * The right-logo tag whose settings setData reads. Set by setTagName; views that never set it
     * leave it null.
     */
    public String TAG;
    /**
     * Live security text. In auto security mode a non-empty value is shown instead of the stored
     * text.
     */
    public String securityInfoReality;

    // Base text sizes in dp, scaled by the tag's size factors.
    public float mainTextSize = 16;
    public float bottomTextSize = 14;
    public float bottomTextSize2 = 11;
    public float securityTextSize = 12;

    public BaseRLGView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(getContentViewLayoutID(), this);
        ButterKnife.bind(this);
        refresh();
    }

    public BaseRLGView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(getContentViewLayoutID(), this);
        ButterKnife.bind(this);
        refresh();
    }

    public abstract int getContentViewLayoutID();

    /**
     * Sets TAG. Views with no per-tag settings leave it empty.
     */
    public void setTagName() {
    }

    public abstract void setData();

    /**
     * Sets the tag again and reapplies the stored settings. setTagName runs first because setData
     * reads the tag. With auto security on, a view that has no code yet gets a random one of
     * letters and digits.
     */
    public void refresh() {
        setTagName();
        if (TextUtils.isEmpty(securityInfoReality) && RightLogoUtil.isAutoSecurity(TAG)) {
            securityInfoReality = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
        }
        setData();
    }

    public void onDetach() {
    }

    /**
     * Text size in dp: textSize times ratio, e.g. 12 at ratio 1.5 is 18 dp.
     */
    public void setTextSize(TextView targetView, float textSize, float ratio) {
        targetView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize * ratio);
    }

    /**
     * Width and height in dp scaled by ratio. A w or h of 0 or less keeps the layout's own value.
     */
    public void setViewGroupViewSize(View targetView, float w, float h, float ratio) {
        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
        if (w > 0) {
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ratio * w, getResources().getDisplayMetrics());
        }
        if (h > 0) {
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ratio * h, getResources().getDisplayMetrics());
        }
        targetView.setLayoutParams(layoutParams);
    }
}
