package app.network;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a URL into a file. The listener is called on an OkHttp background thread.
 */
public class FileDownloader {

    public static void download(String url, String destDir, String destFileName, final DownloadListener listener) {
        Request request = new Request.Builder().url(HttpRequest.resolve(url)).build();
        final File dir = new File(destDir);
        final File file = new File(dir, destFileName);
        HttpRequest.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + r.message());
                    }
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    long total = r.body().contentLength();
                    byte[] buf = new byte[8192];
                    long sum = 0;
                    int lastProgress = -1;
                    try (InputStream is = r.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Percent of the length the server gave; none is reported when it gave none.
                            if (total > 0) {
                                int progress = (int) (sum * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    listener.onProgress(progress);
                                }
                            }
                        }
                        fos.flush();
                    }
                    listener.onComplete(file);
                } catch (Exception e) {
                    listener.onError(e);
                }
            }
        });
    }

    public interface DownloadListener {
        /**
         * 下载进度（0-100）
         */
        void onProgress(int progress);

        /**
         * 下载完成
         */
        void onComplete(File file);

        /**
         * 下载失败
         */
        void onError(Exception e);
    }
}
