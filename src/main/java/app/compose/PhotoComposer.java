/*
 * Turns a captured camera frame into the saved photo. saveScreenshot captures the overlay view and
 * rotates or mirrors the frame to match the device rotation and camera. It then either saves the
 * frame plainly or hands it to composePhoto on a background executor. composePhoto scales the
 * overlay and up to three logos to the photo's size, draws them onto the frame, saves and
 * registers the file, starts an upload and reports the path through the listener. albumName and
 * listener are singleton state that both paths read.
 */
package app.compose;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;

import app.database.dao.AlbumDao;
import app.util.TaskExecutor;
import app.network.oss.UploadScheduler;
import app.util.BitmapRotator;
import app.util.ExifUtil;
import app.util.ExifUtils;
import app.util.ImageSaver;
import app.util.ScreenUtils;
import app.util.SpUtils;
import app.util.camera.CameraController;
import app.util.camera.MediaPathUtil;
import app.watermark.edit.RightLogoUtil;

public class PhotoComposer {
    public static final PhotoComposer INSTANCE = new PhotoComposer();

    public static PhotoComposer getInstance() {
        return INSTANCE;
    }

    /**
     * Receives the saved path, which may be null or empty when saving fails. On the composed path
     * it runs on the executor's thread.
     */
    public SaveCallback listener;
    /**
     * Written into each saved file's EXIF data. The value "Empty" selects the plain save path in
     * saveScreenshot.
     */
    public String albumName = "Moment";

