/*
 * Runs the main camera screen. It fills fixed containers with the camera surface, the watermark
 * list, three watermark editors and a switch list, and registers itself as their listener. It then
 * sends each watermark action to the editor that matches the type index of currentTag. The top bar
 * is redrawn from CameraController and surfaceFragment state in updateTopBarState. initViews sets
 * the startup order: opening ad, location init, fragments, version check, a one-second ready
 * timer, then one-time permission prompts. Back closes the topmost visible panel in a fixed order,
 * and the volume keys fire the shutter.
 */
package com.melvevel.project.ui.camera;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.constant.Constant;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.data.network.VersionUpdateBean;
import com.melvevel.project.data.network.VipAdsBean;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.camera.fragment.SurfaceFragment;
import com.melvevel.project.ui.camera.fragment.WaterMarkGroupFragment;
import com.melvevel.project.ui.camera.view.CameraSetTwoView;
import com.melvevel.project.ui.set.SetActivity;
import com.melvevel.project.ui.view.CustomFileNameView;
import com.melvevel.project.ui.view.PermissionTipView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.BuildEditFragment;
import com.melvevel.project.ui.wmedit.CommonEditFragment;
import com.melvevel.project.ui.wmedit.LocationFragment;
import com.melvevel.project.ui.wmedit.SwitchWMItemFragment;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import app.ad.AdManager;
import app.camera.core.module.ad.CsjAd;
import app.ad.OpenAdHelper;
import app.ad.VipUtil;
import app.ad.loader.InterstitialAd;
import app.callback.CompletionCallback;
import app.compose.ApkDownloader;
import app.compose.WatermarkPrefs;
import app.geo.LocationManager2;
import app.network.HttpRequest;
import app.util.TaskExecutor;
import app.startup.AppPaths;
import app.util.AppInfoUtils;
import app.util.DialogUtil;
import app.util.FeatureSwitch;
import app.util.LanguageUtil;
import app.util.PageStatsUtils;
import app.util.PermissionUtils;
import app.util.SpUtils;
import app.util.ToastUtil;
import app.util.camera.CameraController;
import app.watermark.edit.BabyUtil;
import app.watermark.edit.WatermarkTypes;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Random;

/**
 * Acts as listener for three sources: watermark-list actions (onWaterMarkAction), switch-list
 * actions (onAction) and option picks from cameraSetTwoView (onOptionSelected).
 */
