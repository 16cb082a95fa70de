/*
 * Lets the user switch the watermark's security code between an automatically generated value and
 * a custom text, and shows the current state. updateSecurityViews reads the current tag from
 * RightLogoUtil and sets up the panel from it. onClick changes the setting through RightLogoUtil,
 * then redraws this panel and asks the parent theme fragment to refresh. The fragment must be
 * hosted inside an RLThemeFragment, because both refresh paths cast its parent to that type.
 */
package com.melvevel.project.ui.set.fragment;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.base.BaseFragment;
import com.wmedit.camera.R;

import app.util.DialogUtil;
import app.watermark.edit.RightLogoUtil;

/**
 * @Description 安全码水印
 */

public class RLThemeSecurityFragment extends BaseFragment {


    @BindView(R.id.fragment_rlthemesecurity_showSecurityImg)
    public ImageView showSecurityImg;

    /**
     * 安全码主内容层，将自动隐藏
     */
    @BindView(R.id.fragment_rlthemesecurity_contentRel)
    public RelativeLayout contentRel;

    /**
     * Shown in place of contentRel when isTagWithoutLogo reports true for the current tag.
     */
    @BindView(R.id.fragment_rlthemesecurity_emptyText)
    public TextView emptyText;

    /**
     * 是否启用生成安全码
     */
    @BindView(R.id.fragment_rlthemesecurity_autoImg)
    public ImageView autoImg;

    /**
     * 自定义安全码文本
     */
    @BindView(R.id.fragment_rlthemesecurity_customSecurityText)
    public TextView customSecurityText;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_rlthemesecurity;
    }

    @Override
    public void initViews() {
        updateSecurityViews();
    }


    @Override
    public void handleMessage(Message msg) {

    }


    public final void updateParentFragment() {
        ((RLThemeFragment) getParentFragment()).refreshRlgView();
    }


    /**
     * 更新安全码相关视图的状态
     */
    public void updateSecurityViews() {
        // Returns early when the fragment is not attached, so callers may invoke this at any time
        // without touching views that may not be bound.
        if (!isAdded()) {
            return;
        }
        String securityCode = RightLogoUtil.getRLGTag();
        if (RightLogoUtil.isTagWithoutLogo(securityCode)) {
            contentRel.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            contentRel.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            // In auto mode the field is emptied and only the hint shows. In custom mode the stored
            // text is placed in the field, and onClick later uses it as the dialog's starting
            // value.
            if (RightLogoUtil.isAutoSecurity(securityCode)) {
                autoImg.setImageResource(R.drawable.icon_switch_p);
                customSecurityText.setHint(BaseApplication.getStringById(R.string.auto_security_code));
                customSecurityText.setText("");
            } else {
                autoImg.setImageResource(R.drawable.icon_switch_n);
                customSecurityText.setHint(BaseApplication.getStringById(R.string.enter_security_code));
                String security = RightLogoUtil.getSecurityText(securityCode);
                customSecurityText.setText(security);
            }
        }
    }

    @OnClick({
            R.id.fragment_rlthemesecurity_autoImg,
            R.id.fragment_rlthemesecurity_customSecurityText,

    })
    public void onClick(View view) {
        // The tag and the auto flag are read at tap time, so each branch works on the tag current
        // at that moment.
        String securityCode = RightLogoUtil.getRLGTag();
        boolean isAutoSecurity = RightLogoUtil.isAutoSecurity(securityCode);
        switch (view.getId()) {
            case R.id.fragment_rlthemesecurity_autoImg:
                // Toggling writes the flipped flag first, then redraws this panel and then the
                // parent, so both read the new value.
                RightLogoUtil.setAutoSecurity(securityCode, !isAutoSecurity);
                updateSecurityViews();
                updateParentFragment();
                break;
            case R.id.fragment_rlthemesecurity_customSecurityText:
                // Taps on the text field do nothing while auto mode is on, so the custom text can
                // only be edited after auto is switched off.
                if (isAutoSecurity) {
                    return;
                }
                DialogUtil.showEditDialog(getContext(),
                        customSecurityText.getText().toString(),
                        BaseApplication.getStringById(R.string.enter_security_code),
                        false, new DialogUtil.TextInputCallback() {
                    @Override
                    public void onTextInput(boolean confirmed, String text) {
                        // Only a confirmed entry is saved, and it is stored under the tag captured
                        // when the dialog opened rather than one read again on confirm. Cancelling
                        // leaves everything unchanged.
                        if (confirmed) {
                            RightLogoUtil.setSecurityText(securityCode, text);
                            updateSecurityViews();
                            refreshParentFragment(RLThemeSecurityFragment.this);
                        }
                    }
                });
                break;



        }


    }


    /**
     * Static route to updateParentFragment, used from inside the dialog callback.
     */
    public static void refreshParentFragment(RLThemeSecurityFragment fragment) {
        fragment.updateParentFragment();
    }



}