    /**
     * Draws the screenshot and the logos onto the photo, saves it and returns the saved path.
     */
    public String composePhoto(final Bitmap takenBitmap, final Bitmap screenshot, int rotation, int newTop) {
        // takenBitmap is drawn on directly and recycled before returning, so it must be mutable
        // and the caller must not use it afterwards. At rotation 0 with no scaling needed, the
        // caller's screenshot itself is recycled too.
        Bitmap watermarkBitmap = null;
        Bitmap topLeftLogo = null;
        Bitmap rightTopLeftLogo = null;
        String filePath = null;
        if (takenBitmap == null) return null;
        // One matrix serves every scaling step below. setScale replaces its previous content each
        // time, so no step inherits another step's scale.
        Matrix matrix = new Matrix();
        int width = takenBitmap.getWidth();
        int height = takenBitmap.getHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();

        // bottom-right logo
        if (WatermarkPrefs.isShowLogoWatermark() && !RightLogoUtil.hasRLGTag()) {
            watermarkBitmap = RightLogoUtil.getLogoBitmap();
            if (rotation == 0) {
                float mLogoScale;
                if (RightLogoUtil.getRLGTag().equals("RLG_TagPicture")) {
                    // With the picture tag, the logo ends up one eighth of the photo width: width
                    // 3000 and a 500-pixel logo give scale 0.75 and a 375-pixel logo. Otherwise
                    // the logo is scaled by photo width over screen width, so 3240 over 1080
                    // triples it.
                    mLogoScale = (float) (width * 1.0 / 8 / watermarkBitmap.getWidth());
                } else {
                    mLogoScale = (float) (width * 1.0 / screenWidth);
                }
                if (mLogoScale != 1) {
                    matrix.setScale(mLogoScale, mLogoScale);
                    watermarkBitmap = Bitmap.createBitmap(watermarkBitmap, 0, 0, watermarkBitmap.getWidth(), watermarkBitmap.getHeight(), matrix, true);
                }
            } else if (rotation == 90 || rotation == 270) {
                // For 90 and 270 the photo height takes the place of width in both formulas.
                // Rotations other than 0, 90 and 270 leave the logo unscaled.
                float mLogoScale;
                if (RightLogoUtil.getRLGTag().equals("RLG_TagPicture")) {
                    mLogoScale = (float) (height * 1.0 / 8 / watermarkBitmap.getWidth());
                } else {
                    mLogoScale = (float) (height * 1.0 / screenWidth);
                }
                if (mLogoScale != 1) {
                    matrix.setScale(mLogoScale, mLogoScale);
                    watermarkBitmap = Bitmap.createBitmap(watermarkBitmap, 0, 0, watermarkBitmap.getWidth(), watermarkBitmap.getHeight(), matrix, true);
                }
            }
        }

        // top-left logo
        if (WatermarkPrefs.isShowTopLeftLogoWatermark() && WatermarkPrefs.getTopLeftLogoPath() != null) {
            try {
                String tempPath = WatermarkPrefs.getTopLeftLogoPath();
                // A missing or undecodable file makes decodeFile return null. The resulting
                // exception is caught below, which drops this logo instead of failing the photo.
                topLeftLogo = BitmapFactory.decodeFile(tempPath).copy(Bitmap.Config.ARGB_8888, true);
                // The EXIF orientation is applied first, so the logo is upright before its width
                // is measured for scaling.
                int m_degree = ExifUtils.getRotationDegrees(tempPath);
                if (m_degree != 0) {
                    topLeftLogo = BitmapRotator.rotate(topLeftLogo, m_degree);
                }
                if (rotation == 0) {
                    // Corner logos are sized to one tenth of the photo width, for example 300
                    // pixels on a 3000-pixel-wide photo.
                    float mLogoScale = (float) (width * 1.0 / 10 / topLeftLogo.getWidth());
                    if (mLogoScale != 1) {
                        matrix.setScale(mLogoScale, mLogoScale);
                        topLeftLogo = Bitmap.createBitmap(topLeftLogo, 0, 0, topLeftLogo.getWidth(), topLeftLogo.getHeight(), matrix, true);
                    }
                } else if (rotation == 90 || rotation == 270) {
                    float mLogoScale = (float) (height * 1.0 / 10 / topLeftLogo.getWidth());
                    if (mLogoScale != 1) {
                        matrix.setScale(mLogoScale, mLogoScale);
                        topLeftLogo = Bitmap.createBitmap(topLeftLogo, 0, 0, topLeftLogo.getWidth(), topLeftLogo.getHeight(), matrix, true);
                    }
                }
            } catch (Exception e) {
                topLeftLogo = null;
            }
        }

        // top-right logo
        if (WatermarkPrefs.isShowTopRightLogoWatermark() && WatermarkPrefs.getTopRightLogoPath() != null) {
            try {
                String tempPath = WatermarkPrefs.getTopRightLogoPath();
                // Uses the same decode, EXIF rotation and one-tenth scaling as the top-left logo;
                // a failure drops only this logo.
                rightTopLeftLogo = BitmapFactory.decodeFile(tempPath).copy(Bitmap.Config.ARGB_8888, true);
                int m_degree = ExifUtils.getRotationDegrees(tempPath);
                if (m_degree != 0) {
                    rightTopLeftLogo = BitmapRotator.rotate(rightTopLeftLogo, m_degree);
                }
                if (rotation == 0) {
                    float mLogoScale = (float) (width * 1.0 / 10 / rightTopLeftLogo.getWidth());
                    if (mLogoScale != 1) {
                        matrix.setScale(mLogoScale, mLogoScale);
                        rightTopLeftLogo = Bitmap.createBitmap(rightTopLeftLogo, 0, 0, rightTopLeftLogo.getWidth(), rightTopLeftLogo.getHeight(), matrix, true);
                    }
                } else if (rotation == 90 || rotation == 270) {
                    float mLogoScale = (float) (height * 1.0 / 10 / rightTopLeftLogo.getWidth());
                    if (mLogoScale != 1) {
                        matrix.setScale(mLogoScale, mLogoScale);
                        rightTopLeftLogo = Bitmap.createBitmap(rightTopLeftLogo, 0, 0, rightTopLeftLogo.getWidth(), rightTopLeftLogo.getHeight(), matrix, true);
                    }
                }
            } catch (Exception e) {
                rightTopLeftLogo = null;
            }
        }

        // Drawing straight onto takenBitmap replaces the frame's own pixels; no copy is made.
        Canvas canvas = new Canvas(takenBitmap);
        Bitmap temScreenshot = screenshot;
        if (temScreenshot != null) {
            if (rotation == 0) {
                // The overlay was captured at screen size, so it and its top offset are scaled by
                // the same photo-to-screen ratio: a newTop of 200 with ratio 3 becomes 600.
                float mLogoScale = (float) (width * 1.0 / screenWidth);
                newTop = (int) (newTop * mLogoScale);
                if (mLogoScale != 1) {
                    matrix.setScale(mLogoScale, mLogoScale);
                    temScreenshot = Bitmap.createBitmap(screenshot, 0, 0, screenshot.getWidth(), screenshot.getHeight(), matrix, true);
                }
            } else if (rotation == 90 || rotation == 270) {
                // In landscape the overlay is first turned to match the photo, then drawn from the
                // top edge, ignoring the passed offset.
                temScreenshot = BitmapRotator.rotate(screenshot, rotation);
                float mLogoScale = (float) (height * 1.0 / screenWidth);
                if (mLogoScale != 1) {
                    matrix.setScale(mLogoScale, mLogoScale);
                    temScreenshot = Bitmap.createBitmap(temScreenshot, 0, 0, temScreenshot.getWidth(), temScreenshot.getHeight(), matrix, true);
                }
                newTop = 0;
            }
            canvas.drawBitmap(temScreenshot, 0, newTop, null);
        }

        // The bottom-right logo sits flush against the photo's corner with no margin.
        if (watermarkBitmap != null)
            canvas.drawBitmap(watermarkBitmap, takenBitmap.getWidth() - watermarkBitmap.getWidth(),
                    takenBitmap.getHeight() - watermarkBitmap.getHeight(), null);
        if (topLeftLogo != null) {
            float scale = (width * 1.0f) / ScreenUtils.getScreenWidth();
            // The 10 dp margin is scaled like the overlay: a 30-pixel screen margin on a photo
            // three times the screen width becomes 90 pixels.
            float margin = ScreenUtils.dpToPx(10.0f) * scale;
            canvas.drawBitmap(topLeftLogo, margin, margin, null);
        }
        if (rightTopLeftLogo != null) {
            float scale = (width * 1.0f) / ScreenUtils.getScreenWidth();
            float margin = ScreenUtils.dpToPx(10.0f) * scale;
            // The x position is photo width minus logo width minus margin, which mirrors the
            // top-left placement.
            canvas.drawBitmap(rightTopLeftLogo, (int) (takenBitmap.getWidth() - rightTopLeftLogo.getWidth() - margin), margin, null);
        }

        // This save passes false where both saves in saveScreenshot pass true.
        filePath = MediaPathUtil.saveWorkPicture(takenBitmap, null, false);

        if (!TextUtils.isEmpty(filePath)) {
            // With a custom file name the image is not added to the album, media store or EXIF,
            // but it is still uploaded.
            if (!WatermarkPrefs.isCustomFileName()) {
                registerImage(filePath, takenBitmap.getWidth(), takenBitmap.getHeight());
            }
            UploadScheduler.uploadPhotoAsync(filePath, null);
        }

        // The listener is called even when saving failed, with a null or empty path.
        if (listener != null) {
            listener.onSaved(filePath);
        }

        // Recycling waits until after the save, because the save reads takenBitmap's pixels.
        if (takenBitmap != null) {
            if (!takenBitmap.isRecycled())
                takenBitmap.recycle();
        }
        if (watermarkBitmap != null) {
            if (!watermarkBitmap.isRecycled())
                watermarkBitmap.recycle();
        }
        if (topLeftLogo != null) {
            if (!topLeftLogo.isRecycled())
                topLeftLogo.recycle();
        }
        if (rightTopLeftLogo != null) {
            if (!rightTopLeftLogo.isRecycled())
                rightTopLeftLogo.recycle();
        }
        if (temScreenshot != null) {
            if (!temScreenshot.isRecycled())
                temScreenshot.recycle();
        }
        return filePath;
    }

