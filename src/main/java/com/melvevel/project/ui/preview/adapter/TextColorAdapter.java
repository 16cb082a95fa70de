/*
 * Lists one color swatch per entry of TextColorPrefs.colorResIds and reports the tapped index
 * through the listener. Each entry is passed to BaseApplication.getColorById to get the color that
 * is painted. No selection state is kept here; each bind only sets the color and the click
 * handler.
 */
package com.melvevel.project.ui.preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.app.BaseApplication;
import com.wmedit.camera.R;

import app.compose.TextColorPrefs;

public class TextColorAdapter extends RecyclerView.Adapter {
    public Context context;

    public TextColorAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list rather than a crash.
        if (TextColorPrefs.colorResIds == null) {
            return 0;
        }
        return TextColorPrefs.colorResIds.length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup container, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_textcolor, container, false);
        ColorViewHolder holder = new ColorViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because only ColorViewHolder is created. The row position then indexes
        // colorResIds directly, so rows and array entries match one to one.
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        //设置颜色
        viewHolder.colorView.setBackgroundColor(BaseApplication.getColorById(TextColorPrefs.colorResIds[position]));
        viewHolder.colorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setting it after binding still takes
                // effect.
                if (listener != null) {
                    // The index is the array position, which the caller can map back to
                    // colorResIds.
                    listener.onColorClick(position);
                }
            }
        });
    }

    /**
     * 颜色Holder
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout colorContainer;
        public ImageView colorView;

        /**
         * Looks up both child views once per holder, so binding only sets the color and the
         * listener.
         */
        public ColorViewHolder(@NonNull View view) {
            super(view);

            colorContainer = view.findViewById(R.id.item_textcolor_rel);
            colorView = view.findViewById(R.id.item_textcolor_img);
        }
    }

    public OnColorClickListener listener;
    public void setListener(OnColorClickListener listener) {
        this.listener = listener;
    }

    /**
     * 颜色点击的接口
     */
    public interface OnColorClickListener {
        void onColorClick(int index);
    }
}
