/*
 * Lets the user edit right-logo watermark text for the tag selected in a three-column grid, with
 * values stored per tag in RightLogoUtil and SecuritySizeUtil. refreshViews copies the selected
 * tag's stored title, content, bottom text and security code into the edit fields and sets their
 * visibility and enabled state from the adapter's flags. saveSettings writes the fields back for
 * the same tag and asks a hosting RightLogoActivity to redraw its preview. Selecting a grid item
 * only calls refreshViews, so text typed but not yet saved is replaced by the new tag's stored
 * values.
 */
package com.melvevel.project.ui.set.fragment;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.camera.app.watermark.rightlogo.data.RightLogoUtil;
import lib.camera.app.watermark.rightlogo.data.SecuritySizeUtil;
import lib.camera.app.util.ImageUtil;
import lib.camera.app.util.KeyboardUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.set.RightLogoActivity;
import com.melvevel.project.ui.set.adapter.RightLogoAdapter;
import com.melvevel.project.ui.view.SecuritySizeView;
import com.wmedit.camera.R;

public class RightLogoFragment extends BaseFragment implements RightLogoAdapter.ItemSelectListener {

    @BindView(R.id.fragment_rightlogo_pictureLogoImg)
    public ImageView pictureLogoImg;
    @BindView(R.id.fragment_rightlogo_pictureLogoRel)
    public RelativeLayout pictureLogoRel;
    @BindView(R.id.fragment_rightlogo_contentEdit)
    public EditText contentEdit;
    @BindView(R.id.fragment_rightlogo_bottomEdit)
    public EditText bottomEdit;
    @BindView(R.id.fragment_rightlogo_recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.fragment_rightlogo_titleEdit)
    public EditText titleEdit;
    @BindView(R.id.fragment_rightlogo_securitySizeBtn)
    public Button securitySizeBtn;
    @BindView(R.id.fragment_rightlogo_autoCreatBtn)
    public ImageView autoCreatBtn;
    @BindView(R.id.fragment_rightlogo_autoSecurityRel)
    public RelativeLayout autoSecurityRel;
    @BindView(R.id.fragment_rightlogo_securityEdit)
    public EditText securityEdit;
    @BindView(R.id.fragment_rightlogo_securitySizeView)
    public SecuritySizeView securitySizeView;

    public RightLogoAdapter adapter;

    @Override
    public int getContentLayoutID() {
        return R.layout.fragment_rightlogo;
    }

    @Override
    public void initViewUI() {
        //设置数据适配器
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);

