package com.melvevel.project.ui.view.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wmedit.camera.R;

import app.callback.ProgressCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One text row per string. A tapped row reports its position to the item click listener.
 */
public class StringListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<String> items;
    public ProgressCallback itemClickListener;

    public StringListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * The strings are copied into the adapter's own list. A null list clears every row.
     */
    public void setData(List<String> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(ProgressCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stringlist, parent, false);
        return new StringViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        StringViewHolder viewHolder = (StringViewHolder) holder;
        viewHolder.textView.setText(items.get(position));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onProgress(position);
                }
            }
        });
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public StringViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_stringlist_text);
        }
    }
}
