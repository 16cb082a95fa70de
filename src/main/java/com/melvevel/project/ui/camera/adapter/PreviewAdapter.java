/*
 * Pages through a list of album entries in a ViewPager, showing pictures with Glide and playing
 * type 1 entries as looping videos in a VideoView. instantiateItem fills a page, reusing one freed
 * by destroyItem when it can, and records it in viewsByPosition. setPrimaryItem and selectPage
 * make a page currentView and tag it with its position, and playCurrentItem then starts at most
 * one playback until selectPage clears playbackStarted. An entry whose file is missing shows the
 * empty text and is deleted through AlbumDao. Taps on a page's image or video report its position
 * to the ProgressCallback.
 */
package com.melvevel.project.ui.camera.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.melvevel.project.data.db.ALbumBean;
import com.wmedit.camera.R;

import app.callback.ProgressCallback;
import app.database.dao.AlbumDao;
import app.util.FileUtil;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class PreviewAdapter extends PagerAdapter {
    /**
     * The page on screen; its tag holds its adapter position, which stopCurrentVideo and
     * playCurrentItem read back.
     */
    public View currentView;
    /**
     * Set on the first playCurrentItem call even for non-video pages; only selectPage clears it,
     * so repeated setPrimaryItem calls don't restart playback.
     */
    public boolean playbackStarted;
    public Context context;
    public ProgressCallback listener;
    public List<ALbumBean> albums;
    /**
     * Pages removed by destroyItem, reused oldest first by instantiateItem.
     */
    public LinkedList<View> recycledViews;
    /**
     * Latest view instantiated for each position; selectPage finds its page here.
     */
    public HashMap<Integer, View> viewsByPosition = new HashMap<Integer, View>();

    public PreviewAdapter(Context context, List<ALbumBean> albums, ProgressCallback listener){
        this.context = context;
        this.albums = albums;
        this.listener = listener;

        recycledViews = new LinkedList<View>();
    }

    public void stopCurrentVideo() {
        if (currentView == null) {
            return;
        }
        int position = (int)(currentView.getTag());
        // Playback stops at once, but the cover image only comes back, with the video hidden, 350
        // ms later.
        if (albums.get(position).type == 1) {

            ImageView imageView = (ImageView) currentView.findViewById(R.id.item_preview_img);
            VideoView videoView = (VideoView) currentView.findViewById(R.id.item_preview_videoView);
            imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imageView.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.INVISIBLE);
                }
            }, 350);
            videoView.stopPlayback();

        }
    }

    // Starts the video of the current page once; a missing file is shown as empty and removed from the album.
    public final void playCurrentItem(boolean immediate) {
        if (currentView == null) {
            return;
        }

        if (playbackStarted) {
            return;
        }

        // Set before the type check, so a picture page also counts as started.
        playbackStarted = true;
        int position = (int)(currentView.getTag());
        if (albums.get(position).type == 1) {

            ImageView imageView = (ImageView) currentView.findViewById(R.id.item_preview_img);
            VideoView videoView = (VideoView) currentView.findViewById(R.id.item_preview_videoView);
            TextView emptyText = (TextView) currentView.findViewById(R.id.item_preview_emptyText);

            if (!FileUtil.fileExists(albums.get(position).albumPath)) {
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
                // The entry is deleted from the database as soon as its missing file is noticed.
                AlbumDao.deleteAlbum(albums.get(position));
                return;
            }

            imageView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            // setPrimaryItem passes true and hides the cover at once; selectPage passes false and
            // keeps the cover over the starting video for 350 ms.
            if (immediate) {
                imageView.setVisibility(View.INVISIBLE);
            } else {
                imageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                }, 350);
            }

            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(albums.get(position).albumPath);
            videoView.start();
            // When the first run ends, the player is restarted and set to loop, so the video
            // repeats from then on.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                        mediaPlayer.setLooping(true);
                    }
                }
            });

            // Each playback gets a new controller, attached to this VideoView and shown straight
            // away.
            MediaController mediaController = new MediaController(context);
            videoView.setMediaController(mediaController);
            mediaController.setMediaPlayer(videoView);
            mediaController.show();
        }
    }

    /**
     * For example, selectPage(3) before page 3 has been instantiated leaves currentView null, so
     * nothing plays; a later setPrimaryItem(3) then starts it, because the flag was reset here.
     */
    public void selectPage(int position)
    {
        stopCurrentVideo();
        currentView = null;
        playbackStarted =  false;

        currentView = viewsByPosition.get(position);
        if (currentView != null) {
            currentView.setTag(position);
        }
        playCurrentItem(false);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than an exception.
        if (albums == null) {
            return 0;
        }
        return albums.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        if (recycledViews.size() == 0) {
            // It is inflated without a parent; container.addView below supplies MATCH_PARENT
            // layout params.
            view = LayoutInflater.from(context).inflate(R.layout.item_preview, null);
        } else {
            view = recycledViews.removeFirst();
        }

        // Every part is reset because a recycled page still carries the state of the entry it
        // showed before.
        ProgressBar progressBar = view.findViewById(R.id.item_preview_progress);
        progressBar.setVisibility(View.GONE);

        VideoView videoView = view.findViewById(R.id.item_preview_videoView);
        videoView.setVisibility(View.VISIBLE);

        PhotoView imageView = view.findViewById(R.id.item_preview_img);
        imageView.setVisibility(View.VISIBLE);
        // Clearing cancels any Glide load still pending for the reused view, so an earlier image
        // can't land on this page.
        com.bumptech.glide.Glide.with(context).clear(imageView);
        imageView.setImageDrawable(null);
        TextView emptyText = view.findViewById(R.id.item_preview_emptyText);
        emptyText.setVisibility(View.GONE);

        ALbumBean albumBean = albums.get(position);
        if (albumBean.type == 0) {

            // A picture entry with an empty path shows only the progress bar.
            if (TextUtils.isEmpty(albumBean.albumPath)) {
                progressBar.setVisibility(View.VISIBLE);
            } else {

                if(FileUtil.fileExists(albumBean.albumPath)){
                    com.bumptech.glide.Glide.with(context).load(new File(albumBean.albumPath)).into(imageView);
                }else{
                    emptyText.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    videoView.setVisibility(View.GONE);

                    AlbumDao.deleteAlbum(albumBean);

                }
            }
        } else if (!TextUtils.isEmpty(albumBean.albumPath)) {
            // A video's cover is its first frame.
            com.bumptech.glide.Glide.with(context).load(new File(albumBean.albumPath)).into(imageView);
        }

        // Both listeners report the position this page was instantiated for.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PreviewAdapter.this.listener != null) {
                    PreviewAdapter.this.listener.onProgress(position);
                }
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PreviewAdapter.this.listener != null) {
                    PreviewAdapter.this.listener.onProgress(position);
                }
            }
        });

        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewsByPosition.put(position, view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-create every page on
        // notifyDataSetChanged, so the pages follow a changed album list.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The ViewPager calls this repeatedly for the same page; after the first call,
        // playCurrentItem returns early because playbackStarted is set.
        currentView = (View)object;
        currentView.setTag(position);
        playCurrentItem(true);

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View)object;
        container.removeView(view);
        // The removed page is kept for instantiateItem to reuse instead of being inflated again.
        recycledViews.add(view);
    }
}
