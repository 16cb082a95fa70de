/*
 * Lists device videos in a three-column grid and tracks one chosen video. selectVideo records the
 * choice, shows the progress view and starts a worker thread that runs loadVideos. loadVideos
 * queries the media store, keeps only entries whose file exists and sorts them newest first. It
 * then posts the title count and the list back through the presenter to updateVideoList. The
 * adapter is created in initViews, so initViews has to run before any method that touches adapter.
 * The cancel and confirm buttons both close the panel through the parent fragment.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.pictureedit.adapter.SelectVideoAdapter;
import com.wmedit.camera.R;

import app.util.FileUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class VideoSelectFragment extends BaseFragment implements SelectVideoAdapter.OnVideoSelectListener {

    @BindView(R.id.fragment_selectvideo_recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.fragment_selectvideo_titleText)
    public TextView titleText;
    @BindView(R.id.fragment_selectvideo_numText)
    public TextView numText;
    @BindView(R.id.fragment_selectvideo_empty)
    public View emptyView;
    @BindView(R.id.fragment_selectvideo_progressRel)
    public View progressRel;

    /**
     * Created in initViews. Its selectedBean field holds the single chosen video, written by
     * selectVideo and read by getSelectedBean.
     */
    public SelectVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_selectvideo;
    }

    @Override
    public void initViews() {
        adapter = new SelectVideoAdapter(getContext());
        adapter.setListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSelect(int totalNum, int selectNum) {
        // The counts passed in are not used; every selection callback sets the label to the same
        // fixed text.
        numText.setText("1 / 1");
    }

    public PictureBean getSelectedBean() {
        return adapter.selectedBean;
    }

    @Override
    public void handleMessage(Message msg) {
    }

    /**
     * The null check matters because the binding's unbind sets emptyView to null, so a call after
     * teardown does nothing.
     */
    public final void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * A null or empty list shows the empty view and clears the adapter's list.
     */
    public final void updateVideoList(ArrayList<PictureBean> videos) {
        if (videos == null || videos.size() == 0) {
            showEmptyView();
            // A fresh empty list is passed rather than null, so the adapter receives a list in
            // both branches.
            adapter.setVideos(new ArrayList<PictureBean>());
        } else {
            hideEmptyView();
            adapter.setVideos(videos);
        }
    }


    @OnClick({R.id.fragment_selectvideo_cancelImg, R.id.fragment_selectvideo_sureBtnRel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_selectvideo_cancelImg:
            case R.id.fragment_selectvideo_sureBtnRel:
                // The cast assumes this fragment sits inside a SelectPictureFragment; any other
                // parent makes it throw ClassCastException. Both buttons only close the panel, and
                // the chosen bean stays readable through getSelectedBean.
                SelectPictureFragment pictureFragment = (SelectPictureFragment) getParentFragment();
                pictureFragment.closeVideoPanel();
                break;
        }
    }


    public void selectVideo(PictureBean videoBean) {
        // The choice is stored before loading starts, so getSelectedBean returns it while the list
        // is still being rebuilt.
        adapter.selectedBean = videoBean;
        progressRel.setVisibility(View.VISIBLE);
        // The media query runs on a plain new thread so the UI thread is not blocked; each call
        // starts another thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadVideos();
            }
        }).start();
    }

    public final void loadVideos() {
        ContentResolver contentResolver = getContext().getContentResolver();
        ArrayList<PictureBean> videos = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null, null, null, MediaStore.Video.Media.TITLE);
            // A null cursor or a missing column throws inside the try. The catch then ends the
            // scan, and any beans gathered before the failure are still sorted and posted.
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // Rows whose DATA path no longer exists on disk are skipped, so the count in the
                // title covers only files that are present.
                if (!FileUtil.fileExists(path)) {
                    continue;
                }
                long lastModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));
                PictureBean bean = new PictureBean();
                bean.type = 1;
                bean.albumPath = path;
                bean.lastModified = lastModified;
                videos.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // newest first
        Collections.sort(videos, new Comparator<PictureBean>() {
            @Override
            public int compare(PictureBean o1, PictureBean o2) {
                // Orders by lastModified descending. For beans with 100 and 200, compare(100, 200)
                // returns 1, which puts the 200 entry first. Collections.sort is stable, so equal
                // timestamps keep the title order from the query.
                if (o1.lastModified < o2.lastModified) {
                    return 1;
                } else if (o1.lastModified > o2.lastModified) {
                    return -1;
                }
                return 0;
            }
        });
        // Results reach the views only through presenter.post; when presenter is null nothing on
        // screen changes.
        if (presenter != null) {
            presenter.post(new Runnable() {
                @Override
                public void run() {
                    progressRel.setVisibility(View.GONE);
                    String videoStr = getString(R.string.video);
                    // For three videos the title reads as the localized video label followed by
                    // "(3)".
                    titleText.setText(videoStr + "(" + videos.size() + ")");
                    updateVideoList(videos);
                }
            });
        }
    }


}
