/*
 * Shows a list of TTNativeExpressAd express ads in a RecyclerView, one ad per row, using the
 * listitem_ad_native_express layout. onCreateViewHolder inflates a row and ExpressViewHolder
 * caches its two views. onBindViewHolder then chooses between a loading row and an ad row, and for
 * an ad calls bindAd, which installs an interaction listener and delegates to renderAd. The ads
 * list and context are shared by every row. context must be an Activity, because renderAd casts it
 * to one for the dislike dialog. destroyAds releases the ads.
 */
package com.melvevel.project.ui.advert.feed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.wmedit.camera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class FeedAdvertAdapter extends RecyclerView.Adapter{
    /**
     * Row positions map one-to-one onto this list, and getItemCount returns its size.
     */
    public List<TTNativeExpressAd> ads;
    public Context context;

    public FeedAdvertAdapter(Context context) {
        // the map is created but never kept
        new WeakHashMap<>();
        this.context = context;
        ads = new ArrayList<>();
    }

    /**
     * The container is cleared first because holders are recycled. Without this, a reused row
     * would stack the previous ad's view next to the new one. The ad's view is attached before
     * render is called.
     */
    public final void renderAd(final ExpressViewHolder holder, TTNativeExpressAd ad, boolean loadVideo) {
        holder.expressContainer.removeAllViews();
        View view = ad.getExpressAdView();
        holder.expressContainer.addView(view);
        ad.render();
        ad.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason only empties this row's container. The ad stays in
                // ads, so binding this position again shows it again.
                holder.expressContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * Destroys every non-null ad but does not clear the list, so getItemCount still counts them
     * afterwards.
     */
    public void destroyAds() {
        if (ads != null) {
            for (TTNativeExpressAd ad : ads) {
                if (ad != null) {
                    ad.destroy();
                }
            }
        }
    }

    public final void bindAd(final ExpressViewHolder holder, final TTNativeExpressAd ad) {
        // For a null ad nothing is done, so the container keeps whatever view a previous binding
        // left in it.
        if (ad == null) return;
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        });
        renderAd(holder, ad, false);
    }

    @Override
    public int getItemCount() {
        return this.ads.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i){
        ExpressViewHolder viewHolder = (ExpressViewHolder) holder;
        // A position with no ad gets the loading layout and a hidden container. Any other position
        // gets the reverse, plus the ad itself.
        if (i >= ads.size()) {
            viewHolder.loadingLayout.setVisibility(View.VISIBLE);
            viewHolder.expressContainer.setVisibility(View.GONE);
        } else {
            viewHolder.loadingLayout.setVisibility(View.GONE);
            viewHolder.expressContainer.setVisibility(View.VISIBLE);
            bindAd(viewHolder, ads.get(i));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        // attachToRoot is false because the RecyclerView adds the row to parent itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.listitem_ad_native_express, parent, false);
        ExpressViewHolder viewHolder = new ExpressViewHolder(inflate);
        return viewHolder;
    }

    /**
     * Holds the container that receives the ad's express view and the layout shown while a row has
     * no ad.
     */
    public static class ExpressViewHolder extends RecyclerView.ViewHolder{
        public FrameLayout expressContainer;
        public LinearLayout loadingLayout;

        public ExpressViewHolder(@NonNull View itemView){
            super(itemView);
            expressContainer = itemView.findViewById(R.id.iv_listitem_express);
            loadingLayout = itemView.findViewById(R.id.iv_listitem_loadLinear);
        }
    }
}
