/*
 * Wraps CameraX behind one shared instance. init stores the context, lifecycle owner and preview
 * view. bindCamera then gets the process camera provider asynchronously, builds a preview and a
 * still-capture use case from one resolution selector, picks a lens with selectCameraSelector, and
 * binds them to the lifecycle. Lens id, wide mode, aspect ratio, flash type and exposure index are
 * read from SpUtils in the constructor and written back when they change, so they persist across
 * restarts. Once bound, camera and cameraControl drive exposure, torch, focus and zoom, and the
 * methods that use them return early while they are null.
 */
package app.util.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ExperimentalLensFacing;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.common.util.concurrent.ListenableFuture;
import app.compose.WatermarkPrefs;
import app.util.ScreenUtils;
import app.util.SoundPlayer;
import app.util.SpUtils;
import com.melvevel.project.data.event.EventContent;

import org.greenrobot.eventbus.EventBus;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * CameraX 管理类，用于管理相机的打开、关闭、拍照等操作。
 */
public class CameraController {
    /**
     * 单例模式。
     */
    public static final CameraController INSTANCE = new CameraController();
    /**
     * 上下文对象。
     */
    public Context context;
    /**
     * 生命周期拥有者。
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * PreviewView 用于取景预览。
     */
    public PreviewView previewView;
    /**
     * CameraProvider 用于管理相机。
     */
    public ProcessCameraProvider cameraProvider;
    /**
     * 拍摄功能实例。
     */
    public ImageCapture imageCapture;
    /**
     * cameraControl
     */
    public CameraControl cameraControl;
    /**
     * camera
     */
    public Camera camera;
    /**
     * 是否有超广角
     */
    public boolean hasUltraWide;
    /**
     * 当前缩放
     */
    public float zoomRatio = 1f;
    /**
     * 最小缩放
     */
    public float minZoomRatio = 1f;
    /**
     * 最大缩放
     */
    public float maxZoomRatio = 1f;
    /**
     * 拍照图片的旋转角度
     */
    public int rotationDegrees = 90;
    /**
     * 超广角
     *
     */
    public int wideMode = 0;
    /**
     * 前后置摄像头 默认后置
     */
    public int cameraId = 0;
    /**
     * 设置闪光灯模式 默认关闭
     */
    public int flashType = 0;
    /**
     * 比例 0： 4：3 1： 16：9
     */
    public int ratioMode = 0;
    /**
     * 曝光
     */
    public int exposure = 0;
    /**
     * Target capture sizes per aspect ratio, read by buildResolutionSelector. bindCamera
     * overwrites all four for definition types 0, 1 and 2 before building the selector. They are
     * static, so every instance shares the latest values.
     */
    public static int ratio43Width = 2592;
    public static int ratio43Height = 1944;
    public static int ratio169Width = 2160;
    public static int ratio169Height = 3840;
    /**
     * 当前观察的缩放状态及其观察者
     */
    private LiveData<ZoomState> zoomStateLiveData;
    /**
     * Kept so that bindZoomState can detach the previous camera's observer before observing a
     * newly bound camera. Without this, observers from earlier bindings would keep writing
     * zoomRatio.
     */
    private Observer<ZoomState> zoomStateObserver;

    /**
     * Runs once, when INSTANCE is created at class initialization. Each current field value is the
     * fallback when its key is absent. Each key string must match the one its setter writes.
     */
    public CameraController() {
        wideMode = SpUtils.getInstance().getInt("KEY_CAMERA_WIDEMODE", wideMode);
        flashType = SpUtils.getInstance().getInt("KEY_CAMERA_FLASHTYPE", flashType);
        ratioMode = SpUtils.getInstance().getInt("key_camera_ratio", ratioMode);
        cameraId = SpUtils.getInstance().getInt("key_camera_id", cameraId);
        exposure = SpUtils.getInstance().getInt("key_camera_exposure", exposure);
    }

    /**
     * 获取 CameraController 实例。
     *
     * @return CameraController 实例。
     */
    public static CameraController getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化相机。
     *
     * @param context    上下文对象。
     * @param owner      生命周期拥有者。
     * @param previewView PreviewView 用于取景预览。
     */
    public void init(@NonNull Context context, @NonNull LifecycleOwner owner, @Nullable PreviewView previewView) {
        // Only stores references; nothing is opened here. bindCamera does nothing while any of
        // these three is null, so passing a null previewView leaves the camera unbound.
        this.context = context;
        this.lifecycleOwner = owner;
        this.previewView = previewView;
    }

