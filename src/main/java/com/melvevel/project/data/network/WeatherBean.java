package com.melvevel.project.data.network;

import java.util.List;

/**
 * The current-weather answer, as Gson reads it.
 */
public class WeatherBean {

    public Main main;
    public List<Weather> weather;
    public Clouds clouds;

    public static class Main {
        //温度（开尔文）
        public double temp;
    }

    public static class Weather {
        public String description;
    }

    public static class Clouds {
        //云量（%）
        public int all;
    }
}
