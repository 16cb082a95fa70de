/*
 * Draws a one-line watermark whose size, opacity, right and bottom margins and title come from
 * settings stored under the TAG "RLG_Tag6". setTagName sets both TAG and the base text size that
 * setData scales, so it has to run first; the layout rlg_tag6 supplies the root view and a
 * CircleTextView title.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.melvevel.project.ui.view.CircleTextView;
import com.wmedit.camera.R;

import app.util.DisplayUtil;
import app.watermark.edit.RLThemeUtil;
import app.watermark.edit.RightLogoUtil;

public class RLGTag6View extends BaseRLGView {

    @BindView(R.id.rlg_tag6_rootView)
    public View rootView;

    @BindView(R.id.rlg_tag6_titleText)
    public CircleTextView titleText;

    public float textSize;

    public RLGTag6View(@NonNull Context context) {
        super(context);
    }

    public RLGTag6View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTagName() {
        TAG = "RLG_Tag6";
        // textSize is 10dp converted to pixels and later multiplied by allSize, so allSize 1.5
        // gives 1.5 times that pixel value. If setData runs before this method, textSize is still
        // 0 and TAG is null.
        textSize = DisplayUtil.dpToPxInt(10.0F);
    }

    /**
     * Every call reads the settings again, so calling setData after a settings change re-applies
     * size, alpha, margins and title.
     */
    @Override
    public void setData() {
        //获取当前影响大小的参数
        float allSize = RLThemeUtil.getAllSize(TAG);
        //矩形的大小
        setViewGroupViewSize(titleText, 100, 25, allSize);
        //根据不同照片进行缩放文本大小
        titleText.setTextSize(textSize * allSize);
        //所有透明
        float allAlpha = RLThemeUtil.getAllAlpha(TAG);
        rootView.setAlpha(allAlpha);
        //水印位置
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // The cast assumes rootView's parent is a FrameLayout; any other parent type makes it
        // throw ClassCastException.
        layoutParams.rightMargin = RLThemeUtil.getAllPositionLr(TAG);
        layoutParams.bottomMargin = RLThemeUtil.getAllPositionUd(TAG);
        // Setting the params back is what makes the new margins take effect, because changing the
        // fields alone requests no new layout.
        rootView.setLayoutParams(layoutParams);
        //解析文本
        String title = RightLogoUtil.getTitleText(TAG);
        // A null or empty title sets the view to GONE, so it takes no room in the layout.
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(GONE);
        } else {
            titleText.setVisibility(VISIBLE);
            titleText.setPaintText(title);
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.rlg_tag6;
    }

}
