/*
 * Runs the capture screen: it builds whichever preview the current mode needs, routes the
 * bottom-bar taps (each gated by permission dialogs) and turns a shutter tap into a photo or a
 * recording. A shutter tap goes from onShutterClick, through an optional countdown, to capture.
 * Photos go through CameraController and PhotoComposer; videos go through CameraViewConfigurer,
 * with a one-second timer that shows elapsed time. setWaterMarkTag builds separate watermark and
 * logo views for the photo and video frames, and layoutWaterMarks places them for the device
 * rotation. The canTakePhoto flag is shared by the shutter, the timer and the save callbacks, so a
 * new capture is only accepted once the previous one has settled.
 */
package com.melvevel.project.ui.camera.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.melvevel.project.ui.advert.feed.FeedAdvertActivity;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.set.SetActivity;
import com.melvevel.project.ui.view.CameraFocus;
import com.melvevel.project.ui.view.CameraFrameLayout;
import com.melvevel.project.ui.view.CustomFileNameView;
import com.melvevel.project.ui.view.WMLGFrameLayout;
import com.melvevel.project.ui.watermark.rightlogo.BaseRLGView;
import com.melvevel.project.ui.watermark.rightlogo.RLGTagDefaultLogoView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import app.startup.AppPaths;
import app.database.dao.AlbumDao;
import app.ad.AdManager;
import app.compose.PhotoComposer;
import app.compose.WatermarkPrefs;
import app.watermark.edit.CountWatermarkStore;
import app.watermark.edit.RightLogoUtil;
import app.watermark.edit.WMLivePhotoUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WMViewTransparencyUtil;
import app.watermark.edit.WatermarkTypes;
import app.watermark.edit.WatermarkViewFactory;
import app.util.TaskExecutor;
import app.util.DialogUtil;
import app.util.FileUtil;
import app.util.ImageDisplayUtil;
import app.util.ImageSaver;
import app.util.PermissionSettings;
import app.util.PermissionUtils;
import app.util.ScreenUtils;
import app.util.SpUtils;
import app.util.TimeFormat;
import app.util.ToastUtil;
import app.util.camera.CameraController;
import app.util.camera.CameraTouchHandler;
import app.util.camera.CameraViewConfigurer;

/**
 * Hosts both capture modes: a CameraX PreviewView driven by CameraController for photos, and an
 * inflated CameraView for video. AppPaths.captureMode selects the mode: 1 is video and 0 is photo.
 * Methods that reach the camera check cameraView before previewView, so an existing CameraView
 * takes precedence.
 */
public class SurfaceFragment extends BaseFragment implements PermissionUtils.PermissionCallback, BaseWaterMarkView.WaterMarkClickListener {

    @BindView(R.id.fragment_camera_cameraContainRel)
    public RelativeLayout cameraContainRel;
    @BindView(R.id.fragment_camera_delayText)
    public TextView delayText;
    @BindView(R.id.fragment_camera_wmlgFrameLayout)
    public WMLGFrameLayout wmlogFrame;
    /**
     * Logo frame inside the inflated video view; it is set only by setupVideoCamera and nulled
     * again by releaseCameraView, so it is null in photo mode.
     */
    public WMLGFrameLayout videoWatermarkFrame;
    @BindView(R.id.fragment_camera_bottomRel)
    public RelativeLayout camerabottomRel;
    @BindView(R.id.fragment_camera_coverWhiteRel)
    public RelativeLayout coverWhiteRel;
    @BindView(R.id.fragment_camera_bottomEmpty)
    public ImageView bottomEmpty;

    @BindView(R.id.include_camera_bottom_videoText)
    public TextView videoText;
    @BindView(R.id.include_camera_bottom_pictureText)
    public TextView pictureText;
    @BindView(R.id.fragment_camera_xianchangpaizhaoImg)
    public ImageView xianchangpaizhaoImg;
    /**
     * Icon inside the inflated video view. Like videoWatermarkFrame, it exists only while a
     * CameraView is live, so every use is null-checked.
     */
    public ImageView overlayImg;
    @BindView(R.id.fragment_camera_wmtipsText)
    public TextView tipsText;
    @BindView(R.id.fragment_camera_cameraFrameLayout)
    public CameraFrameLayout mCameraFrameLayout;
    /**
     * Watermark frame of the video view. It follows drags on mCameraFrameLayout through the move
     * listener set in initViews, and is null in photo mode.
     */
    public CameraFrameLayout recordFrameLayout;
    @BindView(R.id.fragment_camera_cameraFocus)
    public CameraFocus cameraFocus;

    @BindView(R.id.include_camera_bottom_recordButton)
    public Button recordButton;
    @BindView(R.id.include_camera_bottom_leftLinear)
    public LinearLayout leftRecordLinear;
    @BindView(R.id.include_camera_bottom_rightinear)
    public LinearLayout rightRecordLinear;
    @BindView(R.id.include_camera_bottom_titleLinear)
    public LinearLayout titleLinear;
    @BindView(R.id.include_camera_bottom_album)
    public ImageView albumImg;

    @BindView(R.id.fragment_camera_surfaceviewRel)
    public RelativeLayout mSufaceViewRel;
    @BindView(R.id.fragment_camera_watermarkContainRel)
    public RelativeLayout watermarkContainRel;
    @BindView(R.id.fragment_camera_videoTimeRel)
    public View videoTimeRel;
    @BindView(R.id.fragment_camera_videoTimeImg)
    public ImageView videoTimeImg;
    @BindView(R.id.fragment_camera_videoTimeText)
    public TextView videoTimeText2;
    @BindView(R.id.fragment_camera_newCreateBtn)
    public Button newCreateBtn;
    @BindView(R.id.include_camera_bottom_videoTimeText)
    public TextView videoTimeText;
    /**
     * Remembered so that layoutWaterMarks, which resets frame visibility on every rotation or tag
     * change, keeps the frames hidden while the edit panel is open.
     */
    public boolean watermarkFramesHidden;

    @BindView(R.id.include_camera_bottom_pingtuText)
    public TextView pingtuText;
    @BindView(R.id.include_camera_bottom_editText)
    public TextView editText;
    @BindView(R.id.include_camera_bottom_advertLinear)
    public View advertLinear;
    @BindView(R.id.include_camera_bottom_locationRedRel)
    public RelativeLayout locationRedRel;

