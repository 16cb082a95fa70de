package com.melvevel.project.ui.preview.fragment;

import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.preview.adapter.ImageSelectAdapter;
import com.wmedit.camera.R;

import java.util.ArrayList;

/**
 * 图片选择页面
 */
public class ImageSelectFragment extends BaseFragment implements ImageSelectAdapter.OnSelectItemClickListener {
    @BindView(R.id.fragment_imageselect_recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.fragment_imageselect_empty)
    public View emptyView;
    @BindView(R.id.fragment_imageselect_imageBigFrame)
    public FrameLayout imageBigFrame;
    /**
     * Read by clicks, select-all and the selection counts; initViews shows it when the views are
     * created.
     */
    public ArrayList<ALbumBean> albumList;
    public ImageSelectAdapter adapter;
    public ImageBigFragment bigFragment;
    public ImageSelectListener listener;

    public void setListener(ImageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_imageselect;
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void initViews() {
        // Three-column grid.
        GridLayoutManager ms = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(ms);
        adapter = new ImageSelectAdapter(getContext());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // The big-image fragment is added once here. It stays in its frame and is shown or hidden
        // only through the frame's visibility.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        bigFragment = new ImageBigFragment();
        transaction.replace(R.id.fragment_imageselect_imageBigFrame, bigFragment).commit();
        setAlbumList(albumList);
    }

    /**
     * The big view is refreshed only while its frame is visible; the empty view follows the
     * adapter's item count.
     */
    public void setAlbumList(ArrayList<ALbumBean> list) {
        if (adapter != null) {
            adapter.setBeans(list);
        }
        if (imageBigFrame.getVisibility() == View.VISIBLE) {
            bigFragment.updateList(list);
        }
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClick(int position, int action) {
        // Action 0 opens the big view at the tapped position; action 1 only notifies the listener.
        if (action == 0) {
            //点击大图
            bigFragment.setListAndPosition(albumList, position);
            setBigImageVisible(true);
        } else if (action == 1) {
            //选择
            closeBigImage();
        }
    }

    public void setSelectMode(boolean select) {
        if (adapter != null) {
            adapter.setSelectMode(select);
        }
        if (bigFragment != null) {
            bigFragment.setFullScreen(select);
        }
    }

    /**
     * Hiding refreshes the grid so selections made in the big view show up.
     */
    public void setBigImageVisible(boolean visible) {
        if (visible) {
            imageBigFrame.setVisibility(View.VISIBLE);
        } else {
            imageBigFrame.setVisibility(View.GONE);
            //关掉二级界面
            notifyAdapterChanged();
        }
    }

    public final void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    //确定选中数据
    public void closeBigImage() {
        if (listener != null) {
            listener.onBigImageClosed();
        }
    }

    /**
     * 两个按钮控制选择功能
     *
     * @param select 是否全选
     */
    public void selectAll(boolean select) {
        // Marks every item, refreshes the grid and, if open, the big view. The listener is
        // notified even when albumList is null.
        if (albumList != null) {
            for (ALbumBean bean : albumList) {
                bean.isSelect = select;
            }
            notifyAdapterChanged();
            if (imageBigFrame.getVisibility() == View.VISIBLE) {
                bigFragment.notifyDataChanged();
            }
        }
        closeBigImage();
    }

    /**
     * 获取选择的图片 或视频
     *
     * @return 选择列表
     */
    public ArrayList<ALbumBean> getSelectedItems() {
        // Null for a null or empty list; an empty list when items exist but none is selected.
        if (albumList != null && albumList.size() > 0) {
            ArrayList<ALbumBean> newList = new ArrayList<>();
            for (ALbumBean albumBean : albumList) {
                if (albumBean.isSelect) {
                    newList.add(albumBean);
                }
            }
            return newList;
        }
        return null;
    }

    public int getSelectedCount() {
        int count = 0;
        if (albumList != null) {
            for (ALbumBean bean : albumList)
                if (bean.isSelect) {
                    count++;
                }
        }
        return count;
    }

    public void refreshAfterDelete() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public interface ImageSelectListener {
        void onBigImageClosed();

        void onRefresh();
    }

    public boolean isBigImageShowing() {
        return imageBigFrame.getVisibility() == View.VISIBLE;
    }

}
