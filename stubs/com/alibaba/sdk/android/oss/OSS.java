// Stand-in for Alibaba Cloud's OSS Android SDK (com.alibaba.sdk.android.oss), which no registry
// serves: only the members that this project calls. See OSSClient for where objects go.
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.IOException;

/**
 * An object store: putObject stores the request's bytes under its bucket and key.
 */
public interface OSS {
    void putObject(PutObjectRequest request) throws IOException;
}