    public void saveScreenshot(final Bitmap takenBitmap, final int rotation, final int newTop, final View view) {
        // At rotation 0 the offset is made non-negative, since composePhoto uses it as a downward
        // drawing position. Other rotations keep it as passed, and composePhoto then replaces it
        // with 0.
        final int m_newTop = rotation == 0 ? Math.abs(newTop) : newTop;
        // The overlay view is captured here, on the calling thread, before any work moves to the
        // executor.
        final Bitmap screenshot = BitmapRotator.captureView(view);
        Bitmap tmpBitmap = takenBitmap;
        Bitmap rotatedBitmap = tmpBitmap;

        // Rotations other than 0, 90 and 270 leave the frame as taken.
        if (rotation == 0) {
            // Portrait applies the camera's own rotation degrees directly.
            rotatedBitmap = rotateBitmap(tmpBitmap, CameraController.getInstance().getRotationDegrees(), 0);
        } else if (rotation == 90) {
            // At 90 with no camera rotation, the front camera (cameraId 1) is turned 270 and other
            // cameras 90. With any camera rotation, the frame is turned 180.
            if (CameraController.getInstance().getRotationDegrees() == 0) {
                if (CameraController.getInstance().cameraId == 1) {
                    rotatedBitmap = rotateBitmap(tmpBitmap, 270, 0);
                } else {
                    rotatedBitmap = rotateBitmap(tmpBitmap, 90, 0);
                }
            } else {
                rotatedBitmap = rotateBitmap(tmpBitmap, 180, 0);
            }
        } else if (rotation == 270) {
            // At 270 the frame is rotated only when the camera reports 0 degrees. Otherwise the
            // frame keeps its orientation and, when mirroring is on for cameraId 1, is mirrored
            // once below instead of through rotateBitmap.
            if (CameraController.getInstance().getRotationDegrees() == 0) {
                if (CameraController.getInstance().cameraId == 1) {
                    rotatedBitmap = rotateBitmap(tmpBitmap, 90, 0);
                } else {
                    rotatedBitmap = rotateBitmap(tmpBitmap, 270, 0);
                }
            }
            if (WatermarkPrefs.isMirrorPicture() && CameraController.getInstance().cameraId == 1
                    && CameraController.getInstance().getRotationDegrees() != 0) {
                rotatedBitmap = BitmapRotator.mirror(rotatedBitmap, 0);
            }
        }
        final Bitmap rotatedFinal = rotatedBitmap;
        final Bitmap screenshotFinal = screenshot;

        // No watermark / logo configured: save origin image only, do not create a composed result.
        if ("Empty".equals(albumName)
                && !WatermarkPrefs.isShowLogoWatermark()
                && !WatermarkPrefs.isShowTopLeftLogoWatermark()
                && !WatermarkPrefs.isShowTopRightLogoWatermark()) {
            // On this path the listener is called on the calling thread, not from the executor.
            String filePath = MediaPathUtil.saveWorkPicture(rotatedFinal, null, true);
            if (!TextUtils.isEmpty(filePath) && rotatedFinal != null) {
                if (!WatermarkPrefs.isCustomFileName()) {
                    registerImage(filePath, rotatedFinal.getWidth(), rotatedFinal.getHeight());
                }
            }
            if (listener != null) {
                listener.onSaved(filePath);
            }
            return;
        }

        if (WatermarkPrefs.isSaveOriginPicture()) {
            // This original is always added to the album, media store and EXIF, even with a custom
            // file name, but it is not recorded as the latest image path.
            String rawPath = MediaPathUtil.saveWorkPicture(rotatedFinal, null, true);
            AlbumDao.addCameraAlbum(rawPath);
            if (rotatedFinal != null) {
                ImageSaver.insertImage(0, rawPath, rotatedFinal.getWidth(), rotatedFinal.getHeight());
            }
            ExifUtil.writeExifInfo(rawPath, albumName);
        }

        // Composing and saving run off the calling thread, so saveScreenshot returns before the
        // composed file exists.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                composePhoto(rotatedFinal, screenshotFinal, rotation, m_newTop);
            }
        });
    }

    public void registerImage(String filePath, int width, int height) {
        // Records the path as the latest image, then adds it to the album table, inserts it as an
        // image and writes EXIF with the current albumName.
        SpUtils.getInstance().putString("key_album_imgpath", filePath);
        AlbumDao.addCameraAlbum(filePath);
        ImageSaver.insertImage(0, filePath, width, height);
        ExifUtil.writeExifInfo(filePath, albumName);
    }

    /**
     * Rotates the bitmap and mirrors it for the front camera when mirroring is enabled.
     */
    public Bitmap rotateBitmap(Bitmap tmpBitmap, float rotation, int mix) {
        // Returns null for a null input. mix is passed unchanged to the mirror call, and mirroring
        // applies only for cameraId 1 when enabled.
        if (tmpBitmap == null) {
            return null;
        }
        Bitmap rotatedBitmap = BitmapRotator.rotate(tmpBitmap, rotation);
        if (WatermarkPrefs.isMirrorPicture() && CameraController.getInstance().cameraId == 1) {
            rotatedBitmap = BitmapRotator.mirror(rotatedBitmap, mix);
        }
        return rotatedBitmap;
    }

    public interface SaveCallback {
        void onSaved(String filePath);
    }

    public void setListener(SaveCallback listener) {
        // Only one listener is held; setting another replaces it, and it stays on the singleton
        // until it is replaced.
        this.listener = listener;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }
}