    /**
     * 是否是后置摄像头
     *
     * @return 是否是后置摄像头
     */
    public boolean isBackCamera() {
        // Ids follow the mapping in selectCameraSelector: 0 is back, 1 is front and 2 is external.
        return cameraId == 0;
    }

    /**
     * zoomOut
     *
     * @return zoomOut
     */
    public boolean canZoomOut() {
        // 有超广角，或最小缩放系数小于 1 时才能缩小
        return hasUltraWide || minZoomRatio < 1;
    }

    /**
     * 是否是前置摄像头
     *
     * @return 是否是前置摄像头
     */
    public boolean isFrontCamera() {
        return cameraId == 1;
    }

    /**
     * 是否是超广角模式
     *
     * @return 是否是超广角模式
     */
    public boolean isWideMode() {
        // Re-reads the stored flag on every call, so a value written under this key elsewhere
        // takes effect here. The in-memory field is the fallback when the key is absent.
        this.wideMode = SpUtils.getInstance().getInt("KEY_CAMERA_WIDEMODE", wideMode);
        return this.wideMode == 1;
    }

    /**
     * 切换前后置摄像头。
     */
    public void switchCamera() {
        // Before any bindCamera has set the provider, this array is empty, so switching does
        // nothing.
        int[] availableCameraIds = getAvailableCameraIds();
        if (availableCameraIds.length <= 1) {
            return;
        }
        // 计算下一个摄像头 ID
        int nextCameraId = nextCameraId(availableCameraIds);
        // -1 means the current id is not in the list, for example cameraId 2 when only back and
        // front exist; the id then stays unchanged and nothing is rebound.
        if (nextCameraId != -1) {
            cameraId = nextCameraId;
            SpUtils.getInstance().putInt("key_camera_id", cameraId);
            bindCamera();
        }
    }

    /**
     * 切换超广角模式。
     */
    public void toggleWideMode() {
        // Flips the in-memory field, persists it, and rebinds at once, because
        // selectCameraSelector and bindZoomState both depend on wide mode.
        if (this.wideMode == 0) {
            this.wideMode = 1;
        } else {
            this.wideMode = 0;
        }
        SpUtils.getInstance().putInt("KEY_CAMERA_WIDEMODE", wideMode);
        bindCamera();
    }

    /**
     * 切换比例。
     */
    public void toggleRatioMode() {
        // Unlike the other toggles, this does not rebind. The new ratio applies at the next
        // bindCamera through buildResolutionSelector, and CameraViewConfigurer's size selectors
        // read ratioMode directly on each call.
        if (this.ratioMode == 0) {
            this.ratioMode = 1;
        } else {
            this.ratioMode = 0;
        }
        SpUtils.getInstance().putInt("key_camera_ratio", ratioMode);
    }

    /**
     * 设置曝光
     */
    public void setExposure(int exposure) {
        // The index is stored and persisted even while unbound. bindCamera replays it after each
        // binding, so it takes effect then. It is counted in steps of the camera's compensation
        // step, and CameraX expects it to lie inside the camera's compensation range.
        this.exposure = exposure;
        SpUtils.getInstance().putInt("key_camera_exposure", exposure);
        if (this.cameraControl == null) {
            return;
        }
        this.cameraControl.setExposureCompensationIndex(exposure);
    }

    /**
     * 设置闪光灯模式。
     */
    public void setFlashType(int flashType) {
        // Only records and persists the value. At the next bindCamera, 1 gives flash on, 2 gives
        // the torch, and any other value gives flash off. To change a live session, callers use
        // setFlashOn, setFlashOff or enableTorch.
        this.flashType = flashType;
        SpUtils.getInstance().putInt("KEY_CAMERA_FLASHTYPE", flashType);
    }

