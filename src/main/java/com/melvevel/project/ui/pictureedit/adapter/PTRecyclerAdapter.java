/*
 * A RecyclerView adapter that shows the chosen pictures, each with a delete control. In
 * single-picture display mode a plain image view is used; in any other mode one of two image views
 * is shown, picked by the ratio mode. The list set by setPictures is used directly, so deletions
 * here also remove items from the caller's list. The listener is told once the last picture has
 * been deleted.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.info.PictureBean;
import com.wmedit.camera.R;

import app.util.ImageDisplayUtil;

import java.util.ArrayList;

public class PTRecyclerAdapter extends RecyclerView.Adapter {


    public Context context;
    // 显示模式，为 1 时只显示一张图
    public int displayMode = 3;
    // 比例，0：3:4，其他：9:16
    public int ratioMode = 0;
    public ArrayList<PictureBean> pictures;
    public OnPictureDeleteListener listener;

    public PTRecyclerAdapter(Context context, String tag, int displayMode, int ratioMode, OnPictureDeleteListener listener) {
        this.context = context;
        this.ratioMode = ratioMode;
        this.displayMode = displayMode;
        this.listener = listener;
    }

    /**
     * The list is stored by reference rather than copied; a null list makes the adapter show no
     * items.
     */
    public void setPictures(ArrayList<PictureBean> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (pictures == null) {
            return 0;
        }
        return pictures.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;
        // Each branch sets all three image views' visibility, because a recycled holder may still
        // show the view chosen for a different mode.
        if (displayMode == 1) {
            pictureViewHolder.image.setVisibility(View.VISIBLE);
            pictureViewHolder.image34.setVisibility(View.GONE);
            pictureViewHolder.image916.setVisibility(View.GONE);
            // The single-picture mode loads the image through ImageDisplayUtil, while the other
            // modes use Glide directly.
            ImageDisplayUtil.showUrl(pictures.get(position).albumPath, pictureViewHolder.image);
        } else {
            pictureViewHolder.image.setVisibility(View.GONE);
            if (ratioMode == 0) {
                pictureViewHolder.image34.setVisibility(View.VISIBLE);
                pictureViewHolder.image916.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(context).load(pictures.get(position).albumPath).into(pictureViewHolder.image34);
            } else {
                pictureViewHolder.image34.setVisibility(View.GONE);
                pictureViewHolder.image916.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(context).load(pictures.get(position).albumPath).into(pictureViewHolder.image916);
            }
        }
        // 删除
        pictureViewHolder.deleteRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The removal uses the position captured at bind time. notifyDataSetChanged
                // rebinds every holder, so the positions are refreshed before the next tap. For
                // example, removing index 0 from [A, B] leaves [B], which is rebound at position
                // 0.
                pictures.remove(position);
                notifyDataSetChanged();
                // The callback fires only when this deletion has emptied the list, and never for a
                // partial deletion.
                if (listener != null && pictures.size() == 0) {
                    listener.onAllDeleted();
                }

            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching lets the item's layout params come from
        // the RecyclerView while the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate
                (R.layout.item_pt_picture, viewGroup, false);
        return new PictureViewHolder(view);
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout deleteRel;
        public ImageView image;
        public ImageView image34;
        public ImageView image916;

        public PictureViewHolder(@NonNull View view) {
            super(view);
            RelativeLayout rootRel = view.findViewById(R.id.item_pt_picture_rootRel);
            deleteRel = view.findViewById(R.id.item_pt_picture_deleteRel);
            image = view.findViewById(R.id.item_pt_picture_image);
            image34 = view.findViewById(R.id.item_pt_picture_image34);
            image916 = view.findViewById(R.id.item_pt_picture_image916);
        }
    }

    /**
     * Implemented by the owner to react when no pictures are left.
     */
    public interface OnPictureDeleteListener {
        void onAllDeleted();
    }

}
