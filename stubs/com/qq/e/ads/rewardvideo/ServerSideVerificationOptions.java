package com.qq.e.ads.rewardvideo;

/**
 * Stand-in for Tencent GDT's (优量汇) ServerSideVerificationOptions, which no registry serves: the
 * custom data and user id that the SDK would pass to the reward verification server.
 */
public class ServerSideVerificationOptions {
    private final String customData;
    private final String userId;

    private ServerSideVerificationOptions(Builder builder) {
        customData = builder.customData;
        userId = builder.userId;
    }

    public static class Builder {
        private String customData;
        private String userId;

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }
}
