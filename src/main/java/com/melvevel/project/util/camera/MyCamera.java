/*
 * Wraps the legacy android.hardware.Camera API in a single shared object that opens one camera,
 * configures it for a 4:3 or 16:9 ratio, and then drives preview, capture, flash, exposure and
 * focus. The ratio, camera id and exposure are stored in SPUtil and read again on every openCamera
 * call, so switchRadio and switchCamera take effect through the stored values. A caller opens the
 * camera, passes a SurfaceTexture to startPreview, optionally adds a frame callback with
 * startDetect, and ends with closeCamera, which also stops the sensor. The SensorUtil focus lock
 * and the isFocusing flag are shared by the sensor listener, autoFocus and its callback, so only
 * one focus pass runs at a time.
 */
package com.melvevel.project.util.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.melvevel.project.http.ExecutorThread;
import com.melvevel.project.ui.util.SetCameraUtil;
import com.melvevel.project.util.SPUtil;
import com.melvevel.project.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class MyCamera {

    /**
     * Picture-size targets used by calculateBestSize. Only the product width * height is compared,
     * so it does not matter which value of a pair is larger. openCamera overwrites these for
     * definition types 0, 1 and 2; any other type keeps the previous values.
     */
    private static int TARGET_PICTURE_WIDTH_4_3 = 2592;

    private static int TARGET_PICTURE_HEIGHT_4_3 = 1944;

    private static int TARGET_PICTURE_WIDTH_16_9 = 2160;

    private static int TARGET_PICTURE_HEIGHT_16_9 = 3840;                //保存的图片高度

    /**
     * Both ratios are height / width of a landscape camera size. The float literals are exact:
     * 0.75 and 0.5625.
     */
    private static final double RATIO_4_3 = 3f / 4f;          //4:3比例

    private static final double RATIO_16_9 = 9f / 16f;        //16:9比例

    public static final String KEY_CAMERA_RATIO = "key_camera_ratio";     //记录相机比例尺的键名

    public static final String KEY_CAMERA_ID = "key_camera_id";           //前后置的id

    public static final String KEY_CAMERA_EXPOSURE = "key_camera_exposure";                  //曝光强度
    /**
     * Exposure compensation index; openCamera loads it again from KEY_CAMERA_EXPOSURE.
     */
    public int exposure;
    public int ratio = 0;                       //0:4:3, 1:16:9

    /**
     * Passed to Camera.open as an index and also compared with the facing constants, so index 0 is
     * treated as back and index 1 as front.
     */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;         //前后置

    //封装对象单例

    private static final MyCamera sMyCamera = new MyCamera();

    private MyCamera(){

        // Loads the stored ratio and camera id, keeping the field defaults when none is stored.
        ratio = SPUtil.instance().getIntValue(KEY_CAMERA_RATIO, ratio);

        cameraId = SPUtil.instance().getIntValue(KEY_CAMERA_ID, cameraId);
        sensorUtil = SensorUtil.instance();
        // The sensor asks for a refocus. This runs autoFocus(null) only while the focus is
        // unlocked, and locks it only if a focus pass really started. The lock is released by
        // autoFocusCallback's delayed task or by closeCamera.
        sensorUtil.setCameraFocusListener(new SensorUtil.CameraFocusListener() {
            @Override
            public void onCameraFocus() {
                if (!sensorUtil.isFocusLocked()){
                    if (autoFocus(null)){
                        sensorUtil.lockCameraFocus();
                    }
                }
            }
        });
    }


    /**
     * The instance is built when the class is first loaded, so its Handler is bound to the Looper
     * of the thread that first touches MyCamera.
     */
    public static MyCamera instance(){

        return sMyCamera;
    }

    //相机对象

    public Camera mCamera;

    /**
     * Display rotation in degrees from getCameraAngle, stored for getPictureAngle.
     */
    public int Angle;

    /**
     * Opens cameraId and configures it, but does not start the preview. Returns the camera, or
     * null if any step throws.
     */
    public Camera openCamera(Activity activity){


        try {

            if (sensorUtil != null){
                sensorUtil.startSensor();
            }

            // Stored values are read again because switchRadio and switchCamera change them
            // between opens.
            ratio = SPUtil.instance().getIntValue(KEY_CAMERA_RATIO, ratio);

            cameraId = SPUtil.instance().getIntValue(KEY_CAMERA_ID, cameraId);

            //获取相机的个数, 大于1则是前后置都有

            int num = Camera.getNumberOfCameras();

            // With one camera or none, only index 0 exists, so a stored front id is replaced.
            if (num <=1){
                cameraId = 0;
            }

            // Type 0 derives the targets from the screen width. For example, width 1080 gives
            // 1080x1440 for 4:3 and 1080x1920 for 16:9.
            if (SetCameraUtil.getDefinitionGQType() == 0){
                TARGET_PICTURE_WIDTH_4_3 = ScreenUtil.getWidth();
                TARGET_PICTURE_HEIGHT_4_3 = ScreenUtil.getWidth() * 4 / 3;

                TARGET_PICTURE_WIDTH_16_9 = ScreenUtil.getWidth();
                TARGET_PICTURE_HEIGHT_16_9 = ScreenUtil.getWidth() * 16 / 9;
            }else if (SetCameraUtil.getDefinitionGQType() == 1){
                TARGET_PICTURE_WIDTH_4_3 = 1944;
                TARGET_PICTURE_HEIGHT_4_3 = 2592;

                TARGET_PICTURE_WIDTH_16_9 = 2160;
                TARGET_PICTURE_HEIGHT_16_9 = 3840;
            }else if (SetCameraUtil.getDefinitionGQType() == 2){
                TARGET_PICTURE_WIDTH_4_3 = 2976;
                TARGET_PICTURE_HEIGHT_4_3 = 3968;

                TARGET_PICTURE_WIDTH_16_9 = 3120;
                TARGET_PICTURE_HEIGHT_16_9 = 5546;
            }


            mCamera = Camera.open(cameraId);

            Camera.CameraInfo camerainfo = new Camera.CameraInfo();

            //获取相机信息
            Camera.getCameraInfo(cameraId, camerainfo);

            //开启/关闭相机的声音

            if (camerainfo.canDisableShutterSound){                                 //支持处理相机快门声音

                // Applies the shutter-sound setting only where the camera allows the sound to be
                // turned off.
                mCamera.enableShutterSound(SetCameraUtil.isTakeCameraVoice());
            }



            Camera.Parameters parameter = mCamera.getParameters();

            //获取支持,图片的大小和预览的大小,然后进行适配, 分辨率

            if (parameter.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)){
                parameter.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }

            // A later setFocusMode replaces an earlier one, so a continuous mode wins over AUTO
            // whenever one is supported.
            if (parameter.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)){
                parameter.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }else if (parameter.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)){
                parameter.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }

            if (parameter.getSupportedPictureFormats().contains(ImageFormat.JPEG)){
                parameter.setPictureFormat(ImageFormat.JPEG);
            }



            //预览大小设置
            Camera.Size previewSize = calculateMaxSize(parameter.getSupportedPreviewSizes(), ratio);

            // The preview always takes the largest size of the exact ratio, whatever the
            // definition type.
            parameter.setPreviewSize(previewSize.width, previewSize.height);



            Camera.Size pictureSize;
            // For this one model the largest matching picture size is taken instead of the size
            // nearest the target.
            if (Build.MODEL.equals("MI 5s Plus")){
                pictureSize = calculateMaxSize(parameter.getSupportedPictureSizes(), ratio);
            }else {
                pictureSize = calculateBestSize(parameter.getSupportedPictureSizes(), ratio);
            }

            parameter.setPictureSize(pictureSize.width, pictureSize.height);

            Log.e("ceshi", "openCamera: pictureSize.width == " + SetCameraUtil.getDefinitionGQType()+", " +pictureSize.width+", "+pictureSize.height );

            //获取角度

            Angle = getCameraAngle(activity, cameraId);

            //设置曝光强度

            parameter.setExposureCompensation(exposure = SPUtil.instance().getIntValue(KEY_CAMERA_EXPOSURE, exposure));


            // None of the settings above reach the camera until this call.
            mCamera.setParameters(parameter);

            return mCamera;

        }catch (Exception e){

            e.printStackTrace();

        }

        // Reached only when an exception was caught, including those from the size helpers when no
        // size matches.
        return null;


    }

    /**
     * 对应的比例尺的最大的size
     */
    private Camera.Size calculateMaxSize(List<Camera.Size> pictureSizes, int ratio) {

        // Collects the sizes whose height / width equals the ratio exactly. For example, 1920x1080
        // gives 0.5625 and matches 16:9.
        List<Camera.Size> perfectSizes = new ArrayList<>();

        for (Camera.Size pictureSize : pictureSizes){

            double sizeRatio = (double) pictureSize.height / (double) pictureSize.width;

            if (ratio == 0){

                if (sizeRatio == RATIO_4_3){
                    perfectSizes.add(pictureSize);
                }

            }else if (ratio == 1){


                if (sizeRatio == RATIO_16_9){
                    perfectSizes.add(pictureSize);
                }
            }

        }

        // Picks the match with the greatest width. If nothing matched, Collections.max throws
        // NoSuchElementException.
        return Collections.max(perfectSizes, new CameraSizeComparator());
    }

    /**
     * 按比例尺计算最佳图片大小
     */
    private Camera.Size calculateBestSize(List<Camera.Size> sizeList, int ratio) {

        // Chooses the 4:3 or 16:9 target set. Any ratio other than 0 uses the 16:9 targets.
        int width;

        int height;

        if (ratio == 0){

            // 4:3

            width = TARGET_PICTURE_WIDTH_4_3;

            height = TARGET_PICTURE_HEIGHT_4_3;

        }else {

            // 16:9

            width = TARGET_PICTURE_WIDTH_16_9;

            height = TARGET_PICTURE_HEIGHT_16_9;
        }

        return calculateBestSize(sizeList, width, height, ratio);
    }

    /**
     * 计算最佳大小
     * @param targetWidth   目标宽度
     * @param targetHeight  目标高度
     * @return 最合适的尺寸
     */
    private Camera.Size calculateBestSize(List<Camera.Size> sizeList, int targetWidth, int targetHeight, int ratio) {


        // Among sizes that match the ratio, returns the smallest-width size whose area reaches the
        // target area. If none reaches it, returns the size whose area is closest to the target.
        List<Camera.Size> bigEnough = new ArrayList<>();

        List<Camera.Size> perfectSizes = new ArrayList<Camera.Size>();

        for (Camera.Size size : sizeList){

            double sizeRatio = (double)size.height / (double)size.width;

            if (ratio == 0){

                // The tolerances let near-ratio sizes match: 0.001 for 4:3 and 0.002 for 16:9. For
                // example, 5546x3120 gives about 0.56257, which is within 0.002 of 0.5625.
                if (Math.abs(sizeRatio - RATIO_4_3) <= 0.001){

                    perfectSizes.add(size);
                }
            }else if (ratio == 1){

                if (Math.abs(sizeRatio - RATIO_16_9) <= 0.002){
                    perfectSizes.add(size);
                }
            }
        }


        // 对可能的尺寸按照尺寸排序,从小到大

        Collections.sort(perfectSizes, new CameraSizeComparator());


        // Throws IndexOutOfBoundsException when no size matched, and openCamera turns that into a
        // null return.
        Camera.Size resultSize = perfectSizes.get(0);

        int minFD = Integer.MAX_VALUE;


        for (int i=0; i<perfectSizes.size(); i++){

            Camera.Size s = perfectSizes.get(i);

            // Compares areas. For example, with target 1944x2592 = 5,038,848 and candidates
            // 1600x1200, 2592x1944 and 4000x3000, the closest and the smallest big-enough size are
            // both 2592x1944.
            int width = s.width * s.height;

            int target = targetWidth * targetHeight;

            int ds = (width - target);

            if (Math.abs(ds) < minFD){

                minFD = Math.abs(ds);

                resultSize = s;
            }



            if (width >= target){

                bigEnough.add(s);
            }

        }




        //这个是正常逻辑的取第一项

        if (bigEnough.size() > 0) {
            // Sorting by width returns the smallest qualifying size rather than the first one
            // seen.
            Collections.sort(bigEnough, new CameraSizeComparator());
            return bigEnough.get(0);
        }

        return resultSize;
    }


    /**
     * 比较大小的比较器
     */
    public class CameraSizeComparator implements Comparator<Camera.Size> {
        //按升序排列
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // Orders sizes by width only, ascending. Sizes of equal width count as equal whatever
            // their height.
            if(lhs.width == rhs.width){
                return 0;
            }else if(lhs.width > rhs.width){
                return 1;
            }else{
                return -1;
            }
        }
    }


    /**
     * 设置预览回调
     */
    public void startDetect(Camera.PreviewCallback callback){

        // The callback receives preview frames only after a camera is open. Calling this before
        // openCamera does nothing.
        if (mCamera != null){
            try {
                mCamera.setPreviewCallback(callback);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void startPreview(SurfaceTexture surfaceTexture){

        // Does nothing when either the camera or the texture is missing. Exceptions are only
        // logged.
        if (mCamera != null && surfaceTexture != null){
            
            try {
                mCamera.setPreviewTexture(surfaceTexture);

                mCamera.startPreview();

            }catch (Exception e){
                
                e.printStackTrace();
            }
        }
    }

    
    public void closeCamera(){

        if (sensorUtil != null){
            sensorUtil.stopSensor();
        }


        if (mCamera != null){

            // The frame callback is cleared before stopPreview and release, so no frame reaches it
            // after the camera is released.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            // Clears the focus flag because a pending focus result is not expected once the camera
            // is released.
            isFocusing = false;
            if (sensorUtil != null){
                sensorUtil.unlockCameraFocus();
            }


        }
    }

    /**
     * 获取预览的大小
     */
    public static ArrayList<HashMap<String,Integer>> getCameraPreviewSize(int cameraID) {
        // Opens its own camera just to list preview sizes, and releases it in finally. If opening
        // fails, the list comes back empty.
        ArrayList<HashMap<String, Integer>> ums = new ArrayList<>();
        Camera camera = null;
        try {
            camera = Camera.open(cameraID);
            if (camera == null) {
                camera = Camera.open(0);
            }
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> display = parameters.getSupportedPreviewSizes();
            for (int i = 0; i < display.size(); ++i) {
                // Keeps only landscape sizes, so square and portrait sizes are skipped.
                if(display.get(i).width <= display.get(i).height) continue;
                HashMap<String, Integer> um = new HashMap<String, Integer>();
                um.put("width", display.get(i).width);
                um.put("height", display.get(i).height);
                ums.add(um);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
            }
        }
        return ums;
    }


    /**
     * 获取图片的角度
     */

    public int getPictureAngle(){

        // Back camera: returns Angle as is. Otherwise returns the complement, so Angle 90 gives
        // 270 and Angle 0 gives 360.
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK){

            return Angle;
        }

        return  360 - Angle;
    }

    /**
     * 获取相机的预览角度
     */
    public int getCameraAngle(Activity activity, int cameraId) {

        // Combines the sensor's mounting orientation with the display rotation.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        int degree = 0;

        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 0;
                break;
            case Surface.ROTATION_90:
                degree = 90;
                break;
            case Surface.ROTATION_180:
                degree = 180;
                break;
            case Surface.ROTATION_270:
                degree = 270;
                break;
        }

        int result;

        // Front camera example: orientation 270 at ROTATION_0 gives (270 + 0) % 360 = 270, and
        // then (360 - 270) % 360 = 90, which mirrors the result.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {// 前置
            result = (info.orientation + degree) % 360;
            result = (360 - result) % 360; // 补偿值
        } else {// 后置
            // Back camera example: orientation 90 at ROTATION_90 gives (90 - 90 + 360) % 360 = 0.
            result = (info.orientation - degree + 360) % 360;
        }

        return result;
    }

    //切换前后置

    public void switchCamera(Activity activity){


        //如果是0, 那么就切成1, 不是0, 那么久切成0.最终提供方法获取cameraid

        if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK){

            cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        }else {

            cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        }

        // The new id is stored before reopening because openCamera reads it back from SPUtil.
        SPUtil.instance().setIntValue(KEY_CAMERA_ID, cameraId);

        closeCamera();
        // The preview is not restarted here, so the caller must call startPreview again.
        openCamera(activity);

    }

    //切换比例尺

    public void switchRadio(){

        // Only flips and stores the ratio. The live camera is unchanged until the next openCamera.
        if (ratio == 0){
            ratio = 1;
        }else {

            ratio = 0 ;
        }

        SPUtil.instance().setIntValue(KEY_CAMERA_RATIO, ratio);
    }

    //接口回调的抓取图片

    public interface TakePictureListener{

        void callBack(Bitmap bitmap);
    }

    //点击拍照

    public void takePicture(final TakePictureListener listener){


        if (mCamera != null){

            // The shutter callback is passed only when the sound setting is on. The raw callback
            // is always null.
            Camera.ShutterCallback callback = SetCameraUtil.isTakeCameraVoice()?mShutterCallback:null;

            try {
            mCamera.takePicture( callback, null,   new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {

                    // Decoding runs on the executor, so the listener is called on that thread and
                    // not on the camera callback thread.
                    ExecutorThread.instance().executeThread(() -> {

                        Bitmap bitmap = null;

                        if (data != null) {
                            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                            if (bitmap != null) {
                                // The decoded bitmap is replaced by a mutable ARGB_8888 copy. The
                                // listener gets null when data is missing or decoding fails.
                                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                            }
                        }

                        if (listener != null) {
                            listener.callBack(bitmap);
                        }
                    });

                    //开启预览

                    try {
                        // The preview stops after a capture, so it is restarted here to keep the
                        // viewfinder live.
                        camera.startPreview();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            } catch (RuntimeException e) {
                // If takePicture itself throws, the listener is told at once, with null.
                e.printStackTrace();
                if (listener != null) {
                    listener.callBack(null);
                }
            }

        }

    }

    /**
     * Has an empty body. Only its presence is passed to takePicture, to match the sound setting.
     */
    Camera.ShutterCallback mShutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {

        }
    };

    //打开闪光灯

    public void turnLightTouch(){

        // The three light methods each change only the flash mode of the current parameters.
        // Errors are ignored and there is no effect without a camera.
        try {
            if (mCamera == null) {
                return;
            }
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters == null) {
                return;
            }
            // TORCH keeps the light on continuously.
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCamera.setParameters(parameters);
        } catch (Exception e) {
        }
    }

    public void turnLightOn(){

        try {
            if (mCamera == null) {
                return;
            }
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters == null) {
                return;
            }
            // ON fires the flash during a capture.
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);//开启
            mCamera.setParameters(parameters);
        } catch (Exception e) {
        }
    }

    public void turnLightOff(){

        try {
            if (mCamera == null) {
                return;
            }
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters == null) {
                return;
            }
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);//关闭
            mCamera.setParameters(parameters);
        } catch (Exception e) {
        }
    }


    public void setExposure(int exposure){

        // The field is updated even with no open camera.
        this.exposure = exposure;

        if (mCamera == null){
            return;
        }

        try {
            Camera.Parameters parameter = mCamera.getParameters();

            // No range check is done. If the value is outside the supported range, setParameters
            // throws and the exception is ignored.
            parameter.setExposureCompensation( exposure);

            mCamera.setParameters(parameter);
        }catch (Exception e){

        }
    }

    /**
     * Returns the width of the supported compensation range. For example, min -12 and max 12 give
     * 24, and 0 is returned with no camera.
     */
    public int getExposureLength(){

        if (mCamera == null){

            return 0;
        }

        Camera.Parameters parameter = mCamera.getParameters();


        parameter.setExposureCompensation(exposure);

        int mim = parameter.getMinExposureCompensation();
        int max = parameter.getMaxExposureCompensation();

        return max - mim;
    }

    /**
     * Assigned only in the constructor.
     */
    private SensorUtil sensorUtil;

    /**
     * True from the start of a focus pass until the delayed reset in autoFocusCallback, or until
     * closeCamera.
     */
    private boolean isFocusing;
    /**
     * Bound to the constructing thread's Looper, so the reset in autoFocusCallback runs on that
     * thread.
     */
    private Handler mHandle = new Handler();

    /**
     * 自动对焦
     */
    public boolean autoFocus(CameraFocusParam param){

        // One focus at a time. isFocusing is cleared by the delayed task in autoFocusCallback,
        // or when focus cannot start or the camera is closed.
        if (isFocusing){
            // A pass already in progress makes later requests, whether from taps or the sensor,
            // return false.
            return false;
        }

        // Focus runs only when the stored id, not the field, is 0 (back camera).
        int cameraId = SPUtil.instance().getIntValue(KEY_CAMERA_ID, 0);

        if (mCamera != null && cameraId == 0){

            isFocusing = true;

            try {
                // Stops any earlier focus sweep before new areas are applied.
                mCamera.cancelAutoFocus();

                Camera.Parameters parameters = mCamera.getParameters();

                if (param != null) {
                    Rect focusRect = param.getFocusRect();
                    Rect meteringRect = param.getMeteringRect();


                    // Fills every metering slot the camera offers with the same rectangle, at
                    // weight 1000, the top of the allowed range.
                    if (parameters.getMaxNumMeteringAreas() > 0) {
                        List<Camera.Area> meteringAreas = new ArrayList<Camera.Area>();
                        int num = parameters.getMaxNumMeteringAreas();
                        for (int i = 0; i < num; i++) {
                            meteringAreas.add(new Camera.Area(meteringRect, 1000));
                        }
                        parameters.setMeteringAreas(meteringAreas);
                    }

                    if (parameters.getMaxNumFocusAreas() > 0) {
                        List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
                        focusAreas.add(new Camera.Area(focusRect, 1000));
                        parameters.setFocusAreas(focusAreas);
                    }
                }


                // Switches from the continuous mode chosen in openCamera to AUTO. The camera stays
                // in AUTO until it is reopened.
                if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)){
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }

                mCamera.setParameters(parameters);
                // Returns true once the request is issued. The outcome arrives later in
                // autoFocusCallback.
                mCamera.autoFocus(autoFocusCallback);



                return true;

            } catch (Exception e) {
                // Resets the flag on failure so a later call can try again.
                isFocusing = false;
            }



        }

        return false;
    }

    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {

            // Ignores success. The 500 ms delay before clearing the flag and unlocking the sensor
            // spaces out repeated focus passes.
            mHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isFocusing = false;
                    if (sensorUtil != null){
                        sensorUtil.unlockCameraFocus();
                    }

                }
            }, 500);

        }
    };

    /**
     * Checks the field, which matches the stored id after openCamera or switchCamera.
     */
    public boolean isCameraBack(){

        return cameraId == 0;
    }

}
