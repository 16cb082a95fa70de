package com.amap.api.services.weather;

/**
 * Stand-in for the AMap search SDK's live weather result. WeatherSearch has no server to fill
 * one, so none is ever made here.
 */
public class LocalWeatherLiveResult {

    private LocalWeatherLive liveResult;

    public LocalWeatherLive getLiveResult() {
        return liveResult;
    }
}
