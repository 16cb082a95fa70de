package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's (穿山甲) TTAdDislike, which no registry serves: the callback of the "not
 * interested" menu of an express ad.
 */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
