/*
 * Shows a fixed logo image picked by language: the Chinese logo when LanguageUtil reports Chinese,
 * and the other logo otherwise. It reads no watermark settings, and setData changes only the image
 * resource in the layout rlg_tagdefaultlogo.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.wmedit.camera.R;

import app.util.LanguageUtil;

/**
 * 默认
 * 右下角LOGO
 */
public class RLGTagDefaultLogoView extends BaseRLGView {

    @BindView(R.id.rlg_tagdefaultlogo_image)
    public ImageView image;


    public RLGTagDefaultLogoView(@NonNull Context context) {
        super(context);
    }

    public RLGTagDefaultLogoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Left empty, so TAG is never set. setData reads no per-tag size, alpha or position.
     */
    @Override
    public void setTagName() {
    }

    /**
     * The language is checked on every call, so a language change shows up on the next setData.
     */
    @Override
    public void setData() {
        //是否为中文
        if (LanguageUtil.isChinese()) {
            image.setImageResource(R.drawable.icon_wm_logo);
        } else {
            image.setImageResource(R.drawable.icon_wm_logo_en);
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.rlg_tagdefaultlogo;
    }


}
