/*
 * Camera settings screen in which each switch mirrors a boolean stored in WatermarkPrefs. A tap
 * flips a cached field, writes the new value, and calls refreshSettings, which reads every
 * preference again and redraws all icons, labels and visibility. refreshSettings also runs in
 * onResume, so changes made in screens opened from here (resolution, logo cropping, right-side
 * logo, save folder) appear on return. initViews reads the optional VersionUpdateBean extra and
 * may show a banner. It may also open RightLogoActivity straight away, and onActivityResult closes
 * this screen when that page returns RESULT_OK.
 */
package com.melvevel.project.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.data.network.VersionUpdateBean;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.wmedit.camera.R;

import app.ad.AdManager;
import app.camera.core.module.ad.BannerAdManager;
import app.ad.VipUtil;
import app.compose.WatermarkPrefs;
import app.watermark.edit.RightLogoUtil;
import app.util.AppInfoUtils;
import app.util.DisplayUtil;
import app.util.FeatureSwitch;
import app.util.ImageDisplayUtil;
import app.util.LanguageUtil;
import app.util.PermissionUtils;
import app.util.SpUtils;

/**
 * app设置
 */
public class SetActivity extends BaseActivity {
    @BindView(R.id.view_title_closeImg)
    public ImageView closeImg;
    @BindView(R.id.view_title_lefttitle)
    public TextView titleText;
    @BindView(R.id.activity_set_takeCameraVoiceSwitch)
    public ImageView takeCameraVoiceSwitch;
    @BindView(R.id.activity_set_saveOriginPictureSwitch)
    public ImageView originImgSwitch;
    @BindView(R.id.activity_set_customFileNameSwitch)
    public ImageView customFileNameSwitch;
    @BindView(R.id.activity_set_definitionText)
    public TextView definitionText;
    @BindView(R.id.activity_set_showWatermarkSwitch)
    public ImageView showWaterMarkSwitch;
    @BindView(R.id.activity_set_horizontalScreenSwitch)
    public ImageView horizontalScreenSwitch;
    @BindView(R.id.activity_set_showTopLeftWMImg)
    public ImageView showTopLeftWMImg;
    @BindView(R.id.activity_set_showTopLeftWMSwitch)
    public ImageView showTopLeftWMSwitch;
    @BindView(R.id.activity_set_showTopRightWMImg)
    public ImageView showTopRightWMImg;
    @BindView(R.id.activity_set_showTopRightWMSwitch)
    public ImageView showTopRightWMSwitch;
    @BindView(R.id.activity_set_versionText)
    public TextView versionText;
    @BindView(R.id.activity_set_versionRedCircle)
    public ImageView versionRedCircle;
    @BindView(R.id.activity_set_googlePlayPraiseRedCircle)
    public ImageView googlePlayPraiseRedCircle;
    @BindView(R.id.activity_set_waterMarkMoveSwitch)
    public ImageView waterMarkMoveSwitch;
    @BindView(R.id.activity_set_privacyRel)
    public RelativeLayout privacyRel;
    @BindView(R.id.activity_set_yonghuxiyieRel)
    public RelativeLayout yonghuxiyieRel;
    @BindView(R.id.activity_set_logoRightImg)
    public ImageView logoRightImg;
    @BindView(R.id.activity_set_logoRightRootRel)
    public RelativeLayout logoRightRootRel;
    @BindView(R.id.activity_set_logoRightRel)
    public RelativeLayout logoRightRel;
    @BindView(R.id.activity_set_bannerFrame)
    public FrameLayout bannerFrame;
    @BindView(R.id.activity_set_topRightImgRel)
    public RelativeLayout topRightImgRel;
    @BindView(R.id.activity_set_topLeftImgRel)
    public RelativeLayout topLeftImgRel;
    @BindView(R.id.activity_set_mirrorImagSwitch)
    public ImageView mirrorImgSwitch;
    @BindView(R.id.activity_set_saveWorkPathRel)
    public RelativeLayout saveWorkPathRel;
    //分辨率
    public String[] definitionNames;
    //勾选状态
    public boolean takeCameraVoiceOn;
    /**
     * These cached flags are overwritten from WatermarkPrefs on every refreshSettings. A tap
     * inverts the cached value rather than reading the preference again, so the two must be kept
     * in sync by refreshing after each write.
     */
    public boolean originImgOn;
    public boolean customFileNameOn;
    public boolean showWaterMarkOn;
    public boolean horizontalScreenOn;
    public boolean showTopLeftWMOn;
    public boolean mirrorImgOn;
    public boolean showTopRightWMOn;
    public boolean waterMarkMoveOn;
    /**
     * Null when the caller passed no bean. In that case both store-opening cases pass null to
     * openAppStore instead of a package name.
     */
    public VersionUpdateBean versionUpdateBean;
    /**
     * Created in initViews and destroyed in onDestroy. The null check there covers a destroy that
     * happens before initViews ran.
     */
    public BannerAdManager bannerLoader;

