/*
 * Groups one map location result with its live weather report and a list of nearby place names.
 */
package com.melvevel.project.data.info;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.weather.LocalWeatherLive;

import java.util.List;

public class GaoDeLocationBean {

    public AMapLocation mAMapLocation;
    public LocalWeatherLive weatherlive;
    public List<String> pois;
}
