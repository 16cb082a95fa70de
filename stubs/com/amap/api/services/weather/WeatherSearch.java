package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

/**
 * Stand-in for the AMap search SDK's weather search. The weather comes from the SDK's server and
 * there is none here, so every search ends as a request that could not reach it does: the
 * listener gets a null result and the network error code, on the main thread.
 */
public class WeatherSearch {

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    public WeatherSearch(Context context) throws AMapException {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery asked = query;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || asked == null) {
                    return;
                }
                if (asked.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                    listener.onWeatherForecastSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
                } else {
                    listener.onWeatherLiveSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
                }
            }
        });
    }
}
