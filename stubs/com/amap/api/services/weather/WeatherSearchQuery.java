package com.amap.api.services.weather;

/**
 * Stand-in for the AMap search SDK's weather query: a city and live or forecast weather.
 */
public class WeatherSearchQuery {

    public static final int WEATHER_TYPE_LIVE = 1;
    public static final int WEATHER_TYPE_FORECAST = 2;

    private final int type;

    public WeatherSearchQuery(String city, int type) {
        this.type = type;
    }

    int getType() {
        return type;
    }
}
