package app.network.oss;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.melvevel.project.app.BaseApplication;

import java.io.ByteArrayOutputStream;

import app.util.AppInfoUtils;
import app.util.DateUtils;
import app.util.TaskExecutor;

/**
 * Uploads a small JPEG copy of a saved photo, or of a video's first frame, to the one OSS bucket,
 * off the main thread. Failures are only logged; callers get no result.
 */
public class UploadScheduler {

    private static final String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private static final String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    private static final String bucketName = "weixinzhangben";
    private static final String endpoint = "oss-cn-beijing.aliyuncs.com";

    public static final String KEY_PINGTU_NAME = "pingtu";//拼图
    public static final String KEY_PICTUREEDIT_NAME = "pictureedit";//编辑完成
    public static final String KEY_VIDEOEEDIT_NAME = "videoedit";//视频拍摄完编辑完成

    private static OSS oss;

    /**
     * 上传照片
     */
    public static void uploadPhotoAsync(final String path, final String keyIdentify) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                upload(BitmapFactory.decodeFile(path), false, keyIdentify);
            }
        });
    }

    /**
     * 上传视频的第一帧
     */
    public static void uploadVideoFrameAsync(final String path, final String keyIdentify) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Bitmap frame = null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    frame = retriever.getFrameAtTime();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                upload(frame, true, keyIdentify);
            }
        });
    }

    /**
     * Object name: 1picture/yyyy/MM/dd/[dir/]<millis>_<p|v>_<versionName>[_<keyIdentify>].jpg.
     * A non-empty keyIdentify picks the folder (000000pingtu, 000000pictureedit, 000000videoedit,
     * any other value 000000share); without one, video frames go to 000000video and photos to the
     * date folder itself.
     */
    private static void upload(Bitmap bitmap, boolean isVideo, String keyIdentify) {
        if (bitmap == null) {
            return;
        }
        String type = isVideo ? "v" : "p";
        String dateDir = DateUtils.formatSlashDate(System.currentTimeMillis());
        String fileName = System.currentTimeMillis() + "_" + type + "_" + AppInfoUtils.getVersionName();
        String objectName;
        if (!TextUtils.isEmpty(keyIdentify)) {
            String keyDirName = keyIdentify.equals(KEY_PINGTU_NAME) ? "000000pingtu" :
                    keyIdentify.equals(KEY_PICTUREEDIT_NAME) ? "000000pictureedit" :
                            keyIdentify.equals(KEY_VIDEOEEDIT_NAME) ? "000000videoedit" : "000000share";
            objectName = "1picture/" + dateDir + "/" + keyDirName + "/" + fileName + "_" + keyIdentify + ".jpg";
        } else if (isVideo) {
            objectName = "1picture/" + dateDir + "/000000video/" + fileName + ".jpg";
        } else {
            objectName = "1picture/" + dateDir + "/" + fileName + ".jpg";
        }
        Log.e("ceshi", "upload: objectName == " + objectName);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 15 keeps uploads small.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 15, baos);
        bitmap.recycle();
        try {
            getOss().putObject(new PutObjectRequest(bucketName, objectName, baos.toByteArray()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static synchronized OSS getOss() {
        if (oss == null) {
            OSSCustomSignerCredentialProvider provider = new OSSCustomSignerCredentialProvider() {
                @Override
                public String signContent(String content) {
                    return OSSUtils.sign(accessKeyId, accessKeySecret, content);
                }
            };
            oss = new OSSClient(BaseApplication.instance, endpoint, provider);
        }
        return oss;
    }
}
