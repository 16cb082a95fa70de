package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's (穿山甲) TTAdConstant, which no registry serves: the scene a rewarded video
 * is shown in.
 */
public interface TTAdConstant {
    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
