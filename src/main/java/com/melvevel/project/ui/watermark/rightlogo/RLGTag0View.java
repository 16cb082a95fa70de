/*
 * Configures a text group of a title line, a content line and a security line, placed inside its
 * parent by right and bottom margins, from settings looked up under the tag "RLG_Tag0". setData
 * reads sizes, alphas and margins from RLThemeUtil and strings from RightLogoUtil, then applies
 * them to the four views that RLGTag0View_ViewBinding assigns to the public fields. Every lookup
 * is keyed on TAG, so TAG must hold the value setTagName writes before setData runs.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.wmedit.camera.R;

import app.watermark.edit.RLThemeUtil;
import app.watermark.edit.RightLogoUtil;

public class RLGTag0View extends BaseRLGView {

    public RLGTag0View(@NonNull Context context) {
        super(context);
    }

    public RLGTag0View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.rlg_tag0;
    }

    @Override
    public void setTagName() {
        // setData keys every theme and text lookup on this string, so changing it makes the view
        // read a different set of values.
        TAG = "RLG_Tag0";
    }

    @Override
    public void setData() {
        // The all_ values apply to the whole group; the security_ values adjust only the security
        // line, on top of them.
        final float all_size = RLThemeUtil.getAllSize(TAG);
        final float all_alpha = RLThemeUtil.getAllAlpha(TAG);

        final float security_size = RLThemeUtil.getSecuritySize(TAG);
        final float security_alpha = RLThemeUtil.getSecurityAlpha(TAG);

        setTextSize(titleText,bottomTextSize, all_size);

        setTextSize(contentText,bottomTextSize, all_size);
        // The security line's base size is securityTextSize scaled by security_size, e.g. 10 * 1.5
        // = 15, and all_size is still passed alongside it as for the other lines.
        setTextSize(securityText, securityTextSize*security_size, all_size  );

        rootView.setAlpha(all_alpha);
        securityText.setAlpha(security_alpha * all_alpha);

        // The cast needs rootView's parent to be a FrameLayout, or it throws ClassCastException;
        // passing the params back through setLayoutParams requests a layout with the new margins.
        FrameLayout.LayoutParams rootViewLayoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        rootViewLayoutParams.rightMargin = RLThemeUtil.getAllPositionLr(TAG);
        rootViewLayoutParams.bottomMargin = RLThemeUtil.getAllPositionUd(TAG);
        rootView.setLayoutParams(rootViewLayoutParams);

        LinearLayout.LayoutParams securityLayoutParams = (LinearLayout.LayoutParams) securityText.getLayoutParams();
        securityLayoutParams.rightMargin = RLThemeUtil.getSecurityPositionLr(TAG);
        securityLayoutParams.topMargin = RLThemeUtil.getSecurityPositionUd(TAG);
        securityText.setLayoutParams(securityLayoutParams);

        final String titleTextTitle = RightLogoUtil.getTitleText(TAG);
        // A null or empty title hides the line with GONE so it takes no space, and a later
        // non-empty title restores VISIBLE.
        if (TextUtils.isEmpty(titleTextTitle)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(titleTextTitle);
        }

        final String contentTextTitle = RightLogoUtil.getContentText(TAG);
        if (TextUtils.isEmpty(contentTextTitle)) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(contentTextTitle);
        }

        {
            final String securityTextTitle = RightLogoUtil.getSecurityText(TAG);
            boolean isAutoSecurity = RightLogoUtil.isAutoSecurity(TAG);
            // Auto mode alone shows the line: with auto on, an empty configured text and an empty
            // securityInfoReality, the line is visible but blank.
            if (isAutoSecurity || !TextUtils.isEmpty(securityTextTitle)) {

                securityText.setVisibility(View.VISIBLE);
                // In auto mode the live security info wins over the configured text when present
                String t = securityTextTitle;
                if(!TextUtils.isEmpty(securityInfoReality) && isAutoSecurity){
                    t = securityInfoReality;
                }
                securityText.setText(t);
            } else {
                securityText.setVisibility(View.GONE);
            }
        }
    }

    @BindView(R.id.rlg_tag0_rootView)
    public View rootView;

    @BindView(R.id.rlg_tag0_titleText)
    public TextView titleText;
    @BindView(R.id.rlg_tag0_contentText)
    public TextView contentText;

    @BindView(R.id.rlg_tag0_securityText)
    public TextView securityText;

}
