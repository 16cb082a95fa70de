/*
 * Draws a multi-part watermark: an optional title row, two text lines and a horizontal list of
 * security text, each sized, faded and placed from settings stored under the TAG "RLG_Tag7".
 * setTagName styles the texts and attaches the list's layout manager and adapter. setData then
 * reads every setting on each call and hands the security text to the adapter. The list's opacity
 * combines its own alpha with the overall alpha, and its text can be replaced by
 * securityInfoReality when auto mode is on.
 */
package com.melvevel.project.ui.watermark.rightlogo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvevel.project.ui.view.AlignTextView;
import com.melvevel.project.ui.watermark.adapter.WMSecurityAdapter;
import com.wmedit.camera.R;

import app.util.ViewUtils;
import app.watermark.edit.RLThemeUtil;
import app.watermark.edit.RightLogoUtil;

public class RLGTag7View extends BaseRLGView {
    @BindView(R.id.rlg_tag7_rootRel)
    public View rootView;
    @BindView(R.id.rlg_tag7_titleRel)
    public RelativeLayout titleRel;
    @BindView(R.id.rlg_tag7_titleText)
    public AlignTextView titleText;
    /**
     * This row is shown in place of titleText for one fixed title value; for any other title it
     * stays hidden.
     */
    @BindView(R.id.rlg_tag7_jrsyLinear)
    public LinearLayout jrsyLinear;
    @BindView(R.id.rlg_tag7_contentText)
    public TextView contentText;
    @BindView(R.id.rlg_tag7_bottomText)
    public TextView bottomText;
    @BindView(R.id.rlg_tag7_securityRecyclerRel)
    public RelativeLayout securityRecyclerRel;
    /**
     * The RecyclerView gets its layout manager and adapter in setTagName, not from the layout.
     */
    @BindView(R.id.rlg_tag7_securityRecycler)
    public RecyclerView securityRecycler;
    //适配器
    public WMSecurityAdapter adapter;

    public RLGTag7View(@NonNull Context context) {
        super(context);
    }

    public RLGTag7View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTagName() {
        TAG = "RLG_Tag7";

        // Besides setting TAG, this styles the texts and creates the adapter. setData uses the
        // adapter, so this must run first, or showing security text throws NullPointerException.
        // Calling it again replaces the adapter.
        titleText.setTextContent();

        ViewUtils.setTextStyle(contentText);
        ViewUtils.setTextStyle(bottomText);

        //安全信息RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the security items out side by side in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        securityRecycler.setLayoutManager(linearLayoutManager);
        adapter = new WMSecurityAdapter(getContext());
        securityRecycler.setAdapter(adapter);
    }

    @Override
    public void setData() {
        //获取当前影响大小的参数
        float allSize = RLThemeUtil.getAllSize(TAG);
        // securitySize is used only by the adapter, which receives it together with allSize.
        float securitySize = RLThemeUtil.getSecuritySize(TAG);
        //标题文本
        setTextSize(titleText, mainTextSize, allSize);
        //设置第一行数据
        setTextSize(contentText, mainTextSize, allSize);
        //设置第二行数据
        setTextSize(bottomText, bottomTextSize, allSize);
        //所有透明
        float allAlpha = RLThemeUtil.getAllAlpha(TAG);
        //安全信息透明
        float securityAlpha = RLThemeUtil.getSecurityAlpha(TAG);
        rootView.setAlpha(allAlpha);
        // The list's effective alpha is a product, so a security alpha of 0.5 under an overall
        // alpha of 0.8 gives 0.4.
        securityRecycler.setAlpha(securityAlpha * allAlpha);
        //水印位置
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        layoutParams.rightMargin = RLThemeUtil.getAllPositionLr(TAG);
        layoutParams.bottomMargin = RLThemeUtil.getAllPositionUd(TAG);
        rootView.setLayoutParams(layoutParams);
        //设置位置
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) securityRecyclerRel.getLayoutParams();
        // The security block is offset from the right and top of its RelativeLayout parent, while
        // the root is offset from the right and bottom.
        relativeLayoutParams.rightMargin = RLThemeUtil.getSecurityPositionLr(TAG);
        relativeLayoutParams.topMargin = RLThemeUtil.getSecurityPositionUd(TAG);
        securityRecyclerRel.setLayoutParams(relativeLayoutParams);
        //解析文本
        String title = RightLogoUtil.getTitleText(TAG);
        // An empty title hides the whole title row and both of its children, so neither the text
        // nor jrsyLinear shows.
        if (TextUtils.isEmpty(title)) {
            titleRel.setVisibility(GONE);
            titleText.setVisibility(GONE);
            jrsyLinear.setVisibility(GONE);
        } else {
            titleRel.setVisibility(VISIBLE);
            //特殊需求
            if ("fsjflslfssdlk;ssc".equals(title)) {
                // For this exact title the fixed jrsyLinear row replaces the title text, and the
                // string itself is never displayed.
                jrsyLinear.setVisibility(VISIBLE);
                titleText.setVisibility(GONE);
            } else {
                titleText.setVisibility(VISIBLE);
                jrsyLinear.setVisibility(GONE);
                titleText.setText(title);
            }
        }
        //第一行
        String contentTextStr = RightLogoUtil.getContentText(TAG);
        contentTextStr = TextUtils.isEmpty(contentTextStr) ? "" : contentTextStr;
        // Unlike the title, both text lines stay visible when their text is empty; they just show
        // nothing.
        contentText.setText(contentTextStr);
        //第二行
        String bottomTextStr = RightLogoUtil.getBottomText(TAG);
        bottomTextStr = TextUtils.isEmpty(bottomTextStr) ? "" : bottomTextStr;
        bottomText.setText(bottomTextStr);
        //安全信息
        boolean isAuto = RightLogoUtil.isAutoSecurity(TAG);
        String securityText = RightLogoUtil.getSecurityText(TAG);
        // The list is hidden only when auto mode is off and there is no custom text; with auto on
        // it shows even if every source is empty.
        if (!isAuto && TextUtils.isEmpty(securityText)) {
            securityRecycler.setVisibility(GONE);
        } else {
            securityRecycler.setVisibility(VISIBLE);
            // securityInfoReality wins only when auto is on and it is non-empty. For example, auto
            // on with an empty custom text falls back to the stored text.
            securityText = !TextUtils.isEmpty(securityInfoReality) && isAuto ? securityInfoReality : securityText;
            // Both branches pass 0 as the second argument; an empty text reaches the adapter as ""
            // rather than null.
            if (TextUtils.isEmpty(securityText)) {
                adapter.setSecurityText("", 0, allSize, securitySize);
            } else {
                adapter.setSecurityText(securityText, 0, allSize, securitySize);
            }
        }
    }

    @Override
    public int getContentViewLayoutID() {
        // rlg_tag7 must hold every id that the binding looks up for the fields above.
        return R.layout.rlg_tag7;
    }
}