    /**
     * Same as startWithUpdateBean with isShowRLGPage set to false, so RightLogoActivity is not
     * opened automatically.
     */
    public static void start(Activity activity, VersionUpdateBean versionUpdateBean) {
        startWithUpdateBean(activity, versionUpdateBean, false);
    }

    /**
     * The bean travels as a Serializable extra under "versionUpdateBean", and initViews reads it
     * back with the same key. "isShowRLGPage" decides whether RightLogoActivity opens at once.
     */
    public static void startWithUpdateBean(Activity activity, VersionUpdateBean versionUpdateBean, boolean isShowRLGPage) {
        Intent intent = new Intent(activity, SetActivity.class);
        intent.putExtra("versionUpdateBean", versionUpdateBean);
        intent.putExtra("isShowRLGPage", isShowRLGPage);
        activity.startActivity(intent);
    }

    /**
     * Every id in this list is routed to this method, which switches on the clicked view's id. An
     * id that matches no case falls to default and does nothing.
     */
    @OnClick({2131232498, 2131231031, 2131231046, 2131231024, 2131231011, 2131231043, 2131231036, 2131231035,
            2131231040, 2131231039, 2131231044, 2131231009, 2131231018, 2131231028, 2131231026, 2131231053, 2131231050,
            2131231016, 2131231013, 2131231052, 2131231032, 2131231007})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_title_closeImg:
                closeActivity();
                break;

            case R.id.activity_set_takeCameraVoiceSwitch:
                // Each toggle case keeps the same order: invert the cached flag, persist it, then
                // refresh so the icon is redrawn from the stored value.
                takeCameraVoiceOn = !takeCameraVoiceOn;
                WatermarkPrefs.setTakeCameraVoice(takeCameraVoiceOn);
                refreshSettings();
                break;

            case R.id.activity_set_saveOriginPictureSwitch:
                originImgOn = !originImgOn;
                WatermarkPrefs.setSaveOriginPicture(originImgOn);
                refreshSettings();
                break;

            case R.id.activity_set_customFileNameSwitch:
                customFileNameOn = !customFileNameOn;
                WatermarkPrefs.setCustomFileName(customFileNameOn);
                refreshSettings();
                break;

            // The chosen resolution shows up in definitionText through the onResume refresh.
            case R.id.activity_set_definitionRel:
                CameraDefinitionActivity.start(this);
                break;

            case R.id.activity_set_showWatermarkRel:
                RightLogoActivity.start(this);
                break;

            case R.id.activity_set_showWatermarkSwitch:
                showWaterMarkOn = !showWaterMarkOn;
                WatermarkPrefs.setShowLogoWatermark(showWaterMarkOn);
                refreshSettings();
                break;

            case R.id.activity_set_versionRel:
                if (versionUpdateBean == null) {
                    FeatureSwitch.openAppStore(this, null);
                } else {
                    FeatureSwitch.openAppStore(this, versionUpdateBean.packageName);
                }
                break;

            case R.id.activity_set_horizontalScreenSwitch:
                horizontalScreenOn = !horizontalScreenOn;
                WatermarkPrefs.setHorizontalScreen(horizontalScreenOn);
                refreshSettings();
                break;

