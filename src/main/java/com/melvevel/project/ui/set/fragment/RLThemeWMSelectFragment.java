/*
 * Shows the selectable logos in a three-column grid. When one is picked, it tells an enclosing
 * RLThemeFragment to update its watermark and passes on whether the size should be reset. The logo
 * list is reloaded each time the fragment resumes.
 */
package com.melvevel.project.ui.set.fragment;

import android.os.Message;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.set.adapter.RightLogoAdapter;
import com.wmedit.camera.R;

/**
 * Desc: tag fragment
 */
public class RLThemeWMSelectFragment extends BaseFragment implements RightLogoAdapter.OnLogoSelectListener {
    @BindView(R.id.fragment_rlthemewmselect_recycler)
    public RecyclerView recyclerView;

    public RightLogoAdapter adapter;

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rlthemewmselect;
    }

    @Override
    public void initViews() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new RightLogoAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);

    }

    public void reload() {

    }

    @Override
    public void onLogoSelected(int logoId, boolean isResetSize) {
        // Only a parent of type RLThemeFragment is notified; under any other parent the selection
        // has no effect here, and logoId is never used.
        if(getParentFragment() instanceof RLThemeFragment){
            ((RLThemeFragment) getParentFragment()).onWatermarkUpdated(isResetSize);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is created in initViews, so this check covers a resume that happens before the
        // views were set up.
        if(adapter != null){
            adapter.refreshLogos();
        }
    }
}
