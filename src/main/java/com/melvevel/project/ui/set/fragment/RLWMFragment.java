/*
 * Edits the text settings of the logo tag selected in a three-column grid. updateViews reads the
 * chosen tag from the adapter, shows, hides and enables the title, content, bottom and
 * security-code inputs, and fills them from RightLogoUtil. Selecting a logo, toggling auto
 * security and confirming the security size all route back to updateViews, so the screen follows
 * the stored settings for the current tag. saveSettings writes the inputs back under that same tag
 * and asks a RightLogoActivity host to show its exit advert. adapter must be set by initViews
 * before any of these run.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.set.RightLogoActivity;
import com.melvevel.project.ui.set.adapter.RightLogoAdapter;
import com.melvevel.project.ui.view.SecuritySizeView;
import com.wmedit.camera.R;

import app.watermark.edit.RightLogoUtil;
import app.util.ImageDisplayUtil;
import app.util.KeyboardUtils;

/**
 * logo fragment
 */
public class RLWMFragment extends BaseFragment implements RightLogoAdapter.OnLogoSelectListener  {

    @BindView(R.id.fragment_rlwm_recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.fragment_rlwm_pictureLogoImg)
    public ImageView pictureLogoImg;
    @BindView(R.id.fragment_rlwm_pictureLogoRel)
    public RelativeLayout pictureLogoRel;

    @BindView(R.id.fragment_rlwm_titleEdit)
    public EditText titleEdit;

    @BindView(R.id.fragment_rlwm_contentEdit)
    public EditText contentEdit;

    @BindView(R.id.fragment_rlwm_securitySizeBtn)
    public Button securitySizeBtn;

    @BindView(R.id.fragment_rlwm_bottomEdit)
    public EditText bottomEdit;

    @BindView(R.id.fragment_rlwm_autoCreatBtn)
    public ImageView autoCreatBtn;

    @BindView(R.id.fragment_rlwm_autoSecurityRel)
    public RelativeLayout autoSecurityRel;

    @BindView(R.id.fragment_rlwm_securityEdit)
    public EditText securityEdit;

    @BindView(R.id.fragment_rlwm_securitySizeView)
    public SecuritySizeView securitySizeView;

