/*
 * Stamps a chosen watermark, an optional live-photo overlay and a right-side logo onto a set of
 * pictures, then has EditPictureFragment compose and save them. initViews places six fragments
 * into their containers, clears the temp directory and schedules a first redraw; it also hands the
 * static pictureList to the picture fragment, so callers fill that list before start. The shared
 * state is watermarkTag: selectWatermark replaces it, rebuilds watermarkView and installs it in
 * mFrameLayout0, and every editor panel, the transparency lookup and saveEdit read it. Which
 * editor panel opens is chosen from the watermark's type index, and the back key closes the
 * topmost open panel in a fixed order.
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

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.constant.Constant;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.camera.fragment.WaterMarkGroupFragment;
import com.melvevel.project.ui.pictureedit.fragment.EditPictureFragment;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.set.RightLogoActivity;
import com.melvevel.project.ui.watermark.rightlogo.BaseRLGView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.BuildEditFragment;
import com.melvevel.project.ui.wmedit.CommonEditFragment;
import com.melvevel.project.ui.wmedit.LocationFragment;
import com.melvevel.project.ui.wmedit.SwitchWMItemFragment;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;
import com.wmedit.camera.R;

import app.callback.CompletionCallback;
import app.geo.LocationManager2;
import app.ad.AdManager;
import app.camera.core.module.ad.BannerAdManager;
import app.ad.VipUtil;
import app.compose.WatermarkPrefs;
import app.watermark.edit.BabyUtil;
import app.watermark.edit.RightLogoUtil;
import app.watermark.edit.WMLivePhotoUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WMViewTransparencyUtil;
import app.watermark.edit.WatermarkTypes;
import app.watermark.edit.WatermarkViewFactory;
import app.network.oss.UploadScheduler;
import app.startup.AppPaths;
import app.util.BitmapRotator;
import app.util.FileUtil;
import app.util.ScreenUtils;
import app.util.SpUtils;
import app.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

public class PictureFastEditActivity extends BaseActivity implements WaterMarkGroupFragment.OnWaterMarkActionListener, SwitchWMItemFragment.SwitchWMItemActionListener {
    /**
     * Static, so it is shared by every instance; initViews passes this same list object to the
     * picture fragment rather than a copy.
     */
    public static ArrayList<PictureBean> pictureList;
    /**
     * 当前水印
     */
    public String watermarkTag = "Moment";


    @BindView(R.id.activity_picturefastedit_albumImg)
    public CircleImageView album;
    @BindView(R.id.activity_picturefastedit_bannerFrame)
    public FrameLayout bannerFrame;
    @BindView(R.id.activity_picturefastedit_switchProjectBtn)
    public Button newCreateBtn;
    @BindView(R.id.activity_picturefastedit_container)
    public FrameLayout container;
    @BindView(R.id.activity_picturefastedit_albumRel)
    public RelativeLayout albumRel;
    @BindView(R.id.activity_picturefastedit_waterMarkGroupContainer)
    public FrameLayout watermarkGroupContainer;
    @BindView(R.id.activity_picturefastedit_buildEditContainer)
    public FrameLayout buildEditContainer;
    @BindView(R.id.activity_picturefastedit_commonEditContainer)
    public FrameLayout commonEditContainer;
    @BindView(R.id.activity_picturefastedit_locationContainer)
    public FrameLayout locationContainer;
    /**
     * Hosts SwitchWMItemFragment; it is hidden by showCommonEdit, by switchWatermarkMenu(false)
     * and by the back key.
     */
    @BindView(R.id.activity_picturefastedit_switchPeojectContainer)
    public FrameLayout switchWMItem;
    @BindView(R.id.activity_picturefastedit_frameRootRel)
    public RelativeLayout frameRootRel;
    @BindView(R.id.activity_picturefastedit_frame0Rel)
    public RelativeLayout frame0Rel;//水印布局
    /**
     * Hosts the single watermarkView. saveEdit captures this view directly when the watermark's
     * transparency is below 1.
     */
    @BindView(R.id.activity_picturefastedit_frame0)
    public FrameLayout mFrameLayout0;
    @BindView(R.id.activity_picturefastedit_rlgFrame)
    public FrameLayout rlgFrame;//右侧logo
    @BindView(R.id.activity_picturefastedit_xianchangpaizhaoRel)
    public RelativeLayout xianchangpaizhaoRel;//现场拍照rel
    @BindView(R.id.activity_picturefastedit_xianchangpaizhaoImg)
    public ImageView xianchangpaizhaoImg;//现场拍照
    /**
     * Shown when composeAllPictures accepts a save and hidden again in onSaveComplete.
     */
    @BindView(R.id.activity_picturefastedit_progressRel)
    public RelativeLayout progressRel;//加载rel

    public EditPictureFragment editFragment;


    public WaterMarkGroupFragment watermarkGroupFragment;
    public BuildEditFragment buildEditFragment;
    public CommonEditFragment commonEditFragment;
    public LocationFragment locationFragment;
    /**
     * Null when the selected tag is empty; a new instance is created on every selectWatermark.
     */
    public BaseWaterMarkView watermarkView;
    /**
     * Rebuilt by initRightLogo on each onResume, so changes made in RightLogoActivity show up on
     * return; it is null while the logo is hidden.
     */
    public BaseRLGView rightLogoView;
    public SwitchWMItemFragment switchItemFragment;
    public BannerAdManager adController;//广告控制器

    /**
     * The position travels as the "position" extra, and initViews reads it back with a default of
     * 0.
     */
    public static void start(Context context, int selectPosition) {
        Intent intent = new Intent(context, PictureFastEditActivity.class);
        intent.putExtra("position", selectPosition);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picturefastedit;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        setDefaultStatusBarColor();
        adController = new BannerAdManager();
        Intent intent = getIntent();
        int selectPosition = intent.getIntExtra("position", 0);
        // The last saved selection overrides the "Moment" default; the field's current value is
        // used as the fallback when nothing is stored.
        watermarkTag = SpUtils.getInstance().getStringOrDefault("key_watermark_tag_selected", watermarkTag);

        //图片内容
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each fragment gets its own transaction. commit() is asynchronous, so these fragments are
        // not yet attached when initViews returns; the redraw posted below runs a second later.
        editFragment = new EditPictureFragment();
        editFragment.currentPosition = selectPosition;
        editFragment.pictures = pictureList;
        transaction.replace(R.id.activity_picturefastedit_container, editFragment).commit();

        FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
        watermarkGroupFragment = new WaterMarkGroupFragment();
        // Routes the group fragment's actions to onWaterMarkAction.
        watermarkGroupFragment.setActionListener(this);
        transaction1.replace(R.id.activity_picturefastedit_waterMarkGroupContainer, watermarkGroupFragment).commit();

        FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
        locationFragment = new LocationFragment();
        transaction2.replace(R.id.activity_picturefastedit_locationContainer, locationFragment).commit();

        FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();
        buildEditFragment = new BuildEditFragment();
        transaction3.replace(R.id.activity_picturefastedit_buildEditContainer, buildEditFragment).commit();

        FragmentTransaction transaction4 = getSupportFragmentManager().beginTransaction();
        commonEditFragment = new CommonEditFragment();
        transaction4.replace(R.id.activity_picturefastedit_commonEditContainer, commonEditFragment).commit();

        FragmentTransaction transaction5 = getSupportFragmentManager().beginTransaction();
        switchItemFragment = new SwitchWMItemFragment();
        // Routes the switch list's buttons to onAction.
        switchItemFragment.setListener(this);
        transaction5.replace(R.id.activity_picturefastedit_switchPeojectContainer, switchItemFragment).commit();

        presenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                //刷新图片
                editFragment.updateFrameLayout(-1);
            }
        }, 1000);

        //清空temp目录
        File srcDir = FileUtil.createDirectory(AppPaths.tempDir);
        // The temp directory is created if needed and then emptied each time the screen is built.
        FileUtil.clearDirectory(srcDir);

        //初始化banner广告
        if (AdManager.isAdEnabled() && !VipUtil.isVip()) {
            // The banner is shown only when ads are enabled and the user is not VIP. Any exception
            // is swallowed, so the editor still opens without a banner.
            try {
                adController.showBanner(this, bannerFrame);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onEventReceived(EventContent content) {
        // A theme change refreshes the theme and the editors' data, then redraws the picture that
        // is currently shown.
        if (content.code == Constant.EVENT_REFRESH_CODE) {//主题更新
            refreshWatermarkTheme();
            refreshEditViews();
            if (editFragment != null) {
                editFragment.updateFrameLayout(editFragment.currentPosition);
            }
        } else if (content.code == Constant.EVENT_REFRESH_WMEDITPAGE_CODE) {
            // Re-opens whichever edit panel is visible, with first=false, so it reloads its data.
            // The common panel is checked before the build panel.
            if (commonEditContainer.getVisibility() == View.VISIBLE) {
                showCommonEdit(false);
            } else if (buildEditContainer.getVisibility() == View.VISIBLE) {
                showBuildEdit(false);
            }
        }
    }

    @OnClick({R.id.activity_picturefastedit_cancelImg, R.id.activity_picturefastedit_recordButton, R.id.activity_picturefastedit_watermarkLinear,
            R.id.activity_picturefastedit_albumLinear, R.id.activity_picturefastedit_frame0
            , R.id.activity_picturefastedit_rlgFrame
            , R.id.activity_picturefastedit_switchProjectBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_picturefastedit_cancelImg:
                finish();
                break;
            case R.id.activity_picturefastedit_recordButton:
                saveEdit(null);
                break;
            case R.id.activity_picturefastedit_watermarkLinear:
                //编辑水印
                showWatermarkGroup(true);
                // The list scrolls to the current tag only after it has been made visible.
                watermarkGroupFragment.scrollToSelectedTag();
                break;
            case R.id.activity_picturefastedit_albumLinear: {
                //进入相册
                PreviewActivity.start(this);
            }
            break;
            case R.id.activity_picturefastedit_switchProjectBtn: {
                //新建/切换项目
                switchWatermarkMenu(true);
            }
            break;
            case R.id.activity_picturefastedit_frame0: {
                //点击图层
                handleWatermarkType(watermarkTag);
            }
            break;
            case R.id.activity_picturefastedit_rlgFrame://点击右侧logo
                RightLogoActivity.start(this);
                break;
        }

    }

    //保存
    public final void saveEdit(String photoPath) {
        // With nothing selected, it returns before any capture, and the progress overlay stays
        // hidden.
        if (editFragment.getSelectedPictures() == null || editFragment.getSelectedPictures().size() == 0) {
            return;
        }
        Bitmap watermarkBitmap = null;
        // The transparency for the current tag decides where the watermark pixels come from.
        float alpha = WMViewTransparencyUtil.getTransparency(watermarkTag);
        //水印
        if (alpha < 1.0F) {//当前透明度小于1 才去overlayer里面取调整后的数据
            watermarkBitmap = BitmapRotator.captureView(mFrameLayout0);
        } else {
            try {
                // When the view cannot produce its bitmap, the save goes on with a null watermark
                // instead of failing.
                watermarkBitmap = watermarkView != null ? watermarkView.getWaterMarkBitmap() : null;
            } catch (Exception e) {
                watermarkBitmap = null;
            }
        }
        //现场拍照
        Bitmap livePhotoBitmap = xianchangpaizhaoImg.getVisibility() == View.VISIBLE
                ? BitmapRotator.scale(BitmapRotator.captureView(xianchangpaizhaoRel), ScreenUtils.getScreenWidth() * 1.0f / xianchangpaizhaoRel.getWidth())
                : null;
        //logo
        Bitmap logoBitmap = rlgFrame.getVisibility() == View.VISIBLE ? BitmapRotator.captureView(rlgFrame) : null;
        // The live-photo capture is scaled by screen width over overlay width; for example, 1080 /
        // 360 gives 3.0. Invisible or gone overlays pass null. The spinner appears only when the
        // fragment reports that composing started, and onSaveComplete hides it.
        if (editFragment.composeAllPictures(watermarkBitmap, livePhotoBitmap, logoBitmap, watermarkTag)) {
            //保存操作成功
            progressRel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Type index 0 opens the common editor, 1 the building editor and 2 the location picker. Any
     * other value, including -1, opens the theme screen for the current watermarkTag.
     */
    public void handleWatermarkType(String tag) {
        switch (WatermarkTypes.getTypeIndex(tag)) {
            case 0: {//普通
                showCommonEdit(false);
                break;
            }
            case 1: {//楼盘
                showBuildEdit(false);
                break;
            }
            case 2: {//地图
                showLocation();
                break;
            }
            default: {
                WaterMarkThemeActivity.launch(PictureFastEditActivity.this, watermarkTag);//打开水印主题
                break;
            }
        }
    }


    public void initRightLogo() {
        // The logo appears only when the preference is on and a logo tag exists. INVISIBLE keeps
        // its layout space, and saveEdit skips capturing the logo because it checks for VISIBLE.
        if (WatermarkPrefs.isShowLogoWatermark() && RightLogoUtil.hasRLGTag()) {
            rightLogoView = RightLogoUtil.createRLGView(this, RightLogoUtil.getRLGTag());
            rightLogoView.refresh();
            rlgFrame.setVisibility(View.VISIBLE);
            rlgFrame.removeAllViews();
            rlgFrame.addView(rightLogoView);
            rlgFrame.invalidate();
        } else {
            rlgFrame.setVisibility(View.INVISIBLE);
            rightLogoView = null;
        }
    }


    /**
     * 更新相应的缩放比例
     */
    public void updateScale() {
        // Whether the live-photo image is visible here decides whether saveEdit captures it. Both
        // axes get the same factor, so the image keeps its aspect ratio.
        boolean isshow = WMLivePhotoUtil.isLivePhotoEnabled(watermarkTag);
        if (isshow) {//允许现场拍照
            xianchangpaizhaoImg.setVisibility(View.VISIBLE);
            float w = WMViewSizeUtil.getXcpzScale();
            xianchangpaizhaoImg.setScaleX(w);
            xianchangpaizhaoImg.setScaleY(w);
        } else {
            xianchangpaizhaoImg.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示水印列表
     */
    public void showWatermarkGroup(boolean show) {
        // The watermark list and the watermark layer are mutually exclusive: showing one hides the
        // other.
        if (show) {//显示
            watermarkGroupContainer.setVisibility(View.VISIBLE);
            frame0Rel.setVisibility(View.GONE);
        } else {
            watermarkGroupContainer.setVisibility(View.GONE);
            frame0Rel.setVisibility(View.VISIBLE);
        }
    }

    //选择水印
    public void selectWatermark(String tag) {
        // The tag is assigned first because updateScale, updateNewCreateButton and the
        // transparency lookup below all read watermarkTag.
        watermarkTag = tag;
        updateScale();
        LocationManager2.getInstance().updateWeather(tag);
        // Only custom-type watermarks show the new/switch button, and its icon is refreshed each
        // time it is shown.
        if (WatermarkTypes.isCustomType(tag)) {
            newCreateBtn.setVisibility(View.VISIBLE);
            updateNewCreateButton();
        } else {
            newCreateBtn.setVisibility(View.GONE);
        }
        // A null or empty tag leaves no watermark view, and refreshWatermarkFrame then hides the frame.
        if (TextUtils.isEmpty(tag)) {
            watermarkView = null;
        } else {
            watermarkView = WatermarkViewFactory.createView(this, tag);
            //监听水印点击
            watermarkView.setClickListener(new BaseWaterMarkView.WaterMarkClickListener() {
                @Override
                public void onWaterMarkClick() {
                    //根据水印类型 分发处理
                    handleWatermarkType(watermarkTag);
                }
            });
            // The stored transparency is applied only when it differs from the alpha the view was
            // created with.
            float presetAlpha = watermarkView.getAlpha();
            float targetAlpha = WMViewTransparencyUtil.getTransparency(watermarkTag);
            if (presetAlpha != targetAlpha) {
                watermarkView.setAlpha(targetAlpha);
            }
        }
        // Installs the new view, or hides the layer for an empty tag, before the delayed redraw
        // below uses it.
        refreshWatermarkFrame();
        // After one second, the current picture is redrawn so it reflects the new watermark.
        presenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                //刷新图片
                editFragment.updateFrameLayout(editFragment.currentPosition);
            }
        }, 1000);
    }

    /**
     * Reloads the list, the locations, the watermark's data and, when it is visible, the button
     * icon. It is called from events, from editor completions and from location updates.
     */
    public void refreshEditViews() {
        watermarkGroupFragment.refreshWaterMark();
        locationFragment.loadLocations();
        if (watermarkView != null) {
            watermarkView.setWMData();
        }
        if (newCreateBtn != null && newCreateBtn.getVisibility() == View.VISIBLE) {
            updateNewCreateButton();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the layer's space. removeAllViews ensures that only the
     * newest watermark view is a child.
     */
    public final void refreshWatermarkFrame() {
        if (watermarkView == null) {
            mFrameLayout0.setVisibility(View.INVISIBLE);
        } else {
            mFrameLayout0.setVisibility(View.VISIBLE);
            mFrameLayout0.removeAllViews();
            mFrameLayout0.addView(watermarkView);
            watermarkView.setWMData();
        }
    }

    /**
     * 地点选择回调
     */
    public void onLocationChosen(String location, boolean isFromCache) {
        // The picker closes first, whatever the result.
        locationContainer.setVisibility(View.GONE);
        if (location != null) {
            if (!isFromCache) {
                // A fresh choice for a watermark with type index -1 shows a toast, but the
                // location is still applied below.
                if (WatermarkTypes.getTypeIndex(watermarkTag) == -1) {
                    ToastUtil.showShort(getString(R.string.not_editable));
                }
            }
            // The location goes to the watermark and to each panel that is currently visible. A
            // null location instead triggers a full refresh.
            if (watermarkView != null) {//更新地址
                watermarkView.setWMLocation(location);
            }
            if (watermarkGroupContainer.getVisibility() == View.VISIBLE) {
                watermarkGroupFragment.setWaterMarkLocation(location);
            }
            if (commonEditContainer.getVisibility() == View.VISIBLE) {
                commonEditFragment.setAddress(location);
            }
            if (buildEditContainer.getVisibility() == View.VISIBLE) {
                buildEditFragment.setAddress(location);
            }
        } else {
            refreshEditViews();
        }
    }

    public final void refreshWatermarkTheme() {
        watermarkGroupFragment.setWaterMarkTheme();
        if (watermarkView != null) {
            watermarkView.setWMTheme();
        }
    }

    /**
     * 更新按钮图片
     */
    public void updateNewCreateButton() {
        // Watermarks with several items get the switch icon, and the others get the add icon.
        if (WatermarkTypes.hasMultipleItems(watermarkTag)) {
            newCreateBtn.setBackgroundResource(R.drawable.icon_switch);
        } else {
            newCreateBtn.setBackgroundResource(R.drawable.icon_add_new);
        }
    }

    public final void loadAlbumImage() {
        // Returns when the views have already been unbound, because unbind sets album to null.
        if (album == null) {
            return;
        }
        // The thumbnail path is read from preferences; when none is stored, a gray placeholder is
        // shown.
        String albumImg = SpUtils.getInstance().getString("key_album_imgpath");
        if (!TextUtils.isEmpty(albumImg)) {
            com.bumptech.glide.Glide.with(this)
                    .load(new File(albumImg))
                    .into(album);
        } else {
            album.setImageResource(R.drawable.circle_gray);
        }
        if (rightLogoView != null) {
            rightLogoView.refresh();
        }
    }

    public void showBuildEdit(boolean first) {
        //显示编辑楼盘
        buildEditContainer.setVisibility(View.VISIBLE);
        // When editing completes, the panel hides and the theme, the editors' data and the
        // live-photo scale are refreshed.
        buildEditFragment.setup(watermarkTag, first, new CompletionCallback() {
            @Override
            public void onComplete() {
                buildEditContainer.setVisibility(View.GONE);
                refreshTheme(PictureFastEditActivity.this);
                refreshEditViews();
                updateScale();
            }
        });
    }

    public void showCommonEdit(boolean isFirst) {
        // The common editor opens when this is the first edit, when the tag is not a baby type, or
        // when the baby selection is in range. For example, a baby tag with the selection out of
        // range and isFirst false opens the switch list instead.
        boolean shouldShow = isFirst || !WatermarkTypes.isBaby(watermarkTag) || !BabyUtil.isSelectionOutOfRange();
        if (shouldShow) {
            commonEditContainer.setVisibility(View.VISIBLE);
            // The switch list is hidden so that the two panels do not overlap.
            switchWMItem.setVisibility(View.GONE);
            // Its completion callback runs the same refresh steps as showBuildEdit's.
            commonEditFragment.bindData(watermarkTag, isFirst, new CompletionCallback() {
                @Override
                public void onComplete() {
                    commonEditContainer.setVisibility(View.GONE);
                    refreshTheme(PictureFastEditActivity.this);
                    refreshEditViews();
                    updateScale();
                }
            });
        } else {
            showSwitchItem();
        }
    }

    public void showLocation() {
        locationContainer.setVisibility(View.VISIBLE);
        // The location list is reset each time the picker opens.
        locationFragment.resetLocations();
    }


    public final void showSwitchItem() {
        switchWMItem.setVisibility(View.VISIBLE);
        // The list is scoped to the current watermark's category.
        switchItemFragment.changeCategory(watermarkTag);
    }

    public void switchWatermarkMenu(boolean needEdit) {
        // With editing requested, multi-item watermarks open the switch list; single-item ones
        // open the building editor, or the common editor for baby types, both as a first edit.
        if (needEdit) {//是否需要编辑
            if (!WatermarkTypes.hasMultipleItems(watermarkTag)) {
                if (!WatermarkTypes.isBaby(watermarkTag)) {//不是宝贝
                    showBuildEdit(true);
                } else {//宝贝
                    showCommonEdit(true);
                }
            } else  {
                showSwitchItem();
            }
        } else {
            // Without editing, the list closes, the data refreshes and the current picture is
            // redrawn after 300 ms.
            switchWMItem.setVisibility(View.GONE);
            refreshEditViews();
            // 强制刷新
            presenter.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editFragment.updateFrameLayout(editFragment.currentPosition);
                }
            }, 300);
        }
    }

    public void onSaveComplete() {
        // Hides the overlay that saveEdit showed, plays the album animation and reloads the
        // thumbnail.
        progressRel.setVisibility(View.GONE);
        //动画
        ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(this, R.anim.scale_anim);
        albumRel.startAnimation(scaleAnimation);
        loadAlbumImage();
        // Uploads the file whose path is stored under key_album_imgpath, the same key
        // loadAlbumImage reads.
        UploadScheduler.uploadPhotoAsync(SpUtils.getInstance().getString("key_album_imgpath"), "pictureedit");
        presenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                editFragment.updateFrameLayout(-1);
            }
        }, 500);
    }

    @Override
    public void onWaterMarkAction(String tag, int actionType) {
        // Action 2 closes the list, 1 selects a watermark, 3 opens the switch menu with editing,
        // and 0 dispatches by type. Other codes are ignored.
        switch (actionType) {
            case 2://关闭
                showWatermarkGroup(false);
                break;
            case 1://选择水印
                selectWatermark(tag);
                break;
            case 3:
                switchWatermarkMenu(true);
                break;
            case 0:
                handleWatermarkType(tag);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAction(int buttonType) {
        // Button 0 closes the switch list and refreshes. Button 1 opens a first-time editor:
        // common for baby types, otherwise building. Other values do nothing.
        switch (buttonType) {
            case 0:
                switchWatermarkMenu(false);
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
     * A static wrapper that calls refreshWatermarkTheme, used by the editors' completion
     * callbacks.
     */
    public static void refreshTheme(PictureFastEditActivity activity) {
        activity.refreshWatermarkTheme();
    }

    public static EditPictureFragment getEditFragment(PictureFastEditActivity activity) {
        return activity.editFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner controller created in initViews.
        if (adController != null) {
            adController.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Panels are closed in the order switch list, location, common editor, building editor,
        // watermark list. Back is consumed whenever one of them is open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (switchWMItem.getVisibility() == View.VISIBLE) {
                //返回键
                switchWMItem.setVisibility(View.GONE);
                return true;
            } else if (locationContainer.getVisibility() == View.VISIBLE) {
                locationContainer.setVisibility(View.GONE);
                return true;
            } else if (commonEditContainer.getVisibility() == View.VISIBLE) {
                // The common and building panels close only when their fragment's back handler
                // returns true; otherwise the key is consumed and the panel stays open.
                if (commonEditFragment.handleBack()) {
                    commonEditFragment.finishEditing();
                    commonEditContainer.setVisibility(View.GONE);
                }
                return true;
            } else if (buildEditContainer.getVisibility() == View.VISIBLE) {
                if (buildEditFragment.handleBackPressed()) {
                    buildEditFragment.saveData();
                    buildEditContainer.setVisibility(View.GONE);
                }
                return true;
            } else if (watermarkGroupContainer.getVisibility() == View.VISIBLE) {
                showWatermarkGroup(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location updates stop while the screen is paused, and onResume starts them again.
        LocationManager2.getInstance().onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After 500 ms, the list highlights the current tag.
        presenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                watermarkGroupFragment.selectWaterMark(watermarkTag);
            }
        }, 500);
        // A new listener is set on each resume, so location updates refresh the editors.
        LocationManager2.getInstance().setListener(new LocationManager2.OnUpdateListener() {
            @Override
            public void onUpdate() {
                refreshEditViews();
            }
        });
        LocationManager2.getInstance().onStart();
        loadAlbumImage();
        updateScale();
        // The logo is rebuilt on every resume, which picks up changes made in RightLogoActivity.
        initRightLogo();
    }
}
