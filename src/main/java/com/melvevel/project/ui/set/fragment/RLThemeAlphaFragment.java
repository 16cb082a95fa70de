/*
 * Shows three seek bars for the opacity of the current right-side logo tag (whole logo, mark and
 * security part) and writes each change back to storage. setupViews reads the tag from
 * RightLogoUtil, hides rows the tag has no use for, and loads each visible bar from stored values
 * through getDefaultAlpha. Each bar's AlphaSeekListener converts progress back to a 0..1 float
 * with getSeekBarAlpha, stores it through RLThemeUtil and asks the parent RLThemeFragment to
 * redraw. The plus and minus buttons only move a bar by one step, so their changes also reach
 * storage through that listener.
 */
package com.melvevel.project.ui.set.fragment;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.ui.base.BaseFragment;
import com.wmedit.camera.R;

import app.watermark.edit.RLThemeUtil;
import app.watermark.edit.RightLogoUtil;

public class RLThemeAlphaFragment extends BaseFragment {
    /**
     * Type codes shared by getDefaultAlpha, getSeekBarAlpha and AlphaSeekListener to pick which
     * stored alpha and which bar a call refers to.
     */
    private static final int RLG_TYPE_ALL = 0;
    private static final int RLG_TYPE_MARK = 1;
    private static final int RLG_TYPE_SECURITY = 2;

    @BindView(R.id.fragment_rlthemealpha_rootView)
    public View rootView;

    @BindView(R.id.fragment_rlthemeposition_allAlphaTitle)
    public TextView allSizeTitle;
    @BindView(R.id.fragment_rlthemeposition_allAlphaLinear)
    public LinearLayout allSeekBarLinear;
    @BindView(R.id.fragment_rlthemeposition_allSeekBar)
    public SeekBar allSeekBar;

    @BindView(R.id.fragment_rlthemeposition_markTitle)
    public TextView markTitle;
    @BindView(R.id.fragment_rlthemeposition_markSeekBarLinear)
    public LinearLayout markSeekBarLinear;
    @BindView(R.id.fragment_rlthemeposition_markSeekBar)
    public SeekBar markSeekBar;

    @BindView(R.id.fragment_rlthemeposition_securityTitle)
    public TextView securityTitle;
    @BindView(R.id.fragment_rlthemeposition_securityLinear)
    public LinearLayout securityLinear;
    @BindView(R.id.fragment_rlthemeposition_securitySeekBar)
    public SeekBar securitySeekBar;

    /**
     * Rebuilds the whole panel for the current tag and may be called again whenever the tag
     * changes, since it re-reads the tag and attaches new listeners each time.
     */
    public void setupViews() {
        // The bound views are used below, so nothing is done unless the fragment is attached.
        if (!isAdded()) {
            return;
        }
        String sTagName = RightLogoUtil.getRLGTag();
        // For this tag the whole panel is hidden and no bar is loaded or given a listener.
        if ("RLG_TagEmpty".equals(sTagName)) {
            rootView.setVisibility(View.GONE);
            return;
        } else {
            rootView.setVisibility(View.VISIBLE);
        }

        allSeekBar.setMax(100);
        // The listener of the style shown before is taken off and the progress is set before the
        // new listener is attached, so loading the stored value neither writes it anywhere nor
        // refreshes the parent.
        allSeekBar.setOnSeekBarChangeListener(null);
        allSeekBar.setProgress(getDefaultAlpha(RLG_TYPE_ALL));
        allSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(RLG_TYPE_ALL));

