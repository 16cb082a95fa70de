// Stand-in for Alibaba Cloud's OSS Android SDK (com.alibaba.sdk.android.oss), which no registry
// serves: only the members that this project calls.
package com.alibaba.sdk.android.oss.model;

/**
 * Bytes to store under a key in a bucket.
 */
public class PutObjectRequest {
    private final String bucketName;
    private final String objectKey;
    private final byte[] uploadData;

    public PutObjectRequest(String bucketName, String objectKey, byte[] uploadData) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadData = uploadData;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public byte[] getUploadData() {
        return uploadData;
    }
}
