package com.ss.android.socialbase.downloader.kf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Stand-in for the process helper inside Pangle's (穿山甲) downloader, which no registry serves;
 * the SDK's foreground tracker (com.ss.android.socialbase.downloader.zw.zw) asks it for the name of
 * the running process to tell whether it runs in the app's main process.
 */
public class c_2 {
    /**
     * The name of the process this code runs in, or null when the system does not list it.
     */
    public static String qu(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
