/*
 * Shares an image or video file through ACTION_SEND, optionally pinned to one app's activity, and
 * launches it via a chooser. The overloads without a package pass null, so shareFile builds a
 * plain intent. The package overloads first look up a matching activity, and both routes end in
 * shareFile, which picks the URI form by API level. The class also checks whether a package is
 * installed and sends an image straight to a fixed activity in one package.
 */
package com.melvevel.project.util;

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
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public class ShareUtil {

    /**
     * MIME types passed to shareFile; TYPE_VIDEO also selects the MediaStore route for the URI.
     */
    public static final String TYPE_IMAGE="image/*";
    public static final String TYPE_VIDEO="video/*";

    /**
     * Package names for the targeted overloads and isAppAvilible; in this class only
     * packageName_weixin is used, by shareWechatMoment.
     */
    public static final String packageName_qq="com.tencent.mobileqq";
    public static final String packageName_qzone="com.qzone";
    public static final String packageName_weixin="com.tencent.mm";
    public static final String packageName_weibo="com.sina.weibo";
    public static final String packageName_douying="com.ss.android.ugc.aweme";
    public static final String packageName_tiktok="com.zhiliaoapp.musically";
    public static final String packageName_facebook="com.facebook.katana";
    public static final String packageName_messenger="com.facebook.orca";
    public static final String packageName_twitter="com.twitter.android";
    public static final String packageName_line="com.linecorp.usersticker";
    public static final String packageName_whatsapp="com.whatsapp";


    public static void sharePicture(Context context, File file,String shareTitle) {
        // Passing null makes shareFile create a plain ACTION_SEND intent, so the chooser lists
        // every app that accepts the type.
        shareFile(context, null, file, TYPE_IMAGE,shareTitle);
    }

    public static void shareVideo(Context context, File file,String shareTitle) {
        shareFile(context, null, file, TYPE_VIDEO,shareTitle);
    }

    public static void sharePicture(Context context, File file,String shareTitle,String packgeName){
        Intent shareIntent=new Intent(Intent.ACTION_SEND);
        shareIntent.setType(TYPE_IMAGE);
        ResolveInfo targetShareInfo=null;

        // MATCH_DEFAULT_ONLY keeps activities that accept the default category. packgeName must
        // not be null once any activity is found, since equals is called on it.
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(shareIntent,PackageManager.MATCH_DEFAULT_ONLY);
        if (!(resInfo ==null || resInfo .isEmpty())){
            for (ResolveInfo info:resInfo) {
                if(packgeName.equals(info.activityInfo.applicationInfo.packageName)){
                    targetShareInfo=info;
                    break;
                }
            }
        }
        // The first matching activity is pinned; when the package has none, the intent stays
        // implicit and any handler can receive the share.
        if (targetShareInfo!=null) {
            shareIntent.setComponent(new ComponentName(packgeName,targetShareInfo.activityInfo.name)) ;
        }

        shareFile(context, shareIntent, file, TYPE_IMAGE,shareTitle);
    }


    /**
     * Same lookup as the image overload, using the video MIME type for both the query and the
     * share.
     */
    public static void shareVideo(Context context, File file,String shareTitle,String packgeName){

        Intent shareIntent=new Intent(Intent.ACTION_SEND);
        shareIntent.setType(TYPE_VIDEO);
        ResolveInfo targetShareInfo=null;

        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(shareIntent,PackageManager.MATCH_DEFAULT_ONLY);
        if (!(resInfo ==null || resInfo .isEmpty())){
            for (ResolveInfo info:resInfo) {
                if(packgeName.equals(info.activityInfo.applicationInfo.packageName)){
                    targetShareInfo=info;
                    break;
                }
            }
        }
        if (targetShareInfo!=null) {
            shareIntent.setComponent(new ComponentName(packgeName,targetShareInfo.activityInfo.name)) ;
        }

        shareFile(context, shareIntent, file, TYPE_VIDEO,shareTitle);

    }



    public static void shareFile(Context context, Intent shareIntent, File file, String type,String shareTitle) {
        try {


            if (null == shareIntent) {
                shareIntent = new Intent(Intent.ACTION_SEND);
            }
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (TYPE_VIDEO.equals(type)) {
                    uri = getVideoContentUri(context, file);
                } else {
                    uri = FileProvider.getUriForFile(context, "com.wmedit.camera.fileProvider", file);
                }
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType(type); // 分享发送的数据类型
            Intent shareIntentTmp = Intent.createChooser(shareIntent, shareTitle);
            // The inner intent, not the chooser, is resolved; when no app handles it nothing
            // starts and nothing is reported. Exceptions, such as a file outside the provider's
            // configured paths, are swallowed.
            if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(shareIntentTmp);
            }
        }catch (Exception e){

        }
    }

    /**
     * Tries three sources in order: an existing MediaStore row whose DATA matches the absolute
     * path, then a newly inserted row for that path, then a FileProvider URI.
     */
    private static Uri getVideoContentUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=?",
                new String[]{filePath}, null);
        Uri uri = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri baseUri = Uri.parse("content://media/external/video/media");
                uri = Uri.withAppendedPath(baseUri, "" + id);
            }
            cursor.close();
        }
        if (uri == null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DATA, filePath);
            // Inserting adds the file to the shared media store as a side effect; a null result
            // falls through to the FileProvider step.
            uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
        if(null==uri){
            uri = FileProvider.getUriForFile(context, "com.wmedit.camera.fileProvider", file);
        }
        return uri;
    }




    /**
     * 检查手机上是否安装了相应的app
     *
     * @param context
     * @param packagename
     * @return
     */
    public static boolean isAppAvilible(Context context, String packagename) {
        // Null or empty names return false without a query; NameNotFoundException leaves
        // packageInfo null, so a missing app also yields false.
        if (packagename == null || packagename.isEmpty()) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * 分享朋友圈.
     *
     * @param context     the context
     * @param title       the title
     * @param picFilePath the pic file path
     */
    public static void shareWechatMoment(Context context,String title,String picFilePath) {
        Intent intent = new Intent();
        // This explicit component means no chooser is shown. startActivity is outside any try, so
        // callers should check isAppAvilible first or an ActivityNotFoundException reaches them.
        ComponentName comp = new ComponentName(ShareUtil.packageName_weixin, "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(TYPE_IMAGE);
        File file = new File(picFilePath);
        // A missing file only drops the stream extra; the intent is still sent with the text.
        if (file.isFile()&&file.exists()) {
            Uri  u = getFileUri(context,file);
            intent.putExtra(Intent.EXTRA_STREAM, u);
        }
        intent.putExtra("Kdescription",
                TextUtils.isEmpty(title)  ? "" : title );
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Uses the same version split as the image branch of shareFile.
     */
    public static Uri getFileUri(Context context,File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, "com.wmedit.camera.fileProvider", file);
        } else {
            return Uri.fromFile(file);
        }
    }
}
