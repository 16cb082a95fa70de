/*
 * Edits the on-screen offsets of the right logo for whichever tag RightLogoUtil reports as
 * current. It covers an overall up/down and left/right offset, a lock switch, and separate offset
 * pairs for the mark and security parts. Each value lives in RLThemeUtil keyed by that tag, and
 * this fragment keeps no copy. Every change writes through RLThemeUtil, rereads all values into
 * the labels via refreshPositionViews, and then asks the parent RLThemeFragment to redraw its logo
 * view. A value changes by one step through the plus and minus images, or by a number typed into a
 * dialog opened from its label.
 */
package com.melvevel.project.ui.set.fragment;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.ui.base.BaseFragment;
import com.wmedit.camera.R;

import app.watermark.edit.RLThemeUtil;
import app.watermark.edit.RightLogoUtil;
import app.util.DialogUtil;

public class RLThemePositionFragment extends BaseFragment {
    /**
     * Root of the whole panel; it is hidden entirely when the tag is empty.
     */
    @BindView(R.id.fragment_rlthemeposition_rootView)
    View rootView;

    /**
     * Title and row for the mark offsets, shown or hidden together by refreshPositionViews.
     */
    @BindView(R.id.fragment_rlthemeposition_markPositionTitle)
    TextView markPositionTitle;

    @BindView(R.id.fragment_rlthemeposition_lockImg)
    ImageView lockImg;

    /**
     * Labels showing the overall offsets; tapping either one opens the number dialog.
     */
    @BindView(R.id.fragment_rlthemeposition_allPositionUDText)
    TextView allPositionUpDownText;

    @BindView(R.id.fragment_rlthemeposition_allPositionLRText)
    TextView allPositionLeftRightText;

    @BindView(R.id.fragment_rlthemeposition_markPositionLinear)
    LinearLayout markPositionLinear;

    @BindView(R.id.fragment_rlthemeposition_markPositionUDText)
    TextView markPositionUpDownText;

    @BindView(R.id.fragment_rlthemeposition_markPositionLRText)
    TextView markPositionLeftRightText;

    /**
     * Title and row for the security offsets, shown or hidden together like the mark section.
     */
    @BindView(R.id.fragment_rlthemeposition_securityPositionTitle)
    TextView securityPositionTitle;

    @BindView(R.id.fragment_rlthemeposition_securityPositionLinear)
    LinearLayout securityPositionLinear;

    @BindView(R.id.fragment_rlthemeposition_securityPositionUDText)
    TextView securityPositionUpDownText;

    @BindView(R.id.fragment_rlthemeposition_securityPositionLRText)
    TextView securityPositionLeftRightText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rlthemeposition;
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Fills the labels once the views are bound; later refreshes come from the parent when this
     * page becomes current.
     */
    @Override
    public void initViews() {
        refreshPositionViews();
    }

