/*
 * Shows a pop-up list of coordinate strings and reports the chosen entry with its index. initViews
 * binds the shared string-list layout and registers this view as the adapter's callback. show
 * makes the view visible and loads the list from LocationManager2. onProgress passes the matching
 * string and index to the listener and hides the view, and clicking the empty area hides it with
 * no choice reported.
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
import app.geo.LocationManager2;

public class LatLngListView extends BaseView implements View.OnClickListener, ProgressCallback {

    public RecyclerView recyclerView;
    public StringListAdapter adapter;

    public OnLatLngSelectedListener clickListener;

    public LatLngListView(@NonNull Context context) {
        super(context);
    }

    public LatLngListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_stringlistview;
    }

    @Override
    public void onProgress(int progress) {
        if (clickListener != null) {
            // Both the string at that index and the index itself are passed on, so the listener
            // does not need its own copy of the list.
            clickListener.onLatLngSelected(adapter.items.get(progress), progress);
        }
        setVisibility(GONE);
    }

    @Override
    public void initViews() {
        findViewById(R.id.view_stringlistview_emptyView).setOnClickListener(this);
        recyclerView = findViewById(R.id.view_stringlistview_recyclerView);
        RelativeLayout recyclerViewContainer = findViewById(R.id.view_stringlistview_recyclerViewRel);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        adapter = new StringListAdapter(getContext());
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);

    }

    public void show() {
        setVisibility(VISIBLE);

        // Unlike the city list, the list box keeps whatever height the layout gives it; the data
        // is reloaded on every show.
        adapter.setData(LocationManager2.getInstance().getCoordinateList());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_stringlistview_emptyView) {
            setVisibility(GONE);
        }
    }


    public void setClickListener(OnLatLngSelectedListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnLatLngSelectedListener {
        void onLatLngSelected(String content, int position);
    }
}
