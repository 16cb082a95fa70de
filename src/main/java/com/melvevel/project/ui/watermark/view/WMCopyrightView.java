package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.ui.watermark.adapter.WMCopyrightAdapter;
import com.wmedit.camera.R;

public class WMCopyrightView extends BaseWaterMarkView {

    public RecyclerView recyclerView;
    public WMCopyrightAdapter adapter;


    public WMCopyrightView(@NonNull Context context) {
        super(context);
    }

    public WMCopyrightView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_copyright;
    }

    @Override
    public void initViews() {
        RelativeLayout rootRel = (RelativeLayout) findViewById(R.id.wm_view_copyright_rootRel);
        recyclerView = (RecyclerView) findViewById(R.id.wm_view_copyright_recycle);

        // A span count of 2 lays the items out two per row, filling each row left to right.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        adapter = new WMCopyrightAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setWMData() {
        // Needs initViews to have run first, because adapter is created there.
        adapter.reload();
    }

}
