/*
 * Uploads bitmaps as JPEG objects to an Alibaba Cloud OSS bucket through one shared client.
 * upLoadPictureOSS builds an object key from the date, the current time, a photo or video marker,
 * the app version and an optional category folder. It then hands the bitmap and key to
 * upLoadByteOSS, which compresses the image and performs a blocking put. Requests are signed on
 * the device from the key pair held in the instance fields.
 */
package com.melvevel.project.http.oss;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.util.TimeFormatUtil;
import com.melvevel.project.util.VersionUtil;

import java.io.ByteArrayOutputStream;

public class OssCenter {

    private String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    private String bucketName = "weixinzhangben";
    private String securityToken;
    private String expiration;
    private String endpoint = "oss-cn-beijing.aliyuncs.com";


    /**
     * Category identifiers accepted by upLoadPictureOSS. Each one maps to its own folder under the
     * date directory, and any other non-empty value falls into the share folder.
     */
    public static final String KEY_PINGTU_NAME = "pingtu";//拼图
    public static final String KEY_PICTUREEDIT_NAME = "pictureedit";//编辑完成
    public static final String KEY_VIDEOEEDIT_NAME = "videoedit";//视频拍摄完编辑完成

    private OSS oss;
    /**
     * Built eagerly when the class loads, so BaseApplication.instance must already be set
     * before the first call to instance().
     */
    private final static OssCenter sOssCenter = new OssCenter();

    public static OssCenter instance() {
        return sOssCenter;
    }

    private OssCenter() {
        // The signature for each request is computed locally from the stored key id and secret.
        OSSCustomSignerCredentialProvider provider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OSSUtils.sign(accessKeyId, accessKeySecret, content);
            }
        };
        ClientConfiguration config = new ClientConfiguration();
        config.setConnectionTimeout(15000); // 连接超时，15秒。
        config.setSocketTimeout(15000); // socket超时，15秒。
        config.setMaxConcurrentRequest(5); // 最大并发请求数，5个。
        config.setMaxErrorRetry(5); // 失败后最大重试次数，5次。

        oss = new OSSClient(BaseApplication.instance, endpoint, provider, config);

    }

    /**
     * 图片上传OSS
     */
    public void upLoadPictureOSS(Bitmap bitmap, boolean isVideo, String keyIdentify) {
        if (bitmap == null) {
            return;
        }

        String videoVersion = isVideo ? "v" : "p";
        String versionName = VersionUtil.versionName();
        String dateDir = TimeFormatUtil.couponTimeFormat(System.currentTimeMillis());

        // Default key, e.g. 1picture/<dateDir>/<millis>_p_<version>.jpg. The date folder comes
        // from couponTimeFormat applied to the same clock.
        String objectName = "1picture/" + dateDir +
                "/" + System.currentTimeMillis() + "_" + videoVersion + "_" +
                versionName + ".jpg";

        if (isVideo) {
            objectName = "1picture/" + dateDir +
                    "/000000video" + "/" + System.currentTimeMillis() + "_" + videoVersion + "_" +
                    versionName + ".jpg";
        }

        // A non-empty keyIdentify replaces both earlier keys, whether video or not. For "pingtu"
        // and a photo the key becomes
        // 1picture/<dateDir>/000000pingtu/<millis>_p_<version>_pingtu.jpg, and an unrecognised
        // value goes to 000000share.
        if (!TextUtils.isEmpty(keyIdentify)) {
            String keyDirName = keyIdentify.equals(KEY_PINGTU_NAME) ? "000000pingtu" :
                    keyIdentify.equals(KEY_PICTUREEDIT_NAME) ? "000000pictureedit" :
                            keyIdentify.equals(KEY_VIDEOEEDIT_NAME) ? "000000videoedit" : "000000share";
            objectName = "1picture/" + dateDir +
                    "/" + keyDirName + "/" + System.currentTimeMillis() + "_" + videoVersion + "_" +
                    versionName + "_" + keyIdentify + ".jpg";
        }
        Log.e("ceshi", "upLoadOriginOSS: objectName == " + objectName);
        upLoadByteOSS(bitmap, objectName);
    }


    public void upLoadByteOSS(Bitmap bitmap, String objectName) {
        if (bitmap == null) {
            return;
        }
        byte[] savePicData = bitmap2Bytes(bitmap);
        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, savePicData);

        try {
            // putObject is the SDK's synchronous call, so this thread waits through the timeouts
            // and retries set in the constructor. Any failure is only printed, and the caller gets
            // no result.
            oss.putObject(put);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 15 out of 100 keeps the upload small at the cost of detail. The whole JPEG is
        // held in memory before sending.
        bm.compress(Bitmap.CompressFormat.JPEG, 15, baos);
        return baos.toByteArray();
    }
}
