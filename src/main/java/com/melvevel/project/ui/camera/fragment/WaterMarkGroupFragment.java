/*
 * Hosts the watermark picker. A horizontal title strip sits above a pager with one
 * WaterMarkItemFragment page per title, and a frame shows a live preview of the selected
 * watermark. Pages report picks back through selectWaterMark (a full selection) or onTagSelected
 * (a lighter notice). Either path updates selectedTag and tells the host through
 * OnWaterMarkActionListener with an int action code: 0 for tag/preview taps, 1 for a new
 * selection, 2 for the bottom bar or empty image, 3 for the switch button. currentPosition, the
 * title adapter and the pager are kept in step through onPageSelected. initViews() must run before
 * any other method, because it creates the page list, the adapter and the layout manager that the
 * others use.
 */
package com.melvevel.project.ui.camera.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.callback.ProgressCallback;
import app.util.SpUtils;
import app.watermark.edit.WatermarkTypes;
import app.watermark.edit.WatermarkViewFactory;
import app.watermark.item.WaterMarkItemFactory;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.base.BaseFragmentAdapter;
import com.melvevel.project.ui.view.MyViewPager;
import com.melvevel.project.ui.watermark.adapter.WMTitleAdapter;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;
import com.wmedit.camera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 水印组Fragment.
 */