public class CameraActivity extends BaseActivity implements WaterMarkGroupFragment.OnWaterMarkActionListener,
        SwitchWMItemFragment.SwitchWMItemActionListener, CameraSetTwoView.OptionSelectListener {


    @BindView(R.id.activity_camera_surfaceContainer)
    public FrameLayout surfaceContainer;
    /**
     * Created in init; almost every method dereferences it, so none of them may run before init.
     */
    public SurfaceFragment surfaceFragment;
    @BindView(R.id.activity_camera_watermarkGroupContainer)
    public FrameLayout watermarkGroupContainer;
    public WaterMarkGroupFragment waterMarkGroupFragment;
    @BindView(R.id.include_camera_top_ratioImg)
    public ImageView ratioImg;
    @BindView(R.id.item_camera_top_ratioText)
    public TextView ratioText;
    @BindView(R.id.include_camera_top_delayTakeImg)
    public ImageView delayTakeImg;
    @BindView(R.id.include_camera_top_delayTakeText)
    public TextView delayTakeText;
    @BindView(R.id.include_camera_top_flashRel)
    public RelativeLayout flashRel;
    @BindView(R.id.include_camera_top_flashImg)
    public ImageView flashImg;
    @BindView(R.id.item_camera_top_flashText)
    public TextView flashText;
    @BindView(R.id.include_camera_top_cameraSwitchText)
    public TextView cameraSwitchText;
    @BindView(R.id.item_camera_top_lightRel)
    public RelativeLayout lightRel;
    @BindView(R.id.item_camera_top_lightText)
    public TextView lightText;
    @BindView(R.id.activity_camera_widthModeRel)
    public RelativeLayout widthModeRel;
    @BindView(R.id.activity_camera_widthModeText)
    public TextView widthModeText;
    @BindView(R.id.include_camera_top_setRedCircle)
    public CircleImageView setRedCircle;
    @BindView(R.id.include_camera_top_setRel)
    public View setRel;
    @BindView(R.id.activity_caamera_openADContainer)
    public FrameLayout openADContainer;
    //编辑部分
    @BindView(R.id.activity_camera_locationContainer)
    public FrameLayout locationContainer;
    public LocationFragment locationFragment;
    @BindView(R.id.activity_camera_commonEditContainer)
    public FrameLayout commonEditContainer;
    public CommonEditFragment commonEditFragment;
    @BindView(R.id.activity_camera_buildEditContainer)
    public FrameLayout buildEditContainer;
    public BuildEditFragment buildEditFragment;
    //切换水印
    @BindView(R.id.activity_camera_switchWMItem)
    public FrameLayout switchWMItem;
    public SwitchWMItemFragment switchWMItemFragment;
    /**
     * Key of the active watermark. It starts as "Moment" and is reloaded from the
     * "key_watermark_tag_selected" preference on every updateTopBarState, so a value set by
     * changeWatermarkTag lasts only until the next top-bar refresh.
     */
    public String currentTag = "Moment";
    public OpenAdHelper openAdHelper;
    @BindView(R.id.activity_camera_topSet)
    public View topSet;
    public CameraOrientationListener orientationListener;
    /**
     * Indexed by surfaceFragment.delayMode and kept parallel to delayLabelIds; both hold four
     * entries.
     */
    public int[] replayIconIds;
    public int[] delayLabelIds;
    @BindView(R.id.item_camera_cameraSetTwoView)
    public CameraSetTwoView cameraSetTwoView;
    /**
     * Stays false until one second after scheduleReadyCallback starts, and while false,
     * orientation changes are not passed to surfaceFragment.
     */
    public boolean ready;
    @BindView(R.id.activity_camera_customFileNameView)
    public CustomFileNameView customFileNameView;
    public CsjAd csjAd;
    @BindView(R.id.activity_camera_versionUpdateRel)
    public RelativeLayout versionUpdateRel;
    @BindView(R.id.activity_camera_permissionTipView)
    public PermissionTipView permissionTipView;
    public InterstitialAd youLiangHuiAd;
    /**
     * Response of the version check; it stays null until a non-null response arrives, and the
     * update button then does nothing.
     */
    public VersionUpdateBean versionBean;

    public ApkDownloader apkDownloader;

    public static void startCameraActivity(Context context) {
        context.startActivity(new Intent(context, CameraActivity.class));
    }

    @Override
    public int getLayoutId() {
        setFullScreen();

        return R.layout.activity_camera;
    }

    @Override
    public void initViews() {

        // The opening ad is set up before the fragments exist, so its container can cover the
        // screen while the camera loads.
        initOpenAdvert();

        // 初始化定位管理器
        LocationManager2.getInstance().init();

        init();

        checkVersionUpdate();

        scheduleReadyCallback();

        // Each key is only a once-only marker; only whether it is null matters. On the first
        // launch the camera-then-location chain runs. On the second launch only the location
        // prompt runs, and from the third launch on nothing is prompted here.
        if (SpUtils.getInstance().getString("key_getloaction_permission") == null) {
            SpUtils.getInstance().putString("key_getloaction_permission", "KEY_GETLOACTION_PERMISSION");
            requestLocationPermissionIfNeeded();
        } else if (SpUtils.getInstance().getString("key_getloaction_permission_location") == null) {
            SpUtils.getInstance().putString("key_getloaction_permission_location", "KEY_GETLOACTION_PERMISSION_LOCATION");
            requestCameraPermissionIfNeeded();
        }
    }

    /**
     * Each fragment goes into its container in its own transaction. commit only schedules the
     * change, so listeners are set on the new instances at once, while calls that need the
     * fragment views are delayed.
     */
    public final void init() {

        apkDownloader = new ApkDownloader();
        // Example: delayMode 2 picks the third icon and the third label, so both arrays must grow
        // together.
        replayIconIds = new int[]{R.drawable.icon_camerareplay_0,
                R.drawable.icon_camerareplay_3, R.drawable.icon_camerareplay_5, R.drawable.icon_camerareplay_10};
        delayLabelIds = new int[]{R.string.take_picture_delay0, R.string.take_picture_delay3, R.string.take_picture_delay5,
                R.string.take_picture_delay10};
        //相机
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_camera_surfaceContainer, surfaceFragment = new SurfaceFragment()).commit();
        // The group fragment's listener is set right after commit, before the fragment is
        // attached, so actions reach this activity from its first use.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.activity_camera_watermarkGroupContainer, waterMarkGroupFragment = new WaterMarkGroupFragment());
        fragmentTransaction.commit();
        waterMarkGroupFragment.setActionListener(this);
        //地址编辑
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_camera_locationContainer, locationFragment = new LocationFragment()).commit();
        //通用编辑
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_camera_commonEditContainer, commonEditFragment = new CommonEditFragment()).commit();
        //建筑编辑
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_camera_buildEditContainer, buildEditFragment = new BuildEditFragment()).commit();
        //切换编辑
        FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().beginTransaction();
        fragmentTransaction2.replace(R.id.activity_camera_switchWMItem, switchWMItemFragment = new SwitchWMItemFragment());
        fragmentTransaction2.commit();
        switchWMItemFragment.setListener(this);
        //方向监听
        orientationListener = new CameraOrientationListener(this);
        cameraSetTwoView.setViewClickListener(this);
        // INVISIBLE rather than GONE keeps the hidden labels' space, so the top bar layout is the
        // same in both label modes.
        if (LanguageUtil.isTextLabelsVisible()) {
            cameraSwitchText.setVisibility(View.VISIBLE);
            delayTakeText.setVisibility(View.VISIBLE);
            flashText.setVisibility(View.VISIBLE);
            ratioText.setVisibility(View.VISIBLE);
            lightText.setVisibility(View.VISIBLE);
        } else {
            cameraSwitchText.setVisibility(View.INVISIBLE);
            delayTakeText.setVisibility(View.INVISIBLE);
            flashText.setVisibility(View.INVISIBLE);
            ratioText.setVisibility(View.INVISIBLE);
            lightText.setVisibility(View.INVISIBLE);
        }

        // Runs one second later, giving surfaceFragment time to attach before its watermarks are
        // laid out.
        presenter.postDelayed(new Runnable() {
            @Override
            public void run() {

                refreshSurfaceFragment();

            }
        }, 1000);
    }

    /**
     * 初始化打开广告
     */
    public final void initOpenAdvert() {
        // Hidden first so the container stays hidden when ads are off or the user is VIP.
        openADContainer.setVisibility(View.GONE);
        if (!AdManager.isOpenAdEnabled()) {
            return;
        }
        // The SDK is initialised here only while the marker key is absent.
        String key = SpUtils.getInstance().getString("key_liulianghui_init");
        if (key == null) {
            BaseApplication.initAdSdk();
        }
        if (!VipUtil.isVip()) {
            // Only non-VIP users get the opening ad; when it closes, one follow-up interstitial is
            // picked.
            openAdHelper = new OpenAdHelper(this, openADContainer, new OpenAdHelper.OpenAdCallback() {
                @Override
                public void onAdClosed() {
                    if (openADContainer != null) {
                        openADContainer.removeAllViews();
                        openADContainer.setVisibility(View.GONE);
                    }
                    if (AdManager.isYouLiangHuiFirst()) {
                        initYouLiangHuiAdvert();
                        MobclickAgent.onEvent(CameraActivity.this, "show_OpenAdvert_times", "ylh");
                    } else {
                        // nextInt(100) gives 0 to 99. With getCsjPercentage of 30, values 0 to 29
                        // (30 of 100) pick initCsjAdvert and the rest pick initYouLiangHuiAdvert.
                        // A percentage of 0 never picks it, and 100 or more always does.
                        Random random = new Random();
                        int percentage = random.nextInt(100);
                        Log.e("ceshi", "initShowAdvert: percentage == " + percentage + ", " + AdManager.getCsjPercentage());
                        if (percentage < AdManager.getCsjPercentage()) {
                            initCsjAdvert();
                            MobclickAgent.onEvent(CameraActivity.this, "show_OpenAdvert_times", "csj");
                        } else {
                            initYouLiangHuiAdvert();
                            MobclickAgent.onEvent(CameraActivity.this, "show_OpenAdvert_times", "ylh");
                        }
                    }
                }
            });
        }
    }

    /**
     * The wait runs on a TaskExecutor thread so the UI thread is not blocked. Once it ends, ready
     * is set and the VIP ad config is requested; an interrupt is only logged and the flag is still
     * set.
     */
    public final void scheduleReadyCallback() {
        ready = false;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ready = true;
                requestVipAds();
            }
        });
    }

    /**
     * The ad is built on a new thread, so csjAd stays null until the constructor returns there;
     * onDestroy destroys it only when non-null.
     */
    public final void initCsjAdvert() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                csjAd = new CsjAd(CameraActivity.this);
            }
        }).start();
    }

    /**
     * 初始化优量汇广告
     */
    public final void initYouLiangHuiAdvert() {
        // The ad is shown only when the listener reports type 2; other result types are ignored.
        // Any exception during setup is discarded, so the camera screen keeps running.
        try {
            youLiangHuiAd = new InterstitialAd(this);
            youLiangHuiAd.setListener(new InterstitialAd.InterstitialListener() {
                @Override
                public void onResult(int type) {
                    Log.e("ceshi", "initYouLiangHuiAdvert callBack: type == " + type + ", " + Thread.currentThread().getName());
                    switch (type) {
                        case 2:
                            if (youLiangHuiAd != null) {
                                youLiangHuiAd.show();
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {

        }

    }

    /**
     * 检测app更新
     */
    public final void checkVersionUpdate() {
        // On success a non-null response is saved and checked twice. A tipsCode above the
        // installed version code shows the settings red dot after one second. A posted runnable
        // then shows the rate dialog and compares apkCode with Constant.apkCode. Failures leave
        // versionBean null.
        HttpRequest.getJson("https://config.example/version/camera_version.txt", null, VersionUpdateBean.class, new HttpRequest.ResponseCallback() {
            @Override
            public void onSuccess(Object response, int resType, String errTip) {

                versionBean = (VersionUpdateBean) response;

                if (versionBean == null) {

                    return;
                }
                AdManager.saveVersionBean(versionBean);

                // The posted runnable below runs before this one-second task, so if tipsCode is
                // newer the dot ends up visible even when the posted branch hid it. Example:
                // tipsCode 12 against version code 11 leaves the dot on.
                if (versionBean.tipsCode > AppInfoUtils.getVersionCode()) {
                    presenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            setRedCircle.setVisibility(View.VISIBLE);
                        }
                    }, 1000);

                }

                // Copied into static fields so other screens can read the upload settings without
                // the response object.
                AppPaths.isUpload = versionBean.isUpload;
                AppPaths.uploadCode = versionBean.uploadCode;

                if (presenter != null) {
                    presenter.post(new Runnable() {
                        @Override
                        public void run() {

                            DialogUtil.showRateDialog(CameraActivity.this, versionBean);

                            Log.e("version", "onComplete: versionUpdateBean.apkCode " + versionBean.apkCode + ", 2");
                            // Only an apkCode strictly above Constant.apkCode goes on. Equal or
                            // lower returns before the red dot or the update panel is touched.
                            if (versionBean.apkCode <= Constant.apkCode) {
                                return;
                            }
                            Log.e("version", "onComplete: mHandler " + Thread.currentThread().getName());

                            // prompting 1 shows the dot, and force 1 also shows the blocking
                            // update panel whose button handles the download. Any other prompting
                            // value hides the dot.
                            if (versionBean != null && versionBean.prompting == 1) {
                                setRedCircle.setVisibility(View.VISIBLE);
                                if (versionBean.force == 1) {
                                    versionUpdateRel.setVisibility(View.VISIBLE);
                                }
                            } else {
                                setRedCircle.setVisibility(View.GONE);
                            }

                        }
                    });

                }

            }

            @Override
            public void onFailure(int resType, String errTip) {

            }
        });
    }

    /**
     * Stores the VIP ad config through FeatureSwitch.saveVipAds; failures and exceptions leave any
     * earlier stored value untouched.
     */
    public final void requestVipAds() {
        try {
            HttpRequest.getJson("https://config.example/version/camera_ads.txt", null, VipAdsBean.class, new HttpRequest.ResponseCallback() {
                @Override
                public void onSuccess(Object response, int resType, String errTip) {
                    FeatureSwitch.saveVipAds(response);
                }

                @Override
                public void onFailure(int resType, String errTip) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the new tag, refreshes the weather for it and passes it to surfaceFragment, then lays
     * the watermarks out again after one second so the new view is measured first.
     */
    public void changeWatermarkTag(String tag){

        currentTag = tag;
        LocationManager2.getInstance().updateWeather(currentTag);
        surfaceFragment.setWaterMarkTag(currentTag);
        presenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshSurfaceFragment();
            }
        }, 1000);
    }

    /**
     * itemType 0 sets the delay index and itemType 1 the flash type. Type 2, opened by the light
     * button, is not handled here.
     */
    @Override
    public void onOptionSelected(int itemType, int index) {
        if (itemType == 0) {
            //延迟
            surfaceFragment.delayMode = index;
            switchDelayTakeTime();
        } else if (itemType == 1) {
            //闪光
            CameraController.getInstance().setFlashType(index);
            surfaceFragment.updateFlashMode();
            updateTopBarState();
        }

    }

    /**
     * Wraps any index past the last entry back to 0, so index 4 becomes 0. It then toasts the
     * matching label and redraws the top bar.
     */
    public final void switchDelayTakeTime() {
        if (surfaceFragment.delayMode >= replayIconIds.length) {
            surfaceFragment.delayMode = 0;
        }
        ToastUtil.showShort(BaseApplication
                .getStringById(delayLabelIds[surfaceFragment.delayMode]));
        updateTopBarState();
    }

    /**
     * Reloads the tag and, after 500 ms, selects it in the group list. The list selection is
     * scheduled even when the early return below is taken.
     */
    public void updateTopBarState() {

        currentTag = SpUtils.getInstance().getStringOrDefault("key_watermark_tag_selected", "Moment");
        surfaceFragment.watermarkTag = currentTag;
        presenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                waterMarkGroupFragment.selectWaterMark(currentTag);
            }
        }, 500);
        // Returns early while any of the bound views is null, so the call is harmless before
        // binding or after the views are gone.
        if (ratioImg == null || delayTakeImg == null || flashRel == null || flashImg == null) {
            return;
        }

        // ratioMode 0 shows the 3x4 icon; any other value shows the 9x16 icon.
        int cropType = CameraController.getInstance().ratioMode;
        if (cropType == 0) {
            ratioImg.setImageResource(R.drawable.icon_cameraratio_3x4);
        } else {
            ratioImg.setImageResource(R.drawable.icon_cameraratio_9x16);
        }
        delayTakeImg.setImageResource(replayIconIds[surfaceFragment.delayMode]);
        // Flash and wide-angle controls appear only for the back camera. A flashType outside 0 to
        // 2 leaves the previous flash icon.
        if (CameraController.getInstance().isBackCamera()) {
            flashRel.setVisibility(View.VISIBLE);
            int flashType = CameraController.getInstance().flashType;
            switch (flashType) {
                case 0:
                    flashImg.setImageResource(R.drawable.icon_cameraflash_off);
                    break;
                case 1:
                    flashImg.setImageResource(R.drawable.icon_cameraflash_on);
                    break;
                case 2:
                    flashImg.setImageResource(R.drawable.icon_cameraflash_touch);
                    break;
            }
            boolean canZoomOut = CameraController.getInstance().canZoomOut();
            if (canZoomOut) {
                widthModeRel.setVisibility(View.VISIBLE);
                boolean wideMode = CameraController.getInstance().isWideMode();
                // The label names the mode a tap switches to: "1X" while wide mode is on and the
                // wide-angle label while it is off.
                if (wideMode) {
                    widthModeText.setText("1X");
                } else {
                    widthModeText.setText("广角");
                }
            } else {
                widthModeRel.setVisibility(View.GONE);
            }
        } else {
            flashRel.setVisibility(View.GONE);
            widthModeRel.setVisibility(View.GONE);
        }

        // Every top-bar refresh closes the option panel, including the one after an option is
        // picked.
        cameraSetTwoView.setVisibility(View.GONE);

        // The light control is shown only when AppPaths.captureMode is 0.
        if (AppPaths.captureMode == 0) {
            lightRel.setVisibility(View.VISIBLE);
        } else {
            lightRel.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新水印
     */
    public void refreshSurfaceFragment() {
        surfaceFragment.layoutWaterMarks();
    }

    /**
     * Brings the watermark list, the surface watermark data and the location list back in line
     * with current stored data.
     */
    public void resetWatermarkEditors() {
        waterMarkGroupFragment.refreshWaterMark();
        surfaceFragment.refreshWaterMarkData();
        locationFragment.resetLocations();
    }

    /**
     * The location panel is always closed. Non-null text goes to the surface and to each of the
     * list, common editor and build editor whose container is visible. Null text triggers a full
     * refresh instead.
     */
    public void applyWatermarkText(String text, boolean skipToast) {
        locationContainer.setVisibility(View.GONE);
        if (text != null) {
            // The "not editable" toast appears only for tags with type index -1, and callers such
            // as the back key suppress it with skipToast.
            if (!skipToast && WatermarkTypes.getTypeIndex(currentTag) == -1) {
                ToastUtil.showShort(getString(R.string.not_editable));
            }
            surfaceFragment.setWaterMarkLocation(text);
            if (watermarkGroupContainer.getVisibility() == View.VISIBLE) {
                waterMarkGroupFragment.setWaterMarkLocation(text);
            }
            if (commonEditContainer.getVisibility() == View.VISIBLE) {
                commonEditFragment.setAddress(text);
            }
            if (buildEditContainer.getVisibility() == View.VISIBLE) {
                buildEditFragment.setAddress(text);
            }
        } else {
            resetWatermarkEditors();
        }
    }

    /**
     * Redraws the list and the surface watermark theme; it does not reload editor data, which is
     * why callers pair it with resetWatermarkEditors.
     */
    public final void refreshWatermarkViews() {
        waterMarkGroupFragment.refreshWaterMark();
        surfaceFragment.updateWaterMarkTheme();
    }

    @Override
    public void handleMessage(android.os.Message msg) {

    }


    /**
     * Action codes: 0 opens the editor for the tag, 1 switches to it, 2 hides the list and 3
     * edits; any other code is ignored.
     */
    @Override
    public void onWaterMarkAction(String tag, int action) {
        switch (action) {
            case 0:
                //选中
                applyWatermarkTag(tag);
                break;
            case 1:
                //切换
                changeWatermarkTag(tag);
                break;
            case 2:
                //隐藏
                hideWatermarkGroup();
                break;
            case 3:
                //编辑
                showWatermarkEditor(true);
                break;
        }
    }

    public void applyCurrentWatermarkTag() {
        applyWatermarkTag(currentTag);
    }

    /**
     * Type index 0 opens the common editor, 1 the build editor and 2 the location list. Any other
     * index opens the theme screen for currentTag.
     */
    public void applyWatermarkTag(String tag) {
        switch (WatermarkTypes.getTypeIndex(tag)) {
            case 0:
                showCommonEdit(false);
                break;
            case 1:
                showBuildEdit(false);
                break;
            case 2:
                showLocationEdit();
                break;
            default:
                WaterMarkThemeActivity.launch(this, currentTag);
                break;
        }
    }

    /**
     * Has surfaceFragment call setWatermarkFramesHidden(false) and hides the list container.
     */
    public final void hideWatermarkGroup() {
        surfaceFragment.setWatermarkFramesHidden(false);
        watermarkGroupContainer.setVisibility(View.GONE);

    }

    /**
     * Opening the editor hides the switch list. When the editor completes, it closes and the list,
     * surface data, live icon and layout are refreshed in that order.
     */
    public void showBuildEdit(boolean isEdit) {
        buildEditContainer.setVisibility(View.VISIBLE);
        switchWMItem.setVisibility(View.GONE);
        buildEditFragment.setup(currentTag, isEdit, new CompletionCallback() {
            @Override
            public void onComplete() {
                buildEditContainer.setVisibility(View.GONE);
                refreshWatermarkViews();
                resetWatermarkEditors();
                surfaceFragment.updateLiveIcon();
                refreshSurfaceFragment();
            }
        });
    }

    public void showCommonEdit(boolean isEdit) {
        // Outside edit mode, a baby watermark whose selection is out of range opens the switch
        // list instead of the editor.
        if (!isEdit && WatermarkTypes.isBaby(currentTag) && BabyUtil.isSelectionOutOfRange()) {
            showSwitchWMItem();
            return;
        }
        commonEditContainer.setVisibility(View.VISIBLE);
        switchWMItem.setVisibility(View.GONE);
        commonEditFragment.bindData(currentTag, isEdit, new CompletionCallback() {
            @Override
            public void onComplete() {
                commonEditContainer.setVisibility(View.GONE);
                refreshWatermarkViews();
                resetWatermarkEditors();
                surfaceFragment.updateLiveIcon();
                refreshSurfaceFragment();
            }
        });
    }

    /**
     * Action 0 closes the switch list and refreshes. Action 1 edits, using the common editor for
     * baby watermarks and the build editor for all others.
     */
    @Override
    public void onAction(int action) {
        switch (action) {
            case 0:
                //切换
                showWatermarkEditor(false);
                break;
            case 1:
                //编辑
                if (WatermarkTypes.isBaby(currentTag)) {
                    showCommonEdit(true);
                } else {
                    showBuildEdit(true);
                }
                break;
        }
    }

    /**
     * With true, a tag with several items opens the switch list; otherwise a baby tag opens the
     * common editor and other tags the build editor. With false, the switch list closes and data
     * is refreshed.
     */
    public void showWatermarkEditor(boolean label) {
        if (label) {
            boolean flag = WatermarkTypes.hasMultipleItems(currentTag);
            if (!flag) {
                boolean baby = WatermarkTypes.isBaby(currentTag);
                if (!baby) {
                    showBuildEdit(true);
                } else {
                    showCommonEdit(true);
                }
            } else {
                showSwitchWMItem();
            }
        } else {
            switchWMItem.setVisibility(View.GONE);
            surfaceFragment.refreshWaterMarkData();
            waterMarkGroupFragment.refreshWaterMark();
            locationFragment.resetLocations();
        }
    }

    public void showLocationEdit() {
        locationContainer.setVisibility(View.VISIBLE);
        locationFragment.resetLocations();
    }

    public final void showSwitchWMItem() {
        switchWMItem.setVisibility(View.VISIBLE);
        switchWMItemFragment.changeCategory(currentTag);
    }

    /**
     * Showing the list also scrolls it to the selected tag; hiding goes through
     * hideWatermarkGroup.
     */
    public void setWatermarkGroupVisible(boolean flag) {
        if (flag) {
            watermarkGroupContainer.setVisibility(View.VISIBLE);
            waterMarkGroupFragment.scrollToSelectedTag();
        } else {
            hideWatermarkGroup();
        }
    }

    @OnClick({R.id.include_camera_top_ratioRel, R.id.include_camera_top_delayTakeRel, R.id.include_camera_top_flashRel,
            R.id.include_camera_top_setRel, R.id.include_camera_top_CameraSwitchRel, R.id.item_camera_top_lightRel,
            R.id.activity_camera_widthModeRel, R.id.activity_camera_versionUpdateBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_camera_top_ratioRel:

                // The camera is restarted before the top bar is redrawn, so the ratio icon
                // reflects ratioMode after the restart.
                surfaceFragment.restartCamera();

                updateTopBarState();
                break;
            case R.id.include_camera_top_delayTakeRel: {

                // The delay, flash and light buttons open the same option panel with type 0, 1 and
                // 2; its picks return through onOptionSelected.
                cameraSetTwoView.setType(0);

            }
            break;
            case R.id.include_camera_top_flashRel:
                cameraSetTwoView.setType(1);
                break;
            case R.id.include_camera_top_CameraSwitchRel:

                surfaceFragment.switchCamera();

                updateTopBarState();
                break;

            case R.id.include_camera_top_setRel: {

                // versionBean is passed even when it is still null because the check has not
                // returned.
                SetActivity.start(this, versionBean);
            }
            break;
            case R.id.item_camera_top_lightRel: {
                cameraSetTwoView.setType(2);
            }
            break;
            case R.id.activity_camera_widthModeRel: {
                CameraController.getInstance().toggleWideMode();
            }
            break;
            // Nothing happens before a version response exists. isMarket 1 opens the app store
            // page for packageName; otherwise the APK is downloaded from apkUrl with a progress
            // display.
            case R.id.activity_camera_versionUpdateBtn: {
                if (versionBean == null) {
                    return;
                }

                if (versionBean.isMarket == 1) {
                    FeatureSwitch.openAppStore(this, versionBean.packageName);
                    return;
                }

                apkDownloader.showProgress(this);
                apkDownloader.downloadApk(this,presenter, versionBean.apkUrl);
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the static current location as well, so a later screen does not start with this
        // one's address.
        LocationManager2.getInstance().onDestroy();
        BaseWaterMarkView.currentLocation = null;
        if (openAdHelper != null) {
            openAdHelper.release();
        }
        if (openADContainer != null) {
            openADContainer.removeAllViews();
        }
        if (csjAd != null) {
            csjAd.destroy();
        }
        if (youLiangHuiAd != null) {
            youLiangHuiAd.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes only the first visible panel in this order: option panel, location list,
        // build editor, common editor, switch list, watermark list. The key is consumed even when
        // an editor refuses to close, and only with no panel open does it reach super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setStatusBarColorEmpty(false);
                if (cameraSetTwoView.getVisibility() == View.VISIBLE) {
                    cameraSetTwoView.setVisibility(View.GONE);
                    return true;
                } else if (locationContainer.getVisibility() == View.VISIBLE) {
                    // A finished location edit applies the current location with the toast
                    // suppressed; applyWatermarkText also hides the location panel.
                    boolean finish = locationFragment.handleBackPressed();
                    if (finish) {
                        applyWatermarkText(BaseWaterMarkView.currentLocation, true);
                    }
                    return true;
                } else if (buildEditContainer.getVisibility() == View.VISIBLE) {
                    boolean finish = buildEditFragment.handleBackPressed();
                    if (finish) {
                        buildEditFragment.saveData();
                        buildEditContainer.setVisibility(View.GONE);
                    }
                    return true;
                } else if (commonEditContainer.getVisibility() == View.VISIBLE) {
                    boolean finish = commonEditFragment.handleBack();
                    if (finish) {
                        commonEditFragment.finishEditing();
                        commonEditContainer.setVisibility(View.GONE);
                    }
                    return true;
                } else if (switchWMItem.getVisibility() == View.VISIBLE) {
                    switchWMItem.setVisibility(View.GONE);
                    return true;
                } else if (watermarkGroupContainer.getVisibility() == View.VISIBLE) {
                    setWatermarkGroupVisible(false);
                    return true;
                }

                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Volume keys take a photo, and returning true stops them from changing the
                // volume.
                surfaceFragment.onShutterClick();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        PageStatsUtils.onPause(this);

        // Location updates and the orientation listener stop while paused and start again in
        // onResume.
        LocationManager2.getInstance().onStop();

        if (orientationListener.canDetectOrientation()) {
            orientationListener.disable();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The listener is set again on every resume, so location updates refresh the editors.
        LocationManager2.getInstance().setListener(new LocationManager2.OnUpdateListener() {
            @Override
            public void onUpdate() {
                resetWatermarkEditors();
            }
        });

        // The horizontal-screen preference is read before the orientation listener is enabled, so
        // the first callback already sees the right mode.
        surfaceFragment.horizontalScreen = WatermarkPrefs.isHorizontalScreen();
        if (surfaceFragment.horizontalScreen) {
            surfaceFragment.rotation = 270;
        } else {
            surfaceFragment.rotation = 0;
        }

        PageStatsUtils.onResume(this);
        LocationManager2.getInstance().onStart();

        updateTopBarState();

        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }

        // A build editor left open while paused has its list refreshed on return.
        if (buildEditContainer != null && buildEditContainer.getVisibility() == View.VISIBLE) {
            buildEditFragment.notifyAdapterChanged();
        }
    }

    /**
     * Non-static, so it reads surfaceFragment and ready from this activity on each sensor
     * callback.
     */
    public class CameraOrientationListener extends OrientationEventListener {
        public int rotation = 0;

        public CameraOrientationListener(Context context) {
            super(context);
        }

        /**
         * Angles from 10 to 350 change the stored rotation only inside three windows: 95 gives 90,
         * 175 gives 0 and 265 gives 270. Other values such as 45 keep the previous rotation, while
         * 355 or 5 give 0.
         */
        @Override
        public void onOrientationChanged(int rotation) {
            if (rotation == ORIENTATION_UNKNOWN) return;

            // 将传感器角度归为 0、90 或 270
            if (rotation <= 350 && rotation >= 10) {
                if (rotation > 80 && rotation < 100) {
                    this.rotation = 90;
                } else if (rotation > 170 && rotation < 190) {
                    this.rotation = 0;
                } else if (rotation > 260 && rotation < 280) {
                    this.rotation = 270;
                }
            } else {
                this.rotation = 0;
            }
            // In horizontal-screen mode the sensor result is overridden to 270 every time.
            if (surfaceFragment.horizontalScreen) {
                this.rotation = 270;
            }

            // Rotations are computed from the start but forwarded only once ready is set.
            if (ready) {
                surfaceFragment.setDeviceRotation(this.rotation);
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The refresh code redraws views and editor data. The edit-page code reopens whichever editor
     * is visible outside edit mode. Code 1003 redraws the top bar.
     */
    @Override
    public void onEventReceived(EventContent event) {
        if (event.code == Constant.EVENT_REFRESH_CODE) {
            refreshWatermarkViews();
            resetWatermarkEditors();
        } else if (event.code == Constant.EVENT_REFRESH_WMEDITPAGE_CODE) {
            if (commonEditContainer.getVisibility() == View.VISIBLE) {
                showCommonEdit(false);
            } else if (buildEditContainer.getVisibility() == View.VISIBLE) {
                showBuildEdit(false);
            }
        } else if (event.code == 1003) {
            updateTopBarState();
        }
    }

    /**
     * Shows tip state 1 and calls requestLocationWithExit with false. The tip goes back to -1 and
     * the location red dot is updated whether or not the permission was granted.
     */
    public final void requestCameraPermission() {
        permissionTipView.updatePermissionState(1);
        PermissionUtils.requestLocationWithExit(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionResult(boolean granted) {
                permissionTipView.updatePermissionState(-1);
                surfaceFragment.updateLocationRedDot();
            }
        }, false);
    }

    /**
     * Despite its name, this step checks the camera permission. If it is missing, a dialog asks
     * first, and on agreement the tip shows state 0 during the request and -1 after. The location
     * step runs only when camera permission is already held.
     */
    public final void requestLocationPermissionIfNeeded() {
        if (PermissionUtils.isCameraPermissionMissing(this)) {
            DialogUtil.showCameraPermissionDialog(this, new DialogUtil.PermissionCallback() {
                @Override
                public void onConfirm(boolean agreed) {
                    if (agreed) {
                        permissionTipView.updatePermissionState(0);
                        PermissionUtils.requestCamera(CameraActivity.this, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionResult(boolean result) {
                                permissionTipView.updatePermissionState(-1);
                            }
                        });
                    }
                }
            });
        } else {
            requestCameraPermissionIfNeeded();
        }
    }

    /**
     * This step checks the location permission. When it is missing and the dialog is accepted,
     * requestCameraPermission performs the actual location request.
     */
    public final void requestCameraPermissionIfNeeded() {
        if (PermissionUtils.isLocationPermissionMissing(this)) {
            DialogUtil.showLocationPermissionDialog(this, new DialogUtil.PermissionCallback() {
                @Override
                public void onConfirm(boolean agreed) {
                    if (agreed) {
                        requestCameraPermission();
                    }
                }
            });
        }
    }
}
