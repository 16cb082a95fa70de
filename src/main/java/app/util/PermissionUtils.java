/*
 * Checks and requests runtime permissions. The is…Missing methods test the granted state
 * synchronously through isPermissionDenied and log the result. The request… methods ask through
 * RxPermissions and deliver one combined boolean on the main thread. When a request is denied and
 * no callback is given, the single-group requests show a toast and open the app settings page;
 * requestAllPermissions only shows the toast. Location requests also start LocationManager2 on
 * success and can end the process on failure.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.melvevel.project.ui.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.geo.LocationManager2;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/*
权限管理类
 */

public class PermissionUtils
{

    /**
     * Returns true as soon as any listed permission is denied; false means all of them are
     * granted. The sibling checks below use the same loop with their own permission lists.
     */
    public static boolean isStoragePermissionMissing(Context context) {
        String[] permissions = new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" };
        int length = permissions.length;
        for(int i = 0; i < length; ++i) {
            String permission = permissions[i];
            if (isPermissionDenied(context, permission)) {
                Log.e("TAG", "-------没有开启权限");
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        return false;
    }

    public static boolean isCameraPermissionMissing(Context context) {
        String[] permissions = new String[]{
                "android.permission.CAMERA"};
        int length = permissions.length;
        for(int i = 0; i < length; ++i) {
            String permission = permissions[i];
            if (isPermissionDenied(context, permission)) {
                Log.e("TAG", "-------没有开启权限");
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        return false;
    }

    /**
     * Returns false only when both coarse and fine location are granted.
     */
    public static boolean isLocationPermissionMissing(Context context) {
         String[] permissions = new String[]{
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"};
        int length = permissions.length;
        for(int i = 0; i < length; ++i) {
            String permission = permissions[i];
            if (isPermissionDenied(context, permission)) {
                Log.e("TAG", "-------没有开启权限");
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        return false;
    }

    public static boolean isRecordAudioPermissionMissing(Context context) {
        String[] permissions = new String[]{
                "android.permission.RECORD_AUDIO"};
        int length = permissions.length;
        for(int i = 0; i < length; ++i) {
            String permission = permissions[i];
            if (isPermissionDenied(context, permission)) {
                Log.e("TAG", "-------没有开启权限");
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        return false;
    }

    // 有没有开启权限
    public static boolean isPermissionDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    @SuppressLint("CheckResult")
    public static void requestRecordAudio(final FragmentActivity context, PermissionCallback callback) {
        // RxPermissions is bound to the given activity, and request emits true only when every
        // listed permission is granted. Results are observed on the main executor, so the
        // callback, the toast and the settings page all run on the UI thread.
        RxPermissions permissionRequester = new RxPermissions(context);
        permissionRequester.request(new String[]{"android.permission.RECORD_AUDIO"})
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(context)))
                .subscribe(new Consumer<Boolean>() {
                    public void accept(Boolean granted) throws Exception {
                        // When a callback is given, it alone handles a denial. The toast and the
                        // settings page appear only when there is no callback.
                        if(callback!=null){
                            callback.onPermissionResult(granted);
                        }
                        if (!granted&&callback==null) {
                            ToastUtil.showLong("获取录音权限失败！请到设置权限页面打开录音权限");
                            PermissionSettings.openAppSettings(context);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void requestCamera(final FragmentActivity context,PermissionCallback callback) {
        // Same flow as requestRecordAudio, but for CAMERA.
        RxPermissions permissionRequester = new RxPermissions(context);
        permissionRequester.request(new String[]{"android.permission.CAMERA"})
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(context)))
                .subscribe(new Consumer<Boolean>() {
                    public void accept(Boolean granted) throws Exception {
                        if(callback!=null){
                            callback.onPermissionResult(granted);
                        }
                        if (!granted&&callback==null) {
                            ToastUtil.showLong("获取相机权限失败！请到设置权限页面打开相机权限");
                            PermissionSettings.openAppSettings(context);
                        }
                    }
                });
    }

    /**
     * Delegates with exitWhenFail set to true, so a denial ends the process.
     */
    public static void requestLocation(BaseActivity activity,PermissionCallback callback) {
        requestLocationWithExit(activity,callback,true);
    }

    @SuppressLint("CheckResult")
    public static void requestLocationWithExit( final BaseActivity activity, PermissionCallback callback, final boolean exitWhenFail) {
        RxPermissions permissionRequester = new RxPermissions(activity);
        permissionRequester.request(new String[]{
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"})
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(activity)))
                .subscribe(new Consumer<Boolean>() {
                    public void accept(Boolean granted) throws Exception {
                        if(callback!=null){
                            callback.onPermissionResult(granted);
                        }
                        // The callback runs before LocationManager2 setup, so it learns the result
                        // before location work starts.
                        if (granted) {
                            LocationManager2.getInstance().init();
                            // init() runs at once, while onStart and refresh wait 1000 ms on the
                            // presenter.
                            activity.presenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LocationManager2.getInstance().onStart();
                                    LocationManager2.getInstance().refresh();
                                }
                            },1000);
                        }else{
                            if(callback==null){
                                ToastUtil.showLong("获取位置信息权限失败！请到设置权限页面打开位置信息权限");
                                PermissionSettings.openAppSettings(activity);
                            }
                            // The exit is scheduled 3500 ms later through activity.presenter
                            // whether or not a callback was given. The delay lets the toast show
                            // before System.exit(0) stops the process.
                            if(exitWhenFail){
                                activity.presenter.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        System.exit(0);
                                    }
                                },3500);
                            }
                        }
                    }
                });
    }


    /**
     * Receives the combined grant result once for each request.
     */
    public interface PermissionCallback{
        void onPermissionResult(boolean isGranted);
    }


    @SuppressLint("CheckResult")
    public static void requestAllPermissions(FragmentActivity context,PermissionCallback callback) {
        RxPermissions permissionRequester = new RxPermissions(context);
        // Storage, camera and both location permissions are requested together. The single boolean
        // is true only when all four are granted.
        permissionRequester.request(new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(context)))
                .subscribe(new Consumer<Boolean>() {
                    public void accept(Boolean granted) throws Exception {
                        if(callback!=null){
                            callback.onPermissionResult(granted);
                        }
                        // Unlike the single-group requests, this shows the toast on denial even
                        // when a callback is given, and it never opens the settings page.
                        if (!granted) {
                            ToastUtil.showLong("获取权限失败！，请到设置页面打开所需权限");
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void requestStorage(final FragmentActivity context, PermissionCallback callback) {
        RxPermissions permissionRequester = new RxPermissions(context);
        // Same flow as requestRecordAudio, but for WRITE_EXTERNAL_STORAGE.
        permissionRequester.request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(context)))
                .subscribe(new Consumer<Boolean>() {
                    public void accept(Boolean granted) throws Exception {
                        if(callback!=null){
                            callback.onPermissionResult(granted);
                        }
                        if (!granted&&callback==null) {
                            ToastUtil.showLong("获取存储权限失败！请到设置权限页面打开存储权限");
                            PermissionSettings.openAppSettings(context);
                        }
                    }
                });
    }
}