            // Tapping the row always opens the cropper once permissions are granted, so an
            // existing top-left logo can be replaced. Type 2 is used here and in the top-left
            // switch case.
            case R.id.activity_set_showTopLeftWMRel:
                PermissionUtils.requestAllPermissions(this, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean isgranted) {
                        if (isgranted) {
                            PictureCropActivity.startWithType(SetActivity.this, null, 2);
                        }
                    }
                });
                break;

            case R.id.activity_set_showTopLeftWMSwitch:
                // Turning the switch on with no saved top-left logo starts the cropper instead and
                // returns early, so the flag stays off until a logo exists. Turning it off, or on
                // when a logo exists, falls through to the normal toggle.
                if (!showTopLeftWMOn && WatermarkPrefs.getTopLeftLogoPath() == null) {
                    PermissionUtils.requestAllPermissions(this, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean isgranted) {
                            if (isgranted) {
                                PictureCropActivity.startWithType(SetActivity.this, null, 2);
                            }
                        }
                    });
                    return;
                }

                showTopLeftWMOn = !showTopLeftWMOn;
                WatermarkPrefs.setShowTopLeftLogoWatermark(showTopLeftWMOn);
                refreshSettings();
                break;

            case R.id.activity_set_showTopRightWMRel:
                PermissionUtils.requestAllPermissions(this, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean isgranted) {
                        if (isgranted) {
                            PictureCropActivity.startWithType(SetActivity.this, null, 4);
                        }
                    }
                });
                break;

            case R.id.activity_set_showTopRightWMSwitch:
                // Same rule as the top-left switch, except the cropper is started with type 4.
                if (!showTopRightWMOn && WatermarkPrefs.getTopRightLogoPath() == null) {
                    PermissionUtils.requestAllPermissions(this, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean isgranted) {
                            if (isgranted) {
                                PictureCropActivity.startWithType(SetActivity.this, null, 4);
                            }
                        }
                    });
                    return;
                }

                showTopRightWMOn = !showTopRightWMOn;
                WatermarkPrefs.setShowTopRightLogoWatermark(showTopRightWMOn);
                refreshSettings();
                break;

            case R.id.activity_set_contactUsRel:
                FeedBackActivity.start(this);
                break;

            case R.id.activity_set_googlePlayPraiseRel:
                // Any non-empty value under key_googleplaypraise hides the red dot on the next
                // refresh, because refreshSettings only checks whether the value is empty.
                SpUtils.getInstance().putString("key_googleplaypraise", "googleplaypraise");
                if (versionUpdateBean == null) {
                    FeatureSwitch.openAppStore(this, null);
                } else {
                    FeatureSwitch.openAppStore(this, versionUpdateBean.packageName);
                }
                break;

            case R.id.activity_set_waterMarkMoveSwitch:
                waterMarkMoveOn = !waterMarkMoveOn;
                WatermarkPrefs.setWatermarkMoveNew(waterMarkMoveOn);
                refreshSettings();
                break;

            case R.id.activity_set_privacyRel:
                // The privacy, yonghuxiyieRel and IP rows differ only in the int passed to
                // WebViewActivity.start (0, 1, 2).
                WebViewActivity.start(this, 0);
                break;

            case R.id.activity_set_yonghuxiyieRel:   //用户协议
                WebViewActivity.start(this, 1);
                break;

            case R.id.activity_set_IPRegRel:   //IP权限
                WebViewActivity.start(this, 2);
                break;

            case R.id.activity_set_mirrorImagSwitch:
                //前置摄像头镜像拍摄
                mirrorImgOn = !mirrorImgOn;
                WatermarkPrefs.setMirrorPicture(mirrorImgOn);
                refreshSettings();
                break;
            case R.id.activity_set_saveWorkPathRel:
                SaveWorkPathActivity.start(this);
                break;
            default:
                break;
        }
    }

    public final void refreshSettings() {
        // Built from string resources on every refresh. The entries are in index order 0 to 3,
        // from the lowest resolution to the highest.
        definitionNames = new String[]{getStringById(R.string.ld) + ": 640x480,  100KB",
                getStringById(R.string.sd) + ": 1600x1200,  400KB",
                getStringById(R.string.hd) + ": 2560x1920,  1MB",
                getStringById(R.string.fhd) + ": 4160x3120,  4MB"};

        int definition = WatermarkPrefs.getDefinitionType();
        // getDefinitionType must return 0 to 3. For example, 2 selects the 2560x1920 (about 1MB)
        // entry.
        definitionText.setText(definitionNames[definition]);

        takeCameraVoiceOn = WatermarkPrefs.isTakeCameraVoice();
        // Each switch shows icon_switch_p when its preference is true and icon_switch_n otherwise.
        if (takeCameraVoiceOn) {
            takeCameraVoiceSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            takeCameraVoiceSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        originImgOn = WatermarkPrefs.isSaveOriginPicture();
        if (originImgOn) {
            originImgSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            originImgSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        mirrorImgOn = WatermarkPrefs.isMirrorPicture();
        if (mirrorImgOn) {
            mirrorImgSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            mirrorImgSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        customFileNameOn = WatermarkPrefs.isCustomFileName();
        if (customFileNameOn) {
            customFileNameSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            customFileNameSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        showWaterMarkOn = WatermarkPrefs.isShowLogoWatermark();
        if (showWaterMarkOn) {
            showWaterMarkSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            showWaterMarkSwitch.setImageResource(R.drawable.icon_switch_n);
        }
        // The image is loaded before the null check. When no path is set, the whole row is hidden
        // anyway.
        ImageDisplayUtil.showFileImage(WatermarkPrefs.getTopLeftLogoPath(), showTopLeftWMImg);
        if (WatermarkPrefs.getTopLeftLogoPath() == null) {
            // Clearing the stored flag when no logo path exists makes isShowTopLeftLogoWatermark
            // return false further down. So the switch can never show on without an image, and
            // this must run before that read.
            topLeftImgRel.setVisibility(View.INVISIBLE);
            WatermarkPrefs.setShowTopLeftLogoWatermark(false);
        } else {
            topLeftImgRel.setVisibility(View.VISIBLE);
        }

        ImageDisplayUtil.showFileImage(WatermarkPrefs.getTopRightLogoPath(), showTopRightWMImg);
        // Same rule as the top-left logo: with no top-right path, the row is hidden and its flag
        // is cleared before it is read below.
        if (WatermarkPrefs.getTopRightLogoPath() == null) {
            topRightImgRel.setVisibility(View.INVISIBLE);
            WatermarkPrefs.setShowTopRightLogoWatermark(false);
        } else {
            topRightImgRel.setVisibility(View.VISIBLE);
        }

        showTopLeftWMOn = WatermarkPrefs.isShowTopLeftLogoWatermark();
        if (showTopLeftWMOn) {
            showTopLeftWMSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            showTopLeftWMSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        showTopRightWMOn = WatermarkPrefs.isShowTopRightLogoWatermark();
        if (showTopRightWMOn) {
            showTopRightWMSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            showTopRightWMSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        waterMarkMoveOn = WatermarkPrefs.isWatermarkMoveNew();
        if (waterMarkMoveOn) {
            waterMarkMoveSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            waterMarkMoveSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        horizontalScreenOn = WatermarkPrefs.isHorizontalScreen();
        if (horizontalScreenOn) {
            horizontalScreenSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            horizontalScreenSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        // Two spaces separate the version name from the bracketed version_update text.
        versionText.setText("V" + AppInfoUtils.getVersionName() + "  (" + BaseApplication.getStringById(R.string.version_update) + ")");
        // The red dot stays visible until the store row has been tapped once, because that tap is
        // the only code here that writes key_googleplaypraise.
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("key_googleplaypraise"))) {
            googlePlayPraiseRedCircle.setVisibility(View.VISIBLE);
        } else {
            googlePlayPraiseRedCircle.setVisibility(View.GONE);
        }
        // The privacy and yonghuxiyieRel rows are always shown or hidden together.
        if (LanguageUtil.shouldShowAgreement()) {
            privacyRel.setVisibility(View.VISIBLE);
            yonghuxiyieRel.setVisibility(View.VISIBLE);
        } else {
            privacyRel.setVisibility(View.GONE);
            yonghuxiyieRel.setVisibility(View.GONE);
        }

        String string = RightLogoUtil.getRLGTag();
        // The tag from getRLGTag picks the row's layout. "RLG_TagEmpty" hides the row,
        // "RLG_TagPicture" shows the image from getLogoPath, and any other tag gets a view built
        // by createRLGView.
        if ("RLG_TagEmpty".equals(string)) { //为空不显示右侧水印
            logoRightRootRel.setVisibility(View.GONE);
        } else {
            logoRightRootRel.setVisibility(View.VISIBLE);
            if ("RLG_TagPicture".equals(string)) {   //图片类型logo
                logoRightRel.setVisibility(View.GONE);
                logoRightImg.setVisibility(View.VISIBLE);
                ImageDisplayUtil.showFileImage(RightLogoUtil.getLogoPath(), logoRightImg);
            } else { //其他text类型
                logoRightRel.setVisibility(View.VISIBLE);
                logoRightImg.setVisibility(View.GONE);
                // The old views are removed first so that repeated refreshes on each resume
                // replace the view instead of stacking copies.
                logoRightRel.removeAllViews();
                logoRightRel.addView(RightLogoUtil.createRLGView(this, RightLogoUtil.getRLGTag()));
                //调整logo布局宽度
                ViewGroup.LayoutParams layoutParams = logoRightRel.getLayoutParams();
                if (RightLogoUtil.getRLGTag().equals("RLG_Tag6")) {
                    //节点的宽度
                    layoutParams.width = DisplayUtil.dpToPxInt(70.0F);
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                // The edited params are set back on the view so the new width is applied in the
                // next layout pass.
                logoRightRel.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with RESULT_OK finishes this screen. initViews uses that code for
        // RightLogoActivity, so a successful edit there also closes the settings screen.
        if (resultCode == Activity.RESULT_OK) {
            if (1000 == requestCode) {
                finish();
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check avoids a crash when the activity is destroyed before initViews created
        // the manager.
        if (bannerLoader != null) {
            bannerLoader.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and handled the same way as the close icon. All other keys go
        // to the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both the close icon and the back key end up here.
     */
    public final void closeActivity() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here covers both the first display and every return from a child screen.
        refreshSettings();
    }

    @Override
    public void initViews() {
        setDefaultStatusBarColor();
        // Created before the banner check, so onDestroy has an instance to destroy even when no
        // banner is shown.
        bannerLoader = new BannerAdManager();
        // 检查当前的版本
        versionUpdateBean = (VersionUpdateBean) getIntent().getSerializableExtra("versionUpdateBean");
        closeImg.setImageResource(R.drawable.icon_close);
        titleText.setText(getStringById(R.string.set));

        // The dot appears only when the bean's tipsCode is greater than the installed version
        // code. For example, tipsCode 12 against version code 10 shows it, while 10 against 10
        // hides it.
        if (versionUpdateBean != null && versionUpdateBean.tipsCode > AppInfoUtils.getVersionCode()) {
            versionRedCircle.setVisibility(View.VISIBLE);
        } else {
            versionRedCircle.setVisibility(View.GONE);
        }

        // The banner needs AdManager.isBannerEnabled() to be true and VipUtil.isVip() to be false.
        // Any exception from showBanner is caught, so the screen still opens.
        if (AdManager.isBannerEnabled() && !VipUtil.isVip()) {
            try {
                bannerLoader.showBanner(this, bannerFrame);
            } catch (Exception e) {

            }
        }
        // Opened last, once the screen is set up. The result comes back under code 1000, which
        // onActivityResult checks.
        if (getIntent().getBooleanExtra("isShowRLGPage", false)) {
            RightLogoActivity.startForResult(this, 1000);
        }
    }

    @Override
    public void onEventReceived(EventContent eventContent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void handleMessage(Message msg) {

    }

}
