package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 调起系统安装器安装下载好的 apk
 */
public class ApkInstaller {

    public static void install(Activity activity, File apkFile) {
        if (apkFile == null || !apkFile.exists()) {
            return;
        }
        Uri uri = ShareUtils.getFileUri(activity, apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The installer reads the content URI, so it needs the read grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
