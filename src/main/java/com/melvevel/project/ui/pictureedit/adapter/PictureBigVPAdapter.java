/*
 * Pages full-size pictures in a ViewPager and lets the user select or unselect each one with a
 * numbered badge. Selection lives in two places that toggleSelect keeps in step: the shared
 * selectedPictures list and each bean's isSelect, selectTime and index fields. refreshSelection
 * sorts the selected beans by selectTime and numbers them from 1. Because getItemPosition returns
 * POSITION_NONE, every notifyDataSetChanged rebuilds the pages, so the badges show the new
 * numbers. setData supplies both lists; until it is called, getCount reports zero pages.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.PictureBean;
import com.wmedit.camera.R;

import com.bumptech.glide.Glide;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

/**
 * 图片放大ViewPager的adapter
 */
public class PictureBigVPAdapter extends PagerAdapter
{

	public Context context;
	/**
	 * Holds page views detached by destroyItem; instantiateItem takes from the front of this queue
	 * before it inflates a new view.
	 */
	public LinkedList<View> recycledViews;
	public ArrayList<PictureBean> pictures;
	/**
	 * setData stores the caller's list reference, so toggleSelect adds to and removes from the
	 * caller's own list.
	 */
	public ArrayList<PictureBean> selectedPictures;

	// item最大选择数量到达标志
	public boolean selectLimitReached;

	public OnSelectChangeListener selectListener;

	public PictureBigVPAdapter(Context context)
	{
		this.context = context;
		recycledViews = new LinkedList<View>();
	}

	@Override
	public int getCount()
	{
		if (pictures == null)
		{
			return 0;
		}
		return pictures.size();
	}

	public int getSelectedCount()
	{
		return selectedPictures.size();
	}

	/**
	 * 返回true，如果instantiateItem(ViewGroup, int)方法中建立的视图View对象是来自于Object的话。在
	 * 一般的实现中，这个返回 view == object 即可。
	 */
	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}

	/**
	 * 实例化一个页面，从adapter中检索相关信息并添加到container，最后返回一个代表该视图的对象。一
	 * 般来讲实现都会调用一个布局文件，并且设置相应的属性，之后关联数据到view中，然后返回这个view。
	 */
	@Override
	public Object instantiateItem(ViewGroup container, final int position)
	{
		View convertView = null;
		// Reuses a detached page when one is waiting, so paging back and forth inflates only about
		// as many views as the pager keeps alive.
		if (recycledViews.size() == 0)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.item_picturebigvp, null);
		}
		else
		{
			convertView = recycledViews.removeFirst();
		}

		ImageView img = convertView.findViewById(R.id.item_picturebig_img);
		RelativeLayout selectRel = convertView.findViewById(R.id.item_picturebig_selectRel);
		TextView selectText = convertView.findViewById(R.id.item_picturebig_selectText);
		View coverImg = convertView.findViewById(R.id.item_picturebig_coverImg);

		PictureBean bean = pictures.get(position);
		Glide.with(context).load(bean.albumPath).into(img);
		// A reused view still shows the previous picture's state, so both branches set the
		// background, the text and the cover visibility.
		if (bean.isSelect)
		{// 已经选择了
			coverImg.setVisibility(View.VISIBLE);
			selectText.setBackgroundResource(R.drawable.circle_blue);
			selectText.setText(bean.index + "");
		}
		else
		{
			selectText.setBackgroundResource(R.drawable.circle_blue1);
			selectText.setText("");
			coverImg.setVisibility(View.GONE);
		}

		// Each bind sets a new listener capturing this position, so a recycled view toggles the
		// picture it now shows.
		selectRel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				toggleSelect(position);
			}
		});

		// Index -1 appends the view, and width and height -1 equal MATCH_PARENT; the view was
		// inflated without a parent, so these params size it.
		container.addView(convertView, -1, -1);

		return convertView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		View view = (View) object;
		container.removeView(view);
		// Queued for the next instantiateItem instead of being discarded.
		recycledViews.add(view);
	}

	/**
	 * 每次调用adapter.notifyDataSetChanged()方法，内放置的所有视图都会被重新调用一遍，这里返回POSITION_NONE，将会强制重新创建position位置的视图， 不会再采用缓存
	 */
	@Override
	public int getItemPosition(Object object)
	{
		return PagerAdapter.POSITION_NONE;
	}

	public void setSelectListener(OnSelectChangeListener selectListener)
	{
		this.selectListener = selectListener;
	}

	public void setData(ArrayList<PictureBean> pictures, ArrayList<PictureBean> selectedPictures)
	{
		this.pictures = pictures;
		this.selectedPictures = selectedPictures;
		notifyDataSetChanged();
	}

	/**
	 * Unselects the bean if selectedPictures already holds it; otherwise selects it with the
	 * current time as its sort key. An unselected bean keeps its old index and selectTime, but
	 * isSelect false hides the badge.
	 */
	public final void toggleSelect(int index)
	{
		PictureBean bean = pictures.get(index);
		if (selectedPictures.contains(bean))
		{// 已经包含选择了
			bean.isSelect = false;
			selectedPictures.remove(bean);
		}
		else
		{
			// The limit blocks only additions, so a picture can still be unselected at the limit.
			// No code here sets the flag; the owner must keep it current.
			if (selectLimitReached)
			{// 达到最大选择个数
				ToastUtil.showShort(getStringById(R.string.editpicture_maximum));
				return;
			}
			bean.isSelect = true;
			bean.selectTime = System.currentTimeMillis();
			selectedPictures.add(bean);
		}

		refreshSelection();

		// The listener receives the page position, not the selection number.
		if (selectListener != null)
		{
			selectListener.onSelectChanged(index);
		}
	}

	public final void refreshSelection()
	{
		// Example: A at time 100, B at 300 and C at 200 sort to A, C, B and get indexes 1, 2 and
		// 3. Removing A then renumbers C as 1 and B as 2.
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

	public static String getStringById(int id)
	{
		// Reads through BaseApplication.instance, so that field must be set before a toast is
		// shown.
		return BaseApplication.instance.getResources().getString(id);
	}

	public static interface OnSelectChangeListener
	{
		public void onSelectChanged(int index);
	}

}
