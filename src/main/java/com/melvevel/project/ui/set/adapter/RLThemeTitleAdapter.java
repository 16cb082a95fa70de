/*
 * Shows theme titles as tappable labels with one highlighted index. A tap stores that index,
 * rebinds every row so the old highlight clears, and reports the index through ProgressCallback.
 * getType maps the current selection back to its bean's type, so callers read it after a tap or
 * after setSelectedPosition.
 */
package com.melvevel.project.ui.set.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ProgressCallback;

import com.melvevel.project.data.view.RLThemeTitleBean;
import com.wmedit.camera.R;

import java.util.List;

public class RLThemeTitleAdapter extends RecyclerView.Adapter {

    public List<RLThemeTitleBean> titles;
    public Context context;
    /**
     * Starts at 0, so the first title is highlighted. setSelectedPosition does not check it
     * against the list size.
     */
    public int selectedPosition = 0;

    public ProgressCallback listener;

    public RLThemeTitleAdapter(Context context, List<RLThemeTitleBean> ts, ProgressCallback progressListener) {
        this.context = context;
        this.titles = ts;
        this.listener = progressListener;
    }

    //标题位置
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds all rows because both the previously selected row and the new one must change
        // style.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (titles == null)
            return 0;
        return titles.size();
    }

    //获取标题栏类型
    public int getType() {
        // Guards against an index past the end: with 3 titles and selectedPosition 5 it returns 0,
        // and a null list also gives 0. Negative indexes are not checked.
        if (titles != null && selectedPosition < titles.size()) {
            return titles.get(selectedPosition).type;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // onCreateViewHolder only ever creates ThemeTitleViewHolder, so this cast holds.
        ThemeTitleViewHolder themeTitleViewHolder = (ThemeTitleViewHolder) holder;
        // titles is non-null here because getItemCount returns 0 for a null list, so no row is
        // bound.
        RLThemeTitleBean item = titles.get(position);

        //名称
        themeTitleViewHolder.nameText.setText(item.name);

        //选中背景
        if (selectedPosition == position) {
            // Both branches set colour, background and typeface, because a recycled holder keeps
            // whatever style it was last given.
            themeTitleViewHolder.nameText.setTextColor(Color.WHITE);
            themeTitleViewHolder.nameText.setBackgroundResource(R.drawable.button_back);
            themeTitleViewHolder.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            themeTitleViewHolder.nameText.setTextColor(Color.BLACK);
            themeTitleViewHolder.nameText.setBackgroundResource(R.drawable.empty);
            themeTitleViewHolder.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        //点击事件
        themeTitleViewHolder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. The full rebind after every selection
                // keeps it current.
                setSelectedPosition(position);
                if (listener != null) {
                    listener.onProgress(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rlthemetitle, parent, false);
        return new ThemeTitleViewHolder(view);
    }

    public class ThemeTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public ThemeTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.item_rlthemetitle_nameText);
        }
    }
}
