/*
 * A ViewPager adapter that shows one image per page from a list of path strings loaded with Glide.
 * setPaths replaces the list and refreshes the pager. Page views removed by the pager go into a
 * pool and are reused by the next instantiateItem. Because getItemPosition returns POSITION_NONE,
 * each refresh rebuilds all pages.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.wmedit.camera.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 图片预览的适配器
 *
 */
public class PEPreviewAdapter extends PagerAdapter {
    public Context context;
    // 图片数据
    public List<String> paths;
    // 回收的View对象
    public LinkedList<View> recycledViews;

    public PEPreviewAdapter(Context context) {
        this.context = context;
        paths = new ArrayList<>();
        recycledViews = new LinkedList<>();
    }

    /**
     * The given list is copied into the internal one, so the caller's list can change later
     * without affecting the pager; null clears it.
     */
    public void setPaths(List<String> paths) {
        this.paths.clear();
        if (paths != null) {
            this.paths.addAll(paths);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (paths == null) {
            return 0;
        }
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        // A new view is inflated only when no recycled view is available; a reused view keeps its
        // old image until Glide replaces it.
        if (recycledViews.size() == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_pepreview, null);
        } else {
            // 回收利用View对象
            view = recycledViews.removeFirst();
        }
        ImageView img = view.findViewById(R.id.item_pepreview_img);
        String path = paths.get(position);
        // The path string goes straight to Glide, so anything Glide accepts as a string model can
        // be used here.
        Glide.with(context).load(path).into(img);
        // The two -1 values mean MATCH_PARENT for width and height.
        container.addView(view, -1, -1);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The destroyed page's view goes back into the pool for reuse.
        recycledViews.add(view);
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE forces every page to be recreated after setPaths, so no page keeps showing
        // a stale path.
        return POSITION_NONE;
    }


}
