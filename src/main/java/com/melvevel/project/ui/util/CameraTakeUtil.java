/*
 * Turns a captured camera frame into saved photos through one shared instance. mergePicture
 * orients the frame by angle and may save an unmarked original at once. Unless the tag is "Empty"
 * with both watermark settings off, it also hands the frame, a bitmap of the watermark view and
 * the margin to createWorks through ExecutorThread. createWorks scales that bitmap, the RLG logo
 * and the TR logo, draws them onto the same frame, then saves, records and uploads it. The tag and
 * listener fields are shared by both steps, and the listener hears from each: the oriented frame
 * from mergePicture and null from createWorks.
 */
package com.melvevel.project.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.melvevel.project.db.util.DBALbumUtil;
import com.melvevel.project.http.ExecutorThread;
import com.melvevel.project.http.oss.UploadPictureUtil;
import com.melvevel.project.ui.watermark.util.RightLogoUtil;
import com.melvevel.project.ui.watermark.util.WMViewSizeUtil;
import com.melvevel.project.util.AlbumNotifyUtil;
import com.melvevel.project.util.BitmapUtil;
import com.melvevel.project.util.ExitUtil;
import com.melvevel.project.util.FileUtil;
import com.melvevel.project.util.PhoneUtil;
import com.melvevel.project.util.SPUtil;
import com.melvevel.project.util.ScreenUtil;
import com.melvevel.project.util.camera.CameraFileManager;
import com.melvevel.project.util.camera.MyCamera;

public class CameraTakeUtil {


    public static CameraTakeUtil instance() {
        return sCameraTakeUtil;
    }

    /**
     * Created when the class loads, so instance() never returns null.
     */
    private static final CameraTakeUtil sCameraTakeUtil = new CameraTakeUtil();

    private CameraTakeUtil() {
    }

    /**
     * Passed to ExitUtil.writePictureInfo with every saved path. The value "Empty", together with
     * both watermark settings off, makes mergePicture save only the plain frame.
     */
    private String mWaterMarkTag = "Moment";
    /**
     * Set by setSavePictureListener; while it is null, neither method reports anything.
     */
    private MergePictureListener mergePictureListener;


    public void setWaterMarkTag(String tag) {
        mWaterMarkTag = tag;
    }


