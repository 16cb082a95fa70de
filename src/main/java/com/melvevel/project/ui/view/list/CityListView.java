/*
 * Shows a pop-up list of candidate address strings and hands the chosen one to a listener.
 * initViews binds the shared string-list layout and makes this view the adapter's callback. show
 * resizes the list box and loads the candidates. onProgress then saves the chosen index, reports
 * the string and hides the view, while a click on the empty area hides it without a choice.
 * initViews must have run before show or onProgress, since both use the adapter it creates.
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
import app.compose.AddressFormatter;
import app.util.SpUtils;

public class CityListView extends BaseView implements View.OnClickListener, ProgressCallback {

    public RecyclerView recyclerView;
    public StringListAdapter adapter;
    public RelativeLayout recyclerViewContainer;

    public OnCitySelectedListener clickListener;

    public CityListView(@NonNull Context context) {
        super(context);
    }

    public CityListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_stringlistview;
    }

    @Override
    public void onProgress(int progress) {
        // The index is saved before the listener runs, so it is kept even when no listener is set.
        SpUtils.getInstance().putInt("key_cityshowformate_position", progress);
        if (clickListener != null) {
            // The value is used as an index into the adapter's items, so it must fall within the
            // list last loaded by show.
            clickListener.onCitySelected(adapter.items.get(progress));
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

    public void show() {
        setVisibility(VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerViewContainer.getLayoutParams();
        // The box height is reset from a dimension resource each time the list opens.
        params.height = (int) getResources().getDimension(R.dimen.view_citylist_height);
        recyclerViewContainer.setLayoutParams(params);
        adapter.setData(AddressFormatter.getAddressCandidates());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_stringlistview_emptyView) {
            setVisibility(GONE);
        }
    }


    public void setClickListener(OnCitySelectedListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnCitySelectedListener {
        void onCitySelected(String content);
    }
}
