/*
 * Pages through album items, one full-size image per page, for a ViewPager. Pages removed by
 * destroyItem are queued and reused by instantiateItem, which rebinds the image, video icon,
 * selection state and click handlers each time. getItemPosition answers POSITION_NONE, so every
 * notifyDataSetChanged from setBeans, setSelectMode or toggleSelect rebuilds all pages; that is
 * how selection changes appear. Taps on a video item open the player, while other taps and
 * selection toggles go to the listener.
 */
package com.melvevel.project.ui.preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.preview.VideoViewActivity;
import com.wmedit.camera.R;

import java.util.ArrayList;
import java.util.LinkedList;

public class ImageBigAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<ALbumBean> beans;
    // 未使用的页面
    public LinkedList<View> recycledViews;

    public ImageBigAdapter(Context context) {
        this.context = context;
        // Filled by destroyItem and drained from the front by instantiateItem; a reused page keeps
        // its old state until it is rebound.
        recycledViews = new LinkedList<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the view itself, because instantiateItem returns it and
        // isViewFromObject compares by identity.
        View view = (View) object;
        container.removeView(view);
        recycledViews.add(view);
    }

    public boolean selectMode;
    public OnBigItemClickListener listener;

    public interface OnBigItemClickListener {
        void onItemClick(int postion);
    }

    public void setListener(OnBigItemClickListener listener) {
        this.listener = listener;
    }

    public void setBeans(ArrayList<ALbumBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }


    /**
     * 设置选择模式
     * @param selectMode
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        if (beans == null) return 0;
        return beans.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // beans must be set before any page is asked for; getCount is 0 while it is null.
        View view;
        if (recycledViews.size() == 0) {
            // Inflated without a parent; its size comes from the match-parent params given to
            // addView below.
            view = LayoutInflater.from(context).inflate(R.layout.item_imagebig, null);
        } else {
            view = recycledViews.removeFirst();
        }

        //赋值图片
        ImageView imgImg = view.findViewById(R.id.item_imagebig_img);
        ImageView videoPlayImg = view.findViewById(R.id.item_imagebig_videoPlay);
        RelativeLayout selectRel = view.findViewById(R.id.item_imagebig_selectRel);
        ImageView selectImage = view.findViewById(R.id.item_imagebig_selectImage);
        View coverImg = view.findViewById(R.id.item_imagebig_coverImg);

        //根据位置得到数据
        ALbumBean bean = beans.get(position);
        //设置图片
        Glide.with(context).load(bean.albumPath).into(imgImg);
        if (bean.type == 1) {
            //视屏播放可见
            videoPlayImg.setVisibility(View.VISIBLE);
        } else {
            videoPlayImg.setVisibility(View.GONE);
        }

        //选择模式
        if (selectMode) {
            // Both branches set every visibility and icon, since a recycled page may still carry
            // another item's state.
            selectRel.setVisibility(View.VISIBLE);
            if (bean.isSelect) {
                coverImg.setVisibility(View.VISIBLE);
                //选中状态
                selectImage.setImageResource(R.drawable.icon_select);
            } else {
                selectImage.setImageResource(R.drawable.icon_unselect_side);
                coverImg.setVisibility(View.GONE);
            }

            //选择点击事件
            selectRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured position stays valid because each data change rebuilds all
                    // pages.
                    toggleSelect(position);
                }
            });
        } else {
            selectRel.setVisibility(View.GONE);
        }


        imgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.type == 1) {
                    VideoViewActivity.start(context, bean.albumPath);
                } else if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    /**
     * 切换选择
     * @param position
     */
    public final void toggleSelect(int position) {
        //选中状态取反
        ALbumBean albumBean = beans.get(position);
        if (albumBean.isSelect) {
            //选中的变为不选
            albumBean.isSelect = false;
        } else {
            //没选变为选中
            albumBean.isSelect = true;
        }
        //刷新状态
        notifyDataSetChanged();
        //点击回调
        if (listener != null) {
            // Uses the same callback as a plain image tap, so the listener cannot tell the two
            // apart by its argument.
            listener.onItemClick(position);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces every page to be destroyed and recreated on notifyDataSetChanged instead of being
        // kept.
        return POSITION_NONE;
    }
}
