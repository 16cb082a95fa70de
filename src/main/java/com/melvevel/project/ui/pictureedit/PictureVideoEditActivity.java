/*
 * Hosts a picture editor and a video editor as the two pages of a non-swipeable pager, with `mode`
 * (0 for pictures, 1 for video) naming both the page shown and which save path the confirm button
 * takes. Panels for picking media, choosing a watermark, editing its fields, picking a location
 * and switching items sit over the pages, and the back key closes them one at a time in a fixed
 * order. The shared field `watermarkTag` decides which watermark view sits in `mFrameLayout0`,
 * whether the live-photo badge shows, and which icon the create/switch button uses. Saving
 * captures the watermark, badge and right-logo views as bitmaps and hands them to the active
 * page's fragment, whose progress and results come back through `updateProgress` and
 * `onPicturesAdded`. Nearly every method uses fragments created in `initViews`, so they assume it
 * has already run.
 */
package com.melvevel.project.ui.pictureedit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.constant.Constant;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.camera.fragment.WaterMarkGroupFragment;
import com.melvevel.project.ui.pictureedit.adapter.EditPictureAdapter;
import com.melvevel.project.ui.pictureedit.adapter.MyFragmentsAdapter;
import com.melvevel.project.ui.pictureedit.adapter.PictureEditPreviewAdapter;
import com.melvevel.project.ui.pictureedit.fragment.EditPictureFragment;
import com.melvevel.project.ui.pictureedit.fragment.EditVideoFragment;
import com.melvevel.project.ui.pictureedit.fragment.SelectPictureFragment;
import com.melvevel.project.ui.pictureedit.view.PictureEditPreview;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.set.SetActivity;
import com.melvevel.project.ui.view.MyViewPager;
import com.melvevel.project.ui.view.PermissionTipView;
import com.melvevel.project.ui.view.WMMaginView;
import com.melvevel.project.ui.watermark.rightlogo.BaseRLGView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.BuildEditFragment;
import com.melvevel.project.ui.wmedit.CommonEditFragment;
import com.melvevel.project.ui.wmedit.LocationFragment;
import com.melvevel.project.ui.wmedit.SwitchWMItemFragment;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import app.network.oss.UploadScheduler;
import app.callback.CompletionCallback;
import app.ad.AdManager;
import app.camera.core.module.ad.BannerAdManager;
import app.ad.VipUtil;
import app.compose.WatermarkPrefs;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WMViewTransparencyUtil;
import app.watermark.edit.WMLivePhotoUtil;
import app.watermark.edit.RightLogoUtil;
import app.watermark.edit.BabyUtil;
import app.watermark.edit.WatermarkTypes;
import app.watermark.edit.WatermarkViewFactory;
import app.util.BitmapRotator;
import app.util.DialogUtil;
import app.util.FileUtil;
import app.util.PermissionSettings;
import app.util.PermissionUtils;
import app.util.SpUtils;
import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.startup.AppPaths;
import app.geo.LocationManager2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the callbacks of the picker, the picture and video pages, the watermark group, the
 * item switcher and the permission request, so all of them report back into this one activity.
 */
