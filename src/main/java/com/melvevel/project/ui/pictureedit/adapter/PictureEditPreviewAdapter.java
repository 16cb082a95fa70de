/*
 * Shows a row of picture thumbnails and marks one as current with a yellow frame. The adapter
 * keeps its own copy of the list. setPictures clamps the current position into range. Tapping a
 * thumbnail or calling setSelectedPosition moves the mark and redraws every row. Taps also report
 * the position to itemClickListener.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.info.PictureBean;
import com.wmedit.camera.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PictureEditPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	public Context context;
	public List<PictureBean> pictures;
	// 当前被选中的图片索引
	public int selectedPosition;
	public OnItemClickListener itemClickListener;

	public PictureEditPreviewAdapter(Context context)
	{
		this.context = context;
		pictures = new ArrayList<>();
	}

	public void setItemClickListener(OnItemClickListener itemClickListener)
	{
		this.itemClickListener = itemClickListener;
	}

	public void setPictures(List<PictureBean> pictures)
	{
		// Copies the items instead of keeping the caller's list, so later changes to that list
		// appear only after another setPictures call.
		this.pictures.clear();
		if (pictures != null)
		{
			this.pictures.addAll(pictures);
		}

		// Example: position 5 with 3 pictures becomes 2. An empty list turns position 0 into -1,
		// which marks no row.
		if (selectedPosition >= this.pictures.size())
		{
			selectedPosition = this.pictures.size() - 1;
		}
		else if (selectedPosition < 0)
		{
			selectedPosition = 0;
		}

		notifyDataSetChanged();
	}

	/**
	 * No range check here; a position outside the list leaves every row unmarked.
	 */
	public void setSelectedPosition(int position)
	{
		this.selectedPosition = position;

		notifyDataSetChanged();
	}

	@Override
	public int getItemCount()
	{
		return pictures.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
	{
		ImageViewHolder viewHolder = (ImageViewHolder) holder;
		// Holders are recycled, so both branches set the background to clear any frame left from
		// an earlier row.
		if (position == selectedPosition)
		{
			viewHolder.image.setBackgroundResource(R.drawable.kuang_yellow);
		}
		else
		{
			viewHolder.image.setBackgroundResource(R.drawable.empty);
		}
		Glide.with(context).load(pictures.get(position).albumPath).into(viewHolder.image);
		viewHolder.image.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The full refresh is needed to remove the frame from the row that was marked
				// before. The listener runs after the mark has moved.
				selectedPosition = position;
				notifyDataSetChanged();
				if (itemClickListener != null)
				{
					itemClickListener.onItemClick(position);
				}
			}
		});
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(context).inflate(R.layout.item_editpicture_preview, parent, false);
		return new ImageViewHolder(view);
	}

	public class ImageViewHolder extends RecyclerView.ViewHolder
	{

		public ImageView image;

		public ImageViewHolder(View itemView)
		{
			super(itemView);
			image = itemView.findViewById(R.id.item_editpicture_preview_img);
		}
	}

	public interface OnItemClickListener
	{
		/**
		 * 选中第几张图片
		 */
		public void onItemClick(int index);
	}

}
