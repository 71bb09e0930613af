/*
 * Holds the ad identifiers and the start time that Zhanshi3Activity reads; AdTime must keep the
 * yyyy-MM-dd HH:mm:ss form, or the parse in isTimeLater fails and no ad is loaded.
 */
package com.garbeno.myapplication003;

public class Constants {

    /**
     * Passed together with Interstitial_ID when the interstitial ad is created.
     */
    public static final String APPID = "YOUR_APP_ID";   //appid换成自己的

    // 一、根据流量主账号，填开屏广告位ID。
    // 注意，除了APPID属于APP之外，其他包括PosID等参数，都是流量主后台广告位的ID
    public static final String Splash_ID = "YOUR_SPLASH_ID";

    //二、根据流量主账号，填激励视频广告位 ID
    public static final String RewardVideo_ID = "YOUR_REWARD_VIDEO_ID";

    //三、根据流量主账号，填插屏广告位ID
    public static final String Interstitial_ID = "YOUR_INTERSTITIAL_ID";

    //上线时间
    public static final String AdTime="2020-12-18 18:00:00";

}
