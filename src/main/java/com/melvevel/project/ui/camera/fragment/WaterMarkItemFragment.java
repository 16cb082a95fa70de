/*
 * One page of the watermark group pager. It reads its item type from the "itemType" argument and
 * shows that type's watermark items from WaterMarkItemFactory in a three-column grid. An item
 * click selects the tag through the parent WaterMarkGroupFragment and redraws this grid. An
 * item-select event only reports the tag through the parent's onTagSelected. The page must be
 * created by newInstance and hosted as a child of WaterMarkGroupFragment.
 */
package com.melvevel.project.ui.camera.fragment;

import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ProgressCallback;
import app.watermark.item.WaterMarkItemFactory;

import butterknife.BindView;

import com.melvevel.project.data.info.WaterMarkItemBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.camera.adapter.WaterMarkItemAdapter;
import com.wmedit.camera.R;

import java.util.List;

/**
 * 一个水印组类型的分页Fragment.
 */

public class WaterMarkItemFragment extends BaseFragment {


    @BindView(R.id.fragment_watermarkitem_recycleview)
    public RecyclerView recyclerView;

    public WaterMarkItemAdapter adapter;

    /**
     * Attaches the bundle as the fragment's arguments. initViews relies on this, because it reads
     * getArguments() without a null check.
     */
    public static WaterMarkItemFragment newInstance(Bundle bundle) {
        WaterMarkItemFragment wmif = new WaterMarkItemFragment();
        wmif.setArguments(bundle);
        return wmif;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_watermarkitem;
    }

    /**
     * Group index of this page. It matches the page's position in the parent pager.
     */
    public int itemType;

    @Override
    public void initViews() {
        // Falls back to the field's current value, 0 before initViews runs, when the bundle lacks
        // the key.
        itemType = getArguments().getInt("itemType", itemType);
        // A three-column grid: for example, 7 items are laid out as rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new WaterMarkItemAdapter(getContext());
        recyclerView.setAdapter(adapter);

        List<WaterMarkItemBean> infos = WaterMarkItemFactory.getItemsByType(itemType);
        adapter.replaceItems(infos);

        adapter.setClickListener(new ProgressCallback() {
            @Override
            public void onProgress(int position) {
                // The callback's int is a position in adapter.items. The bean's tag is what the
                // parent selects.
                WaterMarkItemBean bean = adapter.items.get(position);
                selectTag(bean.waterMarkTag);
                // Redraws the grid after selection, so item highlighting reflects the new tag.
                refreshList();
            }
        });

        adapter.setSelectionListener(new WaterMarkItemAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                WaterMarkItemBean bean = adapter.items.get(position);
                if (getParentGroup() != null) {
                    getParentGroup().onTagSelected(bean.waterMarkTag);
                }
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Can run before initViews, when the parent calls refreshItem early. In that case adapter is
     * null and nothing happens.
     */
    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void selectTag(String tag) {
        if (getParentGroup() != null) {
            getParentGroup().selectWaterMark(tag);
        }

    }

    public final WaterMarkGroupFragment getParentGroup() {
        // Returns null when there is no parent. A parent of another type makes the cast throw
        // ClassCastException.
        return ((WaterMarkGroupFragment) getParentFragment());
    }
}
