/*
 * Lets the user resize the whole watermark, its mark and its security code with three seek bars
 * and matching plus and minus buttons. updateSeekBars shows or hides each row for the current tag
 * and loads each bar's position from the stored size through scaleToProgress. Each bar's
 * SizeSeekListener turns any later position back into a size through progressToScale, stores it
 * through RLThemeUtil, and asks the parent RLThemeFragment to redraw. In every method, index 0, 1
 * and 2 select the whole, mark and security size.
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

/**
 * @Description 水印整体、标记和安全码的大小调整
 */

public class RLThemeSizeFragment extends BaseFragment {

    @BindView(R.id.fragment_rlthemesize_rootView)
    public View rootView;


    @BindView(R.id.fragment_rlthemesize_allSizeTitle)
    public TextView mAllSizeTitle;
    @BindView(R.id.fragment_rlthemesize_allSeekBarLinear)
    public LinearLayout mAllSeekBarLinear;
    @BindView(R.id.fragment_rlthemesize_allSeekBar)
    public SeekBar mAllSeekBar;

    @BindView(R.id.fragment_rlthemesize_markSizeTitle)
    public TextView mMarkSizeTitle;
    @BindView(R.id.fragment_rlthemesize_markSeekBarLinear)
    public LinearLayout mMarkSeekBarLinear;
    @BindView(R.id.fragment_rlthemesize_markSeekBar)
    public SeekBar mMarkSeekBar;