        // The mark row is hidden when RightLogoUtil.supportsText is true for the tag; in that case
        // its bar is not reloaded and keeps its previous progress and listener.
        if (RightLogoUtil.supportsText(sTagName)) {
            markTitle.setVisibility(View.GONE);
            markSeekBarLinear.setVisibility(View.GONE);
        } else {
            markTitle.setVisibility(View.VISIBLE);
            markSeekBarLinear.setVisibility(View.VISIBLE);
            markSeekBar.setMax(100);
            markSeekBar.setOnSeekBarChangeListener(null);
            markSeekBar.setProgress(getDefaultAlpha(RLG_TYPE_MARK));
            markSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(RLG_TYPE_MARK));
        }

        // The security row is hidden when RightLogoUtil.isTagWithoutLogo is true for the tag, with
        // the same effect on its bar.
        if (RightLogoUtil.isTagWithoutLogo(sTagName)) {
            securityTitle.setVisibility(View.GONE);
            securityLinear.setVisibility(View.GONE);
        } else {
            securityTitle.setVisibility(View.VISIBLE);
            securityLinear.setVisibility(View.VISIBLE);
            securitySeekBar.setMax(100);

            securitySeekBar.setMax(100);
            securitySeekBar.setOnSeekBarChangeListener(null);
            securitySeekBar.setProgress(getDefaultAlpha(RLG_TYPE_SECURITY));
            securitySeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(RLG_TYPE_SECURITY));
        }
    }

    /**
     * Turns the stored 0..1 alpha for the given part into a progress value; for example 0.5
     * becomes 50 and 1.2 becomes 120, which is capped to 100. An unknown type leaves alpha at 0
     * and gives 0. The cast truncates, so 0.555 gives 55.
     */
    public final int getDefaultAlpha(int type) {
        String tagName = RightLogoUtil.getRLGTag();
        float alpha = 0.0F;
        switch (type) {
            case RLG_TYPE_ALL:
                alpha = RLThemeUtil.getAllAlpha(tagName);
                break;
            case RLG_TYPE_MARK:
                alpha = RLThemeUtil.getMarkAlpha(tagName);
                break;
            case RLG_TYPE_SECURITY:
                alpha = RLThemeUtil.getSecurityAlpha(tagName);
                break;
        }
        // stored alpha is 0..1; the progress is capped at the bar's max of 100
        int progress = (int) (alpha * 100);
        return progress > 100 ? 100 : progress;
    }

    /**
     * Reads the bar for the given part and scales it to a float, so a progress of 37 gives 0.37.
     * An unknown type returns 0.
     */
    public final float getSeekBarAlpha(int type) {
        int alpha = 0;
        switch (type) {
            case RLG_TYPE_ALL:
                alpha = allSeekBar.getProgress();
                break;
            case RLG_TYPE_MARK:
                alpha = markSeekBar.getProgress();
                break;
            case RLG_TYPE_SECURITY:
                alpha = securitySeekBar.getProgress();
                break;
        }
        return (float) alpha * 1.0f / 100;
    }

    /**
     * Casts the parent to RLThemeFragment, so this fragment must be hosted inside one; any other
     * parent throws ClassCastException.
     */
    public final void notifyParentFragment() {
        ((RLThemeFragment) getParentFragment()).refreshRlgView();
    }

    @OnClick({R.id.fragment_rlthemeposition_allMinusImg,
            R.id.fragment_rlthemeposition_allAddImg,
            R.id.fragment_rlthemeposition_markMinusImg,
            R.id.fragment_rlthemeposition_markAddImg,
            R.id.fragment_rlthemeposition_securityMinusImg,
            R.id.fragment_rlthemeposition_securityAddImg})
    public void onClick(View v) {
        // Steps the matching bar by one. SeekBar clamps setProgress to 0..max, so minus at 0 or
        // plus at 100 leaves the value as it is.
        switch (v.getId()) {
            case R.id.fragment_rlthemeposition_allMinusImg:
                allSeekBar.setProgress(allSeekBar.getProgress() - 1);
                break;
            case R.id.fragment_rlthemeposition_allAddImg:
                allSeekBar.setProgress(allSeekBar.getProgress() + 1);
                break;
            case R.id.fragment_rlthemeposition_markMinusImg:
                markSeekBar.setProgress(markSeekBar.getProgress() - 1);
                break;
            case R.id.fragment_rlthemeposition_markAddImg:
                markSeekBar.setProgress(markSeekBar.getProgress() + 1);
                break;
            case R.id.fragment_rlthemeposition_securityMinusImg:
                securitySeekBar.setProgress(securitySeekBar.getProgress() - 1);
                break;
            case R.id.fragment_rlthemeposition_securityAddImg:
                securitySeekBar.setProgress(securitySeekBar.getProgress() + 1);
                break;
        }
    }

    /**
     * One listener per bar, created in setupViews, which keeps the part type and the tag that was
     * current when it was made.
     */
    public class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
        public int type;
        public String tagName;

        public AlphaSeekListener(int type) {
            this.type = type;
            // The tag is captured once, so a later tag change reaches storage only after
            // setupViews attaches fresh listeners.
            this.tagName = RightLogoUtil.getRLGTag();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            float alpha = getSeekBarAlpha(type);
            switch (type) {
                case RLG_TYPE_ALL:
                    RLThemeUtil.setAllAlpha(tagName, alpha);
                    break;
                case RLG_TYPE_MARK:
                    RLThemeUtil.setMarkAlpha(tagName, alpha);
                    break;
                case RLG_TYPE_SECURITY:
                    RLThemeUtil.setSecurityAlpha(tagName, alpha);
                    break;
            }

            // The parent redraws after the value is stored, so it sees the new alpha.
            notifyParentFragment();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rlthemealpha;
    }

    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
