/*
 * Shows a paged three-column grid of local pictures from one device album, lets the user pick up
 * to maxSelectCount of them, and switches albums through a popup. initViews runs setupRecyclerView
 * and then reloadFolders, which resets state and calls reloadMedia(-1) to fetch page 1 through
 * loadMoreMedia; the first page's callback starts loadFoldersIfIdle, which fetches the album list
 * and builds the popup. Pages of 60 arrive asynchronously, and each callback compares a request id
 * captured when it was sent, so results from an earlier album or reload are dropped. Scrolling
 * down and each showPictures call run checkLoadMore, which fetches the next page near the end of
 * the grid. With a limit of 1 a tap is reported at once through callbacks; otherwise a tap opens a
 * large-picture child fragment or refreshes the count text.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.FloderBean;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.picture.LocalMedia;
import com.melvevel.project.picture.PictureQuery;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.pictureedit.adapter.SelectPictureAdapter;
import com.wmedit.camera.R;

import app.ui.views.AlbumPopup;

import media.library.core.query.AlbumCallback;
import media.library.core.query.AlbumInfo;
import media.library.core.query.MediaCallback;
import media.library.core.query.MediaTypes;
import media.library.core.query.QueryOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's selection callback and the album popup's folder callback, so taps in
 * the grid and the popup both come back to this fragment.
 */
public class SelectPictureFragment extends BaseFragment implements SelectPictureAdapter.OnItemSelectListener, AlbumPopup.OnAlbumSelectListener {
    @BindView(R.id.fragment_selectpicture_recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.fragment_selectpicture_empty)
    public View emptyView;

    @BindView(R.id.fragment_selectpicture_space_line)
    public View view_space_line;

    //视频View
    @BindView(R.id.fragment_selectpicture_videoLine)
    public View videoLine;

    @BindView(R.id.fragment_selectpicture_videoText)
    public View videoText;

    @BindView(R.id.fragment_selectpicture_albumNameText)
    public TextView albumNameText;

    @BindView(R.id.fragment_selectpicture_bottomRel)
    public RelativeLayout bottomRel;

    @BindView(R.id.fragment_selectpicture_numText)
    public TextView numText;

    @BindView(R.id.fragment_teamhome_pictureBigFrame)
    public FrameLayout pictureBigFrame;

    @BindView(R.id.fragment_teamhome_videoFrame)
    public FrameLayout videoFrame;

    @BindView(R.id.fragment_selectpicture_progressRel)
    public RelativeLayout progressRel;

    public SelectPictureAdapter adapter;

    public AlbumPopup folderPicker;
    public List<FloderBean> folders; // 对应相册的分类
    public FloderBean currentFolder; // 当前选中的文件夹
    public ArrayList<PictureBean> pictures; // 展示的照片 集合
    public PictureBigFragment pictureBigFragment; // 大图展示的fragment

    public VideoSelectFragment videoSelectFragment;
    public PictureQuery pictureQuery;
    /**
     * setupRecyclerView copies this into the adapter and the large-picture fragment, so a change
     * made after initViews reaches only updateNumText and onSelect; a value of 1 also hides the
     * bottom bar and makes a tap pick the item at once.
     */
    public int maxSelectCount = 10;  //最多可以选择的图片数 默认值 10
    public boolean showVideo;//是否显示视频
    public PictureBean selectedPicture;//记录选中视频

    /**
     * -1 selects the all-pictures folder, the same bucket id used by createAllFolder and
     * toFolderBean.
     */
    public long currentBucketId = -1L;
    /**
     * Last page received; 0 before any page, so the first request asks for page 1.
     */
    public int pageIndex;
    public boolean hasMore;
    public boolean loadingMore;
    public boolean loadingAlbums;
    /**
     * Counter that is raised for each album load; a callback acts only if the value it captured is
     * still current.
     */
    public int albumRequestId;
    /**
     * Raised only by reloadMedia, so every page request for the old album becomes stale after a
     * folder change or reload.
     */
    public int loadRequestId;
    public ItemPickListener itemPickListener;
    public PathCallback pathCallback;

    public interface ItemPickListener {
        void onItemPicked(ArrayList<PictureBean> pictures, int currentPosition);
    }

    public interface ActionListener {
        public void onActionClicked(int actionId);
    }

    public ActionListener actionListener;
    