    /**
     * All nineteen ids route here. Plus and minus images step a value by one, and the value labels
     * open an input dialog.
     */
    @OnClick({R.id.fragment_rlthemeposition_lockImg,
            R.id.fragment_rlthemeposition_allPositionUDAddImg,
            R.id.fragment_rlthemeposition_allPositionUDMinusImg,
            R.id.fragment_rlthemeposition_allPositionLRAddImg,
            R.id.fragment_rlthemeposition_allPositionLRMinusImg,
            R.id.fragment_rlthemeposition_allPositionUDText,
            R.id.fragment_rlthemeposition_allPositionLRText,
            R.id.fragment_rlthemeposition_markPositionUDAddImg,
            R.id.fragment_rlthemeposition_markPositionUDMinusImg,
            R.id.fragment_rlthemeposition_markPositionLRAddImg,
            R.id.fragment_rlthemeposition_markPositionLRMinusImg,
            R.id.fragment_rlthemeposition_markPositionUDText,
            R.id.fragment_rlthemeposition_markPositionLRText,
            R.id.fragment_rlthemeposition_securityPositionUDAddImg,
            R.id.fragment_rlthemeposition_securityPositionUDMinusImg,
            R.id.fragment_rlthemeposition_securityPositionLRAddImg,
            R.id.fragment_rlthemeposition_securityPositionLRMinusImg,
            R.id.fragment_rlthemeposition_securityPositionUDText,
            R.id.fragment_rlthemeposition_securityPositionLRText})
    public void onClick(View view) {
        // The tag is read once per click, and the dialog callbacks below capture it, so a typed
        // number is saved under the tag that was current when the dialog opened.
        String tag = RightLogoUtil.getRLGTag();

        switch (view.getId()) {
            // Flips the stored lock flag for this tag; refreshPositionViews then swaps the switch
            // icon.
            case R.id.fragment_rlthemeposition_lockImg: {
                RLThemeUtil.setPositionLocked(tag,!RLThemeUtil.isPositionLocked(tag));
                refreshPositionViews();
                onAllPositionChanged();
                break;
            }
            // One step up with no bound applied here: a stored 3 becomes 4, and the label then
            // reads 4.
            case R.id.fragment_rlthemeposition_allPositionUDAddImg: {
                int ud = RLThemeUtil.getAllPositionUd(tag);
                ud += 1;
                RLThemeUtil.setAllPositionUd(tag,ud);
                refreshPositionViews();
                onAllPositionChanged();
                break;
            }
            // One step down; from 0 this stores -1, since nothing here stops the value below zero.
            case R.id.fragment_rlthemeposition_allPositionUDMinusImg: {
                int ud = RLThemeUtil.getAllPositionUd(tag);
                ud -= 1;
                RLThemeUtil.setAllPositionUd(tag,ud);
                refreshPositionViews();
                onAllPositionChanged();
                break;
            }
            case R.id.fragment_rlthemeposition_allPositionLRAddImg: {
                int lr = RLThemeUtil.getAllPositionLr(tag);
                lr += 1;
                RLThemeUtil.setAllPositionLr(tag,lr);
                refreshPositionViews();
                onAllPositionChanged();
                break;
            }
            case R.id.fragment_rlthemeposition_allPositionLRMinusImg: {
                int lr = RLThemeUtil.getAllPositionLr(tag);
                lr -= 1;
                RLThemeUtil.setAllPositionLr(tag,lr);
                refreshPositionViews();
                onAllPositionChanged();
                break;
            }
            // Opens a number dialog filled with the current value. Only a confirmed entry is
            // stored; cancelling leaves the value and the views untouched.
            case R.id.fragment_rlthemeposition_allPositionUDText: {
                DialogUtil.showNumberInputDialog(getContext(), "" + RLThemeUtil.getAllPositionUd(tag), new DialogUtil.NumberInputCallback() {
                    @Override
                    public void onNumberInput(boolean confirmed, int value) {
                        if (confirmed) {
                            RLThemeUtil.setAllPositionUd(tag, value);
                            refreshPositionViews();
                            onAllPositionChanged();
                        }
                    }
                });
                break;
            }
            case R.id.fragment_rlthemeposition_allPositionLRText: {
                DialogUtil.showNumberInputDialog(getContext(), "" + RLThemeUtil.getAllPositionLr(tag), new DialogUtil.NumberInputCallback() {
                    @Override
                    public void onNumberInput(boolean confirmed, int value) {
                        if (confirmed) {
                            RLThemeUtil.setAllPositionLr(tag, value);
                            refreshPositionViews();
                            onAllPositionChanged();
                        }
                    }
                });
                break;
            }
            // Mark offsets follow the same pattern as the overall ones but notify through
            // onMarkPositionChanged.
            case R.id.fragment_rlthemeposition_markPositionUDAddImg: {
                int ud = RLThemeUtil.getMarkPositionUd(tag);
                ud += 1;
                RLThemeUtil.setMarkPositionUd(tag,ud);
                refreshPositionViews();
                onMarkPositionChanged();
                break;
            }
            case R.id.fragment_rlthemeposition_markPositionUDMinusImg: {
                int ud = RLThemeUtil.getMarkPositionUd(tag);
                ud -= 1;
                RLThemeUtil.setMarkPositionUd(tag,ud);
                refreshPositionViews();
                onMarkPositionChanged();
                break;
            }
            case R.id.fragment_rlthemeposition_markPositionLRAddImg: {
                int lr = RLThemeUtil.getMarkPositionLr(tag);
                lr += 1;
                RLThemeUtil.setMarkPositionLr(tag,lr);
                refreshPositionViews();
                onMarkPositionChanged();
                break;
            }
            case R.id.fragment_rlthemeposition_markPositionLRMinusImg: {
                int lr = RLThemeUtil.getMarkPositionLr(tag);
                lr -= 1;
                RLThemeUtil.setMarkPositionLr(tag,lr);
                refreshPositionViews();
                onMarkPositionChanged();
                break;
            }
            case R.id.fragment_rlthemeposition_markPositionUDText: {
                DialogUtil.showNumberInputDialog(getContext(), "" + RLThemeUtil.getMarkPositionUd(tag), new DialogUtil.NumberInputCallback() {
                    @Override
                    public void onNumberInput(boolean confirmed, int value) {
                        if (confirmed) {
                            RLThemeUtil.setMarkPositionUd(tag, value);
                            refreshPositionViews();
                            onMarkPositionChanged();
                        }
                    }
                });
                break;
            }
            case R.id.fragment_rlthemeposition_markPositionLRText: {
                DialogUtil.showNumberInputDialog(getContext(), "" + RLThemeUtil.getMarkPositionLr(tag), new DialogUtil.NumberInputCallback() {
                    @Override
                    public void onNumberInput(boolean confirmed, int value) {
                        if (confirmed) {
                            RLThemeUtil.setMarkPositionLr(tag, value);
                            refreshPositionViews();
                            onMarkPositionChanged();
                        }
                    }
                });
                break;
            }

            // Security offsets are stored separately but notify the parent through
            // onMarkPositionChanged, which does the same refresh as onAllPositionChanged.
            case R.id.fragment_rlthemeposition_securityPositionUDAddImg: {
                int ud = RLThemeUtil.getSecurityPositionUd(tag);
                ud += 1;
                RLThemeUtil.setSecurityPositionUd(tag,ud);
                refreshPositionViews();
                onMarkPositionChanged();
                break;
            }
            case R.id.fragment_rlthemeposition_securityPositionUDMinusImg: {
                int ud = RLThemeUtil.getSecurityPositionUd(tag);
                ud -= 1;
                RLThemeUtil.setSecurityPositionUd(tag,ud);
                refreshPositionViews();
                onMarkPositionChanged();
                break;
            }
            case R.id.fragment_rlthemeposition_securityPositionLRAddImg: {
                int lr = RLThemeUtil.getSecurityPositionLr(tag);
                lr += 1;
                RLThemeUtil.setSecurityPositionLr(tag,lr);
                refreshPositionViews();
                onMarkPositionChanged();
                break;
            }
            case R.id.fragment_rlthemeposition_securityPositionLRMinusImg: {
                int lr = RLThemeUtil.getSecurityPositionLr(tag);
                lr -= 1;
                RLThemeUtil.setSecurityPositionLr(tag,lr);
                refreshPositionViews();
                onMarkPositionChanged();
                break;
            }
            case R.id.fragment_rlthemeposition_securityPositionUDText: {
                DialogUtil.showNumberInputDialog(getContext(), "" + RLThemeUtil.getSecurityPositionUd(tag), new DialogUtil.NumberInputCallback() {
                    @Override
                    public void onNumberInput(boolean confirmed, int value) {
                        if (confirmed) {
                            RLThemeUtil.setSecurityPositionUd(tag, value);
                            refreshPositionViews();
                            onMarkPositionChanged();
                        }
                    }
                });
                break;
            }
            case R.id.fragment_rlthemeposition_securityPositionLRText: {
                DialogUtil.showNumberInputDialog(getContext(), "" + RLThemeUtil.getSecurityPositionLr(tag), new DialogUtil.NumberInputCallback() {
                    @Override
                    public void onNumberInput(boolean confirmed, int value) {
                        if (confirmed) {
                            RLThemeUtil.setSecurityPositionLr(tag, value);
                            refreshPositionViews();
                            onMarkPositionChanged();
                        }
                    }
                });
                break;
            }

        }
    }

