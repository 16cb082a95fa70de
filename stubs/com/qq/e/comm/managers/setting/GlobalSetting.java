package com.qq.e.comm.managers.setting;

/**
 * Stand-in for Tencent GDT's (优量汇) GlobalSetting, which no registry serves: keeps the channel
 * code that the app reports.
 */
public class GlobalSetting {
    private static int channel;

    public static void setChannel(int channel) {
        GlobalSetting.channel = channel;
    }
}
