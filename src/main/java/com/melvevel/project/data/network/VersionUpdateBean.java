/*
 * Serializable result of a version check holding package name, download URL and version codes. It
 * also carries int switches named for ads, log upload, map loading, upgrade prompts and market
 * access, plus a set of ad unit id strings.
 */
package com.melvevel.project.data.network;

import java.io.Serializable;

public class VersionUpdateBean implements Serializable {

    public String packageName;
    public String apkUrl;
    public int apkCode;
    public int uploadCode;
    public int tipsCode;//apk提示升级 最低版本号
    public int force;
    public int huawei;   //华为分包版本

    public int isShowAdvert;//是否显示广告
    public int isUpload;//是否上传日志

    public int isLoadBDLocation;//是否加载百度地图
    public int isVivoLoadBDLocation;//vivo是否加载百度地图

    public int prompting;//是否提示升级

    public int isAdvertType;

    public int isMarket;//是否可以进入市场

    public String csjAppId;

    public String csjVideoId;

    public String csjBannerId;

    public String csjFeedId;

    public String csjInsertId;

    public String csjInsertNewId;

    public String csjOpenScreenId;

    public int showCSJScale;

    public int isShowFeedAdvert;

}