        // The adapter must exist before refreshViews runs, because every branch of refreshViews
        // reads the selected tag from it. The fragment is passed as the ItemSelectListener, so
        // taps on grid items reach onItemSelected.
        adapter = new RightLogoAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);

        refreshViews();
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @OnClick({R.id.fragment_rightlogo_cancelImg, R.id.fragment_rightlogo_sureBtn, R.id.fragment_rightlogo_confirmBtn, R.id.fragment_rightlogo_securitySizeBtn, R.id.fragment_rightlogo_autoCreatBtn, R.id.fragment_rightlogo_emptyImg})
    public void onClick(View view) {
        switch (view.getId()) {
            // These three ids share one path: each stores the current fields under the selected
            // tag.
            case R.id.fragment_rightlogo_cancelImg:
            case R.id.fragment_rightlogo_sureBtn:
            case R.id.fragment_rightlogo_confirmBtn:
                saveSettings();
                break;
            case R.id.fragment_rightlogo_securitySizeBtn:
                // Opening the width picker switches auto security on. The switch icon and the code
                // field show this only once onConfirm calls refreshViews.
                RightLogoUtil.setAutoSecurity(true);
                securitySizeView.show(adapter.getSelectedTag(), new SecuritySizeView.OnSizeConfirmListener() {
                    @Override
                    public void onConfirm() {
                        refreshFragment(RightLogoFragment.this);
                    }
                });
                break;
            case R.id.fragment_rightlogo_autoCreatBtn:
                // The auto security flag takes no tag, so flipping it affects every tag.
                // refreshViews then updates the switch icon and either clears and locks the code
                // field or refills it with the stored code.
                RightLogoUtil.setAutoSecurity(!RightLogoUtil.isAutoSecurity());
                refreshViews();
                break;
            case R.id.fragment_rightlogo_emptyImg:
                // Tapping the empty area only dismisses the soft keyboard; nothing is saved.
                KeyboardUtil.hideSoftInput(view);
                break;
        }
    }

    /**
     * Every value is keyed by the tag selected at call time, so this must run before the selection
     * changes if the typed text is to be kept. With auto security on, refreshViews has left
     * securityEdit empty, so the stored code for the tag becomes an empty string.
     */
    public void saveSettings() {
        RightLogoUtil.setTitle(adapter.getSelectedTag(), titleEdit.getText().toString());
        RightLogoUtil.setContent(adapter.getSelectedTag(), contentEdit.getText().toString());
        RightLogoUtil.setBottom(adapter.getSelectedTag(), bottomEdit.getText().toString());
        adapter.notifyDataSetChanged();

        RightLogoUtil.setSecurityCode(adapter.getSelectedTag(), securityEdit.getText().toString());
        // The preview is redrawn only when the host is RightLogoActivity; under any other host the
        // values are stored without a redraw.
        if (getActivity() instanceof RightLogoActivity) {
            ((RightLogoActivity) getActivity()).refreshPreview();
        }
    }


    @Override
    public void onItemSelected(int position) {
        refreshViews();
    }

    /**
     * Reloads every control from storage for the current tag and does not save first. The size
     * button and the security switch are set for all tags. The text fields are set only for tags
     * other than RLG_TagPicture, so with the picture tag they keep the visibility, enabled state
     * and text that the previous tag left.
     */
    public final void refreshViews() {
        if (adapter.hasSecuritySize()) {
            securitySizeBtn.setVisibility(View.VISIBLE);
            // For example, a stored width of 120 makes the label end in 120px.
            int width = SecuritySizeUtil.getWidth(adapter.getSelectedTag());
            securitySizeBtn.setText("防伪码宽度 " + width + "px");

        } else {
            securitySizeBtn.setVisibility(View.GONE);
        }
        if (RightLogoUtil.isAutoSecurity()) {
            autoCreatBtn.setImageResource(R.drawable.icon_switch_p);
            securityEdit.setEnabled(false);
            securityEdit.setHint("您已经设置自动随机生成防伪码");
            securityEdit.setText("");
        } else {
            autoCreatBtn.setImageResource(R.drawable.icon_switch_n);
            securityEdit.setEnabled(true);
            securityEdit.setHint("请输入防伪码");
            securityEdit.setText(RightLogoUtil.getSecurityCode(adapter.getSelectedTag()));
        }
        if (adapter.getSelectedTag().equals("RLG_TagPicture")) {
            pictureLogoRel.setVisibility(View.VISIBLE);
            // 图片位于内置标签之后
            ImageUtil.loadImage(adapter.pictureList.get(adapter.selectedPosition - adapter.tags.length).path, pictureLogoImg);
        } else {
            pictureLogoRel.setVisibility(View.GONE);

            // Hidden fields use INVISIBLE rather than GONE, so they keep their space in the
            // layout.
            if (adapter.isContentHidden()) {
                contentEdit.setVisibility(View.INVISIBLE);
            } else {
                contentEdit.setVisibility(View.VISIBLE);
            }
            if (adapter.isBottomHidden()) {
                bottomEdit.setVisibility(View.INVISIBLE);
            } else {
                bottomEdit.setVisibility(View.VISIBLE);
            }

            // Visibility is set before this block because the unlocked branch enables content and
            // bottom only when they are currently VISIBLE.
            if (adapter.isTextLocked()) {
                titleEdit.setEnabled(false);
                contentEdit.setEnabled(false);
                bottomEdit.setEnabled(false);
                KeyboardUtil.hideKeyboard(getActivity());

            } else {
                titleEdit.setEnabled(true);
                if (contentEdit.getVisibility() == View.VISIBLE) {
                    contentEdit.setEnabled(true);
                } else {
                    contentEdit.setEnabled(false);
                }
                if (bottomEdit.getVisibility() == View.VISIBLE) {
                    bottomEdit.setEnabled(true);
                } else {
                    bottomEdit.setEnabled(false);
                }
            }
            titleEdit.setText(RightLogoUtil.getTitle(adapter.getSelectedTag()));
            contentEdit.setText(RightLogoUtil.getContent(adapter.getSelectedTag()));
            bottomEdit.setText(RightLogoUtil.getBottom(adapter.getSelectedTag()));

            // This is the only place that hides the security row and code field. The field's text
            // and enabled state were already set above either way.
            if (adapter.isSecurityHidden()) {
                autoSecurityRel.setVisibility(View.GONE);
                securityEdit.setVisibility(View.GONE);
            } else {
                autoSecurityRel.setVisibility(View.VISIBLE);
                securityEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is null until initViewUI has run, so the refresh is skipped in that case.
        if (adapter != null) {
            adapter.refreshData();
        }
    }


    /**
     * Used by the size picker's confirm callback; it only forwards to refreshViews.
     */
    public static void refreshFragment(RightLogoFragment rightLogoFragment) {
        rightLogoFragment.refreshViews();
    }
}
