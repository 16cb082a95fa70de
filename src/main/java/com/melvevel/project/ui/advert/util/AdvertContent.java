/*
 * Holds the ad unit id strings for app open, video, interstitial and banner ads; AppOpenAdManager
 * reads AD_OPENADVERT_ID when it loads its app open ad.
 */
package com.melvevel.project.ui.advert.util;

/**
 * Title: 广告内容
 * 包括广告ID等
 */

public class AdvertContent {

    public static final String AD_ORIGIN_ID = "YOUR_ORIGIN_AD_UNIT_ID";
    /* APP开屏广告ID */
    public static final String AD_OPENADVERT_ID = "YOUR_OPEN_AD_UNIT_ID";
    /* 视频广告ID */
    public static final String AD_VIDEO_ID = "YOUR_VIDEO_AD_UNIT_ID";

    /* 插屏广告ID*/
    public static final String AD_INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /* Banner广告ID*/
    public static final String AD_BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";

}