    /**
     * Created in initViews and shared by every other method; its selected tag is the key for every
     * setting read or written here.
     */
    public RightLogoAdapter adapter;

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rlwm;
    }

    @Override
    public void initViews() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new RightLogoAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
        // updateViews dereferences adapter, so it can only run after the adapter is assigned.
        updateViews();
    }

    public void saveSettings() {
        // Each input is stored under the tag selected right now; selecting another non-picture tag
        // reloads the inputs through updateViews, so edits not saved before a switch are replaced.
        RightLogoUtil.setTitleText(adapter.getSelectedTag(), titleEdit.getText().toString());
        RightLogoUtil.setContentText(adapter.getSelectedTag(), contentEdit.getText().toString());
        RightLogoUtil.setBottomText(adapter.getSelectedTag(), bottomEdit.getText().toString());
        // The grid is redrawn after the title, content and bottom texts change, before the
        // security text is written.
        adapter.notifyDataSetChanged();
        RightLogoUtil.setSecurityText(adapter.getSelectedTag(), securityEdit.getText().toString());
        // The advert step runs only when the host is a RightLogoActivity; under any other host,
        // saving just stores the values.
        if(getBaseActivity() instanceof RightLogoActivity){
            ((RightLogoActivity)getBaseActivity()).showExitAdvert();
        }
    }
    @OnClick({R.id.fragment_rlwm_securitySizeBtn, R.id.fragment_rlwm_cancelImg, R.id.fragment_rlwm_sureBtn, R.id.fragment_rlwm_confirmBtn, R.id.fragment_rlwm_autoCreatBtn, R.id.fragment_rlwm_emptyImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_rlwm_autoCreatBtn:
                // Flips the stored auto-security flag for the current tag, then redraws so the
                // switch icon and the security input follow the new state.
                boolean autoSecurity = RightLogoUtil.isAutoSecurity(adapter.getSelectedTag());
                RightLogoUtil.setAutoSecurity(adapter.getSelectedTag(), !autoSecurity);
                updateViews();
                break;
            case R.id.fragment_rlwm_securitySizeBtn:
                // Opening the size picker turns auto security on first, and the listener passed to
                // show redraws this fragment once the size is confirmed.
                RightLogoUtil.setAutoSecurity(adapter.getSelectedTag(), true);
                securitySizeView.show(adapter.getSelectedTag(), new SecuritySizeView.OnSizeConfirmListener() {
                    @Override
                    public void onConfirm() {
                        refreshView(RLWMFragment.this);
                    }
                });
                break;
            case R.id.fragment_rlwm_emptyImg:
                KeyboardUtils.hideKeyboardForView(view);
                break;
            // All three ids fall through to the same save, so tapping the cancel image also stores
            // the current inputs.
            case R.id.fragment_rlwm_cancelImg:
            case R.id.fragment_rlwm_sureBtn:
            case R.id.fragment_rlwm_confirmBtn:
                saveSettings();
                break;
        }
    }



    /**
     * Static helper that only redraws the given fragment; the size-picker confirm callback uses
     * it.
     */
    public static void refreshView(RLWMFragment rlwmFragment){
        rlwmFragment.updateViews();
    }

    public final void updateViews() {
        // Only the add tag shows the size button.
        if(adapter.isAddTag()){
            securitySizeBtn.setVisibility(View.VISIBLE);
            securitySizeBtn.setText("防伪码宽度 "+1+"px");
        }else {
            securitySizeBtn.setVisibility(View.GONE);
        }
        // With auto security on, the input is disabled and emptied, and a hint takes its place;
        // with it off, the stored security text is loaded for editing.
        if(RightLogoUtil.isAutoSecurity(adapter.getSelectedTag())){
            autoCreatBtn.setImageResource(R.drawable.icon_switch_p);
            securityEdit.setEnabled(false);
            securityEdit.setHint("您已经设置自动随机生成防伪码");
            securityEdit.setText("");
        }else{
            autoCreatBtn.setImageResource(R.drawable.icon_switch_n);
            securityEdit.setEnabled(true);
            securityEdit.setHint("请输入防伪码");
            securityEdit.setText(RightLogoUtil.getSecurityText(adapter.getSelectedTag()));
        }
        // The picture tag shows the chosen image instead of the text inputs, and this branch skips
        // all of the text loading below.
        if(adapter.getSelectedTag().equals("RLG_TagPicture")){
            pictureLogoRel.setVisibility(View.VISIBLE);
            // The subtraction treats positions past the first tagNames.length entries as logoList
            // entries: with 4 tag names, selectedPosition 6 reads logoList entry 2.
            String path = adapter.logoList.get(adapter.selectedPosition - adapter.tagNames.length).path;
            ImageDisplayUtil.showFileImage(path, pictureLogoImg);
        }else{
            pictureLogoRel.setVisibility(View.GONE);
            // Picture tags hide the content input and editable tags hide the bottom input;
            // INVISIBLE keeps their space in the layout.
            if(adapter.isPictureTag()){
                contentEdit.setVisibility(View.INVISIBLE);
            }else{
                contentEdit.setVisibility(View.VISIBLE);
            }
            if(adapter.isEditableTag()){
                bottomEdit.setVisibility(View.INVISIBLE);
            }else{
                bottomEdit.setVisibility(View.VISIBLE);
            }


            // An empty tag disables all three text inputs and closes the keyboard. Otherwise each
            // input is enabled only if the visibility set just above left it visible, so these
            // checks must stay after the visibility code.
            if(adapter.isEmptyTag()){
                titleEdit.setEnabled(false);
                contentEdit.setEnabled(false);
                bottomEdit.setEnabled(false);
                KeyboardUtils.hideKeyboard(getBaseActivity());
            }else{
                titleEdit.setEnabled(true);
                if(contentEdit.getVisibility() == View.VISIBLE){
                    contentEdit.setEnabled(true);
                }else{
                    contentEdit.setEnabled(false);
                }
                if(bottomEdit.getVisibility() == View.VISIBLE){
                    bottomEdit.setEnabled(true);
                }else{
                    bottomEdit.setEnabled(false);
                }
            }
            // Texts are reloaded from storage on every redraw, replacing any unsaved typing in
            // these inputs.
            titleEdit.setText(RightLogoUtil.getTitleText(adapter.getSelectedTag()));
            contentEdit.setText(RightLogoUtil.getContentText(adapter.getSelectedTag()));
            bottomEdit.setText(RightLogoUtil.getBottomText(adapter.getSelectedTag()));
            //不为空数据，才能显示防伪码
            if(adapter.isBlankTag()){
                autoSecurityRel.setVisibility(View.GONE);
                securityEdit.setVisibility(View.GONE);
            }else{
                autoSecurityRel.setVisibility(View.VISIBLE);
                securityEdit.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onLogoSelected(int logoId, boolean isResetSize) {
        // Both arguments are ignored; any selection just redraws the screen from the adapter's
        // current tag.
        updateViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the logo list on each resume; the null check covers a resume before initViews
        // has run.
        if(adapter != null){
            adapter.refreshLogos();
        }
    }
}
