package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's (穿山甲) TTAdLoadType, which no registry serves: whether a load is for
 * showing now.
 */
public enum TTAdLoadType {
    LOAD
}
