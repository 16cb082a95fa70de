package com.amap.api.services.weather;

/**
 * Stand-in for the AMap search SDK's live weather report (texts as the server sends them).
 */
public class LocalWeatherLive {

    private String reportTime;
    private String weather;
    private String temperature;
    private String windDirection;
    private String windPower;
    private String humidity;

    public String getReportTime() {
        return reportTime;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getHumidity() {
        return humidity;
    }
}