    /**
     * Requests images only, with video queries turned off.
     */
    public final QueryOptions buildQueryOptions() {
        QueryOptions options = new QueryOptions();
        options.mediaTypes = MediaTypes.defaultMediaTypes();
        options.includeImages = true;
        options.queryVideos = false;
        options.mediaId = 1L;
        return options;
    }

    /**
     * Hides the large-picture view, redraws the grid, scrolls it to the page the large view was
     * showing and refreshes the count; it needs setupRecyclerView to have created
     * pictureBigFragment.
     */
    public void refreshView() {
        showPictureBig(false);
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(pictureBigFragment.currentPage);
        updateNumText();
    }

    public void closeVideoPanel() {
        showVideoFrame(false);
        if (actionListener != null) {
            // Fixed action id that onClick never passes, since onClick forwards only view ids.
            actionListener.onActionClicked(10000000);
        }
    }

    public final FloderBean createAllFolder() {
        FloderBean bean = new FloderBean();
        bean.name = "全部图片";
        bean.dir = "ALL_PICTURES";
        bean.bucketId = -1L;
        return bean;
    }

    public PictureBean getSelectedVideo() {
        return videoSelectFragment.getSelectedBean();
    }

    public ArrayList<PictureBean> getAdapterPictures() {
        return adapter.getSelectedPictures();
    }

