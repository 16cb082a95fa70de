/*
 * Draws a logo image with an optional security text, using size, opacity and margins stored under
 * the TAG "RLG_TagPicture" and a logo path that all tags share. setTagName only sets TAG and has
 * to come before setData. setData then scales, fades and places the root, the image and the text
 * in turn, loads the image and decides whether the text shows.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.wmedit.camera.R;

import app.watermark.edit.ImageLoadUtil;
import app.watermark.edit.RLThemeUtil;
import app.watermark.edit.RightLogoUtil;

/**
 * 根据图片进行更换水印，
 */
public class RLGTagPictureView extends BaseRLGView {
    //根布局、图标图标，水印文本
    @BindView(R.id.rlg_tagpicture_rootView)
    public View rootView;
    @BindView(R.id.rlg_tagpicture_img)
    public ImageView image;
    @BindView(R.id.rlg_tagpicture_securityText)
    public TextView securityText;

    public RLGTagPictureView(@NonNull Context context) {
        super(context);
    }

    public RLGTagPictureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTagName() {
        TAG = "RLG_TagPicture";
    }

    @Override
    public void setData() {
        //获取当前影响大小的参数
        float allSize = RLThemeUtil.getAllSize(TAG);
        float markSize = RLThemeUtil.getMarkSize(TAG);
        //水印文本，根据倍数进行缩放
        float securitySize = RLThemeUtil.getSecuritySize(TAG);
        // The font size is securitySize times securityTextSize, which allSize then scales in
        // turn.
        setTextSize(securityText, (securitySize * securityTextSize), allSize);
        //根据倍值来设置图标
        float iconLength = markSize * 55.0F;
        // The base width is markSize times 55, with -1 passed for the height, and
        // setViewGroupViewSize scales it by allSize; markSize 2 gives a base width of 110.
        setViewGroupViewSize(image, iconLength, -1, allSize);
        //所有
        float allAlpha = RLThemeUtil.getAllAlpha(TAG);
        float markAlpha = RLThemeUtil.getMarkAlpha(TAG);
        float securityAlpha = RLThemeUtil.getSecurityAlpha(TAG);
        rootView.setAlpha(allAlpha);
        // Image and text alpha are each multiplied by the overall alpha, so an overall alpha of
        // 0.5 and a mark alpha of 0.6 give the image 0.3.
        image.setAlpha(allAlpha * markAlpha);
        securityText.setAlpha(allAlpha * securityAlpha);
        //水印的位置
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // rootView's parent must be a FrameLayout, or the cast above throws ClassCastException.
        layoutParams.rightMargin = RLThemeUtil.getAllPositionLr(TAG);
        layoutParams.bottomMargin = RLThemeUtil.getAllPositionUd(TAG);
        rootView.setLayoutParams(layoutParams);
        //水印图标
        RelativeLayout.LayoutParams imageViewLayoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
        // The image is offset from the right and bottom and the text below from the right and top;
        // both casts need a RelativeLayout parent.
        imageViewLayoutParams.rightMargin = RLThemeUtil.getMarkPositionLr(TAG);
        imageViewLayoutParams.bottomMargin = RLThemeUtil.getMarkPositionUd(TAG);
        image.setLayoutParams(imageViewLayoutParams);
        //水印文本
        RelativeLayout.LayoutParams textViewLayoutParams = (RelativeLayout.LayoutParams) securityText.getLayoutParams();
        textViewLayoutParams.rightMargin = RLThemeUtil.getSecurityPositionLr(TAG);
        textViewLayoutParams.topMargin = RLThemeUtil.getSecurityPositionUd(TAG);
        securityText.setLayoutParams(textViewLayoutParams);
        //设置图标
        String imageUrl = RightLogoUtil.getLogoPath();
        // The logo path is not keyed by TAG, so every caller gets the same image.
        ImageLoadUtil.loadImage(imageUrl, image);
        //水印内容
        String securityTextStr = RightLogoUtil.getSecurityText(TAG);
        boolean isAuto = RightLogoUtil.isAutoSecurity(TAG);
        // The text is hidden only when auto mode is off and the stored text is empty; with auto on
        // and both sources empty it stays visible with no text.
        if (!isAuto && TextUtils.isEmpty(securityTextStr)) {
            securityText.setVisibility(GONE);
        } else {
            securityText.setVisibility(VISIBLE);
            // securityInfoReality replaces the stored text only when auto is on and it is
            // non-empty.
            securityTextStr = !TextUtils.isEmpty(securityInfoReality) && isAuto ? securityInfoReality : securityTextStr;
            securityText.setText(securityTextStr);
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.rlg_tagpicture;
    }
}
