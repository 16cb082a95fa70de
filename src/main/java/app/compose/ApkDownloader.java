/*
 * Downloads an APK into the app's internal files directory under a millisecond-timestamp name and
 * shows percent progress in a dialog. When the download finishes it opens the installer, and on
 * failure it shows a network error toast. showProgress must run before downloadApk, because every
 * download callback uses the progressDialog field that showProgress creates.
 */
package app.compose;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import java.io.File;

import app.network.FileDownloader;
import app.util.ApkInstaller;
import app.util.ToastUtil;

import com.wmedit.camera.R;

public class ApkDownloader {
    public ProgressDialog progressDialog;

    public void downloadApk(Activity activity, final Handler handler, String url) {
        // The timestamp name keeps repeated downloads from overwriting each other.
        final String fileName = System.currentTimeMillis() + ".apk";
        final String dir = activity.getFilesDir().getAbsolutePath();
        FileDownloader.download(url, dir, fileName, new FileDownloader.DownloadListener() {
            @Override
            public void onProgress(final int progress) {
                // Each callback is posted to the given handler, so dialog updates and the install
                // run on that handler's thread rather than the download's.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.setMessage("Downloading " + progress + "%");
                    }
                });
            }

            @Override
            public void onComplete(File file) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.cancel();
                        // The path is rebuilt from dir and fileName instead of being taken from
                        // the callback's file argument.
                        ApkInstaller.install(activity, new File(dir + "/" + fileName));
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.cancel();
                        ToastUtil.showShort(activity.getString(R.string.network_error));
                    }
                });
            }
        });
    }

    public void showProgress(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setIndeterminate(false);
        // With cancelable off, the user cannot back out of the dialog; only completion or an error
        // closes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }
}
