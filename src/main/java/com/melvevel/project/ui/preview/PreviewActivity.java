package com.melvevel.project.ui.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.camera.adapter.PreviewAdapter;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.preview.fragment.AddTextFragment;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import app.callback.ProgressCallback;
import app.database.dao.AlbumDao;
import app.ad.AdManager;
import app.camera.core.module.ad.BannerAdManager;
import app.camera.core.module.ad.CsjAd;
import app.ad.VipUtil;
import app.ad.loader.InterstitialAd;
import app.compose.PhotoComposer;
import app.network.oss.UploadScheduler;
import app.util.DialogUtil;
import app.util.FileUtil;
import app.util.ShareUtils;
import app.util.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Full-screen pager over the saved albums, with share, delete, add-text and ad handling.
 * onProgress toggles the title and bottom bars.
 */
public class PreviewActivity extends BaseActivity implements ProgressCallback {

    @BindView(R.id.activity_preview_empty)
    public View emptyView;
    @BindView(R.id.activity_preview_viewpage)
    public ViewPager viewPager;
    @BindView(R.id.activity_preview_titleRel)
    public RelativeLayout titleRel;
    @BindView(R.id.activity_preview_bottomRel)
    public View bottomView;
    @BindView(R.id.activity_preview_addTextContainer)
    public FrameLayout addTextContainer;
    @BindView(R.id.activity_preview_addText)
    public LinearLayout addTextLinear;
    @BindView(R.id.activity_preview_removeWMText)
    public LinearLayout removeWMTextLinear;
    @BindView(R.id.activity_preview_bannerFrame)
    public FrameLayout bannerFrame;

    public AddTextFragment addTextFragment;
    public PreviewAdapter adapter;
    /**
     * Size seen by the last reloadPages; a change resets the position to the first page.
     */
    public int lastListSize;
    /**
     * Can be -1 when the list is empty (see reloadPages), which is why the handlers check for
     * values below 0.
     */
    public int currentPosition;

