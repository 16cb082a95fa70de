package app.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET requests whose JSON answer Gson turns into the given class. Callbacks run on an OkHttp
 * background thread.
 */
public class HttpRequest {

    private static final String TAG = "Http";
    private static final int TIMEOUT_TIME = 10; // 秒

    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_TIME, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_TIME, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_TIME * 2, TimeUnit.SECONDS)
            .build();

    /**
     * Each map entry replaces any same-named query parameter already in the URL. A network error
     * is reported as code -1; a status other than 200, or an answer that does not parse, with its
     * status code.
     */
    public static void getJson(String url, Map<String, String> params, final Class<?> classType,
                               final ResponseCallback callback) {
        HttpUrl httpUrl = HttpUrl.parse(resolve(url));
        if (httpUrl == null) {
            if (callback != null) {
                callback.onFailure(-1, "bad url: " + url);
            }
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.setQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(urlBuilder.build()).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: " + e);
                if (callback != null) {
                    callback.onFailure(-1, "network error");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.code() != 200) {
                        if (callback != null) {
                            callback.onFailure(r.code(), r.message());
                        }
                        return;
                    }
                    String result = r.body().string();
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                    Object data = gson.fromJson(result, classType);
                    if (callback != null) {
                        callback.onSuccess(data, r.code(), r.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailure(response.code(), String.valueOf(e.getMessage()));
                    }
                }
            }
        });
    }

    /**
     * Where a request for url goes: with the system property http.stub.url giving a base (a
     * stand-in server on this machine, stubs/server/FolderServer), https://HOST/PATH?QUERY goes to
     * BASE/HOST/PATH?QUERY; without it, to url itself.
     */
    public static String resolve(String url) {
        String base = System.getProperty("http.stub.url");
        int host = url.indexOf("://");
        if (base == null || base.isEmpty() || host < 0) {
            return url;
        }
        return base.replaceAll("/+$", "") + "/" + url.substring(host + 3);
    }

    /**
     * 网络回调
     */
    public interface ResponseCallback {

        void onSuccess(Object result, int code, String message);

        void onFailure(int code, String message);
    }
}
