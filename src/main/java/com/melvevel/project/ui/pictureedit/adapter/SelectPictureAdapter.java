/*
 * Shows a grid of album pictures with numbered multiple selection, or with the marks hidden when
 * selectMode is 1. Pictures are matched between lists by albumPath, not by object. refreshSelected
 * swaps each selected bean for the bean with the same path in the current pictures list, so
 * selections survive a setPictures reload. sortSelected orders the selection by selectTime,
 * numbers it from 1 and redraws; onBindViewHolder shows those numbers. The listener gets mode 0
 * for taps on an image and mode 1 after a selection toggle.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.PictureBean;
import com.wmedit.camera.R;

import com.bumptech.glide.Glide;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SelectPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	public Context context;
	public OnItemSelectListener listener;

	public ArrayList<PictureBean> pictures;
	/**
	 * getSelectedPictures returns this same list, so the caller's changes to it change the
	 * adapter's selection.
	 */
	public ArrayList<PictureBean> selectedPictures;
	/**
	 * The only value tested here is 1, which hides the cover and the number badge.
	 */
	public int selectMode;
	// item最大选择数量到达标志
	public boolean limitReached;

	public SelectPictureAdapter(Context context, int selectionMode)
	{
		this.context = context;
		this.selectMode = selectionMode;
		pictures = new ArrayList<>();
		selectedPictures = new ArrayList<>();
	}

	/**
	 * 获取图片列表
	 */
	public ArrayList<PictureBean> getPictures()
	{
		// Returns the adapter's own list, not a copy.
		return pictures;
	}

	public ArrayList<PictureBean> getSelectedPictures()
	{
		return selectedPictures;
	}

	public int getSelectedCount()
	{
		return selectedPictures.size();
	}

	@Override
	public int getItemCount()
	{
		return pictures.size();
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(context).inflate(R.layout.item_selectpicture, parent, false);
		return new PictureViewHolder(view);
	}

	/**
	 * 对外提供的接口，以恢复选中效果,设置了会刷新界面
	 */
	public void restoreSelection(ArrayList<PictureBean> selectedPictures,
			ArrayList<PictureBean> selectingPictures)
	{
		// First clears the selection and unmarks every picture whose path matches a bean in
		// selectingPictures. Then it either reapplies selectedPictures by path or, if that
		// argument is null, resets every picture. Example: selecting [X] and selected [Y] unmark
		// X's match and mark Y's match, which is numbered 1.
		this.selectedPictures.clear();
		if (selectingPictures != null && selectingPictures.size() > 0)
		{
			for (PictureBean bean : selectingPictures)
			{
				// Beans with no path match are skipped; the returned bean is not needed here.
				unselectPicture(bean);
			}
		}

		if (selectedPictures != null)
		{
			this.selectedPictures.addAll(selectedPictures);
			// Selected beans with no path match in pictures stay in the list as passed, and no
			// picture is marked for them.
			refreshSelected();
		}
		else
		{
			for (PictureBean bean : pictures)
			{
				bean.isSelect = false;
				bean.selectTime = 0;
				bean.index = 0;
			}
			notifyDataSetChanged();
		}
	}

	public class PictureViewHolder extends RecyclerView.ViewHolder
	{
		public ImageView image;
		public View coverImg;
		public RelativeLayout selectRel;
		public TextView selectText;

		public PictureViewHolder(View itemView)
		{
			super(itemView);
			image = itemView.findViewById(R.id.item_selectpicture_image);
			coverImg = itemView.findViewById(R.id.item_selectpicture_coverImg);
			selectRel = itemView.findViewById(R.id.item_selectpicture_selectRel);
			selectText = itemView.findViewById(R.id.item_selectpicture_selectText);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView")
	final int position)
	{
		PictureViewHolder viewHolder = (PictureViewHolder) holder;
		Glide.with(context).load(pictures.get(position).albumPath).into(viewHolder.image);
		// Mode 1 only hides the marks; the select area is still wired below, so toggles still
		// change the selection.
		if (selectMode == 1)
		{// 隐藏选择标记
			viewHolder.coverImg.setVisibility(View.GONE);
			viewHolder.selectText.setVisibility(View.GONE);
		}
		else
		{
			viewHolder.selectText.setVisibility(View.VISIBLE);
			if (pictures.get(position).isSelect)
			{// 已经选择了
				viewHolder.coverImg.setVisibility(View.VISIBLE);
				viewHolder.selectText.setBackgroundResource(R.drawable.circle_blue);
				viewHolder.selectText.setText(pictures.get(position).index + "");
			}
			else
			{
				viewHolder.selectText.setBackgroundResource(R.drawable.circle_blue1);
				viewHolder.selectText.setText("");
				viewHolder.coverImg.setVisibility(View.GONE);
			}
		}

		// Tapping the image only reports mode 0; it leaves the selection unchanged.
		viewHolder.image.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (listener != null)
				{
					listener.onSelect(position, 0);
				}
			}
		});
		viewHolder.selectRel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				toggleSelect(position);
			}
		});
	}

	/**
	 * 刷新已经选择的图片，在刷新界面时有用
	 */
	public final void refreshSelected()
	{
		ArrayList<PictureBean> temp = new ArrayList<>();// 这里一定要是temp，不能是原有的
														// selectedPictures,因为remove时会同时移除合并后的新对象
		ArrayList<PictureBean> remove = new ArrayList<>();
		for (PictureBean bean : selectedPictures)
		{
			// Example: the selection holds old bean P with path a and time 5, and pictures holds
			// new bean Q with path a. Q is marked with time 5, P is swapped for Q, and the sort
			// numbers Q as 1.
			PictureBean target = selectPicture(bean);
			if (target != null)
			{
				temp.add(target);
				remove.add(bean);
			}
		}
		selectedPictures.removeAll(remove);// 必须先remove移除
		selectedPictures.addAll(temp);

		sortSelected();
	}

	public void setListener(OnItemSelectListener listener)
	{
		this.listener = listener;
	}

	public void setPictures(ArrayList<PictureBean> pictures)
	{
		this.pictures.clear();
		if (pictures != null)
		{
			this.pictures.addAll(pictures);
		}

		// With nothing selected a plain redraw is enough; otherwise refreshSelected redraws
		// through sortSelected.
		if (selectedPictures.size() > 0)
		{
			refreshSelected();
		}
		else
		{
			notifyDataSetChanged();
		}
	}

	/**
	 * 点击了item中的选择框
	 */
	public final void toggleSelect(int index)
	{
		// The lookup in selectedPictures uses the list's equality check on the bean at this
		// position. The limit flag is set by outside code and blocks only additions.
		PictureBean bean = pictures.get(index);
		if (selectedPictures.contains(bean))
		{// 已经包含此照片，将此照片设置为未选择
			bean.isSelect = false;
			selectedPictures.remove(bean);
		}
		else
		{
			if (limitReached)
			{// 达到最大选择个数，直接返回
				ToastUtil.showShort(getStringById(R.string.editpicture_maximum));
				return;
			}
			bean.isSelect = true;
			bean.selectTime = System.currentTimeMillis();
			selectedPictures.add(bean);
		}

		// Renumbers the remaining selection. A removed bean keeps its old index, but isSelect
		// false hides the badge.
		sortSelected();

		if (listener != null)
		{
			listener.onSelect(index, 1);
		}
	}

	/**
	 * 对已经选择的东西进行排序,并刷新相关界面
	 */
	public final void sortSelected()
	{
		// Collections.sort is stable, so beans with equal selectTime keep their current order.
		Collections.sort(selectedPictures, new Comparator<PictureBean>()
		{
			@Override
			public int compare(PictureBean o1, PictureBean o2)
			{
				return Long.compare(o1.selectTime, o2.selectTime);
			}
		});

		for (int i = 0; i < selectedPictures.size(); i++)
		{
			PictureBean bean = selectedPictures.get(i);
			bean.index = i + 1;
		}

		notifyDataSetChanged();
	}

	/**
	 * 查找target，并选择他，返回选择后的target，未找到返回null
	 */
	public final PictureBean selectPicture(PictureBean target)
	{
		for (PictureBean bean : pictures)
		{
			// The first picture with a matching path wins. It takes the target's selectTime so the
			// original selection order survives the swap.
			if (bean.albumPath.equals(target.albumPath))
			{
				bean.isSelect = true;
				bean.selectTime = target.selectTime;
				return bean;
			}
		}
		return null;
	}

	/**
	 * 查找target，并取消他后的target，未找到返回null
	 */
	public final PictureBean unselectPicture(PictureBean target)
	{
		for (PictureBean bean : pictures)
		{
			if (bean.albumPath.equals(target.albumPath))
			{
				// Clears the flag and the time, but leaves index as it was.
				bean.isSelect = false;
				bean.selectTime = 0;
				return bean;
			}
		}
		return null;
	}

	/**
	 * 获取字符串的方法
	 */
	public static String getStringById(int id)
	{
		return BaseApplication.instance.getResources().getString(id);
	}

	public interface OnItemSelectListener
	{
		/**
		 * 选择了第几张图片
		 * 
		 * @param index
		 *            :被选择图片的位置
		 * @param mode
		 *            :0为点击图片，1为切换选择
		 */
		public void onSelect(int index, int mode);
	}

}
