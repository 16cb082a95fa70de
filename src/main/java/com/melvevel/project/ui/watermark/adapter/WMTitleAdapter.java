/*
 * Shows a fixed row of three category titles with one selected entry highlighted. Tapping a title
 * stores its position as selectedIndex, rebinds every row so only that title is blue, and passes
 * the position to the ProgressCallback. setSelectedIndex changes the highlight from outside
 * without calling the callback.
 */
package com.melvevel.project.ui.watermark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.app.BaseApplication;
import com.wmedit.camera.R;

import app.callback.ProgressCallback;

public class WMTitleAdapter extends RecyclerView.Adapter {
    public Context context;
    public String[] titles;
    public ProgressCallback listener;
    /**
     * Starts at 0, so the first title is highlighted until a tap or setSelectedIndex changes it.
     */
    public int selectedIndex;

    public WMTitleAdapter(Context context, ProgressCallback listener) {
        this.context = context;
        this.listener = listener;
        // The titles are resolved once, in the constructor, so the language in use at that point
        // applies.
        titles = new String[]{getTitleString(R.string.universal), getTitleString(R.string.work), getTitleString(R.string.family)};
    }

    /**
     * Reads from the application instance's resources rather than the adapter's context.
     */
    public String getTitleString(int id) {
        return BaseApplication.instance.getResources().getString(id);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wmtitle, parent, false);
        return new WMTitleAdapter.TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WMTitleAdapter.TitleViewHolder titleViewHolder = (WMTitleAdapter.TitleViewHolder) holder;
        titleViewHolder.titleText.setText(titles[position]);
        // The selected title is blue and all others use color_333333. Both colors are set on every
        // bind so that recycled views don't keep the old highlight.
        if (selectedIndex == position) {
            titleViewHolder.titleText.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            titleViewHolder.titleText.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        titleViewHolder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = position;
                // A full rebind is needed so that the previously selected title loses its blue
                // color.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onProgress(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.item_wmTitle_text);
        }

    }

    /**
     * Only moves the highlight; the listener is not notified.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }
}