    /**
     * 拍摄照片。
     *
     * @param callback 拍摄回调接口。
     */
    public void takePicture(@Nullable PictureCallback callback) {
        // Returns silently while unbound, and the callback is never invoked. On capture errors the
        // error is logged and the callback receives null.
        if (imageCapture == null) {
            return;
        }
        // The shutter sound depends on a stored preference and plays before the capture request is
        // issued.
        if (WatermarkPrefs.isTakeCameraVoice()) {
            SoundPlayer.getInstance(this.context).playSound();
        }
        // The main executor delivers the capture results, so the callback also runs on the main
        // thread.
        imageCapture.takePicture(ContextCompat.getMainExecutor(context), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                // Conversion must come before close, because the bitmap is decoded from the
                // image's plane buffer, which is no longer valid after close.
                Bitmap bitmap = imageProxyToBitmap(image);
                if (bitmap != null) {
                    Log.e("MyCameraX", "拍摄: " + Thread.currentThread().getName() +", " + bitmap.getWidth() + ", " + bitmap.getHeight());
                }
                image.close(); // 记得关闭 ImageProxy
                if (bitmap != null) {
                    // copy returns a new mutable ARGB_8888 bitmap that receivers can draw on. If
                    // decoding failed, bitmap stays null and the callback receives null.
                    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                if (callback != null) {
                    callback.onPictureTaken(bitmap);
                }
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                Log.e("MyCameraX", "拍照失败: " + exception.getMessage(), exception);
                if (callback != null) {
                    callback.onPictureTaken(null);
                }
            }
        });
    }

    /**
     * 释放资源。
     */
    public void releaseCamera() {
        // Clearing the provider makes getAvailableCameraIds return an empty array and
        // hasUltraWideCamera return false. Clearing imageCapture makes takePicture do nothing.
        // Both hold until the next bindCamera.
        if (cameraProvider == null) {
            return;
        }
        try {
            cameraProvider.unbindAll();
            cameraProvider = null;
            camera = null;
            imageCapture = null;
        } catch (Exception e) {
            Log.e("MyCameraX", "关闭相机失败", e);
        }
    }

    /**
     * 关闭手电筒。
     */
    public void disableTorch() {
        if (cameraControl == null) {
            return;
        }
        cameraControl.enableTorch(false);
    }

    /**
     * 设置闪光灯为关闭。
     */
    public void setFlashOff() {
        // Torch and flash mode are set separately, so the torch is switched off first. Otherwise,
        // leaving torch mode would keep the light on.
        disableTorch();
        if (imageCapture != null) {
            imageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
        }
    }

    /**
     * 设置闪光灯为开启。
     */
    public void setFlashOn() {
        // This changes only the live use case. The persisted type is changed separately through
        // setFlashType.
        disableTorch();
        if (imageCapture != null) {
            imageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
        }
    }

    /**
     * 设置闪光灯为常亮。
     */
    public void enableTorch() {
        if (cameraControl == null) {
            return;
        }
        cameraControl.enableTorch(true);
    }

    /**
     * 在指定位置对焦和测光。
     */
    public void focusAt(PreviewView previewView, float x, float y) {
        // x and y are coordinates in the preview view. Negative values are clamped to 0. The
        // view's metering point factory maps the point into the camera's coordinate space.
        Log.e("ceshi", "cameraFocus: x = " + x + ", " + y);
        if (cameraControl == null) {
            return;
        }
        if (x < 0) {
            x = 0;
        }
        if (y < 0) {
            y = 0;
        }
        MeteringPoint point = previewView.getMeteringPointFactory().createPoint(x, y);
        FocusMeteringAction action = new FocusMeteringAction.Builder(point).build();
        // The builder's defaults decide which metering modes run and how long the focus lock
        // lasts.
        cameraControl.startFocusAndMetering(action);
    }

    /**
     * Caches the requested ratio before the camera applies it. The observer set up in
     * bindZoomState later overwrites it with the ratio the camera reports. A ratio outside the
     * camera's range makes the request fail, so callers clamp first, as scaleZoom does.
     */
    public void setZoomRatio(float ratio) {
        if (cameraControl == null) {
            return;
        }
        cameraControl.setZoomRatio(ratio);
        this.zoomRatio = ratio;
    }

    /**
     * 按手势缩放系数调整缩放比例，限制在最小和最大缩放之间。
     *
     * @param scaleFactor 手势缩放系数
     */
    public void scaleZoom(float scaleFactor) {
        if (this.camera == null) {
            return;
        }
        // Multiplies the cached ratio by the gesture's factor, so successive onScale events
        // compound. For example, ratio 2.0 with factor 1.1 gives 2.2, which is then clamped to the
        // range from minZoomRatio to maxZoomRatio set by bindZoomState.
        float newRatio = (scaleFactor > 1f ? zoomRatio : zoomRatio) * scaleFactor;
        setZoomRatio(Math.max(minZoomRatio, Math.min(maxZoomRatio, newRatio)));
    }

    /**
     * PictureCallback 接口用于处理拍照回调事件。
     */
    public interface PictureCallback {

        /**
         * 拍摄照片完成的回调方法。
         *
         * @param bitmap 拍摄的照片。
         */
        void onPictureTaken(Bitmap bitmap);
    }

    /**
     * 获取可用的摄像头 ID 列表。
     *
     * @return 可用的摄像头 ID 列表。
     */
    @OptIn(markerClass = ExperimentalLensFacing.class)
    public final int[] getAvailableCameraIds() {
        if (cameraProvider == null) {
            return new int[0];
        }
        try {
            boolean hasBack = cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
            boolean hasFront = cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
            boolean hasExternal = cameraProvider.hasCamera(new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_EXTERNAL).build());
            // External is offered only when back and front also exist. Back plus external gives
            // {0}, external alone gives an empty array, and any exception from hasCamera also
            // gives an empty array.
            if (hasBack && hasFront && hasExternal) {
                // 三摄
                return new int[]{0, 1, 2};
            } else if (hasBack && hasFront) {
                // 双摄
                return new int[]{0, 1};
            } else if (hasBack) {
                // 只后
                return new int[]{0};
            } else if (hasFront) {
                // 只前
                return new int[]{1};
            }
        } catch (Exception e) {
            return new int[0];
        }
        // 无可用摄像头
        return new int[0];
    }

    /**
     * Returns the width of the compensation index range, not its bounds; for example, a range of
     * -12 to 12 gives 24. Returns 0 while unbound. A caller that maps a position to setExposure
     * has to add the lower bound itself, because only the width is returned.
     */
    public int getExposureRange() {
        if (this.camera == null) {
            return 0;
        }
        CameraInfo cameraInfo = this.camera.getCameraInfo();
        ExposureState exposureState = cameraInfo.getExposureState();
        Range<Integer> exposureCompensationRange = exposureState.getExposureCompensationRange();
        // 获取曝光补偿范围
        int maxExposureCompensation = exposureCompensationRange.getUpper();  // 获取最大曝光补偿值
        int minExposureCompensation = exposureCompensationRange.getLower();  // 获取最小曝光补偿值

        int currentExposureCompensation = exposureState.getExposureCompensationIndex();
        float exposureStep = exposureState.getExposureCompensationStep().floatValue();
        Log.e("MyCameraX", "getExposureLength : " + maxExposureCompensation + ", " + minExposureCompensation + ", " + currentExposureCompensation + ", " + exposureStep);
        return maxExposureCompensation - minExposureCompensation;
    }

    /**
     * 根据当前摄像头决定使用哪个 CameraSelector
     *
     * @return CameraSelector
     */
    @NonNull
    @OptIn(markerClass = ExperimentalLensFacing.class)
    public final CameraSelector selectCameraSelector() {
        // 前置摄像头
        if (cameraId == 1) {
            return CameraSelector.DEFAULT_FRONT_CAMERA;
        }
        // 外接摄像头，拔出后回到后置
        if (cameraId == 2) {
            // If the external camera is gone, or hasCamera throws, cameraId falls back to 0 in
            // memory only. The stored id stays 2, so a later restart tries the external camera
            // again.
            CameraSelector external = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_EXTERNAL).build();
            try {
                if (cameraProvider.hasCamera(external)) {
                    return external;
                }
            } catch (Exception e) {
            }
            cameraId = 0;
        }
        // 后置摄像头 并且 切换到超广角模式
        if (isBackCamera() && isWideMode()) {
            List<CameraInfo> availableCameraInfos = cameraProvider.getAvailableCameraInfos();
            if (availableCameraInfos == null) {
                return CameraSelector.DEFAULT_BACK_CAMERA;
            }
            for (CameraInfo cameraInfo : availableCameraInfos) {
                if (cameraInfo.getLensFacing() == CameraSelector.LENS_FACING_BACK) {
                    float intrinsicZoomRatio = cameraInfo.getIntrinsicZoomRatio();
                    // 超广角的物理焦距明显小于主摄像头（比如 0.7x 或 0.6x）因此：判断条件是 焦距 < 1.0f
                    if (intrinsicZoomRatio < 1f) {
                        return cameraInfo.getCameraSelector();
                    }
                }
            }
        }
        return CameraSelector.DEFAULT_BACK_CAMERA;
    }

    /**
     * For definition types below 3, targets the current static size for the ratio with fallback
     * rule 3. For types 3 and above, it asks for the highest available size. A ratioMode other
     * than 0 or 1 leaves the builder on its defaults.
     */
    public final ResolutionSelector buildResolutionSelector() {
        ResolutionSelector.Builder builder = new ResolutionSelector.Builder();
        // 4 ： 3
        if (this.ratioMode == 0) {
            // 设置宽高比为 4:3
            builder.setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY);
            if (WatermarkPrefs.getDefinitionType() < 3) {
                builder.setResolutionStrategy(
                        new ResolutionStrategy(
                                new Size(ratio43Width, ratio43Height),
                                3
                        )
                );
            } else {
                builder.setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY);
            }
            // 16 ： 9
        } else if (this.ratioMode == 1) {
            // 设置宽高比为 16:9
            builder.setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY);
            if (WatermarkPrefs.getDefinitionType() < 3) {
                builder.setResolutionStrategy(
                        new ResolutionStrategy(
                                new Size(ratio169Width, ratio169Height),
                                3
                        )
                );
            } else {
                builder.setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY);
            }
        }
        return builder.build();
    }

    /**
     * 绑定缩放状态
     */
    public final void bindZoomState() {
        // Seeds min, max and current zoom from the latest posted state, so scaleZoom can clamp
        // right away. Only zoomRatio is updated by the observer afterwards; min and max are read
        // only here. If no state has been posted yet, the previous values remain.
        if (this.camera == null) {
            return;
        }
        CameraInfo cameraInfo = this.camera.getCameraInfo();
        ZoomState state = cameraInfo.getZoomState().getValue();
        if (state != null) {
            this.minZoomRatio = state.getMinZoomRatio();
            this.maxZoomRatio = state.getMaxZoomRatio();
            this.zoomRatio = state.getZoomRatio();
        }
        if (zoomStateLiveData != null && zoomStateObserver != null) {
            zoomStateLiveData.removeObserver(zoomStateObserver);
        }
        zoomStateLiveData = cameraInfo.getZoomState();
        zoomStateObserver = new Observer<ZoomState>() {
            @Override
            public void onChanged(ZoomState zoomState) {
                if (zoomState != null) {
                    zoomRatio = zoomState.getZoomRatio();
                }
            }
        };
        // LiveData drops the observer when lifecycleOwner is destroyed, so no explicit removal is
        // needed at teardown.
        zoomStateLiveData.observe(lifecycleOwner, zoomStateObserver);
        // 没有超广角摄像头， 主动设置zoomRatio， 使用缩放功能
        if (isBackCamera() && canZoomOut() && !hasUltraWide) {
            // 定焦超广角
            if (isWideMode()) {
                setZoomRatio(this.minZoomRatio);
            } else {
                setZoomRatio(1f);
            }
        }
    }

    /**
     * 绑定相机。
     */
    public void bindCamera() {
        // Returns early until init has supplied all three references.
        if (context == null || lifecycleOwner == null || previewView == null) {
            return;
        }
        // 自定义分辨率
        if (WatermarkPrefs.getDefinitionType() == 0) {
            ratio43Width = ScreenUtils.getScreenWidth();
            ratio43Height = ScreenUtils.getScreenWidth() * 4 / 3;
            ratio169Width = ScreenUtils.getScreenWidth();
            ratio169Height = ScreenUtils.getScreenWidth() * 16 / 9;
        } else if (WatermarkPrefs.getDefinitionType() == 1) {
            ratio43Width = 1944;
            ratio43Height = 2592;
            ratio169Width = 2160;
            ratio169Height = 3840;
        } else if (WatermarkPrefs.getDefinitionType() == 2) {
            ratio43Width = 2976;
            ratio43Height = 3968;
            ratio169Width = 3120;
            ratio169Height = 5546;
        }
        // The listener runs later on the main thread, after bindCamera has returned. Until then,
        // camera, cameraControl and imageCapture keep their previous values.
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                // 获取超广角摄像头状态
                this.hasUltraWide = hasUltraWideCamera();

                // 分辨率选择器
                ResolutionSelector selector = buildResolutionSelector();
                // 设置预览视图
                Preview preview = new Preview.Builder()
                        .setResolutionSelector(selector)
                        .build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                // 闪光灯
                int mode = ImageCapture.FLASH_MODE_OFF;
                if (flashType == 1) {
                    mode = ImageCapture.FLASH_MODE_ON;
                }
                // 设置图像拍摄
                imageCapture = new ImageCapture.Builder()
                        .setResolutionSelector(selector)
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                        // 设置閃光灯     FLASH_MODE_AUTO 0 FLASH_MODE_ON 1 FLASH_MODE_OFF 2
                        .setFlashMode(mode)
                        .build();
                // 选择相机
                CameraSelector cameraSelector = selectCameraSelector();
                // Clears use cases left by an earlier binding, so rebinding after a lens or mode
                // change does not leave the old ones attached.
                cameraProvider.unbindAll();
                // 绑定相机生命周期
                camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture);
                // 相机控制
                cameraControl = camera.getCameraControl();
                // 曝光
                setExposure(exposure);
                // 绑定缩放状态
                bindZoomState();
                // 常亮模式
                if (flashType == 2) {
                    enableTorch();
                }
                // 相机打开成功
                EventBus.getDefault().post(new EventContent<>(1003));
            } catch (Exception exc) {
                // A failure at any step is only logged and no event is posted. Fields assigned
                // before the failing step keep their new values.
                Log.e("MyCameraX", "Use case binding failed", exc);
            }
        }, ContextCompat.getMainExecutor(context));
    }

    /**
     * 返回 true 表示设备支持超广角镜头
     *
     * @return 返回 true 表示设备支持超广角镜头
     */
    public final boolean hasUltraWideCamera() {
        // Uses the same intrinsic-zoom test as selectCameraSelector, so wide mode picks a separate
        // lens exactly when this returns true.
        if (this.cameraProvider == null) {
            return false;
        }
        List<CameraInfo> availableCameraInfos = this.cameraProvider.getAvailableCameraInfos();
        if (availableCameraInfos == null) {
            return false;
        }
        for (CameraInfo cameraInfo : availableCameraInfos) {
            if (cameraInfo.getLensFacing() == CameraSelector.LENS_FACING_BACK) {
                // 超广角的物理焦距明显小于主摄像头（比如 0.7x 或 0.6x）因此：判断条件是 焦距 < 1.0f
                if (cameraInfo.getIntrinsicZoomRatio() < 1f) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 计算下一个摄像头 ID
     *
     * @param availableCameraIds 可用的摄像头 ID
     * @return 下一个摄像头 ID
     */
    public final int nextCameraId(int[] availableCameraIds) {
        // Cycles through the list. For example, with ids {0, 1} and cameraId 1, the match is at
        // index 1, and (1 + 1) % 2 = 0 gives 0. An empty array returns -1.
        for (int i = 0; i < availableCameraIds.length; i++) {
            // 找到当前 cameraId 的索引
            if (availableCameraIds[i] == cameraId) {
                // 计算下一个索引，使用取模运算实现循环
                return availableCameraIds[(i + 1) % availableCameraIds.length];
            }
        }
        // 如果没有找到，返回 -1
        return -1;
    }

    /**
     * Holds the rotation of the most recent capture, recorded by imageProxyToBitmap. Before the
     * first capture, it is the initial value of 90.
     */
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /**
     * Treats plane 0 as one encoded JPEG, which is the format ImageCapture delivers to in-memory
     * callbacks by default. decodeByteArray returns null if the bytes do not decode.
     */
    @Nullable
    @OptIn(markerClass = ExperimentalGetImage.class)
    public final Bitmap imageProxyToBitmap(@NonNull ImageProxy imageProxy) {
        try {
            Image mediaImage = imageProxy.getImage();
            if (mediaImage == null) {
                return null;
            }
            // ✅ 提取 JPEG 数据
            ByteBuffer buffer = mediaImage.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);

            // ✅ 解码 JPEG 得到 Bitmap
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // ✅ 获取角度信息
            int sensorRotationDegrees = this.camera.getCameraInfo().getSensorRotationDegrees();
            // The rotation is stored but not applied; the returned bitmap is unrotated. Receivers
            // read the angle through getRotationDegrees.
            rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            Log.e("MyCameraX", "转换 Bitmap 成功 sensorRotationDegrees = " + sensorRotationDegrees + ", " + rotationDegrees);
            return bitmap;
        } catch (Exception e) {
            Log.e("MyCameraX", "转换 Bitmap 失败", e);
            return null;
        }
    }




}
