/*
 * Lays out the collage screen as a short fixed list: a head view at position 0, one content row at
 * 1 and a foot view at 2. With no pictures only the head and content rows appear. Under the
 * "Empty" page tag only one content row appears. The content row holds a nested grid driven by a
 * PTRecyclerAdapter, or an add-picture placeholder when the list is empty. pageTag, spanCount and
 * sizeType are read from SpUtils when the adapter is built and saved back by their setters. The
 * head and placeholder callbacks cast context to PingTuActivity, so the adapter must be created
 * with that activity.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.pictureedit.ptheaderview.PTBaseHeadView;
import com.melvevel.project.ui.pictureedit.view.PTAddImageView;
import com.melvevel.project.ui.pictureedit.view.PTFootView;
import com.wmedit.camera.R;

import app.collage.layout.PTHeadViewFactory;
import app.util.SpUtils;

import java.util.ArrayList;

/**
 * 拼图界面RecyclerView适配器
 */
public class PingTuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	public Context context;
	public ArrayList<PictureBean> pictures;

	// 每行个数
	public int spanCount = 3;
	// 大小类型
	public int sizeType = 0;
	// 当前选择的位置
	public int selectedIndex = -1;
	// 页面描述
	public String pageTag;

	/**
	 * Each new HeadViewHolder writes its view here, so this holds the most recently created head
	 * view.
	 */
	public View headView;

	public PingTuAdapter(Context context)
	{
		this.context = context;
		pictures = new ArrayList<>();
		// Restores the last tag saved by setPageTag, defaulting to "Supervisor".
		pageTag = SpUtils.getInstance().getStringOrDefault("key_pingtu_pttag", "Supervisor");

		// The field initializers, 3 and 0, serve as defaults when nothing is stored yet.
		spanCount = SpUtils.getInstance().getInt("key_pingtuadapter_spancount", spanCount);
		sizeType = SpUtils.getInstance().getInt("key_pingtuadapter_sizetype", sizeType);
	}

	public int getSizeType()
	{
		return sizeType;
	}

	public void clearPictures()
	{
		pictures.clear();
		notifyDataSetChanged();
	}

	public void addPictures(ArrayList<PictureBean> pictures)
	{
		// Appends to the list the adapter owns. The head and foot rows do not depend on how many
		// pictures there are.
		this.pictures.addAll(pictures);
		notifyDataSetChanged();
	}

	/**
	 * Example: tag "Empty" gives 1 row. Any other tag gives 2 rows (head and content) with no
	 * pictures, and 3 rows (head, content and foot) with pictures.
	 */
	@Override
	public int getItemCount()
	{
		// 空模板
		if ("Empty".equals(pageTag))
		{
			return 1;
		}

		if (pictures == null || pictures.size() == 0)
		{
			return 2;
		}
		return 3;
	}

	/**
	 * Type 0 is the head, 1 is content and 2 is the foot. Under "Empty" every position is content,
	 * so onCreateViewHolder builds a ContentViewHolder.
	 */
	@Override
	public int getItemViewType(int position)
	{
		// 空模板
		if ("Empty".equals(pageTag))
		{
			return 1;
		}

		if (position == 0)
		{
			return 0;
		}
		else if (position == 2)
		{
			return 2;
		}

		return 1;
	}

	public int getSpanCount()
	{
		return spanCount;
	}

	/**
	 * The value reaches the views only through the placeholder's setSize, and only while the list
	 * is empty.
	 */
	public void setSelectedIndex(int selectedIndex)
	{
		this.selectedIndex = selectedIndex;

		notifyDataSetChanged();
	}

	public void setPageTag(String pageTag)
	{
		this.pageTag = pageTag;
		notifyDataSetChanged();
		// The refresh rebinds the rows with the new tag. The tag is also saved, so the next
		// adapter starts with it.
		SpUtils.getInstance().putString("key_pingtu_pttag", pageTag);
	}

	/**
	 * Only stores and saves the value. It takes effect when the content row is next bound, because
	 * this method does not trigger a refresh.
	 */
	public void setSizeType(int sizeType)
	{
		this.sizeType = sizeType;
		SpUtils.getInstance().putInt("key_pingtuadapter_sizetype", sizeType);
	}

	public void setSpanCount(int spanCount)
	{
		this.spanCount = spanCount;
		SpUtils.getInstance().putInt("key_pingtuadapter_spancount", spanCount);
	}

	/**
	 * Applies only when the RecyclerView uses a GridLayoutManager: head and foot take one span
	 * each, and the content row spans the full width.
	 */
	@Override
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
	{
		super.onAttachedToRecyclerView(recyclerView);
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager)
		{
			GridLayoutManager manager = (GridLayoutManager) layoutManager;
			manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
			{
				@Override
				public int getSpanSize(int position)
				{
					if (getItemViewType(position) == 0 || getItemViewType(position) == 2)
					{
						return 1;
					}
					else
					{
						return manager.getSpanCount();
					}
				}
			});
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		// 空模板
		if ("Empty".equals(pageTag))
		{
			// Under "Empty" the single row is position 0 and binds as content.
			bindContentView(holder, position);
			return;
		}

		if (position == 0)
		{
			bindHeadView(holder, position);
		}
		else if (position == 2)
		{
			bindFootView(holder, position);
		}
		else
		{
			// Position 1 is the content row and maps to content index 0.
			bindContentView(holder, position - 1);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		if (viewType == 0)
		{
			// PTHeadViewFactory picks the head view from pageTag. It must return a PTBaseHeadView,
			// because HeadViewHolder casts the view to that type.
			return new HeadViewHolder(PTHeadViewFactory.createHeadViewWithTag(context, pageTag));
		}
		else if (viewType == 2)
		{
			// The foot view is built in code rather than inflated from a layout.
			PTFootView footView = new PTFootView(context);
			return new FootViewHolder(footView);
		}

		View view = LayoutInflater.from(context).inflate(R.layout.item_pt_recycler, parent, false);
		return new ContentViewHolder(view);
	}

	public class HeadViewHolder extends RecyclerView.ViewHolder
	{
		public PTBaseHeadView headView;

		public HeadViewHolder(@NonNull View itemView)
		{
			super(itemView);
			this.headView = (PTBaseHeadView) itemView;
			PingTuAdapter.this.headView = this.headView;
		}
	}

	public class ContentViewHolder extends RecyclerView.ViewHolder
	{
		public RecyclerView recyclerView;
		public PTAddImageView addImageView;

		public ContentViewHolder(View itemView)
		{
			super(itemView);
			recyclerView = itemView.findViewById(R.id.item_pt_recycler_recyclerView);
			addImageView = itemView.findViewById(R.id.item_pt_recycler_addImageView);
		}
	}

	public class FootViewHolder extends RecyclerView.ViewHolder
	{
		public PTFootView footView;

		public FootViewHolder(@NonNull View itemView)
		{
			super(itemView);
			this.footView = (PTFootView) itemView;
		}
	}

	public final void bindFootView(RecyclerView.ViewHolder holder, int position)
	{
		FootViewHolder viewHolder = (FootViewHolder) holder;
		viewHolder.footView.setFootView(pageTag);
	}

	public final void bindHeadView(RecyclerView.ViewHolder holder, int position)
	{
		HeadViewHolder viewHolder = (HeadViewHolder) holder;
		viewHolder.headView.setPTData();
		// The edit callback reads pageTag when it is clicked, so it passes the current tag rather
		// than the one in place at bind time.
		viewHolder.headView.setClickEditListener(new PTBaseHeadView.ClickEditListener()
		{
			@Override
			public void onClickEdit()
			{
				((PingTuActivity) context).showEditFrame(pageTag);
			}
		});
	}

	public final void bindContentView(RecyclerView.ViewHolder holder, int position)
	{
		ContentViewHolder viewHolder = (ContentViewHolder) holder;
		// With no pictures, shows the placeholder, sized from selectedIndex, spanCount and
		// sizeType. Tapping it asks the activity to pick pictures or request permission.
		if (pictures == null || pictures.size() <= 0)
		{
			viewHolder.recyclerView.setVisibility(View.GONE);
			viewHolder.addImageView.setVisibility(View.VISIBLE);
			viewHolder.addImageView.setSize(selectedIndex, spanCount, sizeType);
			viewHolder.addImageView.setClickViewListener(new PTAddImageView.OnAddClickListener()
			{
				@Override
				public void onAddClicked()
				{
					((PingTuActivity) context).showSelectPictureOrRequestPermission();
				}
			});
		}
		else
		{
			// Each bind builds a new grid manager and PTRecyclerAdapter from the current
			// spanCount, sizeType and pageTag, so new settings apply once this row is rebound.
			GridLayoutManager recyclerViewStaggeredGridManager = new GridLayoutManager(context,
					spanCount);
			viewHolder.recyclerView.setLayoutManager(recyclerViewStaggeredGridManager);

			PTRecyclerAdapter adapter = new PTRecyclerAdapter(context, pageTag, spanCount, sizeType,
					new PTRecyclerAdapter.OnPictureDeleteListener()
					{
						@Override
						public void onAllDeleted()
						{
							// When the inner adapter reports that all pictures were deleted, the
							// outer list refreshes so its row count and content row are worked out
							// again.
							notifyDataSetChanged();
						}
					});
			viewHolder.recyclerView.setAdapter(adapter);
			adapter.setPictures(pictures);
			viewHolder.recyclerView.setVisibility(View.VISIBLE);
			viewHolder.addImageView.setVisibility(View.GONE);
		}
	}

	public void setCallback(PingTuCallback callback)
	{
	}

	public static interface PingTuCallback
	{
	}

}