public class PictureVideoEditActivity extends BaseActivity
        implements SelectPictureFragment.ActionListener, EditPictureAdapter.OnItemDeleteListener, EditVideoFragment.OnDeleteListener,
        WaterMarkGroupFragment.OnWaterMarkActionListener, SwitchWMItemFragment.SwitchWMItemActionListener, PermissionUtils.PermissionCallback {
    @BindView(R.id.activity_pictureedit_addPictureBtn)
    public RelativeLayout addPictureBtn;
    @BindView(R.id.activity_pictureedit_edPreview)
    public PictureEditPreview edPreviewView;
    @BindView(R.id.activity_pictureedit_viewpage)
    public MyViewPager mXViewPager;
    @BindView(R.id.activity_pictureedit_WMMaginView)
    public WMMaginView mWMMaginView;
    @BindView(R.id.activity_pictureedit_rlgFrame)
    public FrameLayout rlgFrame;
    @BindView(R.id.activity_pictureedit_album)
    public CircleImageView album;
    @BindView(R.id.activity_pictureedit_albumNumText)
    public TextView albumNumText;
    @BindView(R.id.activity_pictureedit_albumRel)
    public RelativeLayout albumRel;
    @BindView(R.id.activity_pictureedit_progressRel)
    public RelativeLayout progressRel;
    @BindView(R.id.activity_pictureedit_progressText)
    public TextView progressText;
    @BindView(R.id.activity_pictureedit_frame0)
    public FrameLayout mFrameLayout0;
    @BindView(R.id.activity_pictureedit_xianchangpaizhaoImg)
    public ImageView xianchangpaizhaoImg;
    @BindView(R.id.activity_pictureedit_xianchangpaizhaoRel)
    public RelativeLayout xianchangpaizhaoRel;
    @BindView(R.id.activity_pictureedit_frame0Rel)
    public RelativeLayout frame0Rel;
    @BindView(R.id.activity_pictureedit_permissionTipView)
    public PermissionTipView permissionTipView;
    /**
     * Page 0 of the pager. Its adapter holds the picture list that the counter, the preview strip
     * and `savePicture` all read.
     */
    public EditPictureFragment editPictureFragment;
    /**
     * Page 1 of the pager. Its public `picture` field holds the chosen video; `saveVideo` returns
     * early while it is null.
     */
    public EditVideoFragment editVideoFragment;
    @BindView(R.id.activity_pictureedit_waterMarkGroupContainer)
    public FrameLayout watermarkGroupContainer;
    public WaterMarkGroupFragment watermarkGroupFragment;
    public SelectPictureFragment selectPictureFragment;
    @BindView(R.id.activity_pictureedit_selectPictureFrame)
    public FrameLayout selectPictureFrame;
    @BindView(R.id.activity_pictureedit_itemPreviewRecycler)
    public RecyclerView itemPreviewRecycler;
    public PictureEditPreviewAdapter previewAdapter;
    @BindView(R.id.activity_pictureedit_buildEditContainer)
    public FrameLayout buildEditContainer;
    public BuildEditFragment buildEditFragment;
    @BindView(R.id.activity_pictureedit_commonEditContainer)
    public FrameLayout commonEditContainer;
    @BindView(R.id.activity_pictureedit_switchProjectBtn)
    public Button newCreateBtn;
    public CommonEditFragment commonEditFragment;
    @BindView(R.id.activity_pictureedit_switchPeojectContainer)
    public FrameLayout switchWMItem;
    public SwitchWMItemFragment switchWMItemFragment;
    @BindView(R.id.activity_pictureedit_locationContainer)
    public FrameLayout locationContainer;
    public LocationFragment locationFragment;
    @BindView(R.id.activity_pictureedit_frameRootRel)
    public RelativeLayout frameRootRel;

    @BindView(R.id.activity_pictureedit_bannerFrame)
    public FrameLayout bannerFrame;
    /**
     * Non-null only while the right-logo frame is shown. `refreshRlgView` rebuilds it, and
     * `refreshAlbumThumbnail` asks it to refresh.
     */
    public BaseRLGView rlgView;
    /**
     * Rebuilt on every `changeWatermarkTag` and null when the tag is empty. When it is null,
     * saving falls back to no watermark bitmap unless transparency is below 1.
     */
    public BaseWaterMarkView waterMarkView;
    public BannerAdManager adHelper;

    /**
     * Doubles as the pager page index, so 0 must stay the picture page and 1 the video page,
     * matching the order of `fragments`.
     */
    public int mode = 0;

    /**
     * Order matters: index 0 is the picture fragment and index 1 the video fragment, mirroring
     * `mode`.
     */
    public List<BaseFragment> fragments;
    /**
     * The default is used only when no tag is stored under `key_watermark_tag_selected`;
     * `initViews` replaces it otherwise.
     */
    public String watermarkTag = "Moment";

    /**
     * Adds `FLAG_ACTIVITY_NEW_TASK`, so a caller whose context is not an activity can start this
     * screen.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PictureVideoEditActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Opens the media picker only when storage permission is present. Otherwise it shows a dialog,
     * and the request is made only when the confirmation came from that dialog; the outcome
     * arrives in `onPermissionResult`. The current video is cleared before the picker gets the
     * picture list, the selected pictures and the now-cleared video.
     */
    private void addPictures() {
        if (PermissionUtils.isStoragePermissionMissing(this)) {
            DialogUtil.showStoragePermissionDialog(this, new DialogUtil.PermissionCallback() {
                @Override
                public void onConfirm(boolean fromDialog) {
                    if (fromDialog) {
                        // The tip view is put into state 2 while the request is pending;
                        // `onPermissionResult` resets it to -1.
                        permissionTipView.updatePermissionState(2);
                        PermissionUtils.requestStorage(PictureVideoEditActivity.this, PictureVideoEditActivity.this);
                    }
                }
            });
            return;
        }

        editVideoFragment.clearVideo();
        selectPictureFrame.setVisibility(View.VISIBLE);
        selectPictureFragment.onSelectionChanged((ArrayList) editPictureFragment.adapter.getPictures(), (ArrayList) editPictureFragment.getSelectedPictures(), editVideoFragment.picture);
    }
    /**
     * Uses the same permission gate as `addPictures`, then opens the preview screen.
     */
    private void openImgDetail() {
        if (PermissionUtils.isStoragePermissionMissing(this)) {
            DialogUtil.showStoragePermissionDialog(this, new DialogUtil.PermissionCallback() {
                @Override
                public void onConfirm(boolean fromDialog) {
                    if (fromDialog) {
                        permissionTipView.updatePermissionState(2);
                        PermissionUtils.requestStorage(PictureVideoEditActivity.this, PictureVideoEditActivity.this);
                    }
                }
            });
            return;
        }
        PreviewActivity.start(this);
    }
    /**
     * Uses the same permission gate, then opens the fast-edit screen.
     */
    private void showService() {
        if (PermissionUtils.isStoragePermissionMissing(this)) {
            DialogUtil.showStoragePermissionDialog(this, new DialogUtil.PermissionCallback() {
                @Override
                public void onConfirm(boolean fromDialog) {
                    if (fromDialog) {
                        permissionTipView.updatePermissionState(2);
                        PermissionUtils.requestStorage(PictureVideoEditActivity.this, PictureVideoEditActivity.this);
                    }
                }
            });
            return;
        }
        PictureFastActivity.start(this);
    }

    /**
     * Resets the tip view first, whatever the outcome. A denial shows a toast and sends the user
     * to the app settings. A grant reloads the picker's folders, but only if the storage check now
     * really passes.
     */
    @Override
    public void onPermissionResult(boolean granted) {
        if (permissionTipView != null) {
            permissionTipView.updatePermissionState(-1);
        }
        if (!granted) {
            ToastUtil.showLong("获取权限失败！请到设置页面打开需要的权限");
            PermissionSettings.openAppSettings(this);
            return;
        }
        if (!PermissionUtils.isStoragePermissionMissing(this)) {
            if (selectPictureFragment != null) {
                selectPictureFragment.reloadFolders();
            }
        }
    }

    /**
     * Returns without doing anything when there are no pictures. It then gathers up to three
     * overlay bitmaps, each left null when its view is hidden, and lets the picture fragment
     * compose them onto every picture. The title argument is not used on this path.
     */
    public final void savePicture(String title) {
        if (editPictureFragment.adapter.getPictures() == null || editPictureFragment.adapter.getPictures().size() == 0) return;

        Bitmap waterMarkDrawable = null;
        // Below full opacity, the whole container is captured as drawn on screen; at full opacity,
        // the watermark view renders its own bitmap.
        if (WMViewTransparencyUtil.getTransparency(watermarkTag) < 1) {
            waterMarkDrawable = BitmapRotator.captureView(mFrameLayout0);
        } else if (waterMarkView != null) {
            waterMarkDrawable = waterMarkView.getWaterMarkBitmap();
        }

        Bitmap xianchangpaizhao = null;
        if (xianchangpaizhaoImg.getVisibility() == View.VISIBLE) {
            xianchangpaizhao = BitmapRotator.captureView(xianchangpaizhaoRel);
            // The badge is scaled from its on-screen width up to screen width. For example, a 360
            // px wide badge on a 1080 px screen gives a rate of 3.
            float rate = (float) ScreenUtils.getScreenWidth() / (float) xianchangpaizhaoRel.getWidth();
            xianchangpaizhao = BitmapRotator.scale(xianchangpaizhao, rate);
        }

        Bitmap rlg = null;
        if (rlgFrame.getVisibility() == View.VISIBLE) {
            rlg = BitmapRotator.captureView(rlgFrame);
        }

       // The progress overlay appears only when composing reports that it started.
       // `onPicturesAdded` hides it again.
       if (editPictureFragment.composeAllPictures(waterMarkDrawable, xianchangpaizhao, rlg, watermarkTag)) {
            progressRel.setVisibility(View.VISIBLE);
        }
        // Picture composing reports no percentage, so only the overlay shows, without the text.
        progressText.setVisibility(View.GONE);
        // The event is tracked even when composing did not start.
        trackTakeEvent(false);
    }

    /**
     * Builds the same three overlay bitmaps as `savePicture`, then starts the video export with
     * `title`. Progress and the final result come back through `updateProgress`.
     */
    public final void saveVideo(String title) {
        if (editVideoFragment.picture == null) {
            return;
        }
        Bitmap waterMarkDrawable = null;
        if (WMViewTransparencyUtil.getTransparency(watermarkTag) < 1) {
            waterMarkDrawable = BitmapRotator.captureView(mFrameLayout0);
        } else if (waterMarkView != null) {
            waterMarkDrawable = waterMarkView.getWaterMarkBitmap();
        }

        Bitmap xianchangpaizhao = null;
        if (xianchangpaizhaoImg.getVisibility() == View.VISIBLE) {
            xianchangpaizhao = BitmapRotator.captureView(xianchangpaizhaoRel);
            float rate = (float) ScreenUtils.getScreenWidth() / (float) xianchangpaizhaoRel.getWidth();
            xianchangpaizhao = BitmapRotator.scale(xianchangpaizhao, rate);
        }

        Bitmap rlg = null;
        if (rlgFrame.getVisibility() == View.VISIBLE) {
            rlg = BitmapRotator.captureView(rlgFrame);
        }
        // The text must be visible here because `updateProgress` writes the running percentage
        // into it.
        progressText.setVisibility(View.VISIBLE);
        progressRel.setVisibility(View.VISIBLE);
        editVideoFragment.exportVideo(waterMarkDrawable, xianchangpaizhao, rlg, title);
        trackTakeEvent(true);
    }
    public final void showAddPictureBtn() {
        addPictureBtn.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the right logo only when the logo preference is on and a logo tag exists. A fresh view
     * replaces any earlier child of the frame.
     */
    public void refreshRlgView() {
        if (WatermarkPrefs.isShowLogoWatermark() && RightLogoUtil.hasRLGTag()) {
            String rlgTag = RightLogoUtil.getRLGTag();
            rlgView = RightLogoUtil.createRLGView(this, rlgTag);
            rlgView.refresh();
            rlgFrame.setVisibility(View.VISIBLE);
            rlgFrame.removeAllViews();
            rlgFrame.addView(rlgView);
            rlgFrame.invalidate();
        } else {
            // Uses INVISIBLE rather than GONE, so the layout keeps its space. The saves check for
            // VISIBLE, so the logo is not captured.
            rlgFrame.setVisibility(View.INVISIBLE);
            rlgView = null;
        }
    }

    /**
     * The badge's visibility is what both saves test to decide whether to capture it, so this
     * method also decides whether the badge ends up in the output.
     */
    public void updateXianchangIcon() {
        if (!WMLivePhotoUtil.isLivePhotoEnabled(watermarkTag)) {
            xianchangpaizhaoImg.setVisibility(View.GONE);
            return;
        }
        xianchangpaizhaoImg.setVisibility(View.VISIBLE);
        float scale = WMViewSizeUtil.getXcpzScale();
        xianchangpaizhaoImg.setScaleX(scale);
        xianchangpaizhaoImg.setScaleY(scale);
    }

    /**
     * The watermark group panel and `frame0Rel` are shown mutually exclusively.
     */
    public void showWatermarkGroup(boolean show) {
        if (show) {
            watermarkGroupContainer.setVisibility(View.VISIBLE);
            frame0Rel.setVisibility(View.GONE);
        } else {
            watermarkGroupContainer.setVisibility(View.GONE);
            frame0Rel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null result means the export is still running. The shown value is capped at 99 so that
     * "100%" appears only once a result path arrives; a progress of 100 with no result shows
     * "99%". A non-null result uploads a frame of the video, hides the overlay and reloads the
     * thumbnail.
     */
    public void updateProgress(String result, int progress) {
        if (result == null) {
            if (progress >= 100) {
                progress = 99;
            }
            progressText.setText(progress + "%");
        } else {
            progressText.setText("100%");
            UploadScheduler.uploadVideoFrameAsync(result, "videoedit");
            progressRel.setVisibility(View.GONE);
            refreshAlbumThumbnail();
        }
    }

    /**
     * Loads the thumbnail from the path stored under `key_album_imgpath`, or shows a gray circle
     * when no path is stored. It also refreshes the right-logo view, if one exists.
     */
    public final void refreshAlbumThumbnail() {
        if (album == null) {
            return;
        }
        String imgPath = SpUtils.getInstance().getString("key_album_imgpath");
        if (!TextUtils.isEmpty(imgPath)) {
            com.bumptech.glide.Glide.with(this).load(new File(imgPath))
                    .into(album);
        } else {
            album.setImageResource(R.drawable.circle_gray);
        }

        if (rlgView != null) {
            rlgView.refresh();
        }
    }

    /**
     * On completion, the editor hides itself and then the theme, the edit views and the badge are
     * refreshed, in the same order as in `showCommonEdit`.
     */
    public void showBuildEdit(boolean creation) {
        buildEditContainer.setVisibility(View.VISIBLE);
        buildEditFragment.setup(watermarkTag, creation, new CompletionCallback() {
            @Override
            public void onComplete() {
                buildEditContainer.setVisibility(View.GONE);
                applyWatermarkTheme();
                refreshEditViews();
                updateXianchangIcon();
            }
        });
    }

    /**
     * When editing an existing baby watermark whose selection is out of range, the item switcher
     * opens instead of the editor. Otherwise the switcher is hidden so that only the editor panel
     * shows.
     */
    public void showCommonEdit(boolean creation) {
        if (!creation && WatermarkTypes.isBaby(watermarkTag) && BabyUtil.isSelectionOutOfRange()) {
            showSwitchWMItem();
            return;
        }
        commonEditContainer.setVisibility(View.VISIBLE);
        switchWMItem.setVisibility(View.GONE);
        commonEditFragment.bindData(watermarkTag, creation, new CompletionCallback() {
            @Override
            public void onComplete() {
                commonEditContainer.setVisibility(View.GONE);
                applyWatermarkTheme();
                refreshEditViews();
                updateXianchangIcon();
            }
        });
    }

    /**
     * The type index of `tag` picks the panel: 0 opens the common editor, 1 the build editor, 2
     * the location picker. Any other index, including -1, opens the theme screen, and that screen
     * is given the field `watermarkTag`, not `tag`.
     */
    public void onWatermarkAction(String tag) {
        switch (WatermarkTypes.getTypeIndex(tag)) {
            case 0:
                showCommonEdit(false);
                break;
            case 1:
                showBuildEdit(false);
                break;
            case 2:
                showLocation();
                break;
            default:
                WaterMarkThemeActivity.launch(this, watermarkTag);
                break;
        }
    }

    /**
     * Clears the location list before showing it; `refreshEditViews` reloads it.
     */
    public void showLocation() {
        locationContainer.setVisibility(View.VISIBLE);
        locationFragment.resetLocations();
    }

    /**
     * Refreshes the group list, the locations and the watermark data. The create button's icon is
     * updated only while the button is visible, because `changeWatermarkTag` hides it for
     * non-custom types.
     */
    public void refreshEditViews() {
        watermarkGroupFragment.refreshWaterMark();
        locationFragment.loadLocations();
        if (waterMarkView != null) {
            waterMarkView.setWMData();
        }
        if (newCreateBtn != null && newCreateBtn.getVisibility() == View.VISIBLE) {
            updateNewCreateButton();
        }
    }

    public final void showSwitchWMItem() {
        switchWMItem.setVisibility(View.VISIBLE);
        switchWMItemFragment.changeCategory(watermarkTag);
    }

    /**
     * A null location means nothing was picked, and it triggers a full refresh. A picked location
     * still applies when the toast fires, that is, when it was picked automatically and the type
     * index is -1. It then goes to the watermark view and to each editor panel that is currently
     * visible.
     */
    public void onLocationSelected(String locationStr, boolean isManual) {
        locationContainer.setVisibility(View.GONE);
        if (locationStr != null) {
            if (!isManual && WatermarkTypes.getTypeIndex(watermarkTag) == -1) {
                ToastUtil.showShort(getString(R.string.not_editable));
            }
            if (waterMarkView != null) {
                waterMarkView.setWMLocation(locationStr);
            }
            if (watermarkGroupContainer.getVisibility() == View.VISIBLE) {
                watermarkGroupFragment.setWaterMarkLocation(locationStr);
            }
            if (commonEditContainer.getVisibility() == View.VISIBLE) {
                commonEditFragment.setAddress(locationStr);
            }
            if (buildEditContainer.getVisibility() == View.VISIBLE) {
                buildEditFragment.setAddress(locationStr);
            }
        } else {
            refreshEditViews();
        }
    }

    /**
     * Uses the add icon when the tag has a single item and the switch icon when it has several,
     * matching what `toggleSwitchProject(true)` does for each case.
     */
    public void updateNewCreateButton() {
        if (!WatermarkTypes.hasMultipleItems(watermarkTag)) {
            newCreateBtn.setBackgroundResource(R.drawable.icon_add_new);
        } else {
            newCreateBtn.setBackgroundResource(R.drawable.icon_switch);
        }
    }

    /**
     * The field is set first because `updateXianchangIcon` and the click listener below read
     * `watermarkTag`, not the parameter. An empty tag removes the watermark view, so
     * `refreshWatermarkView` hides the frame.
     */
    public void changeWatermarkTag(String tag) {
        watermarkTag = tag;
        updateXianchangIcon();
        LocationManager2.getInstance().updateWeather(tag);
        if (WatermarkTypes.isCustomType(tag)) {
            newCreateBtn.setVisibility(View.VISIBLE);
            updateNewCreateButton();
        } else {
            newCreateBtn.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(tag)) {
            waterMarkView = null;
        } else {
            waterMarkView = WatermarkViewFactory.createThemedView(this, tag);
            // The listener reads the field when clicked, so it follows later tag changes.
            waterMarkView.setClickListener(new BaseWaterMarkView.WaterMarkClickListener() {
                @Override
                public void onWaterMarkClick() {
                    onWatermarkAction(watermarkTag);
                }
            });

            // Applies the saved transparency for the tag, which is the same value the saves test
            // against 1.
            float alpha = waterMarkView.getAlpha();
            float wantedAlpha = WMViewTransparencyUtil.getTransparency(watermarkTag);
            if (alpha != wantedAlpha) {
                waterMarkView.setAlpha(wantedAlpha);
            }

        }
        refreshWatermarkView();
        // One second later, the frame layout is redone for whichever page `mode` names when the
        // runnable runs.
        presenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mode == 0) {
                    editPictureFragment.updateFrameLayout(editPictureFragment.currentPosition);
                } else if (mode == 1) {
                    editVideoFragment.adjustFrameLayout();
                }
            }
        }, 1000);
    }

    /**
     * Hidden frames use INVISIBLE. When a view exists, it replaces any earlier child and is
     * rebound to its data.
     */
    public final void refreshWatermarkView() {
        if (waterMarkView == null) {
            mFrameLayout0.setVisibility(View.INVISIBLE);
        } else {
            mFrameLayout0.setVisibility(View.VISIBLE);
            mFrameLayout0.removeAllViews();
            mFrameLayout0.addView(waterMarkView);
            waterMarkView.setWMData();
        }
    }

    /**
     * Retheming the group list and the live watermark together keeps the two in step after an
     * edit.
     */
    public final void applyWatermarkTheme() {
        watermarkGroupFragment.setWaterMarkTheme();
        if (waterMarkView != null) {
            waterMarkView.setWMTheme();
        }
    }

    /**
     * Always closes the picker, including its video frame and enlarged picture. True means a video
     * was picked: the picture state is cleared and the add button hides only if a video was really
     * chosen. False returns to pictures: the picker's list becomes the page's list and the strip,
     * and the add button hides only if that list is non-empty. The pager then moves to `mode`
     * without animation.
     */
    public final void toggleSelectPicture(boolean show) {
        selectPictureFragment.showVideoFrame(false);
        selectPictureFragment.showPictureBig(false);
        selectPictureFrame.setVisibility(View.GONE);
        boolean shouldAddPictures = true;

        if (show) {
            mode = 1;
            albumNumText.setText("");
            editPictureFragment.refreshAdapter();
            previewAdapter.setPictures(null);
            editVideoFragment.picture = selectPictureFragment.getSelectedVideo();
            if (editVideoFragment.picture != null) {
                shouldAddPictures = false;
            }
            editVideoFragment.updateVideoView();
            xianchangpaizhaoImg.setImageResource(R.drawable.xiangchangpaishe);
        } else {
            xianchangpaizhaoImg.setImageResource(R.drawable.back_xianchangpaizhao);
            editVideoFragment.clearVideo();
            mode = 0;
            ArrayList<PictureBean> pictures = selectPictureFragment.getAdapterPictures();
            if (pictures.size() != 0) shouldAddPictures = false;
            editPictureFragment.setPictures(pictures);
            previewAdapter.setPictures(pictures);
            int size = pictures == null ? 0 : pictures.size();
            if (size == 0) {
                albumNumText.setText("");
                showAddPictureBtn();
            } else {
                // With three pictures, the counter reads "(3/10)".
                albumNumText.setText("(" + previewAdapter.getItemCount() + "/10)");
            }
            // The layout runs now and again one second later.
            editPictureFragment.updateFrameLayout(editPictureFragment.currentPosition);
            presenter.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editPictureFragment.updateFrameLayout(editPictureFragment.currentPosition);
                }
            }, 1000);
        }
        if (shouldAddPictures) {
            addPictureBtn.setVisibility(View.VISIBLE);
        } else {
            addPictureBtn.setVisibility(View.GONE);
        }
        mXViewPager.setCurrentItem(mode, false);
    }

    /**
     * Both the picker's bottom bar and its cancel button return to the picture page; any other
     * action is ignored.
     */
    @Override
    public void onActionClicked(int action) {
        switch (action) {
            // a video was picked: switch to the video page
            case 10000000:
                toggleSelectPicture(true);
                break;
            case R.id.fragment_selectpicture_bottomRel:
            case R.id.fragment_selectpicture_cancelImg:
                toggleSelectPicture(false);
                break;
            default:
                break;
        }
    }


    /**
     * Callbacks from the watermark group: 1 selects a new tag, 2 closes the group, 0 opens the
     * editor for the tag, 3 opens create/switch. Any other action is ignored.
     */
    @Override
    public void onWaterMarkAction(String tag, int action) {
        switch (action) {
            case 1:
                changeWatermarkTag(tag);
                break;

            case 2:
                showWatermarkGroup(false);
                break;

            case 0:
                onWatermarkAction(tag);
                break;

            case 3:
                toggleSwitchProject(true);
                break;

        }
    }

    @Override
    public void onItemDelete(int position, boolean delete) {
        // delete == true rebuilds the strip from the fragment's full list. false (a page change)
        // only moves the highlight to position. The counter always follows the fragment's list, so
        // an empty list clears it and shows the add button.
        List pictures = editPictureFragment.adapter.getPictures();
        if (delete) {
            previewAdapter.setPictures(pictures);
        } else {
            previewAdapter.setSelectedPosition(position);
        }

        int size = pictures == null ? 0 : pictures.size();
        if (size == 0) {
            albumNumText.setText("");
            showAddPictureBtn();
        } else {
            albumNumText.setText("(" + pictures.size() + "/10)");
        }
    }

    /**
     * Called by the video page. Only a count of 0 matters: it clears the counter and shows the add
     * button.
     */
    @Override
    public void onDelete(int count) {
        if (count == 0) {
            if (albumNumText == null) {
                return;
            }
            albumNumText.setText("");
            showAddPictureBtn();
        }
    }

    /**
     * Runs after pictures are composed. It shows the results, rebuilds the strip and counter by
     * reusing `onItemDelete(0, true)`, hides the overlay and lays out the frame. It then animates
     * the album button, reloads the thumbnail and uploads the image stored under
     * `key_album_imgpath`.
     */
    public void onPicturesAdded(List<String> pictures) {
        edPreviewView.showImageList(pictures);
        editPictureFragment.refreshAdapter();
        onItemDelete(0, true);
        progressRel.setVisibility(View.GONE);
        editPictureFragment.updateFrameLayout(-1);
        ScaleAnimation s = (ScaleAnimation) AnimationUtils.loadAnimation(this, R.anim.scale_anim);
        albumRel.startAnimation(s);
        refreshAlbumThumbnail();
        UploadScheduler.uploadPhotoAsync(SpUtils.getInstance().getString("key_album_imgpath"), "pictureedit");
    }

    /**
     * Callbacks from the item switcher: 0 closes it, and 1 creates a new item, in the common
     * editor for baby watermarks and in the build editor otherwise.
     */
    @Override
    public void onAction(int action) {
        switch (action) {
            case 0:
                toggleSwitchProject(false);
                break;
            case 1:
                if (WatermarkTypes.isBaby(watermarkTag)) {
                    showCommonEdit(true);
                } else {
                    showBuildEdit(true);
                }
                break;
        }
    }

    /**
     * Showing with a single-item tag skips the switcher and goes straight to creating an item;
     * with several items it opens the switcher. Hiding refreshes the edit views and lays out the
     * picture frame again after 300 ms.
     */
    public void toggleSwitchProject(boolean show) {
        if (show) {
            if (!WatermarkTypes.hasMultipleItems(watermarkTag)) {
                if (!WatermarkTypes.isBaby(watermarkTag)) {
                    showBuildEdit(true);
                } else {
                    showCommonEdit(true);
                }
            } else {
                showSwitchWMItem();
            }
        } else {
            switchWMItem.setVisibility(View.GONE);
            refreshEditViews();
            presenter.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editPictureFragment.updateFrameLayout(editPictureFragment.currentPosition);
                }
            }, 300);
        }
    }

    /**
     * Records whether a video or a picture was saved, plus the watermark tag in use.
     */
    public final void trackTakeEvent(boolean isVideo) {
        if (isVideo) {
            MobclickAgent.onEvent(this, "take_worksLocal_click", "take_video");
        } else {
            MobclickAgent.onEvent(this, "take_worksLocal_click", "take_picture");
        }
        MobclickAgent.onEvent(this, "take_Picture_watermarkTag", watermarkTag);
    }

    @OnClick({R.id.activity_pictureedit_addPictureBtn, R.id.activity_pictureedit_cancelImg,
            R.id.activity_pictureedit_addBtn,
            R.id.activity_pictureedit_frame0, R.id.activity_pictureedit_watermarkLinear, R.id.activity_pictureedit_switchProjectBtn,
            R.id.activity_pictureedit_rlgFrame, R.id.activity_pictureedit_confirmBtn, R.id.activity_pictureedit_bootomLineBtn,
            R.id.activity_pictureedit_addLinear,R.id.activity_pictureedit_fastEditLinear,R.id.activity_pictureedit_albumLinear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_pictureedit_addLinear:
            case R.id.activity_pictureedit_addBtn:
            case R.id.activity_pictureedit_addPictureBtn:
                addPictures();
                break;
            case R.id.activity_pictureedit_albumLinear:
                openImgDetail();
                break;
            case R.id.activity_pictureedit_confirmBtn:
                // Modes other than 0 and 1 save nothing. The null title only reaches the video
                // export.
                if (mode==0){
                    savePicture(null);
                }else if (mode==1){
                    saveVideo(null);
                }
                break;
            case R.id.activity_pictureedit_fastEditLinear:
                showService();
                break;
            case R.id.activity_pictureedit_bootomLineBtn:
                mWMMaginView.show();
                break;
            case R.id.activity_pictureedit_cancelImg:
                finish();
                break;
            case R.id.activity_pictureedit_rlgFrame:
                // Tapping the right-logo frame opens the settings screen.
                SetActivity.startWithUpdateBean(this, null, true);
                break;
            case R.id.activity_pictureedit_watermarkLinear:
                showWatermarkGroup(true);
                watermarkGroupFragment.scrollToSelectedTag();
                break;
            case R.id.activity_pictureedit_frame0:
                onWatermarkAction(watermarkTag);
                break;
            case R.id.activity_pictureedit_switchProjectBtn:
                toggleSwitchProject(true);
                break;
            default:
                break;
        }
    }

    /**
     * Releases the banner, if one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adHelper != null) {
            adHelper.destroy();
        }
    }

    /**
     * Back closes the topmost overlay, in this order: the margin view, the preview, the picker,
     * the switcher, the location panel, the common editor, the build editor and the watermark
     * group. Only when none is open does the default handling run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWMMaginView.getVisibility() == View.VISIBLE) {
                mWMMaginView.setVisibility(View.GONE);
                return true;
            }
            if (edPreviewView.getVisibility() == View.VISIBLE) {
                edPreviewView.setVisibility(View.GONE);
                return true;
            }

            if (selectPictureFrame.getVisibility() == View.VISIBLE) {
                // Inside the picker, an enlarged picture closes first, then the video frame, and
                // only after that the picker itself, which returns to the picture page.
                if (selectPictureFragment.isPictureBigShown()) {
                    selectPictureFragment.refreshView();
                    return true;
                }
                if (selectPictureFragment.isVideoShown()) {
                    selectPictureFragment.showVideoFrame(false);
                    return true;
                }
                toggleSelectPicture(false);
                return true;
            }

            if (switchWMItem.getVisibility() == View.VISIBLE) {
                switchWMItem.setVisibility(View.GONE);
                return true;
            }

            if (locationContainer.getVisibility() == View.VISIBLE) {
                locationContainer.setVisibility(View.GONE);
                return true;
            }

            if (commonEditContainer.getVisibility() == View.VISIBLE) {
                // While an editor refuses back, the key is still consumed and the panel stays
                // open.
                if (commonEditFragment.handleBack()) {
                    commonEditFragment.finishEditing();
                    commonEditContainer.setVisibility(View.GONE);
                }
                return true;
            }

            if (buildEditContainer.getVisibility() == View.VISIBLE) {
                if (buildEditFragment.handleBackPressed()) {
                    buildEditFragment.saveData();
                    buildEditContainer.setVisibility(View.GONE);
                }
                return true;
            }

            if (watermarkGroupContainer.getVisibility() == View.VISIBLE) {
                showWatermarkGroup(false);
                return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Location updates stop while paused; `onResume` sets the listener again and restarts them.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocationManager2.getInstance().onStop();
    }

    /**
     * Selects the current tag in the group list after 500 ms. It also refreshes the edit views on
     * each location update, and reloads the thumbnail, badge and right logo, which may have
     * changed on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                watermarkGroupFragment.selectWaterMark(watermarkTag);
            }
        }, 500);
        LocationManager2.getInstance().setListener(new LocationManager2.OnUpdateListener() {

            @Override
            public void onUpdate() {
                refreshEditViews();
            }
        });
        LocationManager2.getInstance().onStart();
        refreshAlbumThumbnail();
        updateXianchangIcon();
        refreshRlgView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pictureedit;
    }

    /**
     * Reads the saved tag and builds the two-page pager with swiping disabled. It attaches the
     * picker, group, location, editor and switcher fragments to their containers, and wires the
     * preview strip so that a tap turns the picture page. It then empties the temp directory and
     * shows a banner only when ads are on, the user is not VIP and the screen is long.
     */
    @Override
    public void initViews() {
        setDefaultStatusBarColor();
        adHelper = new BannerAdManager();
        watermarkTag = SpUtils.getInstance().getStringOrDefault("key_watermark_tag_selected", watermarkTag);
        fragments = new ArrayList<>();
        editPictureFragment = new EditPictureFragment();
        editPictureFragment.setListener(PictureVideoEditActivity.this);
        editVideoFragment = new EditVideoFragment();
        editVideoFragment.setListener(PictureVideoEditActivity.this);
        fragments.add(editPictureFragment);
        fragments.add(editVideoFragment);
        mXViewPager.setEnableScroll(false);
        // With the limit equal to the page count (2), both pages stay alive, so the fragment
        // fields stay usable from either mode.
        mXViewPager.setOffscreenPageLimit(fragments.size());
        mXViewPager.setAdapter(new MyFragmentsAdapter(getSupportFragmentManager(), fragments));
        mXViewPager.setCurrentItem(mode, false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        selectPictureFragment = new SelectPictureFragment();
        // Lets the picker offer videos, whose selection arrives as action 10000000.
        selectPictureFragment.showVideo = true;
        transaction.replace(R.id.activity_pictureedit_selectPictureFrame, selectPictureFragment).commit();
        selectPictureFragment.setListener(PictureVideoEditActivity.this);
        albumNumText.setText("");
        showAddPictureBtn();

        transaction = getSupportFragmentManager().beginTransaction();
        watermarkGroupFragment = new WaterMarkGroupFragment();
        watermarkGroupFragment.setActionListener(PictureVideoEditActivity.this);
        transaction.replace(R.id.activity_pictureedit_waterMarkGroupContainer, watermarkGroupFragment).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_pictureedit_locationContainer, locationFragment = new LocationFragment()).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_pictureedit_buildEditContainer, buildEditFragment = new BuildEditFragment()).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_pictureedit_commonEditContainer, commonEditFragment = new CommonEditFragment()).commit();

        transaction = getSupportFragmentManager().beginTransaction();
        switchWMItemFragment = new SwitchWMItemFragment();
        switchWMItemFragment.setListener(this);
        transaction.replace(R.id.activity_pictureedit_switchPeojectContainer, switchWMItemFragment).commit();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemPreviewRecycler.setLayoutManager(linearLayoutManager);
        previewAdapter = new PictureEditPreviewAdapter(this);
        itemPreviewRecycler.setAdapter(previewAdapter);
        previewAdapter.setItemClickListener(new PictureEditPreviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                editPictureFragment.setCurrentPage(position);
            }
        });
        presenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                editPictureFragment.updateFrameLayout(-1);
            }
        }, 1000);
        FileUtil.clearDirectory(FileUtil.createDirectory(AppPaths.tempDir));
        // Any exception while showing the banner is swallowed, so the banner failing does not stop
        // the screen from starting.
        if (AdManager.isAdEnabled() && !VipUtil.isVip() && ScreenUtils.isLongScreen()) {
            try {
                adHelper.showBanner(PictureVideoEditActivity.this, bannerFrame);
            } catch (Exception ignored) {

            }
        } else {
            bannerFrame.setVisibility(View.GONE);
        }
        // The screen always starts on the picture page.
        mode = 0;
    }

    @Override
    public void handleMessage(Message msg) {
    }

    /**
     * A refresh event retheme and refreshes everything, then updates the current page. A
     * watermark-edit refresh reopens whichever editor is visible, checking the common editor
     * first, as an edit of an existing item.
     */
    @Override
    public void onEventReceived(EventContent event) {
        int code = event.code;
        switch (code) {
            case Constant.EVENT_REFRESH_CODE:
                applyWatermarkTheme();
                refreshEditViews();
                if (mode == 0) {
                    if (editPictureFragment != null) {
                        editPictureFragment.updateFrameLayout(editPictureFragment.currentPosition);
                    }
                } else if (mode == 1) {
                    if (editVideoFragment != null) {
                        editVideoFragment.updateVideoView();
                    }
                }
                break;
            case Constant.EVENT_REFRESH_WMEDITPAGE_CODE:
                if (commonEditContainer.getVisibility() == View.VISIBLE) {
                    showCommonEdit(false);
                } else if (buildEditContainer.getVisibility() == View.VISIBLE) {
                    showBuildEdit(false);
                }
                break;

        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

}