    @BindView(R.id.fragment_rlthemesize_securitySizeTitle)
    public TextView mSecuritySizeTitle;
    @BindView(R.id.fragment_rlthemesize_securitySizeLinear)
    public LinearLayout mSecuritySizeLinear;
    @BindView(R.id.fragment_rlthemesize_securitySeekBar)
    public SeekBar mSecuritySeekBar;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_rlthemesize;
    }

    @Override
    public void initViews() {
        updateSeekBars();
    }


    @Override
    public void handleMessage(Message msg) {

    }


    /**
     * 更新滚动条的状态
     */
    public void updateSeekBars() {
        // Skipped when the fragment is not attached, since the bound views may not be present
        // then.
        if (!isAdded()) {
            return;
        }
        String securityCode = RightLogoUtil.getRLGTag();
        String rlTag = securityCode;
        // For this tag the whole panel is hidden, and no bar is loaded or given a listener.
        if ("RLG_TagEmpty".equals(rlTag)) {
            rootView.setVisibility(View.GONE);
            return;
        } else {
            rootView.setVisibility(View.VISIBLE);
        }

        // Every bar uses a 0 to 100 range, which scaleToProgress and progressToScale map onto
        // sizes from 0.5 to 2.0.
        mAllSeekBar.setMax(100);
        // The listener of the style shown before is taken off and the progress is set before the
        // new listener is attached, so restoring the stored size does not write it anywhere.
        mAllSeekBar.setOnSeekBarChangeListener(null);
        mAllSeekBar.setProgress(scaleToProgress(0));
        mAllSeekBar.setOnSeekBarChangeListener(new SizeSeekListener(0));

        // The mark row is hidden when the tag supports text and shown otherwise, and the mark bar
        // is loaded only when its row is shown.
        if (RightLogoUtil.supportsText(securityCode)) {
            mMarkSizeTitle.setVisibility(View.GONE);
            mMarkSeekBarLinear.setVisibility(View.GONE);
        } else {
            mMarkSizeTitle.setVisibility(View.VISIBLE);
            mMarkSeekBarLinear.setVisibility(View.VISIBLE);
            mMarkSeekBar.setMax(100);
            mMarkSeekBar.setOnSeekBarChangeListener(null);
            mMarkSeekBar.setProgress(scaleToProgress(1));
            mMarkSeekBar.setOnSeekBarChangeListener(new SizeSeekListener(1));
        }

        // The security row follows the same pattern and is hidden for tags that isTagWithoutLogo
        // reports true for.
        if (RightLogoUtil.isTagWithoutLogo(securityCode)) {
            mSecuritySizeTitle.setVisibility(View.GONE);
            mSecuritySizeLinear.setVisibility(View.GONE);
        } else {
            mSecuritySizeTitle.setVisibility(View.VISIBLE);
            mSecuritySizeLinear.setVisibility(View.VISIBLE);
            mSecuritySeekBar.setMax(100);
            mSecuritySeekBar.setOnSeekBarChangeListener(null);
            mSecuritySeekBar.setProgress(scaleToProgress(2));
            mSecuritySeekBar.setOnSeekBarChangeListener(new SizeSeekListener(2));
        }

    }

    /**
     * Writes one size to RLThemeUtil whenever its bar moves. sizeIndex selects which size, and
     * securityCode is the tag that was current when updateSeekBars attached the listener.
     */
    public class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {

        public String securityCode;
        public int sizeIndex;

        public SizeSeekListener(int i) {
            sizeIndex = i;
            // The tag is captured once here, so each updateSeekBars call builds fresh listeners to
            // follow a change of tag.
            securityCode = RightLogoUtil.getRLGTag();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            float ratio_i = progressToScaleStatic(RLThemeSizeFragment.this, sizeIndex);
            switch (sizeIndex) {
                case 0:
                    RLThemeUtil.setAllSize(securityCode, ratio_i);
                    break;
                case 1:
                    RLThemeUtil.setMarkSize(securityCode, ratio_i);
                    break;
                case 2:
                    RLThemeUtil.setSecuritySize(securityCode, ratio_i);
                    break;

            }
            refreshParentStatic(RLThemeSizeFragment.this);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }


    /**
     * Maps a stored size to a bar position. Sizes from 1.0 upward become size times 50, capped at
     * 2.0 and so at 100, while sizes 0.5 to 1.0 are spread over 0 to 50. For example, 1.5 gives
     * 75, and 0.75 gives (0.75 - 0.5) / 0.5 = 0.5, which becomes 25. The cast truncates toward
     * zero, and a size under 0.5 gives a negative position that the bar clamps to 0.
     */
    public final int scaleToProgress(int rlIndex) {
        String securityCode = RightLogoUtil.getRLGTag();
        // An index other than 0, 1 or 2 leaves the size at 0, which maps to (0 - 0.5) / 0.5 * 50 =
        // -50.
        float ratio_i = 0;
        switch (rlIndex) {
            case 0:
                ratio_i = RLThemeUtil.getAllSize(securityCode);
                break;
            case 1:
                ratio_i = RLThemeUtil.getMarkSize(securityCode);
                break;
            case 2:
                ratio_i = RLThemeUtil.getSecuritySize(securityCode);
                break;
        }

        if (ratio_i > 2.0f) {
            ratio_i = 2.0f;
        }

        float normalRatio = ratio_i;
        if (normalRatio < 1.0f) {
            normalRatio = (ratio_i - 0.5f) / 0.5f;
        }

        return (int) (normalRatio * 50.0F);

    }

    /**
     * Reads the live bar position rather than a stored value. Each step is worth 0.01 of size
     * below 50 and 0.02 above, so 25 gives 0.75 and 75 gives 1.5. A stored 0.735 loads as position
     * 23 and reads back as 0.73 once the bar moves.
     */
    public final float progressToScale(int rlIndex) {
        // 进度 0-50 对应 0.5-1.0 倍，50 以上按 进度/50 计算倍数
        int percent = 0;
        switch (rlIndex) {
            case 0:
                percent = mAllSeekBar.getProgress();
                break;
            case 1:
                percent = mMarkSeekBar.getProgress();
                break;
            case 2:
                percent = mSecuritySeekBar.getProgress();
                break;
        }

        float normalRatio = (percent) * 1.0f / 50.0f;
        // Positions below 50 are squeezed into the 0.5 to 1.0 half, so the lower half of the bar
        // spans half as much size as the upper half.
        if (percent < 50) {
            normalRatio = (percent) * 1.0f / 50.0f * 0.5f + 0.5f;
        }

        return normalRatio;
    }


    /**
     * Requires the parent to be an RLThemeFragment, because the cast fails otherwise.
     */
    public final void updateParentFragment() {
        ((RLThemeFragment) getParentFragment()).refreshRlgView();
    }



    @OnClick({
            R.id.fragment_rlthemesize_allAddImg,
            R.id.fragment_rlthemesize_allMinusImg,
            R.id.fragment_rlthemesize_markAddImg,
            R.id.fragment_rlthemesize_markMinusImg,
            R.id.fragment_rlthemesize_securityAddImg,
            R.id.fragment_rlthemesize_securityMinusImg,
    })
    public void onClick(View view) {
        // Each button moves its bar by one step. The bar keeps its position within 0 to 100, and a
        // real change fires the bar's listener, which stores the new size and redraws.
        switch (view.getId()) {
            case R.id.fragment_rlthemesize_allAddImg:
                mAllSeekBar.setProgress(mAllSeekBar.getProgress() + 1);
                break;
            case R.id.fragment_rlthemesize_allMinusImg:
                mAllSeekBar.setProgress(mAllSeekBar.getProgress() - 1);
                break;
            case R.id.fragment_rlthemesize_markAddImg:
                mMarkSeekBar.setProgress(mMarkSeekBar.getProgress() + 1);
                break;
            case R.id.fragment_rlthemesize_markMinusImg:
                mMarkSeekBar.setProgress(mMarkSeekBar.getProgress() - 1);
                break;
            case R.id.fragment_rlthemesize_securityAddImg:
                mSecuritySeekBar.setProgress(mSecuritySeekBar.getProgress() + 1);
                break;
            case R.id.fragment_rlthemesize_securityMinusImg:
                mSecuritySeekBar.setProgress(mSecuritySeekBar.getProgress() - 1);
                break;

        }


    }


    /**
     * Static forwarders that SizeSeekListener uses to reach the fragment's instance methods.
     */
    public static float progressToScaleStatic(RLThemeSizeFragment fragment, int value) {
        return fragment.progressToScale(value);
    }

    public static void refreshParentStatic(RLThemeSizeFragment fragment) {
        fragment.updateParentFragment();
    }


}
