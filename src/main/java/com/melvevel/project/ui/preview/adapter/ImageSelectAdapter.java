/*
 * Shows album items as thumbnails in a RecyclerView, with a video mark for type 1 items and, in
 * select mode, a selection toggle and cover. Holders cache their child views once, and
 * onBindViewHolder resets all of them on each bind. Image taps report type 0; toggle taps flip the
 * item's isSelect and report type 1 through the single listener. setBeans, setSelectMode and
 * toggleSelect all call notifyDataSetChanged, so every row rebinds after any change.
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

import com.bumptech.glide.Glide;
import com.melvevel.project.data.db.ALbumBean;
import com.wmedit.camera.R;

import java.util.ArrayList;

public class ImageSelectAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<ALbumBean> beans;
    public boolean selectMode;

    public ImageSelectAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_imageselect, parent,
                false);
        SelectViewHolder holder = new SelectViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes SelectViewHolder.
        SelectViewHolder viewHolder = (SelectViewHolder) holder;
        // beans must be non-null here; getItemCount is 0 while it is null, so no bind happens
        // then.
        ALbumBean bean = beans.get(position);

        //得到图片
        Glide.with(context).load(bean.albumPath).into(viewHolder.imageView);
        // Type 1 marks a video; unlike the pager adapter, a tap on a video here is only reported,
        // not played.
        if (bean.type == 1) {
            viewHolder.videoPlay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.videoPlay.setVisibility(View.GONE);
        }

        // Every branch sets visibility and icon, because recycled holders keep the previous row's
        // state.
        if (selectMode) {
            //可见
            viewHolder.selectRel.setVisibility(View.VISIBLE);
            if (bean.isSelect) {
                //遮盖层可见
                viewHolder.coverView.setVisibility(View.VISIBLE);
                //选中的
                viewHolder.selectImage.setImageResource(R.drawable.icon_select);
            } else {
                //没有选中
                viewHolder.selectImage.setImageResource(R.drawable.icon_unselect_side);
                //遮盖层不可见
                viewHolder.coverView.setVisibility(View.GONE);

            }
            //选择事件监听
            viewHolder.selectRel.setOnClickListener(new View.OnClickListener() {
                // The position captured at bind time stays correct because each change calls
                // notifyDataSetChanged and rebinds every row.
                @Override
                public void onClick(View v) {
                    //去改变数据
                    toggleSelect(position);
                }
            });
        } else {
            //选中隐藏
            viewHolder.selectRel.setVisibility(View.GONE);
        }

        //图片点击事件
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps.
                if (listener != null) {
                    listener.onItemClick(position,0);
                }
            }
        });
    }

    /**
     * 点击事件改变选中的状态
     * @param position
     */
    public final void toggleSelect(int position) {
        //选中状态取反
        ALbumBean albumBean = beans.get(position);
        // setBeans stores the caller's list itself, so the flipped flag is visible to whoever
        // passed the beans in.
        if (albumBean.isSelect) {
            //选中的变为不选
            albumBean.isSelect = false;
        } else {
            //没选变为选中
            albumBean.isSelect = true;
        }
        //刷新数据
        notifyDataSetChanged();

        //点击回调
        if (listener != null) {
            // 1 marks a selection tap, as opposed to 0 for an image tap.
            listener.onItemClick(position,1);
        }
    }


    @Override
    public int getItemCount() {
        if (beans == null) {
            return 0;
        }
        return beans.size();
    }
    public void setBeans(ArrayList<ALbumBean> newBeans) {
        this.beans = newBeans;
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public OnSelectItemClickListener listener;
    public interface OnSelectItemClickListener{
        /**
         * 0代表点击图片，1代表点击选择
         * @param position
         * @param type
         */
        void onItemClick(int position,int type);
    }
    public void setListener(OnSelectItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the row's child views once, so binding does not search the layout again.
     */
    public class SelectViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;
        public View coverView;
        public RelativeLayout selectRel;
        public ImageView selectImage;
        public ImageView videoPlay;

        public SelectViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.item_imageselect_image);
            coverView = view.findViewById(R.id.item_imageselect_coverImg);
            selectRel = view.findViewById(R.id.item_imageselect_selectRel);
            selectImage = view.findViewById(R.id.item_imageselect_selectImage);
            videoPlay = view.findViewById(R.id.item_imageselect_videoPlay);
        }
    }
}
