// Stand-in for Alibaba Cloud's OSS Android SDK (com.alibaba.sdk.android.oss), which no registry
// serves: only the members that this project calls.
package com.alibaba.sdk.android.oss.common.utils;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OSSUtils {

    /**
     * "OSS " + accessKeyId + ":" + Base64(HMAC-SHA1(accessKeySecret, content)).
     */
    public static String sign(String accessKeyId, String accessKeySecret, String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(accessKeySecret.getBytes("UTF-8"), "HmacSHA1"));
            byte[] hash = mac.doFinal(content.getBytes("UTF-8"));
            return "OSS " + accessKeyId + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
