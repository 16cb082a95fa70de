/*
 * Hosts a six-page editor for the right-side logo. A horizontal title strip and a pager that
 * cannot be swiped hold the same six panels in the same order, so a title's position, the pager
 * index and currentIndex all name one panel. Tapping a title sets currentIndex and moves the
 * pager. The pager's page-selected callback then syncs the strip and refreshes only the visible
 * panel. Above the panels it previews the selected themed watermark and the right logo built from
 * RightLogoUtil's tag, and the position panel calls refreshRlgView after each edit to redraw that
 * logo.
 */
package com.melvevel.project.ui.set.fragment;

import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.view.RLThemeTitleBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.pictureedit.adapter.MyFragmentsAdapter;
import com.melvevel.project.ui.set.RightLogoActivity;
import com.melvevel.project.ui.set.adapter.RLThemeTitleAdapter;
import com.melvevel.project.ui.view.MyViewPager;
import com.melvevel.project.ui.watermark.rightlogo.BaseRLGView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.wmedit.camera.R;

import app.callback.ProgressCallback;
import app.watermark.edit.RightLogoUtil;
import app.watermark.edit.WatermarkViewFactory;
import app.util.LanguageUtil;
import app.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class RLThemeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.fragment_rltheme_viewpage)
    MyViewPager mXViewPager;

    @BindView(R.id.fragment_rltheme_bottomTitleRecycler)
    RecyclerView bottomTitleRecycler;

    @BindView(R.id.fragment_rltheme_emptyView)
    ImageView emptyView;

    @BindView(R.id.fragment_rltheme_watermarkFrame)
    FrameLayout mFrameLayout;

    @BindView(R.id.activity_rightlogo_rightWMFrame)
    FrameLayout rlgFrame;

    @BindView(R.id.activity_rightlogo_rightWMImg)
    ImageView rightWMImg;

    /**
     * Pages in the order the pager shows them; these indices must match the title types in
     * buildTitles and the cases in refreshCurrentPanel.
     */
    List<BaseFragment> fragments;

    RLThemeWMSelectFragment wmSelectFragment;
    RLThemeContentFragment contentFragment;
    RLThemeSecurityFragment securityFragment;
    RLThemeSizeFragment sizeFragment;
    RLThemePositionFragment positionFragment;
    RLThemeAlphaFragment alphaFragment;

    RLThemeTitleAdapter titleAdapter;

    /**
     * Last logo view built by refreshRightLogo for a non-empty tag; it stays null until then,
     * which refreshRlgView checks.
     */
    BaseRLGView rlgView;
    /**
     * Index of the shown panel, 0 to 5, shared by the title strip, the pager and
     * refreshCurrentPanel.
     */
    int currentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rltheme;
    }

    private RLThemeTitleBean newTitle(String title, int type) {
        RLThemeTitleBean bean = new RLThemeTitleBean();
        bean.name = title;
        bean.type = type;
        return bean;
    }

    /**
     * Six titles whose type runs 0 to 5, in the same order as the pages added in initViews.
     */
    private List<RLThemeTitleBean> buildTitles() {
        List<RLThemeTitleBean> list = new ArrayList<>();
        list.add(newTitle("水印列表", 0));
        list.add(newTitle("水印标识", 1));
        list.add(newTitle("防伪码", 2));
        list.add(newTitle("调大小", 3));
        list.add(newTitle("调位置", 4));
        list.add(newTitle("透明度", 5));
        return list;
    }

    @Override
    public void initViews() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        bottomTitleRecycler.setLayoutManager(llm);
        // The adapter reports the chosen title as progress, which is used directly as the page
        // index.
        titleAdapter = new RLThemeTitleAdapter(getContext(), buildTitles(), new ProgressCallback() {
            @Override
            public void onProgress(int progress) {
                currentIndex = progress;
                showCurrentPage();
            }
        });
        bottomTitleRecycler.setAdapter(titleAdapter);

        fragments = new ArrayList<>();

        wmSelectFragment = new RLThemeWMSelectFragment();
        contentFragment = new RLThemeContentFragment();
        securityFragment = new RLThemeSecurityFragment();
        sizeFragment = new RLThemeSizeFragment();
        positionFragment = new RLThemePositionFragment();
        alphaFragment = new RLThemeAlphaFragment();

        fragments.add(wmSelectFragment);
        fragments.add(contentFragment);
        fragments.add(securityFragment);
        fragments.add(sizeFragment);
        fragments.add(positionFragment);
        fragments.add(alphaFragment);

        MyFragmentsAdapter adapter = new MyFragmentsAdapter(getChildFragmentManager(),fragments);
        // A limit equal to the page count keeps all six panels alive, so refreshCurrentPanel can
        // reach whichever one is current.
        mXViewPager.setOffscreenPageLimit(fragments.size());
        mXViewPager.setEnableScroll(false);
        mXViewPager.setAdapter(adapter);
        // Registered before the jump below, so that jump also goes through onPageSelected.
        mXViewPager.addOnPageChangeListener(this);

        // For any tag other than the empty or picture tag, start on page 1 instead of the
        // watermark list.
        String tag = RightLogoUtil.getRLGTag();
        if (!"RLG_TagEmpty".equals(tag) &&
            !"RLG_TagPicture".equals(tag)) {
            mXViewPager.setCurrentItem(1);
        }


        // Refreshes the panel for currentIndex, then draws the watermark preview.
        refreshCurrentPanel();
        refreshWatermark();
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Redraws the logo preview. With switchTab true it also moves to page 1, and onPageSelected
     * then refreshes that panel if the page actually changes.
     */
    public void onWatermarkUpdated(boolean switchTab) {
        refreshRightLogo();
        if (switchTab) {
            currentIndex = 1;
            showCurrentPage();
        }
    }

    /**
     * Cancel and confirm do the same thing. The cast assumes the host activity is
     * RightLogoActivity and throws otherwise.
     */
    @OnClick({R.id.fragment_rltheme_cancelImg,
            R.id.fragment_rltheme_confirmBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_rltheme_cancelImg:
            case R.id.fragment_rltheme_confirmBtn: {
                RightLogoActivity activity = (RightLogoActivity)getBaseActivity();
                activity.showExitAdvert();
                break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps currentIndex and the title highlight in step with the pager, then refreshes only the
     * panel now shown.
     */
    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        titleAdapter.setSelectedPosition(position);
        bottomTitleRecycler.scrollToPosition(position);
        refreshCurrentPanel();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Moves the pager first; its onPageSelected callback does the highlight and panel refresh, so
     * this method only scrolls the strip into view.
     */
    private void showCurrentPage() {
        mXViewPager.setCurrentItem(currentIndex);
        bottomTitleRecycler.scrollToPosition(currentIndex);
    }

    public void refreshRlgView() {
        if (rlgView != null) {
            rlgView.setData();
        }
    }

    /**
     * Rebuilds the logo preview from scratch from the current tag each time. The null check
     * returns early once the views have been unbound.
     */
    public void refreshRightLogo() {
        if (rlgFrame == null){
            return;
        }
        rlgFrame.removeAllViews();
        String tag = RightLogoUtil.getRLGTag();
        // The empty tag shows a static image picked by language instead of a built view, and
        // rlgView is left as it was.
        if ("RLG_TagEmpty".equals(tag)) {
            int resId = LanguageUtil.isChinese() ? R.drawable.icon_wm_logo : R.drawable.icon_wm_logo_en;
            rightWMImg.setVisibility(View.VISIBLE);
            rightWMImg.setImageResource(resId);
        } else {
            rightWMImg.setVisibility(View.GONE);
            rlgView = RightLogoUtil.createRLGView(getContext(),tag);
            rlgView.refresh();
            if (rlgView != null) {
                rlgFrame.addView(rlgView);
                rlgFrame.invalidate();
            }
        }

        // Only RLG_Tag6 gets a white backing; every other tag, including the empty one, uses the
        // O20 color.
        if ("RLG_Tag6".equals(tag)) {
            emptyView.setBackgroundColor(BaseApplication.getColorById(R.color.white));
        } else {
            emptyView.setBackgroundColor(BaseApplication.getColorById(R.color.O20));
        }
    }

    /**
     * The watermark tag comes from shared preferences, defaulting to Moment when none was saved.
     * The frame is cleared even when the factory returns null, which leaves it empty.
     */
    public void refreshWatermark() {
        String tag = SpUtils.getInstance().getStringOrDefault("key_watermark_tag_selected", "Moment");
        BaseWaterMarkView wmView = WatermarkViewFactory.createThemedView(getBaseActivity(),tag);

        mFrameLayout.removeAllViews();

        if (wmView != null) {
            mFrameLayout.setVisibility(View.VISIBLE);
            mFrameLayout.addView(wmView);

            wmView.setWMTheme();
            wmView.setWMData();
        }
    }

    /**
     * Each case calls the refresh method of the panel at that index; an index outside 0 to 5 does
     * nothing.
     */
    public void refreshCurrentPanel() {
        switch (currentIndex) {
            case 0:
                wmSelectFragment.reload();
                break;
            case 1:
                contentFragment.refreshContent();
                break;
            case 2:
                securityFragment.updateSecurityViews();
                break;
            case 3:
                sizeFragment.updateSeekBars();
                break;
            case 4:
                positionFragment.refreshPositionViews();
                break;
            case 5:
                alphaFragment.setupViews();
                break;
        }
    }
}