    public CountDownTimer mCountDownTimer;
    /**
     * Height of the bottom bar as first laid out, cached once by adjustPreviewLayout. Later calls
     * overwrite the bar height with 1.5 times this value, so the original must be kept or the
     * growth would compound.
     */
    public int defaultLogoHeight;
    /**
     * Zero, or the negative amount by which the preview is taller than the screen; passed to
     * PhotoComposer.saveScreenshot with each photo.
     */
    public int watermarkBottomMargin;
    /**
     * True between starting and stopping a recording; it drives the timer's self-rescheduling and
     * the recording layout in updateBottomBarForMode.
     */
    public boolean recording;
    /**
     * Device rotation in degrees, as given to setDeviceRotation; watermark frames are turned by
     * 360 minus this value.
     */
    public int rotation;
    public String watermarkTag;
    /**
     * Non-null only in video mode, and checked before previewView throughout. releaseCameraView is
     * the only place that clears it.
     */
    public CameraView cameraView;
    /**
     * The photo and video frames each get their own view instance, because one Android view can
     * have only one parent at a time.
     */
    public BaseWaterMarkView waterMarkView;
    public BaseWaterMarkView videoWaterMarkView;
    public BaseRLGView rightLogoView;
    public BaseRLGView videoRightLogoView;
    /**
     * Created lazily and reused in the video logo frame when the logo setting is on but no
     * right-logo view exists; cleared when the CameraView is released.
     */
    public RLGTagDefaultLogoView defaultLogoView;
    public boolean horizontalScreen;
    /**
     * 0 means no delay, 2 gives 5 s, 3 gives 10 s, and any other value gives 3 s.
     */
    public int delayMode;
    /**
     * Advanced once per timer tick after it is displayed; zeroed by setRecordTimerStopped(true).
     * getRecordMillis derives the saved duration from it.
     */
    public int recordSeconds;
    public CameraViewConfigurer videoRecorder;
    public Vibrator vibrator;
    /**
     * Created on each switch into photo mode and never cleared, so it can still be non-null while
     * recording; this is why cameraView is checked first.
     */
    public PreviewView previewView;

