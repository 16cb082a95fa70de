/*
 * Defines analytics event-name strings and initialises the Umeng analytics SDK for the
 * application. initApplication reads the distribution channel, picks one of two app keys the first
 * time it runs and stores that choice in preferences, then passes key and channel to
 * UMConfigure.init and turns on automatic page collection.
 */
package com.melvevel.project.constant;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import app.util.SpUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Random;

public class UMEvent {
    public static final String request_weatherFail = "request_weatherFail";//天气请求失败
    public static final String request_weatherSuccess = "request_weatherSuccess";//天气请求成功
    public static final String request_weather_times = "request_weather_times";//天气请求次数
    public static final String show_OpenAdvert_success = "show_OpenAdvert_success";//展示OpenAdvert成功
    public static final String show_OpenAdvert_times = "show_OpenAdvert_times";//展示OpenAdvert次数
    public static final String show_VipVideo = "show_VipVideo";//播放Video
    public static final String show_ThemeAdvert = "show_ThemeAdvert";//展示主题广告
    public static final String editcontent_history_size = "editcontent_history_size";//编辑内容数量
    public static final String take_picture = "take_picture";//拍照
    public static final String take_video = "take_video";//录像
    public static final String take_Picture_watermarkTag = "take_Picture_watermarkTag";//拍照选中水印
    public static final String take_Camera_watermarkTag = "take_Camera_watermarkTag";//相机选中水印
    public static final String take_Camera_ratio = "take_Camera_ratio";//相机使用比例
    public static final String take_Camera_cameraId = "take_Camera_cameraId";//使用摄像头种类
    public static final String take_worksLocal_click = "take_worksLocal_click";//本地相册点击
    public static final String take_feedadvert_click = "take_feedadvert_click";//信息流广告点击
    public static final String take_camera_mirror = "take_camera_mirror";//设置前置相机左右颠倒
    public static final String take_camera_saveOriginPicture = "take_camera_saveOriginPicture";//前置摄像头设置保存原始照片
    public static final String take_camera_showLogo = "take_camera_showLogo";//设置相机显示或隐藏更多功能图标
    public static final String take_customTime = "take_customTime";//自定义选择时间按钮点击
    public static final String take_customLunLat = "take_customLunLat";//自定义选择经纬度按钮点击
    public static final String take_camera_click = "take_camera_click";//拍照点击
    public static final String feedback_content = "feedback_content";//意见反馈内容

    /**
     * Preference key under which the chosen app key is kept, so every later launch reuses the same
     * key.
     */
    private static final String KEY_SAVE_UMEID = "KEY_UMEvent_SAVE_UMEID";
    private static final String UME_KEY_OLD = "YOUR_UMENG_APP_KEY_OLD";
    private static final String UME_KEY_NEW = "YOUR_UMENG_APP_KEY_NEW";

    public static void initApplication(Application application) {
        String chanelCode = AnalyticsConfig.getChannel(application);

        String umeid = SpUtils.getInstance().getString(KEY_SAVE_UMEID);
        // A new key is drawn only when none is stored yet; an existing choice is never redrawn.
        if (TextUtils.isEmpty(umeid)) {
            //生成随机数先初始化
            Random random = new Random();
            // nextInt(100) yields 0 to 99, so the eight values 0 to 7 pick UME_KEY_OLD: a draw of
            // 5 gives the old key, a draw of 8 gives the new one.
            int val = random.nextInt(100);
            if (val < 8) {
                umeid = UME_KEY_OLD;
            } else {
                umeid = UME_KEY_NEW;
            }
            // Persisting here makes the split fixed per install rather than per launch.
            SpUtils.getInstance().putString(KEY_SAVE_UMEID, umeid);
        }

        Log.e("channel", "initApplication: channel == " + chanelCode + ", " + umeid);
        // The device type is phone and the last argument is passed as null.
        UMConfigure.init(application, umeid, chanelCode,
                UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
