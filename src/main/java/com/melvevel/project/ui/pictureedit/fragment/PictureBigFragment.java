/*
 * Shows pictures full-size in a ViewPager, with a bottom bar that counts selected pictures against
 * maxCount. initViews creates the adapter, registers this fragment as its selection listener, and
 * records the visible page in currentPage. setData then gives the lists to the adapter, jumps to
 * the requested page, and refreshes the empty view and the bottom bar. Each selection change
 * reported by the adapter calls updateBottomBar again, which also tells the adapter whether the
 * limit is reached.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.pictureedit.adapter.PictureBigVPAdapter;
import com.wmedit.camera.R;

import java.util.ArrayList;

public class PictureBigFragment extends BaseFragment implements PictureBigVPAdapter.OnSelectChangeListener {
    @BindView(R.id.fragment_picturebig_viewpage)
    public ViewPager viewPager;
    @BindView(R.id.fragment_picturebig_empty)
    public View empty;
    @BindView(R.id.fragment_picturebig_bottomRel)
    public RelativeLayout bottomRel;
    @BindView(R.id.fragment_picturebig_numText)
    public TextView numText;

    public int currentPage;
    /**
     * Selection cap shown in the counter, for example "3 / 10".
     */
    public int maxCount = 10;
    public PictureBigVPAdapter adapter;
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_picturebig;
    }
    
    @Override
    public void initViews() {
        adapter=new PictureBigVPAdapter(getContext());
        adapter.setSelectListener(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * With maxCount 10: four selected shows "4 / 10" and clears the flag; ten shows "10 / 10" and
     * sets it; zero also hides the whole bar.
     */
    public final void updateBottomBar() {
        int currentSelected = adapter.getSelectedCount();
        // Once the limit is reached the adapter refuses further selections
        if (currentSelected >= maxCount) {
            adapter.selectLimitReached = true;
        } else {
            adapter.selectLimitReached = false;
        }
        numText.setText(currentSelected + " / " + maxCount);
        if (currentSelected == 0) {
            bottomRel.setVisibility(View.GONE);
        } else {
            bottomRel.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Needs initViews to have run, since adapter is created there. A null or empty processed list
     * is still passed to the adapter before the empty view is shown.
     */
    public void setData(ArrayList<PictureBean> mProcessedList, ArrayList<PictureBean> selectedList, int position) {
        adapter.setData(mProcessedList,selectedList);
        viewPager.setCurrentItem(position,false);
        if (mProcessedList==null||mProcessedList.isEmpty()){
            empty.setVisibility(View.VISIBLE);
        }else {
            empty.setVisibility(View.GONE);
        }
        updateBottomBar();
    }
    
    @Override
    public void handleMessage(Message msg) {

    }
    
    @OnClick({R.id.activity_picturebig_cancelImg})
    public void onClick(View view) {
        switch (view.getId()){
            // The parent fragment must be a SelectPictureFragment. Any other parent, or none,
            // makes the cast or the call throw.
            case R.id.activity_picturebig_cancelImg:
                ((SelectPictureFragment)getParentFragment()).refreshView();
                break;
        }
    }

    @Override
    public void onSelectChanged(int count) {
        updateBottomBar();
    }
}