    /**
     * Bottom bar: switch buttons between Photo and Video mode.
     */
    public void updateBottomBarForMode() {
        // The cast assumes the host is always CameraActivity; its top bar and settings views are
        // toggled here too.
        final CameraActivity activity = (CameraActivity) getBaseActivity();
        activity.topSet.setVisibility(View.VISIBLE);
        activity.setRel.setVisibility(View.VISIBLE);
        // Everything is reset to the idle layout first, so each call starts from a known state
        // whatever the previous mode was.
        leftRecordLinear.setVisibility(View.VISIBLE);
        rightRecordLinear.setVisibility(View.VISIBLE);
        titleLinear.setVisibility(View.VISIBLE);
        videoTimeText.setVisibility(View.GONE);
        videoTimeRel.setVisibility(View.GONE);
        if (AppPaths.captureMode == 1) {
            pictureText.setTextColor(getResources().getColor(R.color.black));
            videoText.setTextColor(getResources().getColor(R.color.red));
            // While recording, the mode switches and side buttons are hidden and only the elapsed
            // time stays visible, so the user cannot change modes mid-recording.
            if (recording) {
                recordButton.setBackgroundResource(R.drawable.btn_takevideo_end);
                // 停止录制，需要显示时间，隐藏按钮
                leftRecordLinear.setVisibility(View.GONE);
                rightRecordLinear.setVisibility(View.GONE);
                titleLinear.setVisibility(View.GONE);
                videoTimeText.setVisibility(View.VISIBLE);
                videoTimeRel.setVisibility(View.VISIBLE);
                activity.topSet.setVisibility(View.GONE);
                activity.setRel.setVisibility(View.GONE);
                activity.cameraSetTwoView.setVisibility(View.GONE);
            } else {
                // 非录制，需要隐藏时间，显示按钮
                recordButton.setBackgroundResource(R.drawable.btn_takevideo_start);
            }

        } else {
            recordButton.setBackgroundResource(R.drawable.btn_takepicture);
            pictureText.setTextColor(getResources().getColor(R.color.blue));
            videoText.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Apply current flash mode to the active camera (view or controller).
     */
    public void updateFlashMode() {
        // flashType 0 turns the flash off, and 1 and 2 both give torch on a CameraView but call
        // different controller methods in photo mode; any other value changes nothing.
        switch (CameraController.getInstance().flashType) {
            case 0:
                if (cameraView != null) {
                    cameraView.setFlash(Flash.OFF);
                } else if (previewView != null) {
                    CameraController.getInstance().setFlashOff();
                }
                break;
            case 1:
                if (cameraView != null) {
                    cameraView.setFlash(Flash.TORCH);
                } else if (previewView != null) {
                    CameraController.getInstance().setFlashOn();
                }
                break;
            case 2:
                if (cameraView != null) {
                    cameraView.setFlash(Flash.TORCH);
                } else if (previewView != null) {
                    CameraController.getInstance().enableTorch();
                }
                break;
        }
    }

    /**
     * Stops and resets the recording timer when stop is true, otherwise starts it.
     */
    public final void setRecordTimerStopped(boolean stop) {
        // Removing the pending runnable, as well as clearing recording, stops a tick that is
        // already queued from firing once more.
        if (stop) {
            recordSeconds = 0;
            recording = false;
            presenter.removeCallbacks(timerRunnable);
        } else {
            recording = true;
            // The first tick runs straight away and shows 0 seconds; later ticks schedule
            // themselves one second apart.
            presenter.post(timerRunnable);
        }
    }


    /**
     * Show / hide live photo icon based on watermark config.
     */
    public void updateLiveIcon() {
        // The icon image and opacity depend on which preview is active: 0.1 alpha over the video
        // view, 0.7 over the photo preview.
        if (WMLivePhotoUtil.isLivePhotoEnabled(watermarkTag)) {
            xianchangpaizhaoImg.setVisibility(View.VISIBLE);
            if (cameraView != null) {
                xianchangpaizhaoImg.setImageResource(R.drawable.xiangchangpaishe);
                xianchangpaizhaoImg.setAlpha(0.1f);
            } else {
                xianchangpaizhaoImg.setImageResource(R.drawable.back_xianchangpaizhao);
                xianchangpaizhaoImg.setAlpha(0.7f);
            }
            float scale = WMViewSizeUtil.getXcpzScale();
            xianchangpaizhaoImg.setScaleX(scale);
            xianchangpaizhaoImg.setScaleY(scale);
            // overlayImg exists only in video mode, so in photo mode only xianchangpaizhaoImg is
            // toggled.
            if (overlayImg != null) {
                overlayImg.setVisibility(View.VISIBLE);
            }
        } else {
            xianchangpaizhaoImg.setVisibility(View.GONE);
            if (overlayImg != null) {
                overlayImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Show/hide the watermark frames.
     */
    public void setWatermarkFramesHidden(boolean hidden) {
        // INVISIBLE rather than GONE keeps the frames' layout size, so positions are unchanged
        // when they are shown again.
        watermarkFramesHidden = hidden;
        if (!hidden) {
            if (mCameraFrameLayout != null) {
                mCameraFrameLayout.setVisibility(View.VISIBLE);
            }
            if (recordFrameLayout != null) {
                recordFrameLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mCameraFrameLayout != null) {
                mCameraFrameLayout.setVisibility(View.INVISIBLE);
            }
            if (recordFrameLayout != null) {
                recordFrameLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Release the CameraX camera controller.
     */
    public final void releaseCameraController() {
        // Called before the video view is built, so that the CameraX camera and the CameraView are
        // not both holding the device.
        CameraController.getInstance().releaseCamera();
    }

    /**
     * Set up the video recording camera view.
     */
    public final void setupVideoCamera() {
        // 视频模式隐藏相机设置面板
        hideCameraSetTwoView();
        // Any previous preview (PreviewView or CameraView) is dropped before the new one is
        // inserted, so the container holds one preview at a time.
        cameraContainRel.removeAllViews();
        // Inflated with a null root, so no layout params come from the XML; this is why explicit
        // MATCH_PARENT by WRAP_CONTENT params are set below.
        cameraView = (CameraView) LayoutInflater.from(getContext()).inflate(R.layout.view_recordvideo, null);
        recordFrameLayout = cameraView.findViewById(R.id.view_recordvideo_frame);
        videoWatermarkFrame = cameraView.findViewById(R.id.view_recordvideo_wmlgVideoFrameLayout);
        overlayImg = cameraView.findViewById(R.id.view_recordvideo_xianchangpaizhaoImg);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        cameraView.setLayoutParams(params);
        cameraContainRel.addView(cameraView);
        // The configurer is attached and registered as a listener before sizes are configured, so
        // it can act on the opened view's camera events.
        videoRecorder.attachView(cameraView);
        cameraView.open();
        cameraView.addCameraListener(videoRecorder);
        cameraView.setPlaySounds(false);
        videoRecorder.configureSizes();
        // CameraView opens on its default facing; toggling here keeps the video camera on the same
        // side the photo controller was using.
        if (CameraController.getInstance().isFrontCamera()) {
            cameraView.toggleFacing();
        }
        cameraView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only the finger lift is handled, and the listener returns false, so CameraView
                // still receives the whole gesture for its own handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float y = event.getY();
                    int width = cameraView.getWidth();
                    int height = cameraView.getHeight();
                    float x = event.getX();
                    // Maps the tap into a rotation-dependent corner frame. Example: rotation 0,
                    // view height 1600, tap at x 200, y 1400 gives surfaceX 200 and surfaceY 200,
                    // both under the 500 and 350 bounds, so the current watermark tag is applied.
                    float surfaceY = height - y;
                    float surfaceX = 0;
                    // At 90 degrees x is mirrored; at 270 both raw coordinates are used as they
                    // are; any other rotation keeps x but flips y.
                    if (rotation == 90) {
                        surfaceX = width - x;
                    } else if (rotation == 270) {
                        surfaceX = x;
                        surfaceY = y;
                    } else {
                        surfaceX = x;
                    }
                    if (surfaceX < 500 && surfaceY < 350) {
                        ((CameraActivity) getBaseActivity()).applyCurrentWatermarkTag();
                    }
                    // Focus is requested only for points inside the view, which also rules out a
                    // view not yet laid out with zero size.
                    if (x > 0 && y > 0 && x <= cameraView.getWidth() && y <= cameraView.getHeight()) {
                        cameraView.startAutoFocus(x, y);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Each run displays recordSeconds, then increments it. Starting from 0, the first run shows 0
     * and leaves 1, the second leaves 2, and on the third run the check 2 > 1 re-enables the
     * shutter; so stopping is accepted about two seconds after starting.
     */
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if(recordSeconds>1){
                canTakePhoto = true;
            }
            // The counter only advances while the view is bound, so a tick after the views are
            // gone neither updates the text nor counts.
            if (videoTimeText != null) {
                String time = TimeFormat.formatTime(recordSeconds);
                videoTimeText.setText(time);
                videoTimeText2.setText(time);
                recordSeconds++;
            }
            // The chain reschedules itself only while recording. setRecordTimerStopped(true)
            // clears the flag and removes the pending run.
            if (recording) {
                presenter.postDelayed(this, 1000);
            }
        }
    };
    public boolean canTakePhoto = true;

    /**
     * Show and refresh the album thumbnail.
     */
    public void refreshAlbumThumb(String addImg, Bitmap bitmap) {
        // Reaching here means a save finished, so the shutter is re-enabled before the thumbnail
        // update is even posted.
        canTakePhoto = true;
        // A non-empty path replaces the stored thumbnail path; null, as passed from onResume and
        // the photo save callback, keeps the last one.
        if (!TextUtils.isEmpty(addImg)) {
            SpUtils.getInstance().putString("key_album_imgpath", addImg);
        }
        // The posted work may run after the fragment has lost its activity or views, hence the
        // three early returns below.
        presenter.post(new Runnable() {
            @Override
            public void run() {
                if (getBaseActivity() == null) {
                    return;
                }
                if (albumImg == null) {
                    return;
                }
                if (coverWhiteRel == null) {
                    return;
                }
                coverWhiteRel.setVisibility(View.GONE);
                // A passed bitmap wins; otherwise Glide loads the stored path, and with no stored
                // path the gray placeholder is shown.
                if (bitmap != null) {
                    ImageDisplayUtil.showBitmap(bitmap, albumImg);
                } else {
                    String imgPath = SpUtils.getInstance().getString("key_album_imgpath");
                    if (!TextUtils.isEmpty(imgPath)) {
                        com.bumptech.glide.Glide.with(getContext()).load(imgPath).into(albumImg);
                    } else {
                        albumImg.setImageResource(R.drawable.circle_gray);
                    }
                }
                // The logo views are refreshed here too, so they redraw whenever the album
                // thumbnail does.
                if (rightLogoView != null) {
                    rightLogoView.refresh();
                }
                if (videoRightLogoView != null) {
                    videoRightLogoView.refresh();
                }
            }
        });
    }

    @Override
    public void initViews() {
        // The screen always opens in photo mode, whatever mode was active last time.
        AppPaths.captureMode = 0;
        delayText.setVisibility(View.GONE);
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Drags of the photo watermark are mirrored onto the video frame, which is null in photo
        // mode.
        mCameraFrameLayout.setWaterMarkMoveListener(new CameraFrameLayout.MoveListener() {
            @Override
            public void onMove(float x, float y) {
                if (recordFrameLayout != null) {
                    recordFrameLayout.setOffset(x, y);
                }
            }
        });
        // savedX and savedY are static on CameraFrameLayout, so the last drag position carries
        // over to a new fragment.
        mCameraFrameLayout.setOffset(CameraFrameLayout.savedX, CameraFrameLayout.savedY);
        // Must exist before setupCamera, because the video branch attaches views to it.
        videoRecorder = new CameraViewConfigurer();
        // With firstLaunch true the controller is only initialised here; onResume then binds it,
        // because previewView is set by then.
        setupCamera(true);
        showMoveTipsOnce();
        if (AdManager.isAdEnabled()) {
            advertLinear.setVisibility(View.VISIBLE);
        } else {
            advertLinear.setVisibility(View.GONE);
        }
        // Shows the location dot if the location permission is missing; onPermissionResult runs it
        // again after each request.
        updateLocationRedDot();
    }

    @Override
    public void onPermissionResult(boolean success) {
        ((CameraActivity) getBaseActivity()).permissionTipView.updatePermissionState(-1);
        // The tip view is reset to -1 for every result; on failure the app settings page is opened
        // as well as the toast.
        if (!success) {
            ToastUtil.showLong("获取权限失败！请到设置权限页面打开需要的权限");
            // 跳转系统设置页
            PermissionSettings.openAppSettings(getBaseActivity());
        }
        updateLocationRedDot();
    }

    @OnClick({R.id.fragment_camera_cameraFrameLayout, R.id.fragment_camera_wmlgFrameLayout, R.id.include_camera_bottom_editText,
            R.id.include_camera_bottom_watermarkLinear,
            R.id.include_camera_bottom_pingtuText, R.id.include_camera_bottom_locationRel,
            R.id.include_camera_bottom_albumLinear, R.id.include_camera_bottom_pictureText,
            R.id.include_camera_bottom_videoText, R.id.include_camera_bottom_recordButton,
            R.id.fragment_camera_newCreateBtn, R.id.include_camera_bottom_advertLinear})
    public void onClick(View view) {
        final CameraActivity activity = (CameraActivity) getBaseActivity();
        // Buttons needing a permission show a dialog first, and only a positive answer goes on to
        // the system request; the state code passed to updatePermissionState goes with each
        // request: 0 camera, 1 location, 2 storage, 4 audio.
        switch (view.getId()) {
            case R.id.include_camera_bottom_advertLinear://广告
                FeedAdvertActivity.start(getBaseActivity(), 0);
                break;
            case R.id.fragment_camera_newCreateBtn://新增水印
                ((CameraActivity) getBaseActivity()).showWatermarkEditor(true);
                break;
            // A tap on the photo watermark applies the current tag, the same action as the
            // watermark's own click listener and the corner tap on the video view.
            case R.id.fragment_camera_cameraFrameLayout://切换水印
                activity.applyCurrentWatermarkTag();
                break;
            case R.id.fragment_camera_wmlgFrameLayout://右侧角标
                SetActivity.startWithUpdateBean(activity, activity.versionBean, true);
                break;
            case R.id.include_camera_bottom_watermarkLinear://编辑水印 显示编辑面板
                // Frames are hidden before the editor group is shown, and the flag keeps them
                // hidden through any relayout.
                setWatermarkFramesHidden(true);
                ((CameraActivity) getBaseActivity()).setWatermarkGroupVisible(true);
                break;
            case R.id.include_camera_bottom_pingtuText://拼图
                PingTuActivity.start(getBaseActivity());
                break;
            case R.id.include_camera_bottom_locationRel://地址
                // If the user declines the location dialog, the location editor still opens; the
                // permission is only needed for automatic location.
                if (PermissionUtils.isLocationPermissionMissing(getContext())) {
                    DialogUtil.showLocationPermissionDialog(getBaseActivity(), new DialogUtil.PermissionCallback() {
                        @Override
                        public void onConfirm(boolean positive) {
                            if (positive) {
                                CameraActivity activity = (CameraActivity) getBaseActivity();
                                activity.permissionTipView.updatePermissionState(1);
                                PermissionUtils.requestLocation(activity, SurfaceFragment.this);
                            } else {
                                ((CameraActivity) getBaseActivity()).showLocationEdit();
                            }
                        }
                    });
                } else {
                    ((CameraActivity) getBaseActivity()).showLocationEdit();
                }
                break;
            case R.id.include_camera_bottom_albumLinear://相册
                // Declining the storage dialog does nothing, so the album preview opens only once
                // storage access exists.
                if (PermissionUtils.isStoragePermissionMissing(getContext())) {
                    DialogUtil.showStoragePermissionDialog(getBaseActivity(), new DialogUtil.PermissionCallback() {
                        @Override
                        public void onConfirm(boolean positive) {
                            if (positive) {
                                ((CameraActivity) getBaseActivity()).permissionTipView.updatePermissionState(2);
                                PermissionUtils.requestStorage(getBaseActivity(), SurfaceFragment.this);
                            }
                        }
                    });
                } else {
                    PreviewActivity.start(getBaseActivity());
                }
                break;
            case R.id.include_camera_bottom_editText://图片编辑
                PictureVideoEditActivity.launch(getBaseActivity());
                break;
            case R.id.include_camera_bottom_pictureText://相机
                // Returning when already in photo mode avoids tearing down and rebuilding a
                // working preview.
                if (AppPaths.captureMode == 0) {
                    return;
                }
                AppPaths.captureMode = 0;
                refreshCameraUi();
                break;
            case R.id.include_camera_bottom_videoText://视频
                // Camera, storage and audio are checked in that order, and each missing one
                // returns after its dialog, so one tap asks for at most one permission and the
                // mode switch needs a further tap.
                if (PermissionUtils.isCameraPermissionMissing(getContext())) {
                    DialogUtil.showCameraPermissionDialog(getBaseActivity(), new DialogUtil.PermissionCallback() {
                        @Override
                        public void onConfirm(boolean positive) {
                            if (positive) {
                                ((CameraActivity) getBaseActivity()).permissionTipView.updatePermissionState(0);
                                PermissionUtils.requestCamera(getBaseActivity(), SurfaceFragment.this);
                            }
                        }
                    });
                    return;
                } else if (PermissionUtils.isStoragePermissionMissing(getContext())) {
                    DialogUtil.showStoragePermissionDialog(getBaseActivity(), new DialogUtil.PermissionCallback() {
                        @Override
                        public void onConfirm(boolean positive) {
                            if (positive) {
                                ((CameraActivity) getBaseActivity()).permissionTipView.updatePermissionState(2);
                                PermissionUtils.requestStorage(getBaseActivity(), SurfaceFragment.this);
                            }
                        }
                    });
                    return;
                } else if (PermissionUtils.isRecordAudioPermissionMissing(getContext())) {
                    DialogUtil.showAudioPermissionDialog(getBaseActivity(), new DialogUtil.PermissionCallback() {
                        @Override
                        public void onConfirm(boolean positive) {
                            if (positive) {
                                ((CameraActivity) getBaseActivity()).permissionTipView.updatePermissionState(4);
                                PermissionUtils.requestRecordAudio(getBaseActivity(), SurfaceFragment.this);
                            }
                        }
                    });
                    return;
                }
                // On a back camera in wide mode, the first tap only leaves wide mode and returns;
                // a second tap then does the actual switch to video.
                if (CameraController.getInstance().hasUltraWide && CameraController.getInstance().isBackCamera() && CameraController.getInstance().isWideMode()) {
                    CameraController.getInstance().toggleWideMode();
                    return;
                }
                if (AppPaths.captureMode == 1) {
                    return;
                }
                // The mode must be set before refreshCameraUi, since setupCamera reads
                // AppPaths.captureMode to choose the preview.
                AppPaths.captureMode = 1;
                refreshCameraUi();
                ((CameraActivity) getBaseActivity()).updateTopBarState();
                break;
            case R.id.include_camera_bottom_recordButton://拍照
                // The shutter needs camera and storage access; audio is checked only when entering
                // video mode, not here.
                if (PermissionUtils.isCameraPermissionMissing(getContext())) {
                    DialogUtil.showCameraPermissionDialog(getBaseActivity(), new DialogUtil.PermissionCallback() {
                        @Override
                        public void onConfirm(boolean positive) {
                            if (positive) {
                                ((CameraActivity) getBaseActivity()).permissionTipView.updatePermissionState(0);
                                PermissionUtils.requestCamera(getBaseActivity(), SurfaceFragment.this);
                            }
                        }
                    });
                } else if (PermissionUtils.isStoragePermissionMissing(getContext())) {
                    DialogUtil.showStoragePermissionDialog(getBaseActivity(), new DialogUtil.PermissionCallback() {
                        @Override
                        public void onConfirm(boolean positive) {
                            if (positive) {
                                ((CameraActivity) getBaseActivity()).permissionTipView.updatePermissionState(2);
                                PermissionUtils.requestStorage(getBaseActivity(), SurfaceFragment.this);
                            }
                        }
                    });
                } else {
                    onShutterClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Watermark views call back here when tapped, and both photo and video instances register this
     * fragment in setWaterMarkTag.
     */
    @Override
    public void onWaterMarkClick() {
        ((CameraActivity) getBaseActivity()).applyCurrentWatermarkTag();
    }

    /**
     * Rebuild the camera for the current mode and refresh the UI.
     */
    public final void refreshCameraUi() {
        // Runs first because the calls after it read cameraView, previewView, recordFrameLayout
        // and overlayImg, which setupCamera creates or clears.
        setupCamera(false);
        updateBottomBarForMode();
        updateFlashMode();
        layoutWaterMarks();
        updateLiveIcon();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the CameraView is destroyed here; the CameraX controller is left alone.
        if (cameraView != null) {
            cameraView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.close();
        }
        // Resetting the timer on pause zeroes recordSeconds and stops the ticking while the screen
        // is away.
        setRecordTimerStopped(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // In photo mode this is where the controller is first bound after initViews, and rebound
        // after each pause.
        if (cameraView != null) {
            cameraView.open();
        } else if (previewView != null) {
            CameraController.getInstance().bindCamera();
        }

        // Watermark and logo frames return to their default positions on every resume; the video
        // frames exist only in video mode.
        mCameraFrameLayout.resetPosition();
        wmlogFrame.resetOffsets();
        if (recordFrameLayout != null) recordFrameLayout.resetPosition();
        if (videoWatermarkFrame != null) videoWatermarkFrame.resetOffsets();

        // 显示相册缩略图
        refreshAlbumThumb(null, null);
        // Sizes the preview for the current ratio mode before the live icon and flash state are
        // applied.
        adjustPreviewLayout();
        setRecordTimerStopped(true);
        // 显示/隐藏现场拍照标识
        updateLiveIcon();
        // 闪光灯状态
        updateFlashMode();
        // Auto-focus at the center after a delay
        presenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 1200 ms delay gives the reopened CameraView time to lay out; a width or
                // height of 0 makes the centre 0 and the focus is skipped. The photo preview gets
                // no automatic centre focus here.
                if (cameraView != null) {
                    float centerX = cameraView.getWidth() / 2;
                    float centerY = cameraView.getHeight() / 2;
                    if (centerX > 0 && centerY > 0 && centerX <= cameraView.getWidth() && centerY <= cameraView.getHeight()) {
                        cameraView.startAutoFocus(centerX, centerY);
                    }
                }
            }
        }, 1200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camera;
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Rebuilds everything that depends on the tag: the icon, the add button, both watermark views,
     * frame alpha and right logos, then lays them out again.
     */
    public void setWaterMarkTag(String waterMarkTag) {
        watermarkTag = waterMarkTag;
        updateLiveIcon();
        // The add or switch button is shown only for custom types; updateNewCreateButton picks its
        // icon.
        if (WatermarkTypes.isCustomType(waterMarkTag)) {
            newCreateBtn.setVisibility(View.VISIBLE);
            updateNewCreateButton();
        } else {
            newCreateBtn.setVisibility(View.GONE);
        }
        // An empty or null tag leaves both views null, which makes layoutWaterMarks hide both
        // watermark frames.
        if (TextUtils.isEmpty(waterMarkTag)) {
            waterMarkView = null;
            videoWaterMarkView = null;
        } else {
            waterMarkView = WatermarkViewFactory.createThemedView(getBaseActivity(), waterMarkTag);
            waterMarkView.setClickListener(this);
            videoWaterMarkView = WatermarkViewFactory.createThemedView(getBaseActivity(), waterMarkTag);
            videoWaterMarkView.setClickListener(this);
        }
        // The photo frame's alpha follows the tag's transparency setting and is only written when
        // it changes; the video frame's alpha is not touched.
        float alpha = mCameraFrameLayout.getAlpha();
        float newAlpha = WMViewTransparencyUtil.getTransparency(waterMarkTag);
        if (alpha != newAlpha) {
            mCameraFrameLayout.setAlpha(newAlpha);
        }

        // Logo views are rebuilt before layout so that layoutWaterMarks adds the new instances
        // rather than stale ones.
        createRightLogoViews();
        layoutWaterMarks();
    }

    /**
     * Applies the same position to both photo and video watermark views; a null view is skipped.
     */
    public void setWaterMarkLocation(String position) {
        if (waterMarkView != null) {
            waterMarkView.setWMLocation(position);
        }
        if (videoWaterMarkView != null) {
            videoWaterMarkView.setWMLocation(position);
        }
    }

    /**
     * canTakePhoto stays false until a save, a failed capture or the recording timer sets it back,
     * so repeated taps during a capture are dropped.
     */
    public void onShutterClick() {
        if (!canTakePhoto) {
            return;
        }
        canTakePhoto = false;
        // Video ignores the delay setting, so starting and stopping a recording are always
        // immediate.
        if (delayMode == 0 || AppPaths.captureMode == 1) {
            capture();
        } else {
            startDelayTimer();
        }
    }

    public final void capture() {
        // A null delayText means the views are gone, so a countdown that finishes late does
        // nothing.
        if (delayText == null) {
            return;
        }
        delayText.setVisibility(View.GONE);
        if (AppPaths.captureMode == 1) { // video
            vibrator.vibrate(35);
            // The same button both starts and stops recording; the recording flag decides which.
            if (recording) {
                String videoPath = videoRecorder.videoPath;
                // The path is read before stopRecording, in case stopping changes videoRecorder's
                // state.
                videoRecorder.stopRecording();
                // The duration is read before setRecordTimerStopped(true) below, because that call
                // zeroes recordSeconds, which getRecordMillis reads.
                final long recordMillis = getRecordMillis();
                // An empty path skips saving altogether; the timer is still reset below.
                if (!TextUtils.isEmpty(videoPath)) {
                    // With custom names on, the name dialog runs after this method returns, so the
                    // duration captured above is passed along to the callback.
                    if (!WatermarkPrefs.isCustomFileName()) {
                        saveRecordedVideo(videoPath);
                    } else {
                        ((CameraActivity) getBaseActivity()).customFileNameView.show(videoPath, new CustomFileNameView.FileNameListener() {
                            @Override
                            public void onNameSelected(String name) {
                                saveVideoWithDuration(name, recordMillis);
                            }
                        });
                    }
                }
                // The timer is reset after both branches above, so the duration has already been
                // read.
                setRecordTimerStopped(true);
            } else {
                // Starting a recording also starts the timer, which re-enables the shutter after
                // about two seconds.
                videoRecorder.takeVideoSnapshot(null);
                setRecordTimerStopped(false);
            }
            // Redrawn after both start and stop so the bar matches the new recording state.
            updateBottomBarForMode();
        } else {
            // Shows the white cover as a shutter flash; the save callback hides it sooner through
            // refreshAlbumThumb.
            showCoverWhiteFlash();
            // The count for the watermark tag goes up as soon as the picture is requested, before
            // the outcome is known.
            CountWatermarkStore.increaseCount(watermarkTag);
            CameraController.getInstance().takePicture(new CameraController.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap) {
                    // A null bitmap means no picture; the shutter is re-enabled straight away,
                    // since no save callback will do it.
                    if (bitmap == null) {
                        canTakePhoto = true;
                        return;
                    }
                    // The composer is a shared singleton, so the album name and listener are set
                    // just before each save and apply to this shot.
                    PhotoComposer.getInstance().setAlbumName(watermarkTag);
                    PhotoComposer.getInstance().setListener(new PhotoComposer.SaveCallback() {
                        @Override
                        public void onSaved(String imgPath) {
                            refreshAlbumThumb(null, null);
                            showFileNameInput(imgPath);
                        }
                    });
                    // The composer gets the rotation, the bottom margin and the watermark
                    // container, and composes them with the camera bitmap.
                    PhotoComposer.getInstance().saveScreenshot(bitmap, rotation, watermarkBottomMargin, watermarkContainRel);
                }
            });
        }
        // Reported on every capture path, including video start and stop, and photo requests that
        // later fail.
        reportCaptureEvent();
    }

    /**
     * Start the CountDownTimer for photo delay mode; calls capture() when it finishes.
     */
    public final void startDelayTimer() {
        // Shows the countdown text; capture hides it again when the timer ends.
        delayText.setVisibility(View.VISIBLE);
        // Maps the delay mode to a duration; see the field.
        int time = 3;
        if (delayMode == 2) {
            time = 5;
        } else if (delayMode == 3) {
            time = 10;
        }
        // A total of time seconds ticking once a second. Example for mode 2: 5000 ms total, so
        // capture runs about five seconds after the tap.
        mCountDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The +1 makes the display count 3, 2, 1 rather than 2, 1, 0: 2999 ms remaining
                // shows 3, and 999 ms shows 1.
                int time = (int) (millisUntilFinished / 1000) + 1;
                if (delayText != null) {
                    delayText.setText("" + time);
                }
            }

            @Override
            public void onFinish() {
                capture();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Create right-logo and video right-logo views.
     */
    public void createRightLogoViews() {
        // Both logo views are built only when the logo setting is on and a right-logo tag exists;
        // otherwise both are nulled, and layoutWaterMarks then leaves the photo logo frame empty.
        if (WatermarkPrefs.isShowLogoWatermark() && RightLogoUtil.hasRLGTag()) {
            rightLogoView = RightLogoUtil.createRLGView(getContext(), RightLogoUtil.getRLGTag());
            rightLogoView.refresh();
            videoRightLogoView = RightLogoUtil.createRLGView(getContext(), RightLogoUtil.getRLGTag());
            videoRightLogoView.refresh();
        } else {
            rightLogoView = null;
            videoRightLogoView = null;
        }
    }

    /**
     * Get recorded video duration in milliseconds.
     */
    public final long getRecordMillis() {
        // Subtracts the tick that already advanced the counter past the time shown. Example:
        // recordSeconds 6 gives 5000 ms; any value of 2 or less gives 1000 ms.
        return recordSeconds > 2 ? (recordSeconds - 1) * 1000 : 1000;
    }

    /**
     * Lay out the watermark and logo views for the current rotation.
     */
    public void layoutWaterMarks() {
        // Nothing is laid out when the tag is LonLat and the device is rotated; only upright
        // LonLat or any other tag is handled.
        if (rotation == 0 || !"LonLat".equals(watermarkTag)) {
            // Live-shooting icon on the video preview
            if (overlayImg != null && overlayImg.getVisibility() == View.VISIBLE) {
                overlayImg.setRotation(360 - rotation);
            }
            // Watermarks
            if (mCameraFrameLayout != null) {
                // With no watermark view, both frames are hidden and no view is added.
                if (waterMarkView == null) {
                    mCameraFrameLayout.setVisibility(View.INVISIBLE);
                    if (recordFrameLayout != null) {
                        recordFrameLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Visibility follows watermarkFramesHidden so a relayout keeps the editor's
                    // hidden state.
                    if (watermarkFramesHidden) {
                        mCameraFrameLayout.setVisibility(View.INVISIBLE);
                    } else {
                        mCameraFrameLayout.setVisibility(View.VISIBLE);
                    }
                    // Frames turn against the device rotation. Example: rotation 90 gives 270 and
                    // the position-90 layout; rotation 270 gives 90 and the position-270 layout;
                    // rotation 0 gives 360, which uses the default layout.
                    int viewRotation = 360 - rotation;
                    // Clearing first lets the same view be re-added on every call; adding a view
                    // that already has a parent throws.
                    mCameraFrameLayout.removeAllViews();
                    mCameraFrameLayout.addView(waterMarkView);
                    mCameraFrameLayout.setRotation(viewRotation);
                    if (viewRotation == 90) {
                        mCameraFrameLayout.layoutForPosition270(watermarkTag);
                    } else if (viewRotation == 270) {
                        mCameraFrameLayout.layoutForPosition90(watermarkTag);
                    } else {
                        mCameraFrameLayout.layoutForPosition(watermarkTag);
                    }
                    // The video frame gets its own watermark instance and the same rotation, but
                    // no position-specific layout call.
                    if (recordFrameLayout != null) {
                        if (videoWaterMarkView == null) {
                            recordFrameLayout.setVisibility(View.INVISIBLE);
                        } else {
                            if (watermarkFramesHidden) {
                                recordFrameLayout.setVisibility(View.INVISIBLE);
                            } else {
                                recordFrameLayout.setVisibility(View.VISIBLE);
                            }
                            recordFrameLayout.removeAllViews();
                            recordFrameLayout.addView(videoWaterMarkView);
                            recordFrameLayout.setRotation(viewRotation);
                            recordFrameLayout.invalidate();
                        }
                    }
                    mCameraFrameLayout.invalidate();
                    mSufaceViewRel.invalidate();
                }
            }
            // Right logo
            if (wmlogFrame != null) {
                // The photo logo frame is always cleared, so it stays empty when there is no
                // right-logo view.
                wmlogFrame.removeAllViews();
                if (rightLogoView != null) {
                    int viewRotation = 360 - rotation;
                    wmlogFrame.addView(rightLogoView);
                    wmlogFrame.invalidate();
                    wmlogFrame.setRotation(viewRotation);
                    // Rotation is set before alignment, and the frame is aligned to the right or
                    // bottom edge, or has its translation reset.
                    if (viewRotation == 90) {
                        wmlogFrame.alignToRight();
                    } else if (viewRotation == 270) {
                        wmlogFrame.alignToBottom();
                    } else {
                        wmlogFrame.resetTranslation();
                    }
                }
            }
            if (videoWatermarkFrame != null) {
                videoWatermarkFrame.removeAllViews();
                // The video frame shows a logo whenever the setting is on, falling back to the
                // default logo view when no right-logo view exists.
                if (WatermarkPrefs.isShowLogoWatermark()) {
                    int viewRotation = 360 - rotation;
                    if (videoRightLogoView != null) {
                        videoWatermarkFrame.addView(videoRightLogoView);
                    } else {
                        if (defaultLogoView == null) {
                            defaultLogoView = new RLGTagDefaultLogoView(getContext());
                        }
                        videoWatermarkFrame.addView(defaultLogoView);
                    }
                    videoWatermarkFrame.invalidate();
                    videoWatermarkFrame.setRotation(viewRotation);
                    if (viewRotation == 90) {
                        videoWatermarkFrame.alignToRight();
                    } else if (viewRotation == 270) {
                        videoWatermarkFrame.alignToBottom();
                    } else {
                        videoWatermarkFrame.resetTranslation();
                    }
                }
            }
            // When the icon is shown, the container is rebuilt with the photo frame, the logo
            // frame and the icon added last, so the icon draws on top of the watermarks.
            if (xianchangpaizhaoImg != null && xianchangpaizhaoImg.getVisibility() == View.VISIBLE) {
                xianchangpaizhaoImg.setRotation(360 - rotation);
                watermarkContainRel.removeAllViews();
                if (mCameraFrameLayout != null) {
                    watermarkContainRel.addView(mCameraFrameLayout);
                }
                if (wmlogFrame != null) {
                    watermarkContainRel.addView(wmlogFrame);
                }
                watermarkContainRel.addView(xianchangpaizhaoImg);
            }
            // Data is applied after the views are attached, for both the photo and video
            // watermarks.
            if (waterMarkView != null) {
                waterMarkView.setWMData();
            }
            if (videoWaterMarkView != null) {
                videoWaterMarkView.setWMData();
            }
        }
    }

    /**
     * Releases whichever camera the other mode holds before building this mode's preview, so only
     * one is active.
     */
    public final void setupCamera(boolean firstLaunch) {
        if (AppPaths.captureMode == 1) {
            releaseCameraController();
            setupVideoCamera();
        } else {
            releaseCameraView();
            setupPhotoCamera(firstLaunch);
        }
    }

    /**
     * Set up the CameraX photo preview.
     */
    public final void setupPhotoCamera(boolean firstLaunch) {
        // Replaces any CameraView left in the container with a new PreviewView filling it.
        cameraContainRel.removeAllViews();
        previewView = new PreviewView(getContext());
        previewView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        cameraContainRel.addView(previewView);
        // Taps on the preview move the focus indicator and close the settings panel.
        CameraTouchHandler touchHandler = new CameraTouchHandler(getContext(), previewView);
        touchHandler.setTouchCallback(new CameraTouchHandler.TouchCallback() {
            @Override
            public void onTap(MotionEvent e) {
                cameraFocus.setSurfaceXY(e.getX(), e.getY());
                hideCameraSetTwoView();
            }
        });
        // The controller is given a new preview view each time photo mode is entered.
        CameraController.getInstance().init(getContext(), this, previewView);
        // On first launch binding is left to onResume; on a later mode switch the fragment is
        // already resumed, so it binds now.
        if (!firstLaunch) {
            CameraController.getInstance().bindCamera();
        }
    }

    /**
     * Hide the camera settings panel of CameraActivity.
     */
    public final void hideCameraSetTwoView() {
        // The instanceof check lets this run safely when the host is not a CameraActivity, unlike
        // the direct casts elsewhere.
        if (getBaseActivity() instanceof CameraActivity) {
            ((CameraActivity) getBaseActivity()).cameraSetTwoView.setVisibility(View.GONE);
        }
    }

    /**
     * Closing comes before destroy; the video-only frames and icon are then nulled so that
     * photo-mode code skips them.
     */
    public final void releaseCameraView() {
        if (cameraView != null) {
            cameraView.close();
            cameraView.destroy();
            cameraView = null;
            if (recordFrameLayout != null) {
                recordFrameLayout.removeAllViews();
                recordFrameLayout = null;
            }
            if (videoWatermarkFrame != null) {
                videoWatermarkFrame.removeAllViews();
                videoWatermarkFrame = null;
            }
            defaultLogoView = null;
            overlayImg = null;
        }
    }

    public void setDeviceRotation(int degrees) {
        // Relayout only happens on an actual change, because layoutWaterMarks rebuilds the frames'
        // children each time.
        if (rotation != degrees) {
            rotation = degrees;
            layoutWaterMarks();
        }
    }

    /**
     * Uses the current duration, so it must be called before the timer is reset.
     */
    public final void saveRecordedVideo(String videoPath) {
        saveVideoWithDuration(videoPath, getRecordMillis());
    }

    private void saveVideoWithDuration(String videoPath, long millis) {
        // The path is added to the album even when the CameraView is gone; only the size-based
        // record needs the view.
        AlbumDao.addVideoAlbum(videoPath);
        if (cameraView != null) {
            ImageSaver.saveVideoRecord(millis, videoPath, cameraView.getWidth(), cameraView.getHeight());
        }
        // Passing the path stores it as the new thumbnail and re-enables the shutter.
        refreshAlbumThumb(videoPath, null);
    }

    /**
     * Reapplies the theme to both photo and video watermark views, skipping any that are null.
     */
    public void updateWaterMarkTheme() {
        if (waterMarkView != null) {
            waterMarkView.setWMTheme();
        }
        if (videoWaterMarkView != null) {
            videoWaterMarkView.setWMTheme();
        }
    }

    /**
     * Refresh the watermark data and the new-create button.
     */
    public void refreshWaterMarkData() {
        if (waterMarkView != null) {
            waterMarkView.setWMData();
        }
        if (videoWaterMarkView != null) {
            videoWaterMarkView.setWMData();
        }
        // Only refreshes the button icon while it is shown, which is only for custom types.
        if (newCreateBtn != null && newCreateBtn.getVisibility() == View.VISIBLE) {
            updateNewCreateButton();
        }
    }

    public final void reportCaptureEvent() {
        // Reporting is handed to TaskExecutor, so the capture itself does not wait on it.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(getContext(), "take_camera_click", "" + AppPaths.captureMode);
                MobclickAgent.onEvent(getContext(), "take_camera_mirror", "" + WatermarkPrefs.isMirrorPicture());
                MobclickAgent.onEvent(getContext(), "take_camera_showLogo", "" + WatermarkPrefs.isShowLogoWatermark());
                MobclickAgent.onEvent(getContext(), "take_camera_saveOriginPicture", "" + WatermarkPrefs.isSaveOriginPicture());
                MobclickAgent.onEvent(getContext(), "take_Camera_cameraId", "" + CameraController.getInstance().cameraId);
                MobclickAgent.onEvent(getContext(), "take_Camera_ratio", "" + CameraController.getInstance().ratioMode);
                // An empty or null tag is reported as the literal value empty.
                if (TextUtils.isEmpty(watermarkTag)) {
                    MobclickAgent.onEvent(getContext(), "take_Camera_watermarkTag", "empty");
                } else {
                    MobclickAgent.onEvent(getContext(), "take_Camera_watermarkTag", watermarkTag);
                }
            }
        });
    }

    /**
     * The add icon is used when the tag does not have several items; otherwise the switch icon is
     * used.
     */
    public void updateNewCreateButton() {
        if (!WatermarkTypes.hasMultipleItems(watermarkTag)) {
            newCreateBtn.setBackgroundResource(R.drawable.icon_add_new);
        } else {
            newCreateBtn.setBackgroundResource(R.drawable.icon_switch);
        }
    }

    public final void showCoverWhiteFlash() {
        if (coverWhiteRel != null) {
            coverWhiteRel.setVisibility(View.VISIBLE);
        }
        // Hides the cover after 500 ms even if no save has finished by then.
        presenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (coverWhiteRel != null) {
                    coverWhiteRel.setVisibility(View.GONE);
                }
            }
        }, 500);
    }

    /**
     * 缺少定位权限时显示小红点
     */
    public void updateLocationRedDot() {
        // The dot reflects the permission at call time; it is rechecked in initViews and after
        // each permission result.
        if (PermissionUtils.isLocationPermissionMissing(getContext())) {
            locationRedRel.setVisibility(View.VISIBLE);
        } else {
            locationRedRel.setVisibility(View.GONE);
        }
    }

    /**
     * 只显示一次水印移动提示
     */
    public final void showMoveTipsOnce() {
        if(tipsText == null){
            return;
        }
        // An empty stored value means the tip has not been shown yet; the key is stored as its own
        // value, so every later launch hides the tip at once.
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("key_whatemark_movetips"))) {
            SpUtils.getInstance().putString("key_whatemark_movetips", "key_whatemark_movetips");
            tipsText.setVisibility(View.VISIBLE);
            // Posted on the view itself, and null-checked, so it does nothing if the views are
            // gone when the 5000 ms are up.
            tipsText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tipsText != null) {
                        tipsText.setVisibility(View.GONE);
                    }
                }
            }, 5000);
        } else {
            tipsText.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the CameraView when one exists, otherwise asks the controller to switch camera.
     */
    public void switchCamera() {
        if (cameraView != null) {
            cameraView.toggleFacing();
        } else if (previewView != null) {
            CameraController.getInstance().switchCamera();
        }
    }

    public void adjustPreviewLayout() {
        int surfaceWidth = ScreenUtils.getScreenWidth();
        int surfaceHeight;
        RelativeLayout.LayoutParams surfaceParams = (RelativeLayout.LayoutParams) mSufaceViewRel.getLayoutParams();
        surfaceParams.width = surfaceWidth;
        RelativeLayout.LayoutParams emptyParams = (RelativeLayout.LayoutParams) bottomEmpty.getLayoutParams();
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) camerabottomRel.getLayoutParams();
        // Ratio mode 0 uses the 3:4 constant and any other value the 9:16 one; the preview is
        // always full screen width.
        if (CameraController.getInstance().ratioMode == 0) {
            surfaceHeight = (int) (surfaceWidth / AppPaths.ratio3to4);
        } else {
            surfaceHeight = (int) (surfaceWidth / AppPaths.ratio9to16);
        }
        surfaceParams.height = surfaceHeight;
        // Cached only on the first call, while bottomParams still holds the layout's own height.
        if (defaultLogoHeight == 0) {
            defaultLogoHeight = bottomParams.height;
        }
        // Space below the preview. When no navigation bar height is reported, the virtual key
        // height is subtracted instead.
        int bottomEmptyHeight = (ScreenUtils.getScreenHeight() - surfaceHeight);
        if (ScreenUtils.getNavigationBarHeight() == 0) {
            bottomEmptyHeight -= ScreenUtils.getVirtualKeyHeight();
        }
        // Example: empty space 900, default bar 300, and 900 >= 540, so the bar becomes 450; the
        // filler is (900 - 450) / 2 = 225, then capped at 130.
        if (bottomEmptyHeight >= defaultLogoHeight * 1.8f) {
            bottomParams.height = (int) (defaultLogoHeight * 1.5f);
        } else {
            bottomParams.height = defaultLogoHeight;
        }
        // A preview taller than the space left, or a bar filling the gap, leaves the filler at 0.
        if (bottomEmptyHeight > 0) {
            if (bottomEmptyHeight > bottomParams.height) {
                emptyParams.height = ((bottomEmptyHeight - bottomParams.height) / 2);
            } else {
                emptyParams.height = 0;
            }
        } else {
            emptyParams.height = 0;
        }
        if (emptyParams.height > 130) {
            emptyParams.height = 130;
        }
        bottomEmpty.setLayoutParams(emptyParams);
        mSufaceViewRel.setLayoutParams(surfaceParams);
        // The container is sized to match the preview area exactly.
        RelativeLayout.LayoutParams cameraContainParams = (RelativeLayout.LayoutParams) cameraContainRel.getLayoutParams();
        cameraContainParams.width = surfaceParams.width;
        cameraContainParams.height = surfaceParams.height;
        // A preview taller than the screen gets a negative bottom margin. Example: height 2400 on
        // a 2340 screen gives -60, stored for photo composition too.
        if (surfaceParams.height > ScreenUtils.getScreenHeight()) {
            watermarkBottomMargin = ScreenUtils.getScreenHeight() - surfaceParams.height;
            cameraContainParams.bottomMargin = watermarkBottomMargin;
        } else {
            watermarkBottomMargin = 0;
            cameraContainParams.bottomMargin = 0;
        }
        Log.e("ceshi", "notifySurfaceUI: cameraContainParams = " + cameraContainParams.width + ", " + cameraContainParams.height);
        cameraContainRel.setLayoutParams(cameraContainParams);
    }

