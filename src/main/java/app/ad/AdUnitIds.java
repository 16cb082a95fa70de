package app.ad;

/**
 * 优量汇 (Tencent GDT) ids: the app id given to GDTAdSdk.init and the positions of the
 * interstitial and the rewarded video. The released ids are not part of the source; put them in
 * before a release.
 */
public class AdUnitIds {

    private static final String GDT_APP_ID = "YOUR_GDT_APP_ID";
    /* 插屏广告位id */
    private static final String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
    /* 激励视频广告位id */
    private static final String REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";

    public static String getGdtAppId() {
        return GDT_APP_ID;
    }

    public static String getInterstitialPosId() {
        return INTERSTITIAL_POS_ID;
    }

    public static String getRewardVideoPosId() {
        return REWARD_VIDEO_POS_ID;
    }
}
