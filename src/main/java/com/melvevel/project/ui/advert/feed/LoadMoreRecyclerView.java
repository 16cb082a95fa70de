/*
 * A RecyclerView that asks for more data once scrolling stops with its last item fully visible. A
 * scroll listener added by every constructor makes that check and calls
 * loadMoreListener.onComplete. The loading flag blocks further calls until the owner calls
 * setLoadingFinish, so the two must be used as a pair.
 */
package com.melvevel.project.ui.advert.feed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ad.callback.Callback;

public class LoadMoreRecyclerView extends RecyclerView {
    public Callback loadMoreListener;
    /**
     * True from the moment a load-more call fires until setLoadingFinish resets it.
     */
    public boolean loading = false;

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
        initScrollListener(context);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initScrollListener(context);
    }

    public LoadMoreRecyclerView(Context context){
        super(context);
        initScrollListener(context);
    }

    public final void initScrollListener(Context context){
        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (recyclerView == null || recyclerView.getLayoutManager() == null)
                    return;
                // The check runs only when scrolling settles to idle, so a fling past the end
                // fires at most once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading) {
                    int lastItemPosition;
                    LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if(layoutManager instanceof  LinearLayoutManager){
                        // If no item is fully visible, RecyclerView returns NO_POSITION (-1). With
                        // an empty adapter, getItemCount() - 1 is also -1, so an empty list
                        // triggers a load as well.
                        lastItemPosition = ((LinearLayoutManager)layoutManager).findLastCompletelyVisibleItemPosition();
                    }else if(layoutManager instanceof  StaggeredGridLayoutManager){
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                        // Each span reports its own last fully visible position, and the highest
                        // one counts. For example, with three spans returning [7, 9, 8] and 10
                        // items, the maximum is 9, which equals 10 - 1, so a load fires.
                        int[] lastPositions = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
                        int maxSize = Integer.MIN_VALUE;
                        for(int position : lastPositions){
                            if(position>maxSize){
                                maxSize=position;
                            }
                        }
                        lastItemPosition = maxSize;
                    }else{
                        // Any other layout manager gives -1, which matches only when the item
                        // count is zero.
                        lastItemPosition = -1;
                    }
                    if (lastItemPosition == layoutManager.getItemCount() - 1) {
                        if (loadMoreListener != null) {
                            // The flag is set before the callback so that a scroll event raised
                            // during onComplete cannot fire a second load.
                            loading = true;
                            loadMoreListener.onComplete();
                        }
                    }
                }
            }
        });
    }

    public Callback getLoadMoreListener() {
        return loadMoreListener;
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        // The adapter's onAttachedToRecyclerView is called again when a layout manager is set
        // after the adapter, so an adapter that reads the layout manager on attach sees the new
        // one.
        super.setLayoutManager(layout);
        if (layout != null && getAdapter() != null) {
            getAdapter().onAttachedToRecyclerView(this);
        }
    }

    public void setLoadMoreListener(Callback loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setLoadingFinish() {
        this.loading = false;
    }
}
