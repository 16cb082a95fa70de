/*
 * Shares image and video files with other apps through an ACTION_SEND chooser. shareFile builds
 * the content URI. On Android N and later it uses the app's FileProvider, or for video a
 * MediaStore lookup or insert in getVideoUri. Earlier versions use a plain file URI.
 * shareImageToApp and shareVideoToApp first try to pin the intent to one package's matching
 * activity and then hand it to shareFile. isAppInstalled checks a package by name.
 */
package app.util;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Iterator;
import java.util.List;

//图片分享至其他app
public class ShareUtils {
    /**
     * The authority must match a FileProvider the app declares; otherwise getUriForFile throws
     * IllegalArgumentException.
     */
    public static Uri getFileUri(Context context, File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, "com.wmedit.camera.fileProvider", file)
                : Uri.fromFile(file);
    }

    public static Uri getVideoUri(Context context, File file) {
        Uri result = null;
        String filePath = file.getAbsolutePath();
        // Looks up the video row whose _data column equals the absolute path. The first match's
        // _id is appended to the external video base URI; for example, id 42 adds "/42".
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", new String[]{filePath}, (String)null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                Uri baseUri = Uri.parse("content://media/external/video/media");
                result = Uri.withAppendedPath(baseUri, "" + id);
            }

            cursor.close();
        }

        // No row was found, so one is inserted for the path. If that also yields null, or is
        // refused (Android 11 and later refuse a row given by its file path), a FileProvider URI
        // is returned instead.
        if (result == null) {
            ContentValues values = new ContentValues();
            values.put("_data", filePath);
            try {
                result = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } catch (IllegalArgumentException | SecurityException e) {
                e.printStackTrace();
            }
        }

        return result != null ? result : FileProvider.getUriForFile(context, "com.wmedit.camera.fileProvider", file);
    }

    /**
     * Returns false for a null or empty name and for a package the package manager does not know.
     * The not-found exception is logged.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (packageName != null && !packageName.isEmpty()) {
            PackageInfo packageInfo = null;

            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            return packageInfo != null;
        } else {
            return false;
        }
    }

    public static void shareFile(Context context, Intent shareIntent, File file, String mimetype, String chooserTitle) {
        try {
            // A null shareIntent is replaced by a plain ACTION_SEND intent. An intent passed in
            // keeps whatever component the caller set.
            if (shareIntent == null) {
                shareIntent = new Intent(Intent.ACTION_SEND);
            }

            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if ("video/*".equals(mimetype)) {
                    uri = getVideoUri(context, file);
                } else {
                    uri = FileProvider.getUriForFile(context, "com.wmedit.camera.fileProvider", file);
                }

                // The receiving app needs it to read the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }

            // EXTRA_STREAM carries the URI. setType sets the MIME type that is used both when
            // resolving the intent and by the receiver.
            shareIntent.putExtra("android.intent.extra.STREAM", uri);
            shareIntent.setType(mimetype);
            Intent chooser = Intent.createChooser(shareIntent, chooserTitle);
            // The chooser starts only if some activity can handle the intent. Otherwise nothing
            // happens, and the caller is not told; the same holds for any exception caught below.
            if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(chooser);
            }
        } catch (Exception e) {
            ;
        }

    }

    public static void shareImage(Context context, File file, String chooserTitle) {
        shareFile(context, (Intent)null, file, "image/*", chooserTitle);
    }

    public static void shareImageToApp(Context context, File file, String chooserTitle, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> info = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        ResolveInfo resolveInfo = null;
        Iterator<ResolveInfo> iterator = info.iterator();

        ResolveInfo ri;
        while(iterator.hasNext()) {
            ri = iterator.next();
            if (packageName.equals(ri.activityInfo.applicationInfo.packageName)) {
                resolveInfo = ri;
                break;
            }
        }

        if (resolveInfo != null) {
            ComponentName component = new ComponentName(packageName, resolveInfo.activityInfo.name);
            intent.setComponent(component);
        }

        shareFile(context, intent, file, "image/*", chooserTitle);
    }

    public static void shareVideo(Context context, File file, String chooserTitle) {
        shareFile(context, (Intent)null, file, "video/*", chooserTitle);
    }

    public static void shareVideoToApp(Context context, File file, String chooserTitle, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> info = pm.queryIntentActivities(intent, 65536);
        ResolveInfo resolveInfo = null;
        Iterator<ResolveInfo> iterator = info.iterator();

        ResolveInfo ri;
        while(iterator.hasNext()) {
            ri = iterator.next();
            if (packageName.equals(ri.activityInfo.applicationInfo.packageName)) {
                resolveInfo = ri;
                break;
            }
        }

        if (resolveInfo != null) {
            ComponentName component = new ComponentName(packageName, resolveInfo.activityInfo.name);
            intent.setComponent(component);
        }

        shareFile(context, intent, file, "video/*", chooserTitle);
    }


}
