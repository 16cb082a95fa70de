/*
 * Draws the picture-tag watermark. setData loads the stored logo into logoImg, shows the divider
 * under it only when RightLogoUtil.loadLogo returns 0, and fills the security text line. The
 * layout comes from rlg_tagimg.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.camera.app.watermark.rightlogo.data.RightLogoUtil;

import butterknife.BindView;

import com.wmedit.camera.R;

public class RLGTagImgView extends BaseRLGView {

    @BindView(R.id.rlg_tagimg_logoImg)
    public ImageView logoImg;
    @BindView(R.id.rlg_tagimg_logoImg_line)
    public ImageView logoImgLine;
    @BindView(R.id.rlg_tagimg_securityText)
    public TextView securityText;


    public RLGTagImgView(@NonNull Context context) {
        super(context);
    }

    public RLGTagImgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run after the views are bound, because it writes straight to logoImg, logoImgLine and
     * securityText.
     */
    @Override
    public void setData() {
        if (RightLogoUtil.loadLogo(logoImg) == 0) {
            logoImgLine.setVisibility(View.VISIBLE);
        } else {
            logoImgLine.setVisibility(View.GONE);
        }
        /**
         * 判断文本
         */
        String content;
        // A non-empty securityInfoReality takes precedence. Otherwise the code stored for
        // "RLG_TagPicture" is used.
        if (TextUtils.isEmpty(securityInfoReality)) {
            content = RightLogoUtil.getSecurityCode("RLG_TagPicture");
            if (TextUtils.isEmpty(content)) {
                content = RightLogoUtil.getSecurityCode("RLG_TagPicture");
            }
        } else {
            content = securityInfoReality;
        }
        // An empty result from either source hides the text line instead of showing a blank one.
        if (TextUtils.isEmpty(content)) {
            securityText.setVisibility(View.GONE);
        } else {
            securityText.setVisibility(View.VISIBLE);
            securityText.setText(content);
        }

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.rlg_tagimg;
    }

    /**
     * Nothing is released on detach.
     */
    @Override
    public void onDetach() {

    }
}