    /**
     * The watermark view is turned into a bitmap here, on the calling thread, before any work is
     * handed off. waterMarkMargin becomes the y offset at which createWorks draws that bitmap.
     */
    public void mergePicture(Bitmap img, int angle, int waterMarkMargin, View mWaterMarkView) {

        int mWaterMarkMargin = waterMarkMargin;
        // At angle 0 the margin is made non-negative, so -40 becomes 40. At 90 and 270,
        // createWorks discards it and draws at y 0.
        if (angle == 0) {
            mWaterMarkMargin = Math.abs(mWaterMarkMargin);
        }
        Bitmap imgNew = img;

        //获取shuiyin
        Bitmap bikmapWaterMark = BitmapUtil.getViewCacheBitmap(mWaterMarkView);

        // Angle 0 rotates by the camera's picture angle and angle 90 rotates by 180, both through
        // rotateBitmap. Angle 270 calls only scaleBitmap, and only on the front camera with
        // isMirroPicture set. Any other angle leaves the frame as it came.
        if (angle == 0) {
            imgNew = rotateBitmap(imgNew, MyCamera.instance().getPictureAngle(), 0);
        } else if (angle == 90) {
            imgNew = rotateBitmap(imgNew, 180, 0);
        } else if (angle == 270 && SetCameraUtil.isMirroPicture() && MyCamera.instance().cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {//需要镜像，并且当前是前置状态下
            imgNew = BitmapUtil.scaleBitmap(imgNew, 0);
        }

        // No watermark of any kind is wanted, so at most the oriented frame is stored and
        // createWorks never runs.
        if (TextUtils.equals("Empty", mWaterMarkTag) && !SetCameraUtil.isShowWaterMark() && !SetCameraUtil.isShowTRLogoWaterMark()) {
            // With a custom file name, nothing is saved on this path.
            if (!SetCameraUtil.isCustomFileName()) {
                String originPath;
                // On Android 11 the frame goes through saveImageToGallery under a random name;
                // earlier versions write to a path from CameraFileManager.
                if (PhoneUtil.isAndroid11()) {
                    originPath = FileUtil.saveImageToGallery(imgNew, CameraFileManager.getRandomOriginPictureName(null));
                } else {
                    originPath = FileUtil.saveBitmap(imgNew, CameraFileManager.getOriginPicturePath(null));
                }

                // -1 here means no reserved id; createWorks instead passes the id that the
                // Runnable reserved.
                DBALbumUtil.savePicture(originPath, -1);
                if (imgNew != null) {
                    AlbumNotifyUtil.notifyAlbum(0, originPath, imgNew.getWidth(), imgNew.getHeight());
                }

                ExitUtil.writePictureInfo(originPath, mWaterMarkTag);
            }
        } else {
            // The unmarked copy is kept only when that setting is on; the watermarked copy is made
            // either way.
            if (SetCameraUtil.isSaveOriginpicture() && !SetCameraUtil.isCustomFileName()) {
                String originPath;
                if (PhoneUtil.isAndroid11()) {
                    originPath = FileUtil.saveImageToGallery(imgNew, CameraFileManager.getRandomOriginPictureName(null));
                } else {
                    originPath = FileUtil.saveBitmap(imgNew, CameraFileManager.getOriginPicturePath(null));
                }

                DBALbumUtil.savePicture(originPath, -1);
                if (imgNew != null) {
                    AlbumNotifyUtil.notifyAlbum(0, originPath, imgNew.getWidth(), imgNew.getHeight());
                }

                ExitUtil.writePictureInfo(originPath, mWaterMarkTag);
            }
            // These final copies exist so the anonymous Runnable can capture them.
            Bitmap finalBitmap = imgNew;
            int finalAngle = angle;
            int finalWaterMarkBottomMargin = mWaterMarkMargin;
            Bitmap finalWaterMarkBitmap = bikmapWaterMark;

            ExecutorThread.instance().executeThread(new Runnable() {
                @Override
                public void run() {

                    // A record with an empty path is written first to obtain an id. createWorks
                    // later saves the finished path under that id.
                    long albumId = DBALbumUtil.savePicture("", -1);

                    albumkId = albumId;

                    CameraTakeUtil.instance().createWorks(albumkId, finalBitmap, finalWaterMarkBitmap, finalAngle, finalWaterMarkBottomMargin);


                }
            });

        }
        // Reports the oriented frame before any marks. On the watermark path, createWorks draws
        // into this same bitmap object and later reports null.
        if (mergePictureListener != null) {
            mergePictureListener.callBack(imgNew);
        }
    }

    /**
     * Holds the last id reserved by the Runnable in mergePicture; createWorks uses the id passed
     * to it, not this field.
     */
    private long albumkId = -1;

    /**
     * Returns the saved path, or null when finalBitmap is null; in that case the listener is not
     * called. Marks are sized against bw at angle 0 and against bh at 90 or 270; at other angles
     * they are left unscaled.
     */
    public String createWorks(long albumId, Bitmap finalBitmap, Bitmap finalWaterMarkBitmap, int finalAngle, int finalWaterMarkBottomMargin) {
        if (null == finalBitmap) {
            return null;
        }

        Matrix matrix = new Matrix();
        int bw = finalBitmap.getWidth();
        int bh = finalBitmap.getHeight();

        // scale and matrix are reused for each mark. setScale replaces the previous values rather
        // than adding to them.
        float scale = 1;

        int widthScreen = ScreenUtil.getWidth();
        ScreenUtil.getHeight();

        Bitmap rlgBitmap = null;
        Log.e("ceshi", "createWorks: SetCameraUtil.isShowWaterMark()== " + SetCameraUtil.isShowWaterMark());
        if (SetCameraUtil.isShowWaterMark()) {
            rlgBitmap = RightLogoUtil.getRLGBitmap();
            if (finalAngle == 0) {

                if (RightLogoUtil.getRLGTag().equals("RLG_TagPicture")) {
                    // Picture tags are sized to an eighth of the photo width: bw 3000 and a 150 px
                    // logo give scale 2.5, so the logo becomes 375 px wide. Other tags scale by
                    // photo width over screen width.
                    scale = (float) (bw * 1.0 / 8 / rlgBitmap.getWidth());
                } else {
                    scale = (float) (bw * 1.0 / widthScreen);
                }
                if (scale != 1) {
                    matrix.setScale(scale, scale);
                    rlgBitmap = Bitmap.createBitmap(rlgBitmap, 0, 0, rlgBitmap.getWidth(), rlgBitmap.getHeight(), matrix, true);
                }

                // A further factor for the tag, from WMViewSizeUtil, is applied on top, so the
                // final size is the product of both factors.
                float RBLOGOViewSize = WMViewSizeUtil.geRBLOGOViewSize(RightLogoUtil.getRLGTag());
                Log.e("ceshi", "createWorks0000: scale == " + RBLOGOViewSize);
                if (RBLOGOViewSize != 1) {
                    Log.e("ceshi", "createWorks0000: scale 00000000== " + RBLOGOViewSize);
                    Matrix matrix2 = new Matrix();
                    matrix2.setScale(RBLOGOViewSize, RBLOGOViewSize);
                    rlgBitmap = Bitmap.createBitmap(rlgBitmap, 0, 0, rlgBitmap.getWidth(), rlgBitmap.getHeight(), matrix2, true);
                }
            } else if (finalAngle == 90 || finalAngle == 270) {


                // The rule is the same as at angle 0, but photo height is the reference when the
                // frame is turned.
                if (RightLogoUtil.getRLGTag().equals("RLG_TagPicture")) {
                    scale = (float) (bh * 1.0 / 8 / rlgBitmap.getWidth());
                } else {
                    scale = (float) (bh * 1.0 / widthScreen);
                }

                if (scale != 1) {
                    matrix.setScale(scale, scale);
                    rlgBitmap = Bitmap.createBitmap(rlgBitmap, 0, 0, rlgBitmap.getWidth(), rlgBitmap.getHeight(), matrix, true);
                }


                float RBLOGOViewSize = WMViewSizeUtil.geRBLOGOViewSize(RightLogoUtil.getRLGTag());
                Log.e("ceshi", "createWorks: scale == " + RBLOGOViewSize);

                if (RBLOGOViewSize != 1) {
                    Log.e("ceshi", "createWorks: scale 00000000== " + RBLOGOViewSize);
                    Matrix matrix2 = new Matrix();
                    matrix2.setScale(RBLOGOViewSize, RBLOGOViewSize);
                    rlgBitmap = Bitmap.createBitmap(rlgBitmap, 0, 0, rlgBitmap.getWidth(), rlgBitmap.getHeight(), matrix2, true);
                }
            }

        }

        Bitmap trLogoBitmap = null;
        if (SetCameraUtil.isShowTRLogoWaterMark() && SetCameraUtil.getTRLogoWaterMark() != null) {
            try {
                // copy gives a mutable ARGB_8888 bitmap. If decodeFile returns null, the resulting
                // exception is caught below and the logo is dropped.
                trLogoBitmap = BitmapFactory.decodeFile(SetCameraUtil.getTRLogoWaterMark()).copy(Bitmap.Config.ARGB_8888, true);
                if (finalAngle == 0) {
                    // The logo is sized to a tenth of the photo width: bw 4000 and a 200 px logo
                    // give scale 2.0, so the logo becomes 400 px wide.
                    scale = (float) (bw * 1.0 / 10 / trLogoBitmap.getWidth());
                    Log.e("ceshi", "createWorks: ratio == " + scale + ", " + trLogoBitmap.getWidth() + ", " + bw * 1.0 / 10);
                    if (scale != 1) {
                        matrix.setScale(scale, scale);
                        trLogoBitmap = Bitmap.createBitmap(trLogoBitmap, 0, 0, trLogoBitmap.getWidth(), trLogoBitmap.getHeight(), matrix, true);
                    }
                } else if (finalAngle == 90 || finalAngle == 270) {
                    scale = (float) (bh * 1.0 / 10 / trLogoBitmap.getWidth());
                    if (scale != 1) {
                        matrix.setScale(scale, scale);
                        trLogoBitmap = Bitmap.createBitmap(trLogoBitmap, 0, 0, trLogoBitmap.getWidth(), trLogoBitmap.getHeight(), matrix, true);
                    }
                }
            } catch (Exception e) {
                // A logo that cannot be loaded or scaled is left out
                trLogoBitmap = null;
            }

        }

        // The Canvas draws straight into finalBitmap, so the marks change the caller's bitmap in
        // place; Canvas requires that bitmap to be mutable.
        Canvas canvas = new Canvas(finalBitmap);

        if (finalWaterMarkBitmap != null) {

            int waterMarkBottomMargin = finalWaterMarkBottomMargin;


            Bitmap bikmapWaterMark = finalWaterMarkBitmap;

            if (finalAngle == 0) {
                // Both the bitmap and the margin use photo width over screen width: bw 3240 on a
                // 1080 px screen gives 3.0, so a 40 px margin becomes 120 px.
                scale = (float) (bw * 1.0 / widthScreen);
                Log.e("ceshi", "createWorks: waterMarkBottomMargin == " + waterMarkBottomMargin + ", " + scale);
                waterMarkBottomMargin = (int) (waterMarkBottomMargin * scale);

                if (scale != 1) {
                    matrix.setScale(scale, scale);
                    bikmapWaterMark = Bitmap.createBitmap(bikmapWaterMark, 0, 0, 
                            bikmapWaterMark.getWidth(), bikmapWaterMark.getHeight(), matrix, true);
                }

            } else if (finalAngle == 90 || finalAngle == 270) {

                // The bitmap is turned by finalAngle first, then sized by photo height over screen
                // width, and drawn with no top offset.
                bikmapWaterMark = BitmapUtil.rotateBitmap(bikmapWaterMark, finalAngle);

                scale = (float) (bh * 1.0 / widthScreen);
                waterMarkBottomMargin = 0;
                if (scale != 1) {
                    matrix.setScale(scale, scale);
                    bikmapWaterMark = Bitmap.createBitmap(bikmapWaterMark, 0, 0,
                            bikmapWaterMark.getWidth(), bikmapWaterMark.getHeight(), matrix, true);
                }
            }

            // It is drawn from the left edge at the scaled margin, beneath both logos, which are
            // drawn after it.
            canvas.drawBitmap(bikmapWaterMark, 0, waterMarkBottomMargin, null);
        }

        if (rlgBitmap != null) {
            int padding = ScreenUtil.dipToPX(5);
            int drawLeft = 0;
            int drawTop = 0;
            // Picture tags sit 25 dp (five 5 dp paddings) in from the right and bottom edges.
            // Other tags start 12 dp right of and 9 dp below the corner-touching position, so that
            // much of the logo falls past those edges.
            if (RightLogoUtil.getRLGTag().equals("RLG_TagPicture")) {
                drawLeft = (int) (finalBitmap.getWidth() - rlgBitmap.getWidth() - padding * 5f);
                drawTop = (int) (finalBitmap.getHeight() - rlgBitmap.getHeight() - padding * 5f);
            } else {

                drawLeft = (int) (finalBitmap.getWidth() - rlgBitmap.getWidth() + padding * 2.4f);
                drawTop = (int) (finalBitmap.getHeight() - rlgBitmap.getHeight() + padding * 1.8f);
            }
            canvas.drawBitmap(rlgBitmap, drawLeft, drawTop, null);
        }
        if (trLogoBitmap != null) {
            // The TR logo goes in the top right corner, 30 dp in from the top and from the right
            // edge.
            int marginTop = ScreenUtil.dipToPX(30);
            canvas.drawBitmap(trLogoBitmap, finalBitmap.getWidth() - trLogoBitmap.getWidth() - marginTop, marginTop, null);
        }

        String worksPath;

        // The finished photo is saved the same way as the original in mergePicture, with a JPG
        // name or the system camera path.
        if (PhoneUtil.isAndroid11()) {
            worksPath = FileUtil.saveImageToGallery(finalBitmap, CameraFileManager.getRandomJPGName(null));
        } else {
            worksPath = FileUtil.saveBitmap(finalBitmap, CameraFileManager.getSystemCameraPath(null));
        }
        Log.e("ceshi", "mergePicture: worksPath == " + worksPath);
        // With an empty path, no records are written and nothing is uploaded.
        if (!TextUtils.isEmpty(worksPath)) {

            // A custom file name skips the stored last path, the album record, the media
            // notification and the picture info, but the upload below still runs.
            if (!SetCameraUtil.isCustomFileName()) {
                // 获取成功后 ，保存相册媒体库）
                SPUtil.instance().setStringValue("key_album_imgpath", worksPath);


                DBALbumUtil.savePicture(worksPath, albumId);
                AlbumNotifyUtil.notifyAlbum(0, worksPath, finalBitmap.getWidth(), finalBitmap.getHeight());

                ExitUtil.writePictureInfo(worksPath, mWaterMarkTag);
            }


            UploadPictureUtil.uploadPicture(worksPath, null);
        }
        // The listener gets null whether or not the save produced a path.
        if (mergePictureListener != null) {
            mergePictureListener.callBack(null);
        }

        return worksPath;
    }

    /**
     * 原始图片处理
     */
    public Bitmap rotateBitmap(Bitmap resBitmap, float rotate, int angle) {
        // A null frame returns null before any setting is read.
        if (resBitmap == null) {
            return null;
        }
        // rotate is the number of degrees to turn; angle is only passed on to scaleBitmap.
        Bitmap bitmap = BitmapUtil.rotateBitmap(resBitmap, rotate);

        // This runs only with isMirroPicture set and the front camera active.
        if (SetCameraUtil.isMirroPicture() && MyCamera.instance().cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {//需要镜像，并且当前是前置状态下
            bitmap = BitmapUtil.scaleBitmap(bitmap, angle);
        }
        return bitmap;
    }


    public void setSavePictureListener(MergePictureListener mergePictureListener) {
        this.mergePictureListener = mergePictureListener;
    }

    public interface MergePictureListener {
        void callBack(Bitmap bitmap);
    }


}