    /**
     * The parent may call this through refreshCurrentPanel before this page is attached; the
     * isAdded check turns that call into a no-op.
     */
    public void refreshPositionViews() {
        if (!isAdded()) {
            return;
        }
        String tag = RightLogoUtil.getRLGTag();
        if ("RLG_TagEmpty".equals(tag)) {
            rootView.setVisibility(View.GONE);
            return;
        }

        rootView.setVisibility(View.VISIBLE);

        // Pressed icon when locked, the other icon when unlocked.
        if (RLThemeUtil.isPositionLocked(tag)) {
            lockImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            lockImg.setImageResource(R.drawable.icon_switch_o);
        }
        // Numbers are shown as plain decimal strings, so -2 appears as -2.
        allPositionUpDownText.setText("" + RLThemeUtil.getAllPositionUd(tag));
        allPositionLeftRightText.setText("" + RLThemeUtil.getAllPositionLr(tag));

        // The mark section is shown only when supportsText returns false for this tag; while it is
        // hidden, its labels are not updated.
        if (RightLogoUtil.supportsText(tag)) {
            markPositionTitle.setVisibility(View.GONE);
            markPositionLinear.setVisibility(View.GONE);
        } else {
            markPositionTitle.setVisibility(View.VISIBLE);
            markPositionLinear.setVisibility(View.VISIBLE);
            markPositionUpDownText.setText("" + RLThemeUtil.getMarkPositionUd(tag));
            markPositionLeftRightText.setText("" + RLThemeUtil.getMarkPositionLr(tag));
        }

        // Likewise, the security section appears only when supportsLogo returns false.
        if (RightLogoUtil.supportsLogo(tag)) {
            securityPositionTitle.setVisibility(View.GONE);
            securityPositionLinear.setVisibility(View.GONE);
        } else {
            securityPositionTitle.setVisibility(View.VISIBLE);
            securityPositionLinear.setVisibility(View.VISIBLE);
            securityPositionUpDownText.setText("" + RLThemeUtil.getSecurityPositionUd(tag));
            securityPositionLeftRightText.setText("" + RLThemeUtil.getSecurityPositionLr(tag));
        }
    }

    /**
     * Assumes this fragment is a child of RLThemeFragment, and the cast throws otherwise. The
     * parent's refresh does nothing until it has built a logo view.
     */
    private void onAllPositionChanged() {
        RLThemeFragment fragment = (RLThemeFragment)getParentFragment();

        fragment.refreshRlgView();
    }

    /**
     * Identical to onAllPositionChanged; both the mark and the security edits use it.
     */
    private void onMarkPositionChanged() {
        RLThemeFragment fragment = (RLThemeFragment)getParentFragment();

        fragment.refreshRlgView();
    }
}