public class WaterMarkGroupFragment extends BaseFragment implements
        ProgressCallback, ViewPager.OnPageChangeListener {

    /**
     * Index of the shown pager page and of the highlighted title. It is changed by onProgress,
     * onPageSelected and scrollToSelectedTag.
     */
    public int currentPosition = 0;

    @BindView(R.id.fragment_watermarkgroup_frame)
    public FrameLayout mFrameLayout;

    @BindView(R.id.fragment_watermarkgroup_bottomRel)
    public RelativeLayout bottomRel;

    @BindView(R.id.fragment_watermarkgroup_emptyBottomView)
    public ImageView emptyBottomView;

    @BindView(R.id.fragment_watermarkgroup_titleRecycler)
    public RecyclerView titleRecycler;

    @BindView(R.id.fragment_watermarkgroup_viewpage)
    public MyViewPager mMyViewPager;

    @BindView(R.id.fragment_watermarkgroup_switchProjectBtn)
    public Button switchProjectBtn;

    public WMTitleAdapter titleAdapter;
    public LinearLayoutManager titleLayoutManager;

    /**
     * The preview view currently inside mFrameLayout. It is null after setWaterMarkView(null), and
     * the refresh and set methods then do nothing.
     */
    public BaseWaterMarkView currentWaterMarkView;

    /**
     * Set by the host. Every use checks it for null, so actions are dropped silently until a
     * listener is set.
     */
    public OnWaterMarkActionListener actionListener;
    /**
     * Last tag selected or tapped. It is null until the first selection and is passed to the
     * listener and the theme screen as it is.
     */
    public String selectedTag;

    /**
     * One page per title. List index, pager position and the page's "itemType" argument are the
     * same number.
     */
    public List<BaseFragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_watermarkgroup;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initViews() {
        titleLayoutManager = new LinearLayoutManager(getContext());
        titleRecycler.setLayoutManager(titleLayoutManager);
        titleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        titleAdapter = new WMTitleAdapter(getContext(), this);
        // The adapter receives this fragment as its ProgressCallback, so it can move the pager
        // through onProgress.
        titleRecycler.setAdapter(titleAdapter);


        fragments = new ArrayList<>();
        // With, for example, 4 titles, this builds pages whose itemType arguments are 0, 1, 2 and
        // 3, in title order.
        for (int i = 0; i < titleAdapter.titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("itemType", i);
            WaterMarkItemFragment waterMarkItemFragment = WaterMarkItemFragment.newInstance(bundle);
            fragments.add(waterMarkItemFragment);
        }
        mMyViewPager.setEnableScroll(true);
        // An offscreen limit equal to the page count keeps every page alive, so refreshItem can
        // reach any page's adapter without the page being rebuilt.
        mMyViewPager.setOffscreenPageLimit(fragments.size());
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments);
        mMyViewPager.setAdapter(baseFragmentAdapter);
        mMyViewPager.addOnPageChangeListener(this);

        currentPosition = 0;
        updateViewPager();
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Replaces whatever preview is shown. A null view hides the frame with INVISIBLE, which keeps
     * its layout space. A non-null view is added first and then filled by setWMData().
     */
    public void setWaterMarkView(BaseWaterMarkView waterMarkView) {
        currentWaterMarkView = waterMarkView;
        mFrameLayout.removeAllViews();
        if (waterMarkView == null) {
            mFrameLayout.setVisibility(View.INVISIBLE);
        } else {
            mFrameLayout.setVisibility(View.VISIBLE);
            mFrameLayout.addView(waterMarkView);

            waterMarkView.setWMData();
        }
    }

    /**
     * position must index into fragments, otherwise get() throws. The cast holds because initViews
     * adds only WaterMarkItemFragment pages.
     */
    public final void refreshItem(int position) {
        WaterMarkItemFragment wmfg = (WaterMarkItemFragment) (fragments.get(position));
        wmfg.refreshList();
    }

    /**
     * Stores the tag and reports action 0. The preview view and the saved preference are not
     * changed.
     */
    public void onTagSelected(String itemTag) {
        selectedTag = itemTag;
        if (actionListener != null) {
            actionListener.onWaterMarkAction(itemTag, 0);
        }
    }

    /**
     * The int from the title adapter is used directly as a page index.
     */
    @Override
    public void onProgress(int progress) {
        currentPosition = progress;
        updateViewPager();
    }

    public final void updateViewPager() {
        // Smooth-scrolls to currentPosition. When the page actually changes, the pager calls
        // onPageSelected, which syncs the title strip and refreshes the page.
        mMyViewPager.setCurrentItem(currentPosition, true);
    }

    @OnClick({R.id.fragment_watermarkgroup_emptyImg, R.id.fragment_watermarkgroup_bottomRel,
            R.id.fragment_watermarkgroup_emptyBtn,
            R.id.fragment_watermarkgroup_frame, R.id.fragment_watermarkgroup_switchProjectBtn, R.id.fragment_watermarkgroup_styleText})
    public void onClick(View view) {
        // Action codes sent to the listener: 2 for the bottom bar or empty image, 0 through
        // onTagSelected for the preview frame, 3 for the switch button.
        switch (view.getId()) {
            case R.id.fragment_watermarkgroup_bottomRel:
            case R.id.fragment_watermarkgroup_emptyImg:
                if (actionListener != null) {
                    actionListener.onWaterMarkAction(selectedTag, 2);
                }
                break;
            case R.id.fragment_watermarkgroup_frame:
                onTagSelected(selectedTag);
                break;
            case R.id.fragment_watermarkgroup_switchProjectBtn:
                if (actionListener != null) {
                    actionListener.onWaterMarkAction(selectedTag, 3);
                }
                break;

            case R.id.fragment_watermarkgroup_emptyBtn:
                // Selects the "Empty" watermark, then redraws the visible page's grid so its
                // selection marks reflect the new tag.
                selectWaterMark("Empty");
                refreshItem(currentPosition);
                break;
            case R.id.fragment_watermarkgroup_styleText:
                // Opens the theme screen for the current tag, which may still be null if nothing
                // was selected yet.
                WaterMarkThemeActivity.launch(getBaseActivity(), selectedTag);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the position, title highlight and title scroll in step with a swipe. It then
        // redraws the newly shown page.
        currentPosition = position;
        titleAdapter.setSelectedIndex(currentPosition);
        titleLayoutManager.scrollToPosition(position);
        refreshItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void selectWaterMark(String tag) {
        // The tag is stored first because updateSwitchButton and the preview click listener both
        // read selectedTag.
        selectedTag = tag;
        if (actionListener != null) {
            actionListener.onWaterMarkAction(tag, 1);
        }

        // The switch button appears only for custom types. Its icon is refreshed then, because the
        // item count may differ per tag.
        if(WatermarkTypes.isCustomType(tag)){
            switchProjectBtn.setVisibility(View.VISIBLE);
            updateSwitchButton();
        }else{
            switchProjectBtn.setVisibility(View.GONE);
        }

        // Builds the themed preview for the tag and puts it in the frame.
        BaseWaterMarkView waterMarkView = WatermarkViewFactory.createThemedView(getBaseActivity(), tag);
        setWaterMarkView(waterMarkView);

        // Saves the choice under "key_watermark_tag_selected".
        SpUtils.getInstance().putString("key_watermark_tag_selected", tag);

        // Tapping the preview reports action 0 with whatever tag is selected at the moment of the
        // tap.
        waterMarkView.setClickListener(new BaseWaterMarkView.WaterMarkClickListener() {
            @Override
            public void onWaterMarkClick() {
                onTagSelected(selectedTag);
            }
        });
    }

    /**
     * Re-reads data into the current preview. It also refreshes the switch icon, but only while
     * the button is visible, which means the type is custom.
     */
    public void refreshWaterMark() {
        if (currentWaterMarkView != null) {
            currentWaterMarkView.setWMData();
        }

        if (switchProjectBtn != null && switchProjectBtn.getVisibility() == View.VISIBLE) {
            updateSwitchButton();
        }
    }

    public void setWaterMarkLocation(String location) {
        if (currentWaterMarkView != null) {
            currentWaterMarkView.setWMLocation(location);
        }
    }

    public void setWaterMarkTheme() {
        if (currentWaterMarkView != null) {
            currentWaterMarkView.setWMTheme();
        }
    }

    public void setActionListener(OnWaterMarkActionListener onWaterMarkActionListener) {
        actionListener = onWaterMarkActionListener;
    }

    /**
     * Receives the watermark tag together with the action code (0 to 3) listed in the class
     * overview.
     */
    public interface OnWaterMarkActionListener {
        void onWaterMarkAction(String itemTag, int action);
    }

    public void updateSwitchButton() {
        // Shows the add icon when the tag has only one item and the switch icon when it has
        // several.
        if (!WatermarkTypes.hasMultipleItems(selectedTag)) {
            switchProjectBtn.setBackgroundResource(R.drawable.icon_add_new);
        } else {
            switchProjectBtn.setBackgroundResource(R.drawable.icon_switch);
        }
    }

    public void scrollToSelectedTag() {
        // Maps the selected tag to its group index. It then moves the pager, which triggers
        // onPageSelected when the page changes.
        currentPosition = WaterMarkItemFactory.getTagGroup(selectedTag);
        updateViewPager();
    }
}
