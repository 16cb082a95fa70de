/*
 * Downloads a URL asynchronously with OkHttp and streams the body into destFileDir/destFileName.
 * Progress, success or failure is reported through OnDownloadListener from OkHttp's callback
 * thread rather than the caller's thread.
 */
package com.melvevel.project.http;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    /**
     * 下载文件
     *
     * @param url
     * @param destFileDir
     */
    public static void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        Log.e("ceshi","download: url == " + url);

        final Request request = new Request.Builder().url(url).build();
        // Each download builds its own client with default timeouts.
        final Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }
            @Override public void onResponse(Call call, Response response) throws IOException {
                // Any non-2xx status is reported as a failure without creating the file.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed(new IOException("Unexpected code " + response.code()));
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(destFileDir);
                if (!dir.exists()) {
                    // Missing parent directories are created before the file is opened.
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // E.g. 1024 of 4096 bytes gives 25; when the length is unknown (-1) the
                        // value is negative.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);

                } catch (Exception e) {
                    // This also catches exceptions thrown by the listener's own callbacks, which
                    // are then reported as failures.
                    listener.onDownloadFailed(e);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Callbacks run on OkHttp's background thread, so UI work must be posted elsewhere.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