    /**
     * Returns before any reset when external storage is not mounted, which leaves pictureQuery
     * null so loadMoreMedia does nothing.
     */
    public void reloadFolders() {
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return;
        }
        progressRel.setVisibility(View.VISIBLE);
        // Clearing this lets the next first-page callback fetch albums again; raising
        // albumRequestId drops any album callback still pending.
        loadingAlbums = false;
        albumRequestId++;
        // loadFolders builds a popup only when none exists, so the old one is dismissed and
        // cleared to have it rebuilt from the new folder list.
        if (folderPicker != null) {
            folderPicker.dismiss();
            folderPicker = null;
        }
        folders = new ArrayList<>();
        currentFolder = createAllFolder();
        // The query must exist before reloadMedia, because loadMoreMedia returns early on a null
        // pictureQuery.
        pictureQuery = new PictureQuery(getContext(), buildQueryOptions());
        reloadMedia(-1L);
    }

    public final void setupRecyclerView() {
        if (maxSelectCount == 1){
            bottomRel.setVisibility(View.GONE);
        }
        else {
            bottomRel.setVisibility(View.VISIBLE);
        }
        if (showVideo) {
            videoLine.setVisibility(View.VISIBLE);
            videoText.setVisibility(View.VISIBLE);
        } else {
            videoLine.setVisibility(View.GONE);
            videoText.setVisibility(View.GONE);
        }
        adapter = new SelectPictureAdapter(getContext(), maxSelectCount);
        adapter.setListener(this);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Only downward scrolling (dy > 0) can trigger a page load.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
        // The fields are assigned before the asynchronous commit completes, so maxCount is set on
        // the same instance that will be attached.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_teamhome_pictureBigFrame, pictureBigFragment = new PictureBigFragment()).commit();
        pictureBigFragment.maxCount = maxSelectCount;
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_teamhome_videoFrame, videoSelectFragment = new VideoSelectFragment()).commit();
    }

    public boolean isPictureBigShown() {
        return pictureBigFrame.getVisibility() == View.VISIBLE;
    }
    public boolean isVideoShown() {
        return videoFrame.getVisibility() == View.VISIBLE;
    }

    public final void loadFolders() {
        // Pre-incrementing means a later loadFolders or reloadFolders call makes this callback
        // return without touching state.
        final int requestId = ++albumRequestId;
        pictureQuery.loadAllAlbum(new AlbumCallback<AlbumInfo>() {
            @Override
            public void onAlbumsLoaded(List<AlbumInfo> albums) {
                if (!isAdded() || getContext() == null || requestId != albumRequestId) {
                    return;
                }
                folders.clear();
                if (albums != null) {
                    for (AlbumInfo albumInfo : albums) {
                        folders.add(toFolderBean(albumInfo));
                    }
                }
                // An empty or null album list still leaves one all-pictures entry so the popup has
                // something to show.
                if (folders.isEmpty()) {
                    folders.add(createAllFolder());
                }
                // Swaps the locally built all-pictures folder for the one from the query, so the
                // label uses the count the query reports.
                if (currentFolder == null || currentFolder.bucketId == -1L) {
                    for (FloderBean folderBean : folders) {
                        if (folderBean.bucketId == -1L) {
                            currentFolder = folderBean;
                            break;
                        }
                    }
                }
                if (folderPicker == null) {
                    folderPicker = new AlbumPopup(getContext(), folders, 0);
                    folderPicker.setListener(SelectPictureFragment.this);
                }
                showPictures(pictures);
            }
        });
    }

    public final void loadFoldersIfIdle() {
        if (loadingAlbums) {
            return;
        }
        // Never reset in the callback, so albums load once per reloadFolders call.
        loadingAlbums = true;
        loadFolders();
    }

    public final void loadMoreMedia() {
        if (loadingMore || !hasMore || pictureQuery == null) {
            return;
        }
        loadingMore = true;
        // Captured without incrementing, so only reloadMedia, not a later page request, makes this
        // callback stale.
        final int requestId = loadRequestId;
        final int nextPage = pageIndex + 1;
        // After reloadMedia, pageIndex is 0, so this asks for page 1 with 60 items; the callback
        // then sets pageIndex to 1.
        pictureQuery.queryMedia(currentBucketId, nextPage, 60, new MediaCallback<LocalMedia>() {
            @Override
            public void onMediaLoaded(ArrayList<LocalMedia> mediaList, boolean more) {
                if (!isAdded() || requestId != loadRequestId) {
                    return;
                }
                loadingMore = false;
                pageIndex = nextPage;
                hasMore = more;
                if (nextPage == 1) {
                    loadFoldersIfIdle();
                }
                if (mediaList != null && !mediaList.isEmpty()) {
                    if (pictures == null) {
                        pictures = new ArrayList<PictureBean>();
                    }
                    pictures.addAll(toPictureBeans(mediaList));
                    showPictures(pictures);
                } else if (hasMore) {
                    loadMoreMedia();
                } else {
                    showPictures(pictures);
                }
            }
        });
    }

    /**
     * Example: with getItemCount() of 60, a page is requested once the last visible position
     * reaches 54 or more.
     */
    public final void checkLoadMore() {
        if (!isAdded() || loadingMore || !hasMore || adapter == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        int lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (lastVisibleItem >= adapter.getItemCount() - 6) {
            loadMoreMedia();
        }
    }

    /**
     * Example: with a limit of 10 and 10 selected, limitReached becomes true and the text reads
     * "10/10".
     */
    public final void updateNumText() {
        int size = adapter.getSelectedCount();
        if (size >= maxSelectCount) {
            adapter.limitReached = true;
        } else {
            adapter.limitReached = false;
        }
        numText.setText(size + "/" + maxSelectCount);
    }

    public void setListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void showPictureBig(boolean show) {
        if (show) {
            pictureBigFrame.setVisibility(View.VISIBLE);
        } else {
            pictureBigFrame.setVisibility(View.GONE);
        }
    }

    public void onSelectionChanged(ArrayList<PictureBean> selectedPictures, ArrayList<PictureBean> pictures, PictureBean videoBean) {
        this.selectedPicture = videoBean;
        // Redisplays the fragment's own full list, not the pictures parameter; restoreSelection
        // then applies the passed lists after the adapter's list has been reset.
        showPictures(this.pictures);
        adapter.restoreSelection(selectedPictures, pictures);
        updateNumText();
    }

    public void setVideoListener(ItemPickListener l) {
        itemPickListener = l;
    }

    public void setPathListener(PathCallback l) {
        pathCallback = l;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_selectpicture;
    }


    @Override
    public void initViews() {
        setupRecyclerView();
        reloadFolders();
    }

    @Override
    public void handleMessage(Message message) {

    }

    /**
     * The album row opens the popup only after loadFolders has built it; the bottom bar and cancel
     * button pass their own view id to actionListener.
     */
    @OnClick({R.id.fragment_selectpicture_albumNameLinear, R.id.fragment_selectpicture_videoText, R.id.fragment_selectpicture_bottomRel, R.id.fragment_selectpicture_cancelImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_selectpicture_albumNameLinear:
                if (folderPicker != null && folders != null) {
                    folderPicker.show(view_space_line);
                }
                break;
            case R.id.fragment_selectpicture_videoText:
                showVideoFrame(true);
                // Opens the video panel with the video recorded by onSelectionChanged already
                // selected.
                videoSelectFragment.selectVideo(selectedPicture);
                break;
            case R.id.fragment_selectpicture_bottomRel:
            case R.id.fragment_selectpicture_cancelImg:
                if (actionListener != null) {
                    actionListener.onActionClicked(view.getId());
                }
                break;
            default:
                break;
        }
    }

    public void showVideoFrame(boolean show) {
        if (show) {
            videoFrame.setVisibility(View.VISIBLE);
        } else {
            videoFrame.setVisibility(View.GONE);
        }
    }

    public void showPictures(ArrayList<PictureBean> pictures) {
        // Returns once the bindings have been cleared, so a late query callback does not touch
        // views.
        if (albumNameText == null) {
            return;
        }
        FloderBean bean = currentFolder;
        String albumName = bean != null ? bean.name : BaseApplication.getStringById(R.string.picture);
        int albumCount = bean != null ? bean.count : 0;
        // Example: a folder count of 0 with 45 pictures loaded gives the label "name(45)".
        if (albumCount <= 0 && pictures != null) {
            albumCount = pictures.size();
        }
        albumNameText.setText(albumName + "(" + albumCount + ")");
        if (pictures == null || pictures.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            progressRel.setVisibility(View.GONE);
            // An empty or null list gives the adapter a new empty list, so the grid is cleared
            // rather than left showing the previous album.
            adapter.setPictures(new ArrayList<PictureBean>());
            return;
        }
        emptyView.setVisibility(View.GONE);
        progressRel.setVisibility(View.GONE);
        adapter.setPictures(pictures);
        // Runs after layout, so a page that does not fill the screen fetches the next one without
        // any scrolling.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                checkLoadMore();
            }
        });
    }

    public interface PathCallback {
        void onPathChosen(String path);
    }

    @Override
    public void onSelect(int currentPosition, int operation) {
        if (maxSelectCount == 1) {
            if (itemPickListener != null) {
                itemPickListener.onItemPicked(adapter.getPictures(), currentPosition);
            }
            if (pathCallback != null) {
                pathCallback.onPathChosen(adapter.getPictures().get(currentPosition).albumPath);
            }
            return;
        }
        // Operation 0 opens the large view at the tapped position, 1 refreshes the count, and any
        // other value is ignored.
        if (operation == 0) {
            pictureBigFragment.setData(adapter.getPictures(), adapter.getSelectedPictures(), currentPosition);
            showPictureBig(true);
        } else if (operation == 1) {
            updateNumText();
        }
    }

    public final void reloadMedia(long bucketId) {
        // Invalidates in-flight page callbacks; resetting loadingMore lets loadMoreMedia start
        // even though an old request never finished.
        loadRequestId++;
        currentBucketId = bucketId;
        pageIndex = 0;
        hasMore = true;
        loadingMore = false;
        pictures = new ArrayList<PictureBean>();
        progressRel.setVisibility(View.VISIBLE);
        loadMoreMedia();
    }

    public final ArrayList<PictureBean> toPictureBeans(ArrayList<LocalMedia> mediaList) {
        ArrayList<PictureBean> result = new ArrayList<PictureBean>();
        if (mediaList == null) {
            return result;
        }
        for (LocalMedia media : mediaList) {
            PictureBean picture = new PictureBean();
            // Prefers the real path and falls back to getPath when it is empty.
            picture.albumPath = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
            picture.lastModified = media.getDuration();
            result.add(picture);
        }
        return result;
    }

    public final FloderBean toFolderBean(AlbumInfo albumInfo) {
        FloderBean bean = new FloderBean();
        bean.bucketId = albumInfo.getBucketId();
        bean.count = albumInfo.getCount();
        bean.firstImagePath = albumInfo.getFirstImagePath();
        // Bucket -1 always gets the fixed all-pictures name, matching createAllFolder, whatever
        // name the album reports.
        bean.name = albumInfo.getBucketId() == -1L ? "全部图片" : albumInfo.getName();
        return bean;
    }

    @Override
    public void onFolderSelected(FloderBean bean) {
        // Ignores a null folder and selections made after the views were unbound.
        if (bean == null || progressRel == null) {
            return;
        }
        // Set before reloadMedia so showPictures labels the grid with the new folder's name and
        // count.
        currentFolder = bean;
        progressRel.setVisibility(View.VISIBLE);
        reloadMedia(bean.bucketId);
    }
}