    public BannerAdManager bannerAd;
    public CsjAd csjAd;
    public InterstitialAd youLiangHuiAd;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PreviewActivity.class));
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onEventReceived(EventContent eventObj) {
    }

    @OnClick({R.id.activity_preview_closeImg, R.id.activity_preview_weixin, R.id.activity_preview_share, R.id.activity_preview_delete, R.id.activity_preview_moreImg,
            R.id.activity_preview_editText, R.id.activity_preview_addText, R.id.activity_preview_removeWMText})
    public void onClick(View view) {
        String appName = getStringById(R.string.app_name);
        switch (view.getId()) {
            case R.id.activity_preview_closeImg:
                finish();
                break;
            case R.id.activity_preview_weixin:
                // The position may be stale after a reload, so it is range-checked before use.
                if (currentPosition < 0 || currentPosition >= adapter.albums.size()) {
                    return;
                }

                ALbumBean bean = adapter.albums.get(currentPosition);
                // Items of type 1 are shared as video and upload a video frame. All other types
                // are shared as images.
                if (bean.type == 1) {
                    ShareUtils.shareVideoToApp(this, new File(bean.albumPath), appName, "com.tencent.mm");
                    UploadScheduler.uploadVideoFrameAsync(bean.albumPath, "wx");
                } else {
                    ShareUtils.shareImageToApp(this, new File(bean.albumPath), appName, "com.tencent.mm");
                    UploadScheduler.uploadPhotoAsync(bean.albumPath, "wx");
                }
                break;
            case R.id.activity_preview_share:
                if (currentPosition < 0 || currentPosition >= adapter.albums.size()) {
                    return;
                }
                bean = adapter.albums.get(currentPosition);
                if (bean.type == 1) {
                    ShareUtils.shareVideo(this, new File(bean.albumPath), appName);
                    UploadScheduler.uploadVideoFrameAsync(bean.albumPath, "share");
                } else {
                    ShareUtils.shareImage(this, new File(bean.albumPath), appName);
                    UploadScheduler.uploadPhotoAsync(bean.albumPath, "share");
                }

                break;
            case R.id.activity_preview_delete:
                DialogUtil.showDeleteDialog(this, new DialogUtil.PermissionCallback() {
                    @Override
                    public void onConfirm(boolean isConfirm) {
                        if (isConfirm) {
                            deleteCurrent();
                        }
                    }
                });
                break;
            case R.id.activity_preview_moreImg:
                // Started without waiting for a result; onResume reloads pages when this screen
                // returns.
                PictureMoreActivity.start(this);
                break;
            case R.id.activity_preview_editText:
                PictureVideoEditActivity.launch(this);
                break;
            case R.id.activity_preview_addText:
                // Type 1 items get no text or watermark actions, and updateTextButtons hides these
                // buttons for them.
                if (adapter.albums.get(currentPosition).type == 1) {
                    return;
                }
                showAddText();
                break;
            case R.id.activity_preview_removeWMText:
                if (adapter.albums.get(currentPosition).type == 1) {
                    return;
                }
                RemoveWMActivity.start(this, adapter.albums.get(currentPosition).albumPath);
                break;
        }
    }

    /**
     * Clamps the position into range, then deletes the database row and then the file. The current
     * video is stopped before reloadPages replaces the adapter.
     */
    public final void deleteCurrent() {
        if (adapter.albums.size() <= 0) {
            return;
        }
        if (currentPosition < 0) {
            currentPosition = 0;
        } else if (currentPosition >= adapter.albums.size()) {
            currentPosition = adapter.albums.size() - 1;
        }

        AlbumDao.deleteAlbum(adapter.albums.get(currentPosition));
        FileUtil.deleteFile(adapter.albums.get(currentPosition).albumPath);
        adapter.stopCurrentVideo();
        reloadPages();
    }

    /**
     * Also stores the first album's path under key_album_imgpath. The stored path is blanked when
     * there are no albums.
     */
    public final void updateEmptyState() {

        if (adapter.albums == null || adapter.albums.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.GONE);
            SpUtils.getInstance().putString("key_album_imgpath", "");
        } else {
            SpUtils.getInstance().putString("key_album_imgpath", adapter.albums.get(0).albumPath);
            emptyView.setVisibility(View.GONE);
            bottomView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so deletions or edits made in other screens show up.
        reloadPages();
    }

    @Override
    public void handleMessage(Message msg) {

    }

    public void hideAddTextContainer() {
        addTextContainer.setVisibility(View.GONE);
        // Resets to the first page after the add-text overlay closes.
        currentPosition = 0;
        reloadPages();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the add-text overlay is shown, every key (not just back) confirms the text and is
        // consumed.
        if (addTextContainer.getVisibility() == View.VISIBLE) {
            addTextFragment.onConfirmClicked();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 加载穿山甲广告
     */
    public final void loadCsjAd() {
        // Built off the main thread. csjAd stays null until the thread assigns it, and onDestroy
        // skips it while null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                csjAd = new CsjAd(PreviewActivity.this);
            }
        }).start();
    }

    /**
     * 加载优量汇广告
     */
    public final void initYouLiangHuiAd() {
        // Any exception during setup is swallowed and no interstitial is shown. youLiangHuiAd may
        // then be null, which onDestroy allows for.
        try {
            youLiangHuiAd = new InterstitialAd(PreviewActivity.this);
            youLiangHuiAd.setListener(new InterstitialAd.InterstitialListener() {
                @Override
                public void onResult(int type) {
                    Log.e("ceshi", "initYouLiangHuiAdvert callBack: type == " + type + ", " + Thread.currentThread().getName());
                    // Only result type 2 shows the ad.
                    if (type == 2) {
                        if (youLiangHuiAd != null) {
                            youLiangHuiAd.show();
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * No ads at all when ads are disabled or the user is VIP; this includes the banner.
     */
    public final void initAds() {
        if (!AdManager.isAdEnabled() || VipUtil.isVip()) {
            return;
        }

        if (AdManager.isYouLiangHuiFirst()) { // 优量汇广告优先展示
            initYouLiangHuiAd();

            MobclickAgent.onEvent(this, "show_OpenAdvert_times", "ylh");
        } else {
            // Value is 0 to 99. With a percentage of 30, values 0 to 29 pick the first branch,
            // about 30% of the time. A percentage of 0 never picks it, and 100 or more always
            // does.
            int percentage = new Random().nextInt(100);
            Log.e("ceshi", "initShowAdvert: percentage == " + percentage + ", " + AdManager.getCsjPercentage());
            if (percentage < AdManager.getCsjPercentage()) {
                loadCsjAd();

                MobclickAgent.onEvent(this, "show_OpenAdvert_times", "csj");
            } else {
                initYouLiangHuiAd();

                MobclickAgent.onEvent(this, "show_OpenAdvert_times", "ylh");
            }
        }

        if (AdManager.isBannerEnabled()) {
            // bannerAd must already exist, which is why initViews creates it before calling
            // initAds.
            bannerAd.showBanner(this, bannerFrame);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (csjAd != null) {
            csjAd.destroy();
        }

        if (youLiangHuiAd != null) {
            youLiangHuiAd.destroy();
        }
    }

    @Override
    public void initViews() {
        setDefaultStatusBarColor();
        bannerAd = new BannerAdManager();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        addTextFragment = new AddTextFragment();
        transaction.replace(R.id.activity_preview_addTextContainer, addTextFragment).commit();

        // The save callback is posted to the presenter handler rather than reloading directly. If
        // presenter is null, the new item appears only at the next onResume.
        PhotoComposer.getInstance().setListener(new PhotoComposer.SaveCallback() {
            @Override
            public void onSaved(String path) {
                Handler handler = presenter;
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            reloadPages();
                        }
                    });
                }
            }
        });
        // initAds is left last so the views and the banner manager are ready first.
        currentPosition = 0;

        initAds();
    }

    public final void showAddText() {
        addTextContainer.setVisibility(View.VISIBLE);
        // Assumes currentPosition is a valid index.
        addTextFragment.setImagePath(adapter.albums.get(currentPosition).albumPath);
    }

    public final void updateTextButtons() {
        if (adapter.albums == null || adapter.albums.size() == 0) {
            return;
        }

        if (currentPosition < 0 || currentPosition >= adapter.albums.size()) {
            return;
        }

        ALbumBean bean = adapter.albums.get(currentPosition);
        if (bean == null) {
            return;
        }

        if (bean.type == 1) {
            addTextLinear.setVisibility(View.GONE);
            removeWMTextLinear.setVisibility(View.GONE);
        } else {
            addTextLinear.setVisibility(View.VISIBLE);
            removeWMTextLinear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the adapter from the database each time instead of updating it.
     */
    public final void reloadPages() {
        ArrayList<ALbumBean> albums = (ArrayList<ALbumBean>) AlbumDao.getAlbums();
        // A null list leaves the position at 0. updateEmptyState then treats the list as empty.
        if (albums == null) {
            currentPosition = 0;
        }
        adapter = new PreviewAdapter(this, albums, this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                adapter.selectPage(position);
                updateTextButtons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        if (albums != null) {
            // Any size change, such as deleting one of 5 items, jumps back to the first page. The
            // size is recorded here.
            if (lastListSize != albums.size()) {
                currentPosition = 0;
                lastListSize = albums.size();
            }

            // With an unchanged size this clamps to the last page. An empty list gives -1.
            if (currentPosition >= lastListSize) {
                currentPosition = lastListSize - 1;
            }
        }

        viewPager.setCurrentItem(currentPosition);

        // Runs after the position is set, so the button state matches the selected page.
        updateEmptyState();

        updateTextButtons();
    }

    @Override
    public void onProgress(int progress) {
        if (titleRel == null) { // 页面已销毁
            return;
        }
        // If either bar is visible, both are hidden; otherwise both are shown. The progress value
        // is not used.
        if (titleRel.getVisibility() == View.VISIBLE || bottomView.getVisibility() == View.VISIBLE) {
            titleRel.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        } else {
            titleRel.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        }
    }
}
