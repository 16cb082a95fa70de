/*
 * Shows a list of videos with single selection. selectedBean remembers the choice and is matched
 * by albumPath, so it still applies after setVideos loads a new list. Tapping a row's select area
 * chooses that video, tells the listener with mode 0 and redraws every row to move the mark.
 * Tapping the thumbnail opens VideoViewActivity with the video's path and leaves the selection
 * unchanged.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.preview.VideoViewActivity;
import com.wmedit.camera.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SelectVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	public Context context;
	public ArrayList<PictureBean> videos;
	/**
	 * Null until the first selection. setVideos does not clear it, so a video with the same path
	 * in a new list shows as selected.
	 */
	public PictureBean selectedBean;
	public OnVideoSelectListener listener;

	public SelectVideoAdapter(Context context)
	{
		this.context = context;
		videos = new ArrayList<>();
	}

	public void setListener(OnVideoSelectListener listener)
	{
		this.listener = listener;
	}

	public void setVideos(ArrayList<PictureBean> videos)
	{
		// Copies the items, so later changes to the caller's list are not shown until the next
		// call.
		this.videos.clear();
		if (videos != null)
		{
			this.videos.addAll(videos);
		}

		notifyDataSetChanged();
	}

	@Override
	public int getItemCount()
	{
		return videos.size();
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(context).inflate(R.layout.item_selectvideo, parent, false);
		return new VideoViewHolder(view);
	}

	public class VideoViewHolder extends RecyclerView.ViewHolder
	{
		public ImageView image;
		public View coverImg;
		public RelativeLayout selectRel;
		public ImageView selectImg;

		public VideoViewHolder(View itemView)
		{
			super(itemView);
			image = itemView.findViewById(R.id.item_selectvideo_image);
			coverImg = itemView.findViewById(R.id.item_selectvideo_coverImg);
			selectRel = itemView.findViewById(R.id.item_selectvideo_selectRel);
			selectImg = itemView.findViewById(R.id.item_selectvideo_selectImg);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
	{
		VideoViewHolder viewHolder = (VideoViewHolder) holder;
		Glide.with(context).load(videos.get(position).albumPath).into(viewHolder.image);
		// Compares paths, not objects, so the mark survives a reload with new bean instances.
		if (selectedBean != null && videos.get(position).albumPath.equals(selectedBean.albumPath))
		{// 已经选择了
			viewHolder.selectImg.setImageResource(R.drawable.icon_select);
			viewHolder.coverImg.setVisibility(View.VISIBLE);
		}
		else
		{
			viewHolder.selectImg.setImageResource(R.drawable.icon_unselect_side);
			viewHolder.coverImg.setVisibility(View.GONE);
		}

		viewHolder.selectRel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// There is no deselect: tapping the chosen video again keeps it chosen. The
				// listener runs before the redraw.
				selectedBean = videos.get(position);
				if (listener != null)
				{
					listener.onSelect(position, 0);
				}
				notifyDataSetChanged();
			}
		});
		viewHolder.image.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Opens the video for viewing only; the selection stays as it was.
				VideoViewActivity.start(context, videos.get(position).albumPath);
			}
		});
	}

	/**
	 * This adapter always passes mode 0.
	 */
	public interface OnVideoSelectListener
	{
		/**
		 * 选中了第几个视频
		 */
		public void onSelect(int index, int mode);
	}

}
