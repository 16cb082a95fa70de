// Stand-in for Alibaba Cloud's OSS Android SDK (com.alibaba.sdk.android.oss), which no registry
// serves: only the members that this project calls.
package com.alibaba.sdk.android.oss.common.auth;

/**
 * Signs the text of a request on the device; the caller supplies how.
 */
public abstract class OSSCustomSignerCredentialProvider {
    public abstract String signContent(String content);
}
