/*
 * A ViewPager adapter that shows one picture file per page, and in edit mode lets the user delete
 * the current picture. The constructor's argument picks the mode: a non-null list gives read-only
 * browsing of a copy of that list, and null gives an editable adapter that starts empty and is
 * filled through setPictures. A deleted picture moves from pictures to deletedPictures. Because
 * getItemPosition always returns POSITION_NONE, every data change rebuilds all pages. Page views
 * removed by the pager are kept in a pool and reused for the next page.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melvevel.project.data.info.PictureBean;
import com.wmedit.camera.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 图片浏览或编辑的适配器
 *
 */
public class EditPictureAdapter extends PagerAdapter {
    public Context context;
    // 图片数据
    public List<PictureBean> pictures;
    // 已删除的图片
    public List<PictureBean> deletedPictures;
    // 回收的View对象
    public LinkedList<View> recycledViews;
    // 是否可删除图片
    public boolean editable;
    // 监听
    public OnItemDeleteListener listener;

    /**
     * The list passed in is copied into a new ArrayList, so later deletions do not change the
     * caller's list; passing null is what turns on edit mode.
     */
    public EditPictureAdapter(Context context, ArrayList<PictureBean> pictures) {
        this.context = context;
        this.pictures = new ArrayList<>();
        this.deletedPictures = new ArrayList<>();
        if (pictures != null) {
            this.pictures.addAll(pictures);
            editable = false;
        } else {
            // 图片编辑模式
            editable = true;
        }
        recycledViews = new LinkedList<>();
    }

    /**
     * Returns the live internal list rather than a copy, so a caller that changes it must also
     * call notifyDataSetChanged.
     */
    public List<PictureBean> getPictures() {
        return pictures;
    }

    public List<PictureBean> getDeletedPictures() {
        return deletedPictures;
    }

    public void setListener(OnItemDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        if (pictures == null) {
            return 0;
        }
        return pictures.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * Replacing the pictures also empties the deleted list, so any earlier deletions are
     * forgotten; null gives an empty pager.
     */
    public void setPictures(List<PictureBean> pictures) {
        this.pictures.clear();
        deletedPictures.clear();
        if (pictures != null) {
            this.pictures.addAll(pictures);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        // An inflated view is used only when the pool is empty; otherwise the oldest returned view
        // is reused, and its image and delete listener are set again below.
        if (recycledViews.size() == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_editpicture_layout, null);
        } else {
            // 回收利用View对象
            view = recycledViews.removeFirst();
        }
        ImageView img = view.findViewById(R.id.item_editpicture_layout_img);
        PictureBean bean = pictures.get(position);
        com.bumptech.glide.Glide.with(context).load(new File(bean.albumPath)).into(img);
        RelativeLayout delRel = view.findViewById(R.id.item_editpicture_layoutdeleteRel);
        if (editable) {
            delRel.setVisibility(View.VISIBLE);
            // The click listener keeps the position this page was created with. After each
            // deletion POSITION_NONE makes the pager recreate its pages, so the listeners get
            // fresh positions. For example, with [A, B, C], tapping delete on page 1 moves B into
            // deletedPictures and leaves [A, C].
            delRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deletedPictures.add(pictures.get(position));
                    pictures.remove(position);
                    notifyDataSetChanged();
                    if (listener != null) {
                        // In this adapter the second argument is always true, because only
                        // deletions are reported.
                        listener.onItemDelete(position, true);
                    }
                }
            });
        } else {
            delRel.setVisibility(View.GONE);
        }
        // The two -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the page fills the pager
        // in both directions.
        container.addView(view, -1, -1);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The removed view is put into the pool for instantiateItem to reuse, so at most a few
        // page views exist at any time.
        recycledViews.add(view);
    }

    /**
     * Moves every picture to the deleted list without calling notifyDataSetChanged, so the caller
     * must refresh the pager itself.
     */
    public void moveAllToDeleted() {
        deletedPictures.addAll(pictures);
        pictures.clear();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all pages,
        // which keeps the captured delete positions current.
        return POSITION_NONE;
    }


    public interface OnItemDeleteListener {
        /**
         * 删除图片后回调
         */
        public void onItemDelete(int position, boolean deleteOrUndo);
    }

}
