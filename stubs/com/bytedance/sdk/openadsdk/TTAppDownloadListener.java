package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's (穿山甲) TTAppDownloadListener, which no registry serves: progress of an app
 * download started from an ad. The stand-in ads start none.
 */
public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
