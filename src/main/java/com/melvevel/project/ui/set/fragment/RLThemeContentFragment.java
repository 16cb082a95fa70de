/*
 * Shows and edits the text parts of the current right-side logo tag: a title, a content line and a
 * bottom line, plus a horizontal list of mark icons. refreshContent reads the tag from
 * RightLogoUtil and decides which parts are visible, filling each visible text from storage.
 * Tapping a text opens an edit dialog whose result is written to its view and stored through
 * RightLogoUtil, after which the parent RLThemeFragment is told to redraw. Icon choices in the
 * adapter reach the parent through the same refreshParent path.
 */
package com.melvevel.project.ui.set.fragment;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.set.adapter.RLWMMarkIconAdapter;
import com.wmedit.camera.R;

import app.callback.ProgressCallback;
import app.util.DialogUtil;
import app.watermark.edit.RightLogoUtil;

public class RLThemeContentFragment extends BaseFragment {
    @BindView(R.id.fragment_rlthemecontent_emptyText)
    public TextView emptyText;

    @BindView(R.id.fragment_rlthemecontent_scrollView)
    public View scrollView;

    @BindView(R.id.fragment_rlthemecontent_iconTitle)
    public TextView iconTitle;

    @BindView(R.id.fragment_rlthemecontent_iconRecycler)
    public RecyclerView iconRecycler;
    /**
     * Created in initViews rather than bound, so it is null until initViews has run.
     */
    public RLWMMarkIconAdapter iconAdapter;

    @BindView(R.id.fragment_rlthemecontent_titleText)
    public TextView titleText;

    @BindView(R.id.fragment_rlthemecontent_contentText)
    public TextView contentText;

    @BindView(R.id.fragment_rlthemecontent_bottomText)
    public TextView bottomText;

    /**
     * Re-reads the tag on every call, so it can be called again after the tag changes to rebuild
     * the panel.
     */
    public void refreshContent() {
        if (!isAdded()) {
            return;
        }
        String tagName = RightLogoUtil.getRLGTag();
        // Tags for which RightLogoUtil.supportsLogo is false get only the empty message; none of
        // the texts below are updated.
        if (!RightLogoUtil.supportsLogo(tagName)) {
            emptyText.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            // The null check skips reloading icons when initViews has not yet created the adapter.
            if (iconAdapter != null) {
                iconAdapter.loadIcons();
            }
            // The icon title and list are hidden when RightLogoUtil.supportsText is true for the
            // tag.
            if (RightLogoUtil.supportsText(tagName)) {
                iconTitle.setVisibility(View.GONE);
                iconRecycler.setVisibility(View.GONE);
            } else {
                iconTitle.setVisibility(View.VISIBLE);
                iconRecycler.setVisibility(View.VISIBLE);
            }

            titleText.setText(RightLogoUtil.getTitleText(tagName));
            // A hidden content line keeps whatever text it had before; its text is only replaced
            // when it is shown.
            if (RightLogoUtil.isTagWithoutEditing(tagName)) {
                contentText.setVisibility(View.GONE);
            } else {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(RightLogoUtil.getContentText(tagName));
            }

            // Likewise the bottom line is only refilled when RightLogoUtil.isTagWithAutoText is
            // false.
            if (RightLogoUtil.isTagWithAutoText(tagName)) {
                bottomText.setVisibility(View.GONE);
            } else {
                bottomText.setVisibility(View.VISIBLE);
                bottomText.setText(RightLogoUtil.getBottomText(tagName));
            }
        }
    }

    /**
     * The parent must be an RLThemeFragment, otherwise the cast throws ClassCastException.
     */
    public final void refreshParent() {
        ((RLThemeFragment) getParentFragment()).refreshRlgView();
    }

    @OnClick({R.id.fragment_rlthemecontent_titleText,
            R.id.fragment_rlthemecontent_contentText,
            R.id.fragment_rlthemecontent_bottomText})
    public void onClick(View v) {
        // The tag is read at tap time and captured by the dialog callbacks, so an edit is stored
        // under the tag that was current when the dialog opened.
        String tagName = RightLogoUtil.getRLGTag();
        switch (v.getId()) {
            case R.id.fragment_rlthemecontent_titleText:
                // The dialog starts from the text the view currently shows; the string argument is
                // the dialog's label.
                DialogUtil.showEditDialog(getContext(),
                        titleText.getText().toString(),
                        "\u6807\u9898",
                        false,
                        new DialogUtil.TextInputCallback() {
                            @Override
                            public void onTextInput(boolean modify, String inputText) {
                                // Nothing changes when modify is false; otherwise the view is
                                // updated first, then storage, and only then the parent, so the
                                // redraw reads the new text.
                                if (modify) {
                                    titleText.setText(inputText);
                                    RightLogoUtil.setTitleText(tagName, inputText);
                                    refreshParent();
                                }
                            }
                        });
                break;
            case R.id.fragment_rlthemecontent_contentText:
                DialogUtil.showEditDialog(getContext(),
                        contentText.getText().toString(),
                        "\u5185\u5bb9",
                        false,
                        new DialogUtil.TextInputCallback() {
                            @Override
                            public void onTextInput(boolean modify, String inputText) {
                                if (modify) {
                                    contentText.setText(inputText);
                                    RightLogoUtil.setContentText(tagName, inputText);
                                    refreshParent();
                                }
                            }
                        });
                break;
            case R.id.fragment_rlthemecontent_bottomText:
                DialogUtil.showEditDialog(getContext(),
                        bottomText.getText().toString(),
                        "\u65f6\u95f4",
                        false,
                        new DialogUtil.TextInputCallback() {
                            @Override
                            public void onTextInput(boolean modify, String inputText) {
                                if (modify) {
                                    bottomText.setText(inputText);
                                    RightLogoUtil.setBottomText(tagName, inputText);
                                    refreshParent();
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rlthemecontent;
    }

    @Override
    public void initViews() {
        // Icons are listed side by side in one scrollable row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        iconRecycler.setLayoutManager(layoutManager);
        // The adapter's callback ignores the progress value and only asks the parent to redraw.
        iconAdapter = new RLWMMarkIconAdapter(getContext(),
                new ProgressCallback() {
                    @Override
                    public void onProgress(int progress) {
                        refreshParent();
                    }
                });
        iconRecycler.setAdapter(iconAdapter);

        // Runs after the adapter is set, so refreshContent can reload its icons.
        refreshContent();
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
