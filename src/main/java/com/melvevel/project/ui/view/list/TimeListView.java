/*
 * Shows a pop-up list of either time labels or date-format samples, chosen by a type number, and
 * reports the pick to a listener. showOptions records the type, opens the view and loads the
 * matching list. onProgress later sends that stored type with the picked index and hides the view,
 * while a click on the empty area hides it without reporting. initViews must run first, as it
 * creates the adapter and finds the list box.
 */
package com.melvevel.project.ui.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.ui.base.BaseView;
import com.wmedit.camera.R;

import app.callback.ProgressCallback;
import app.util.DateUtils;
import app.util.TimeFormat;

public class TimeListView extends BaseView implements View.OnClickListener, ProgressCallback {

    public RecyclerView recyclerView;
    public StringListAdapter adapter;
    public RelativeLayout recyclerViewContainer;

    public OnTimeSelectedListener clickListener;
    /**
     * Set by showOptions and read by onProgress, so it tells the listener which list the index
     * belongs to.
     */
    public int selectedType;

    public TimeListView(@NonNull Context context) {
        super(context);
    }

    public TimeListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_stringlistview;
    }

    @Override
    public void onProgress(int progress) {
        if (clickListener != null) {
            // Only the index is reported, not the label; the listener must map it back through the
            // type.
            clickListener.onTimeSelected(selectedType, progress);
        }
        setVisibility(GONE);
    }

    @Override
    public void initViews() {
        findViewById(R.id.view_stringlistview_emptyView).setOnClickListener(this);
        recyclerView = findViewById(R.id.view_stringlistview_recyclerView);
        recyclerViewContainer = findViewById(R.id.view_stringlistview_recyclerViewRel);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        adapter = new StringListAdapter(getContext());
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);

    }

    public void showOptions(int type, int curIndex) {
        selectedType = type;
        setVisibility(VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerViewContainer.getLayoutParams();
        // type 0: time list, type 1: date format list
        if (type == 0) {
            params.height = (int) getResources().getDimension(R.dimen.view_timelist_height);
            recyclerViewContainer.setLayoutParams(params);
            // curIndex is passed to the label builder, so the time labels may depend on the
            // current selection.
            adapter.setData(TimeFormat.getTimeLabels(curIndex));
        } else if (type == 1) {
            params.height = (int) getResources().getDimension(R.dimen.view_dateformat_height);
            adapter.setData(DateUtils.getDateSamples());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_stringlistview_emptyView) {
            setVisibility(GONE);
        }
    }


    public void setClickListener(OnTimeSelectedListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(int type, int curIndex);
    }
}
