/*
 * Lists watermark choices in a RecyclerView, each drawn with the image and name from its
 * WaterMarkItemBean. The item whose waterMarkTag equals the tag stored in SpUtils under
 * "key_watermark_tag_selected" (default "Moment") shows an edit area, and tapping it reports the
 * position to OnItemSelectListener. Tapping any item's content reports its position to the
 * ProgressCallback. replaceItems swaps the list and redraws every row. The selected tag is read
 * only at bind time, so the adapter must be notified after it changes for the edit areas to move.
 */
package com.melvevel.project.ui.camera.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.info.WaterMarkItemBean;
import com.wmedit.camera.R;

import app.callback.ProgressCallback;
import app.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class WaterMarkItemAdapter extends RecyclerView.Adapter {
    /**
     * Gets the position of a tapped item; while it is null, content taps do nothing.
     */
    public ProgressCallback clickListener;
    /**
     * Gets the position whenever the selected item's edit area is tapped.
     */
    public OnItemSelectListener selectionListener;
    public Context context;
    /**
     * Owned by the adapter: replaceItems copies into it rather than keeping the caller's list.
     */
    public List<WaterMarkItemBean> items;

    public WaterMarkItemAdapter(Context context)  {
        this.context = context;
        items = new ArrayList<WaterMarkItemBean>();
    }

    public interface OnItemSelectListener
    {
        void onItemSelect(int position);
    }

    /**
     * The old items are cleared and the new ones copied in, so later changes to the caller's list
     * don't reach the adapter without another call.
     */
    public void replaceItems(List<WaterMarkItemBean> items)
    {
        this.items.clear();
        if (this.items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setSelectionListener(OnItemSelectListener listener)
    {
        selectionListener = listener;
    }

    public void setClickListener(ProgressCallback listener)
    {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The bind-time position is captured in the click listeners; replaceItems keeps it current
     * because notifyDataSetChanged rebinds every row.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WaterMarkViewHolder viewHolder = (WaterMarkViewHolder)holder;
        WaterMarkItemBean itemBean = items.get(position);
        viewHolder.image.setImageResource(itemBean.drawableID);
        viewHolder.bottomTitle.setText(itemBean.name);

        // The selected watermark shows its edit button
        String tag = SpUtils.getInstance().getStringOrDefault("key_watermark_tag_selected", "Moment");
        if (itemBean.waterMarkTag.equals(tag)) {
            viewHolder.editLayout.setVisibility(View.VISIBLE);
            viewHolder.editIcon.setVisibility(View.VISIBLE);
            viewHolder.editText.setVisibility(View.VISIBLE);
            // Icon, background and listener are all set here because holders are recycled; the
            // else branch hides the whole edit area and resets its background, so a row that once
            // showed it does not keep it.
            viewHolder.editIcon.setImageResource(R.drawable.img_wm_edit);
            viewHolder.editLayout.setBackgroundResource(R.drawable.frame_wmitem_p);
            viewHolder.editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectionListener != null) {
                        selectionListener.onItemSelect(position);
                    }
                }
            });
        } else {

            viewHolder.editIcon.setVisibility(View.GONE);
            viewHolder.editLayout.setVisibility(View.GONE);
            viewHolder.editText.setVisibility(View.GONE);
            viewHolder.editLayout.setBackgroundResource(R.color.empty);
        }

        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onProgress(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // It is inflated against the parent for layout params but not attached, since RecyclerView
        // attaches the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_watermarkitem, parent, false);
        return new WaterMarkViewHolder(itemView);
    }

    /**
     * Looks up each child view once per inflated row, so binding doesn't search the layout again.
     */
    public class WaterMarkViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout editLayout;
        public TextView bottomTitle;
        public RelativeLayout contentLayout;
        public ImageView image;
        public ImageView editIcon;
        public TextView editText;



        public WaterMarkViewHolder(@NonNull View itemView) {
            super(itemView);
            editLayout = itemView.findViewById(R.id.item_watermarkitem_editRel);
            contentLayout = itemView.findViewById(R.id.item_watermarkitem_contentRootRel);
            image = itemView.findViewById(R.id.item_watermarkitem_img);
            editIcon = itemView.findViewById(R.id.item_watermarkitem_isEditIcon);
            editText = itemView.findViewById(R.id.item_watermarkitem_isEditText);
            bottomTitle = itemView.findViewById(R.id.item_watermarkitem_bottomTitle);
        }
    }
}
