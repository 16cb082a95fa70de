/*
 * Draws an icon, an optional title and an optional security text, taking size, opacity, margins,
 * texts and the selected icon from settings stored under the fixed key "RLG_TagTX" rather than
 * TAG. setTagName only loads the white icon resource array, which setData needs for built-in
 * icons. The icon is either a resource from that array or an image loaded from a stored path.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.melvevel.project.data.db.WMRLMarkIconBean;
import com.wmedit.camera.R;

import app.watermark.edit.ImageLoadUtil;
import app.watermark.edit.RLThemeUtil;
import app.watermark.edit.RightLogoUtil;
import app.watermark.edit.WMRLMarkIconUtil;

public class RLGTagTXView extends BaseRLGView {
    //根布局、图标图标，标题文本、水印文本
    @BindView(R.id.rlg_tagtx_rootView)
    public View rootView;
    @BindView(R.id.rlg_tagtx_icon)
    public ImageView icon;
    @BindView(R.id.rlg_tagtx_titleText)
    public TextView titleText;
    @BindView(R.id.rlg_tagtx_securityText)
    public TextView securityText;
    //白色的图标数据,数组对应id
    public int[] iconResIds;

    public RLGTagTXView(@NonNull Context context) {
        super(context);
    }

    public RLGTagTXView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * TAG is not set here; every lookup in setData passes "RLG_TagTX" directly.
     */
    @Override
    public void setTagName() {
        //设置水印图标数组
        iconResIds = WMRLMarkIconUtil.getWhiteMarkIcons();
    }

    @Override
    public void setData() {
        //获取当前影响大小的参数
        float allSize = RLThemeUtil.getAllSize("RLG_TagTX");
        float markSize = RLThemeUtil.getMarkSize("RLG_TagTX");

        //水印文本，根据倍数进行缩放
        float securitySize = RLThemeUtil.getSecuritySize("RLG_TagTX");
        // The title uses a fixed base size of 12 scaled by allSize, while the security text's base
        // is securitySize times securityTextSize; the icon is a 15 × markSize square before
        // scaling, so markSize 2 gives 30 by 30.
        setTextSize(titleText, 12.0F, allSize);
        setTextSize(securityText, (securitySize * securityTextSize), allSize);
        //根据倍值来设置图标
        setViewGroupViewSize(icon, 15 * markSize, 15 * markSize, allSize);
        //所有
        float allAlpha = RLThemeUtil.getAllAlpha("RLG_TagTX");
        float markAlpha = RLThemeUtil.getMarkAlpha("RLG_TagTX");
        float securityAlpha = RLThemeUtil.getSecurityAlpha("RLG_TagTX");
        rootView.setAlpha(allAlpha);
        // The icon's alpha is the overall alpha times the mark alpha, so 0.8 and 0.5 give 0.4; the
        // security text uses the overall alpha times the security alpha.
        icon.setAlpha(allAlpha * markAlpha);
        securityText.setAlpha(allAlpha * securityAlpha);
        //水印的位置
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        layoutParams.rightMargin = RLThemeUtil.getAllPositionLr("RLG_TagTX");
        layoutParams.bottomMargin = RLThemeUtil.getAllPositionUd("RLG_TagTX");
        rootView.setLayoutParams(layoutParams);
        //水印图标
        RelativeLayout.LayoutParams imageViewLayoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
        // The icon is offset from the right and top inside a RelativeLayout, while the security
        // text below needs a LinearLayout parent; any other parent type makes the casts throw.
        imageViewLayoutParams.rightMargin = RLThemeUtil.getMarkPositionLr("RLG_TagTX");
        imageViewLayoutParams.topMargin = RLThemeUtil.getMarkPositionUd("RLG_TagTX");
        icon.setLayoutParams(imageViewLayoutParams);
        //水印文本
        LinearLayout.LayoutParams textViewLayoutParams = (LinearLayout.LayoutParams) securityText.getLayoutParams();
        textViewLayoutParams.rightMargin = RLThemeUtil.getSecurityPositionLr("RLG_TagTX");
        textViewLayoutParams.topMargin = RLThemeUtil.getSecurityPositionUd("RLG_TagTX");
        securityText.setLayoutParams(textViewLayoutParams);
        //设置图标
        WMRLMarkIconBean markIconBean = WMRLMarkIconUtil.getSelectedMarkIcon("RLG_TagTX");
        // If no icon is selected, or there is no icon array because setTagName has not run, the
        // icon falls back to R.drawable.icon.
        if (markIconBean != null) {
            if (iconResIds != null) {
                String path = markIconBean.path;
                if (path == null) {
                    // A null path means a built-in icon: iconPosition indexes iconResIds and must
                    // be below its length, or this throws ArrayIndexOutOfBoundsException.
                    int id = iconResIds[markIconBean.iconPosition];
                    icon.setImageResource(id);
                } else {
                    //加载图片
                    ImageLoadUtil.loadRoundedImage(path, icon);
                }
            } else {
                icon.setImageResource(R.drawable.icon);
            }
        } else {
            icon.setImageResource(R.drawable.icon);
        }
        //设置标题
        String titleTextStr = RightLogoUtil.getTitleText("RLG_TagTX");
        // An empty title sets the view to GONE, so it takes no room.
        if (TextUtils.isEmpty(titleTextStr)) {
            titleText.setVisibility(GONE);
        } else {
            titleText.setVisibility(VISIBLE);
            titleText.setText(titleTextStr);
        }
        //水印内容
        String securityTextStr = RightLogoUtil.getSecurityText("RLG_TagTX");
        boolean isAuto = RightLogoUtil.isAutoSecurity("RLG_TagTX");
        // The text is hidden only when auto mode is off and the stored text is empty; with auto on
        // it shows even if both sources are empty.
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
        return R.layout.rlg_tagtx;
    }
}
