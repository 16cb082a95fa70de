/*
 * Sends a GET request with the map entries as query parameters, parses a 200 response body as JSON
 * into classType with Gson, and reports the result or an error code through HttpListener.
 * Callbacks come from OkHttp's background thread.
 */
package com.melvevel.project.http;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtil {
    /**
     *      * @param url          网址
     *      * @param mapParams    请求参数
     *      * @param classType    返回数据模型类型
     *      * @param httpListener
     *
     */

    private static final String TAG = "Http";
    private  HttpListener httpListener;

    private static final int TIMEOUT_TIME = 10; // 设置默认时间为10s
    public static void getRequestData(final String url, HashMap<String, String> mapParams,
                                      final Class classType,final HttpListener  httpListener) {
        // HttpUrl.parse returns null for a malformed URL, so such input throws here,
        // synchronously.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        if (mapParams != null) {
            Set<String> set = mapParams.keySet();
            for (String key : set) {
                String vaule = mapParams.get(key);
                // setQueryParameter replaces any existing value for the same key already in the
                // URL.
                urlBuilder.setQueryParameter(key, vaule);
            }
        }
        // Connect and write time out after 10 seconds, reads after 20.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(TIMEOUT_TIME, TimeUnit.SECONDS).
                writeTimeout(TIMEOUT_TIME, TimeUnit.SECONDS).readTimeout(TIMEOUT_TIME * 2, TimeUnit.SECONDS).build();
        Log.e("tam", "getRequestData: urlBuilder.build() == " + urlBuilder.build());

        Call call = client.newCall(new Request.Builder().url(urlBuilder.build()).get().build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e(TAG, "onFailure: " + Thread.currentThread().getName());
                if (httpListener != null) {
                    // Network failures report code -1 rather than an HTTP status.
                    httpListener.onInternError(-1, "network error");

                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int requstNum = response.code();
                // Status 200 reaches onComplete. Other codes and parse errors reach onInternError.
                if (requstNum == 200) {
                    try {
                        // string() reads the whole body into memory and closes it.
                        String result = response.body().string();
                        Log.e(TAG, "onResponse: result == , " + result);
                        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                        Object data = gson.fromJson(result, classType);
                        if (httpListener != null) {
                            httpListener.onComplete(data, response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (httpListener != null) {
                            // Read or JSON errors are reported with code 200 and the message
                            // "parse error".
                            httpListener.onInternError(requstNum, "parse error");
                        }
                    }
                } else {
                    response.close();
                    if (httpListener != null) {
                        httpListener.onInternError(requstNum, response.message());
                    }
                }
            }
        });
    }

    /**
     *  网络回调类
     */
    public interface HttpListener{

        /**
         * obj is the Gson result of classType, so callers cast it to that type.
         */
        void onComplete(Object obj, int code, String msg);

        /**
         * code is -1 for network failures, otherwise the HTTP status.
         */
        void onInternError(int code, String msg);
    }

}
