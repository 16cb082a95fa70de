package com.amap.api.services.weather;

/**
 * Stand-in for the AMap search SDK's forecast result; the app only receives it (always null here,
 * see WeatherSearch).
 */
public class LocalWeatherForecastResult {
}
