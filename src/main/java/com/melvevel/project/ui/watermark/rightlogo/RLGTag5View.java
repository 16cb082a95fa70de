/*
 * Configures a text group of title, content and security lines, placed by right and bottom
 * margins, under the tag "RLG_Tag5". setData reads sizes, alphas and margins from RLThemeUtil and
 * strings from RightLogoUtil and applies them to the four bound views; TAG, assigned by
 * setTagName, keys each lookup. Only the security line is ever hidden.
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

public class RLGTag5View extends BaseRLGView {

    public RLGTag5View(@NonNull Context context) {
        super(context);
    }

    public RLGTag5View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public int getContentViewLayoutID() {
        return R.layout.rlg_tag5;
    }

    @Override
    public void setTagName() {
        TAG = "RLG_Tag5";
    }

    @Override
    public void setData() {
        final float all_size = RLThemeUtil.getAllSize(TAG);
        final float all_alpha = RLThemeUtil.getAllAlpha(TAG);

        final float security_size = RLThemeUtil.getSecuritySize(TAG);
        final float security_alpha = RLThemeUtil.getSecurityAlpha(TAG);

        // Title and content share bottomTextSize; the security base is securityTextSize times
        // security_size, e.g. 10 * 1.2 = 12, and all three also get all_size.
        setTextSize(titleText, bottomTextSize, all_size  );
        setTextSize(contentText, bottomTextSize, all_size  );
        setTextSize(securityText, securityTextSize*security_size, all_size  );

        rootView.setAlpha(all_alpha);
        // The security alpha compounds with the overall one: 0.5 * 0.6 = 0.3.
        securityText.setAlpha(security_alpha * all_alpha);

        // rootView needs a FrameLayout parent for this cast and securityText a LinearLayout parent
        // below; otherwise ClassCastException.
        FrameLayout.LayoutParams rootViewLayoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        rootViewLayoutParams.rightMargin = RLThemeUtil.getAllPositionLr(TAG);
        rootViewLayoutParams.bottomMargin = RLThemeUtil.getAllPositionUd(TAG);
        rootView.setLayoutParams(rootViewLayoutParams);

        LinearLayout.LayoutParams securityLayoutParams = (LinearLayout.LayoutParams) securityText.getLayoutParams();
        securityLayoutParams.rightMargin = RLThemeUtil.getSecurityPositionLr(TAG);
        securityLayoutParams.topMargin = RLThemeUtil.getSecurityPositionUd(TAG);
        securityText.setLayoutParams(securityLayoutParams);

        // Set without a visibility check, so empty strings leave blank but visible lines.
        titleText.setText(RightLogoUtil.getTitleText(TAG));
        contentText.setText(RightLogoUtil.getContentText(TAG));

        {
            final String securityTextTitle = RightLogoUtil.getSecurityText(TAG);
            boolean isAutoSecurity = RightLogoUtil.isAutoSecurity(TAG);
            // Auto mode shows the line regardless of configured text; auto mode with an empty
            // securityInfoReality falls back to the configured string, which may itself be empty.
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

    @BindView(R.id.rlg_tag5_rootView)
    public View rootView;

    @BindView(R.id.rlg_tag5_titleText)
    public TextView titleText;
    @BindView(R.id.rlg_tag5_contentText)
    public TextView contentText;

    @BindView(R.id.rlg_tag5_securityText)
    public TextView securityText;
}
