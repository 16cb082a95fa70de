/*
 * Shows the user's CustomItemEditBean rows in the same row layout as the build editor, each with a
 * switch, a delete icon, a title, a content line, an arrow and a light icon. replaceItems loads
 * the list. A tap on a row is reported to the CustomItemClickListener by position. A tap on the
 * switch flips isSelect and stores the bean through CustomItemEditDao. A tap on the delete icon
 * asks for confirmation through DialogUtil; after a confirm, the bean is removed from storage and
 * then from the list, and the list is redrawn.
 */
package com.melvevel.project.ui.wmedit.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.CustomItemEditBean;
import com.wmedit.camera.R;

import app.database.dao.CustomItemEditDao;
import app.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomItemEditAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CustomItemEditBean> beans;
    /**
     * Receives only the position of a tapped row; it may stay null, in which case row taps are
     * ignored.
     */
    public CustomItemClickListener itemClickListener;



    public interface CustomItemClickListener {
        void onItemClick(int position);
    }

    public CustomItemEditAdapter(Context context) {
        this.context = context;
        beans = new ArrayList<>();
    }

    public void setItemClickListener(CustomItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Copies the given beans into the adapter's own list, or just empties it for null, and then
     * redraws every row.
     */
    public void replaceItems(List<CustomItemEditBean> list) {
        beans.clear();
        if (list != null) {
            beans.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder viewHolder = (CustomViewHolder) holder;
        CustomItemEditBean bean = beans.get(position);
        if (bean.isSelect) {
            viewHolder.switchButtonView.setImageResource(R.drawable.icon_switch_p);
        } else {
            viewHolder.switchButtonView.setImageResource(R.drawable.icon_switch_n);
        }

        // switchButton holds the whole row layout (item_buildedit_rootRel), so this listener
        // handles the row tap, while switchButtonView below is the switch image.
        viewHolder.switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        viewHolder.switchButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is saved through the DAO before the redraw, so the stored bean and
                // the switch image agree.
                bean.isSelect = !bean.isSelect;
                CustomItemEditDao.saveItem(bean);
                notifyDataSetChanged();
            }
        });

        // Every custom row can be deleted, so the spacer and the delete icon are always shown.
        viewHolder.rightEmptyView.setVisibility(View.VISIBLE);
        viewHolder.deleteImage.setVisibility(View.VISIBLE);
        // Each bind gives the delete icon a new listener holding this row's bean, so a reused
        // holder deletes the bean it currently shows.
        viewHolder.deleteImage.setOnClickListener(new DeleteClickListener(bean));

        viewHolder.switchButtonView.setVisibility(View.VISIBLE);
        viewHolder.titleView.setText(bean.title);
        viewHolder.contentView.setText(bean.content);
        // An empty row shows the hidden text only while it is switched off.
        if (TextUtils.isEmpty(bean.content) && !bean.isSelect) {
            viewHolder.contentView.setText(BaseApplication.getStringById(R.string.hidden));
        }
        if (bean.isClick) {
            viewHolder.arrowImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.arrowImage.setVisibility(View.GONE);
        }

        // Only lightType 1 shows the light icon; any other value hides it.
        if (bean.lightType == 1) {
            viewHolder.lightImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lightImage.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_buildedit, parent, false);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout switchButton;
        public ImageView switchButtonView;
        public ImageView rightEmptyView;
        public ImageView deleteImage;
        public TextView titleView;
        public TextView contentView;
        public ImageView arrowImage;
        public ImageView lightImage;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            switchButton = itemView.findViewById(R.id.item_buildedit_rootRel);
            switchButtonView = itemView.findViewById(R.id.item_buildedit_switchBtn);
            titleView = itemView.findViewById(R.id.item_buildedit_title);
            TextView hintView = itemView.findViewById(R.id.item_buildedit_hint);
            contentView = itemView.findViewById(R.id.item_buildedit_content);
            ImageView redImgView = itemView.findViewById(R.id.item_buildedit_redImg);
            arrowImage = itemView.findViewById(R.id.item_buildedit_arrowImg);
            lightImage = itemView.findViewById(R.id.item_buildedit_lightImg);
            rightEmptyView = itemView.findViewById(R.id.item_buildedit_rightEmptyView);
            deleteImage = itemView.findViewById(R.id.item_buildedit_deleteImg);
        }
    }


    /**
     * Keeps the bean of the row it was bound to, so the confirm step deletes that bean rather than
     * whatever the position points to later.
     */
    public class DeleteClickListener implements View.OnClickListener {

        private CustomItemEditBean bean;

        public DeleteClickListener(CustomItemEditBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // The cast requires the adapter to be built with an Activity as its context; any other
            // Context throws ClassCastException here.
            DialogUtil.showDeleteDialog((Activity) context, new DeleteConfirmListener());
        }

        public class DeleteConfirmListener implements DialogUtil.PermissionCallback {

            @Override
            public void onConfirm(boolean isOk) {
                // A cancel leaves everything in place. On confirm, the stored copy is deleted
                // first, then the same bean is removed from the list by equals, and all rows are
                // redrawn.
                if (isOk) {
                    CustomItemEditDao.deleteItem(bean);
                    beans.remove(bean);
                    notifyDataSetChanged();
                }
            }
        }

    }


}
