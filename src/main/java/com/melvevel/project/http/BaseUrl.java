/*
 * Holds four constant addresses of remote text files that other code reads by name.
 */
package com.melvevel.project.http;

public class BaseUrl {
    public  static  final String versionUrl="https://files.example/version/version.txt";

    public  static  final String vipAdsUrl="https://files.example/version/ads.txt";

    public  static  final String yonghuxieyiUrl="https://files.example/version/userAgreement.txt";

    public  static  final String yinsizhengceUrl="https://files.example/version/privacy.txt";

}
