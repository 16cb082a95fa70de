/*
 * Wraps one Baidu location client that is shared through static fields, so every instance drives
 * the same client and option object. The constructor creates the client only when none exists yet
 * and applies the option built by getDefaultOption. Callers then register a
 * BDAbstractLocationListener, call start to request a fix, and stop and unregister when done.
 * Registration and start/stop do nothing while the client is null, which happens when its creation
 * threw.
 */
package com.melvevel.project.location.baidu;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class BaiDuService {

    /**
     * Static, so it is created once and reused by later instances; it stays null if the
     * constructor's creation attempt failed.
     */
    public static LocationClient locationClient;

    /**
     * Built lazily by getDefaultOption, which then returns this same object on every call.
     */
    public static LocationClientOption locationOption;

    /**
     * Per-instance monitor held around client creation and around the start/stop checks made
     * through this instance.
     */
    public Object lock = new Object();

    public BaiDuService(Context appContext) {
        synchronized (lock) {
            if (locationClient == null) {
                try {
                    // If this throws, the client stays null and registerListener then returns
                    // false.
                    locationClient = new LocationClient(appContext);
                    locationClient.setLocOption(getDefaultOption());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取定位参数
     */
    public LocationClientOption getDefaultOption() {
        // Options are filled in only on the first call; later calls return the cached object
        // unchanged.
        if (locationOption == null) {
            locationOption = new LocationClientOption();
            //可选，设置定位模式，默认高精度
            //LocationMode.Hight_Accuracy：高精度；
            //LocationMode. Battery_Saving：低功耗；
            //LocationMode. Device_Sensors：仅使用设备；
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

            //可选，设置返回经纬度坐标类型，默认gcj02
            //gcj02：国测局坐标；
            //bd09ll：百度经纬度坐标；
            //bd09：百度墨卡托坐标；
            //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            locationOption.setCoorType("gcj02");

            //可选，设置发起定位请求的间隔，int类型，单位ms
            //如果设置为0，则代表单次定位，即仅定位一次，默认为0
            //如果设置非0，需设置1000ms以上才有效
            locationOption.setScanSpan(0);

            locationOption.setIsNeedAddress(true); //获取详细地址信息
            locationOption.setIsNeedLocationDescribe(true); // 是否使用描述

            //可选，是否需要方向传感器信息
            locationOption.setNeedDeviceDirect(false);

            //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
            locationOption.setLocationNotify(false);

            //可选，定位SDK内部是一个service，并放到了独立进程。
            //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
            locationOption.setIgnoreKillProcess(true);

            locationOption.setIsNeedLocationDescribe(true);
            locationOption.setIsNeedLocationPoiList(true);
            locationOption.SetIgnoreCacheException(false);
            locationOption.setOpenGps(true);         //打开GPS
            locationOption.setIsNeedAltitude(true); // 是否需要海拔高度信息
        }
        return locationOption;
    }

    /**
     * 注册 定位 回调监听
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        // True only when both the listener and the client exist, so a false result means no
        // location callbacks will arrive.
        boolean isSuccess = false;
        if (listener != null && locationClient != null) {
            locationClient.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * 取消 定位 回调监听
     */
    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null && locationClient != null) {
            locationClient.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        synchronized (lock) {
            // Checking isStarted keeps a repeated start from being sent to a running client; stop
            // applies the same check the other way.
            if (locationClient != null && !locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }
}