    public void restartCamera() {
        // The ratio is toggled first, then the preview is rebuilt: the CameraView is recreated in
        // video mode, and the controller is rebound in photo mode.
        CameraController.getInstance().toggleRatioMode();
        if (AppPaths.captureMode == 1) {
            releaseCameraView();
            setupVideoCamera();
        } else {
            CameraController.getInstance().bindCamera();
        }
        adjustPreviewLayout();
    }

    /**
     * Only acts when custom file names are enabled; otherwise the photo keeps the name the
     * composer gave it.
     */
    public final void showFileNameInput(final String imgPath) {
        if (WatermarkPrefs.isCustomFileName()) {
            // Posted so the dialog is shown through the presenter, since the composer's save
            // callback calls this.
            presenter.post(new Runnable() {
                @Override
                public void run() {
                    ((CameraActivity) getBaseActivity()).customFileNameView.show(imgPath, new CustomFileNameView.FileNameListener() {
                        @Override
                        public void onNameSelected(String name) {
                            // The first two entries of the returned size array are registered with
                            // the composer together with the chosen name.
                            int[] sizes = FileUtil.getImageSize(name);
                            PhotoComposer.getInstance().registerImage(name, sizes[0], sizes[1]);
                            refreshAlbumThumb(null, null);
                        }
                    });
                }
            });
        }
    }
}
