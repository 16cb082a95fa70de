/*
 * Builds one tall collage image from a list of photo files plus optional head, foot and remark
 * bitmaps, then saves, records and uploads it. mergePicture runs the whole job inside a Runnable
 * handed to ExecutorThread and picks a layout by type: 1 is a single full-width column, 2 is a
 * two-column grid and 3 is a three-column grid. It then wraps the result in a colored border
 * through mergeSide unless the theme tag says otherwise, writes the image to storage and reports
 * the path to the MergePictureListener passed in. Each layout decodes photos from
 * PictureBean.albumPath and applies their stored rotation. It fits them to a width taken from the
 * scaled head bitmap or from getPingTuWidth, and stacks head, photos, remark and foot top to
 * bottom on one ARGB_8888 canvas.
 */
package com.melvevel.project.ui.pictureedit.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Log;

import com.wmedit.camera.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.PTThemeDataBean;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.db.util.DBALbumUtil;
import com.melvevel.project.http.ExecutorThread;
import com.melvevel.project.http.oss.UploadPictureUtil;
import com.melvevel.project.util.AlbumNotifyUtil;
import com.melvevel.project.util.BitmapUtil;
import com.melvevel.project.util.FileUtil;
import com.melvevel.project.util.PhoneUtil;
import com.melvevel.project.util.PictureUtil;
import com.melvevel.project.util.SPUtil;
import com.melvevel.project.util.ScreenUtil;
import com.melvevel.project.util.camera.CameraFileManager;

import java.util.ArrayList;
import java.util.List;

public class BitmapMergeManager {

    private MergePictureListener listener;

    /**
     * Returns at once; the result arrives later through listener.getPicturePath, called from
     * inside the Runnable. The callback gets null when no layout matched type or a layout returned
     * null, otherwise the saved path. ptLayoutSize only affects types 2 and 3: 1 selects 16:9
     * cells and anything else 4:3. ptThemeDataBean must be non-null because its ptTag is read
     * whenever a bitmap was produced.
     */
    public void mergePicture(final Bitmap headBitmap, final Bitmap footBitmap, final Bitmap remarkBitmap, final List<PictureBean> bitmaps, final PTThemeDataBean ptThemeDataBean, final int ptLayoutSize, int type, MergePictureListener listener) {
        ExecutorThread.instance().executeThread(new Runnable() {
            @Override
            public void run() {
                // Any type other than 1, 2 or 3 leaves saveBitmap null, which skips saving and
                // sends null to the listener.
                Bitmap saveBitmap = null;
                if (type == 1) {
                    saveBitmap = mergeBitmap1(headBitmap, footBitmap, remarkBitmap, bitmaps);
                } else if (type == 2) {
                    saveBitmap = mergeBitmap2(headBitmap, footBitmap, remarkBitmap, bitmaps, ptLayoutSize);
                } else if (type == 3) {
                    saveBitmap = mergeBitmap3(headBitmap, footBitmap, remarkBitmap, bitmaps, ptLayoutSize);
                }
                // A border is added for every theme whose ptTag is not exactly "Empty"; a null
                // ptTag therefore also gets a border.
                if (saveBitmap != null && !"Empty".equals(ptThemeDataBean.ptTag)) {
                    saveBitmap = mergeSide(saveBitmap, ptThemeDataBean);
                }
                if (saveBitmap == null) {
                    if (listener != null) {
                        listener.getPicturePath(null);
                    }
                    return;
                }
                String path = null;
                // On Android 11 and above, as reported by PhoneUtil, the image goes through the
                // gallery save with a generated JPG name; earlier versions write it into the
                // system camera directory. Either way the same path value feeds every step below.
                if (PhoneUtil.isAndroid11()) {
                    path = FileUtil.saveImageToGallery(saveBitmap, CameraFileManager.getRandomJPGName(null));
                } else {
                    path = FileUtil.saveBitmap(saveBitmap, CameraFileManager.getSystemCameraPath(null));
                }
                Log.e("ceshi", "bitmapMergeManager : path == " + path);
                // Order after saving: the path is recorded in the album database, stored under
                // key_album_imgpath and announced to the album with the final pixel size. It is
                // then handed to the listener and only after that passed to the upload with the
                // "pingtu" tag, so the listener sees the path before the upload begins.
                DBALbumUtil.savePicture(path, -1L);
                SPUtil.instance().setStringValue("key_album_imgpath", path);
                AlbumNotifyUtil.notifyAlbum(0L, path, saveBitmap.getWidth(), saveBitmap.getHeight());
                if (listener != null) {
                    listener.getPicturePath(path);
                }
                UploadPictureUtil.uploadPicture(path, "pingtu");
            }
        });

    }

    /**
     * Adds a border of the theme's backColor around the collage. The dimension pt_recycler_margan
     * is halved into margin, the new bitmap is margin pixels larger on each axis, and the original
     * is drawn at margin / 2, leaving margin / 2 of background on every side. Example: a 20px
     * dimension gives margin 10, so a 1620x3000 collage becomes 1630x3010 drawn at (5, 5).
     */
    private Bitmap mergeSide(Bitmap bitmap, PTThemeDataBean ptThemeDataBean) {

        int margin = (int) BaseApplication.instance.getResources().getDimension(R.dimen.pt_recycler_margan);
        margin = margin / 2;
        Log.e("ceshi", "mergeSide: side == " + margin);
        Bitmap marginBitmap = Bitmap.createBitmap(bitmap.getWidth() + margin, bitmap.getHeight() + margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(marginBitmap);
        // eraseColor fills the whole bitmap with the theme color before the collage is drawn, so
        // only the uncovered rim shows it.
        marginBitmap.eraseColor(ptThemeDataBean.backColor);
        canvas.drawBitmap(bitmap, margin / 2, margin / 2, null);
        return marginBitmap;
    }


    /**
     * Single-column layout: every photo is scaled to the full collage width, keeping its aspect
     * ratio, and the photos are stacked in list order between the head and the remark and foot.
     * Unlike types 2 and 3, this canvas is not filled with a color, so any area nothing draws over
     * stays transparent.
     */
    private Bitmap mergeBitmap1(Bitmap headBitmap, Bitmap footBitmap, Bitmap remarkBitmap, List<PictureBean> bitmaps) {
        int headWidth = 0, headHeight = 0, footHeight = 0, remarkHeight = 0;
        int saveHeight = headHeight;
        int saveWidth = 0;
        // Head and foot heights count toward the canvas only when both bitmaps are present; in
        // that case the collage width is the head's own width.
        if (headBitmap != null && footBitmap != null) {
            headWidth = headBitmap.getWidth();
            headHeight = headBitmap.getHeight();

            saveHeight = headHeight;
            saveWidth = headWidth;

            footHeight = footBitmap.getHeight();
            saveHeight += footHeight;
        }
        // Without both head and foot, the width falls back to 1.5 times the screen width from
        // getPingTuWidth.
        if (saveWidth == 0) {
            saveWidth = getPingTuWidth();
        }
        if (remarkBitmap != null) {
            remarkHeight = remarkBitmap.getHeight();
            saveHeight += remarkHeight;
        }

        List<Bitmap> pictures = new ArrayList<>();
        for (PictureBean pictureBean : bitmaps) {
            // Each photo is fully decoded from its album path, and the rotation stored for it is
            // applied first so the width check below sees the photo as displayed.
            Bitmap bitmap = BitmapFactory.decodeFile(pictureBean.albumPath);
            int degree = PictureUtil.getPictureDegree(pictureBean.albumPath);
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.setRotate(degree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            // Uniform scale to the collage width. With saveWidth 1620, a 3024x4032 photo gets 1620
            // / 3024 ≈ 0.536. If BitmapUtil.scaleBitmap scales both sides by that factor, it ends
            // near 1620x2160, and that height is added to saveHeight.
            if (bitmap.getWidth() != saveWidth) {
                float scale = saveWidth * 1.0f / bitmap.getWidth();
                bitmap = BitmapUtil.scaleBitmap(bitmap, scale);
            }
            saveHeight = saveHeight + bitmap.getHeight();
            pictures.add(bitmap);
        }
        // With no head and foot pair, no remark and no photos the height is still zero, and the
        // screen height is used instead so createBitmap gets a positive size.
        if (saveHeight == 0) {
            saveHeight = ScreenUtil.getHeight();
        }
        Bitmap saveBitmap = Bitmap.createBitmap(saveWidth, saveHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(saveBitmap);
        if (headBitmap != null) {
            canvas.drawBitmap(headBitmap, 0, 0, null);
        }
        // currentHeight tracks how far the photo stack reaches below the head. The remark starts
        // right after the last photo and the foot after the remark, with remarkHeight zero when
        // there is no remark.
        int currentHeight = 0;
        for (Bitmap bitmap : pictures) {
            canvas.drawBitmap(bitmap, 0, headHeight + currentHeight, null);
            currentHeight += bitmap.getHeight();
        }
        if (remarkBitmap != null) {
            canvas.drawBitmap(remarkBitmap, 0, headHeight + currentHeight, null);
        }

        if (footBitmap != null) {
            canvas.drawBitmap(footBitmap, 0, headHeight + remarkHeight + currentHeight, null);
        }
        return saveBitmap;
    }

    /**
     * Two-column grid: photos are placed in pairs, left then right, into fixed cells. Each row is
     * drawn onto its own full-width strip bitmap, and the strips are stacked between the head and
     * the remark and foot on a white canvas.
     */
    private Bitmap mergeBitmap2(Bitmap headBitmap, Bitmap footBitmap, Bitmap remarkBitmap, List<PictureBean> bitmaps, int ptLayoutSize) {
        int headWidth = 0, headHeight = 0, footHeight = 0, remarkHeight = 0;
        int saveHeight = headHeight;
        int saveWidth = 0;
        // Here the head and foot are first enlarged by 1.5, and the scaled head width becomes the
        // collage width, so every cell is sized from it.
        if (headBitmap != null && footBitmap != null) {
            headBitmap = BitmapUtil.scaleBitmap(headBitmap, 1.5f);
            footBitmap = BitmapUtil.scaleBitmap(footBitmap, 1.5f);

            headWidth = headBitmap.getWidth();
            headHeight = headBitmap.getHeight();

            saveHeight = headHeight;
            saveWidth = headWidth;

            footHeight = footBitmap.getHeight();
            saveHeight += footHeight;
        }
        if (saveWidth == 0) {
            saveWidth = getPingTuWidth();
        }
        if (remarkBitmap != null) {
            remarkHeight = remarkBitmap.getHeight();
            saveHeight += remarkHeight;
        }

        int lineSize = 2;
        // Row count rounds up: with two columns size % 2 is 0 or 1, so 5 photos give 2 + 1 = 3
        // rows and 4 photos give 2.
        int totalLine = bitmaps.size() / lineSize + bitmaps.size() % lineSize;

        // Cell size example: saveWidth 1620 gives cells 810 wide and 1080 tall at 4:3, or 1440
        // tall when ptLayoutSize is 1 (16:9). With 3 rows the grid adds 3240 or 4320 pixels to
        // saveHeight.
        float dstItemWidth = saveWidth * 1.0f / lineSize;
        float dstItemHeight = dstItemWidth * 4 / 3;
        if (ptLayoutSize == 1) {
            dstItemHeight = dstItemWidth * 16 / 9;
        }
        saveHeight = (int) (dstItemHeight * totalLine) + saveHeight;

        List<Bitmap> pictures = new ArrayList<>();
        for (int i = 0; i < totalLine; i++) {
            int height = (int) dstItemHeight;
            int width = saveWidth / lineSize;

            // pictureSize is the list index of this row's left photo. The right photo is at the
            // next index and is skipped when the list ends on an odd count, leaving the right cell
            // empty.
            int pictureSize = i * lineSize;

            if (pictureSize < bitmaps.size()) {
                Bitmap bitmapLine = Bitmap.createBitmap(saveWidth, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmapLine);

                PictureBean pictureBean = bitmaps.get(pictureSize);
                Bitmap bitmap = BitmapFactory.decodeFile(pictureBean.albumPath);
                int degree = PictureUtil.getPictureDegree(pictureBean.albumPath);
                if (degree != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(degree);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // Photos already exactly cell-sized skip this block; others are fitted in two
                // passes. The first pass scales portraits to the cell height and landscape or
                // square photos to the cell width. The second pass shrinks a portrait still wider
                // than the cell to its width and a landscape still taller than the cell to its
                // height; otherwise the factor is 1.0. With an 810x1080 cell, a 4000x4100 portrait
                // gets 1080 / 4100 ≈ 0.263, about 1053x1080, then 810 / 1053 ≈ 0.769, about
                // 810x830.
                if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                    float widthScale = width * 1.0f / bitmap.getWidth();
                    float heightScale = height * 1.0f / bitmap.getHeight();
                    if (bitmap.getWidth() < bitmap.getHeight()) {
                        heightScale = height * 1.0f / bitmap.getHeight();
                        widthScale = heightScale;
                    } else {
                        widthScale = width * 1.0f / bitmap.getWidth();
                        heightScale = widthScale;
                    }
                    bitmap = BitmapUtil.scaleBitmap(bitmap, widthScale);
                    if (bitmap.getWidth() < bitmap.getHeight()) {
                        if (bitmap.getWidth() <= width) {
                            heightScale = 1.0f;
                        } else {
                            heightScale = width * 1.0f / bitmap.getWidth();
                        }
                        widthScale = heightScale;
                    } else {
                        if (bitmap.getHeight() <= height) {
                            heightScale = 1.0f;
                        } else {
                            heightScale = height * 1.0f / bitmap.getHeight();
                        }
                        widthScale = heightScale;
                    }
                    bitmap = BitmapUtil.scaleBitmap(bitmap, heightScale);
                }
                // The photo is centered in the left cell using half the leftover space on each
                // axis: an 810x607 landscape in an 810x1080 cell lands at (0, 236).
                canvas.drawBitmap(bitmap, Math.abs(width - bitmap.getWidth()) / 2, Math.abs(height - bitmap.getHeight()) / 2, null);

                pictureSize = i * lineSize + 1;
                if (pictureSize < bitmaps.size()) {
                    pictureBean = bitmaps.get(pictureSize);
                    bitmap = BitmapFactory.decodeFile(pictureBean.albumPath);
                    degree = PictureUtil.getPictureDegree(pictureBean.albumPath);
                    if (degree != 0) {
                        Matrix matrix = new Matrix();
                        matrix.setRotate(degree);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                    // The right photo uses the same two-pass fit; its first pass picks the height
                    // factor for portraits and the width factor otherwise.
                    if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                        float widthScale = width * 1.0f / bitmap.getWidth();
                        float heightScale = height * 1.0f / bitmap.getHeight();
                        if (bitmap.getWidth() < bitmap.getHeight()) {
                            widthScale = heightScale;
                        } else {
                            heightScale = widthScale;
                        }
                        bitmap = BitmapUtil.scaleBitmap(bitmap, widthScale);
                        if (bitmap.getWidth() < bitmap.getHeight()) {
                            if (bitmap.getWidth() <= width) {
                                heightScale = 1.0f;
                            } else {
                                heightScale = width * 1.0f / bitmap.getWidth();
                            }
                            widthScale = heightScale;
                        } else {
                            if (bitmap.getHeight() <= height) {
                                heightScale = 1.0f;
                            } else {
                                heightScale = height * 1.0f / bitmap.getHeight();
                            }
                            widthScale = heightScale;
                        }
                        bitmap = BitmapUtil.scaleBitmap(bitmap, heightScale);
                    }
                    // Adding width shifts the centered photo into the right-hand cell of the
                    // strip.
                    canvas.drawBitmap(bitmap, Math.abs(width - bitmap.getWidth()) / 2 + width, Math.abs(height - bitmap.getHeight()) / 2, null);
                }
                // A strip is added only when its row has at least one photo, so pictures holds one
                // strip per row.
                pictures.add(bitmapLine);
            }
        }


        if (saveHeight == 0) {
            saveHeight = ScreenUtil.getHeight();
        }
        Bitmap saveBitmap = Bitmap.createBitmap(saveWidth, saveHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(saveBitmap);

        // The canvas is filled with opaque white before drawing, so empty cells and the gaps
        // around fitted photos show white.
        saveBitmap.eraseColor(Color.parseColor("#FFFFFFFF"));

        if (headBitmap != null) {
            canvas.drawBitmap(headBitmap, 0, 0, null);
        }
        int currentHeight = 0;
        // Strips are stacked under the head; each strip is exactly one cell tall, so currentHeight
        // grows by (int) dstItemHeight per row.
        for (Bitmap bitmap : pictures) {
            canvas.drawBitmap(bitmap, 0, headHeight + currentHeight, null);
            currentHeight += bitmap.getHeight();
        }

        if (remarkBitmap != null) {
            canvas.drawBitmap(remarkBitmap, 0, headHeight + currentHeight, null);
        }

        if (footBitmap != null) {
            canvas.drawBitmap(footBitmap, 0, headHeight + remarkHeight + currentHeight, null);
        }
        return saveBitmap;
    }

    /**
     * Three-column version of the grid: the same head and foot scaling, cell sizing and strip
     * stacking as the two-column layout, with left, middle and right photos per row.
     */
    private Bitmap mergeBitmap3(Bitmap headBitmap, Bitmap footBitmap, Bitmap remarkBitmap, List<PictureBean> bitmaps, int ptLayoutSize) {

        int headWidth = 0, headHeight = 0, footHeight = 0, remarkHeight = 0;
        int saveHeight = headHeight;
        int saveWidth = 0;
        if (headBitmap != null && footBitmap != null) {
            headBitmap = BitmapUtil.scaleBitmap(headBitmap, 1.5f);
            footBitmap = BitmapUtil.scaleBitmap(footBitmap, 1.5f);

            headWidth = headBitmap.getWidth();
            headHeight = headBitmap.getHeight();

            saveHeight = headHeight;
            saveWidth = headWidth;

            footHeight = footBitmap.getHeight();
            saveHeight += footHeight;
        }
        if (saveWidth == 0) {
            saveWidth = getPingTuWidth();
        }
        if (remarkBitmap != null) {
            remarkHeight = remarkBitmap.getHeight();
            saveHeight += remarkHeight;
        }

        int lineSize = 3;
        // Row count rounds up explicitly: 7 photos give 7 / 3 = 2 full rows plus 1 for the
        // remainder, 3 rows in total.
        int totalLine = bitmaps.size() / lineSize + (bitmaps.size() % lineSize > 0 ? 1 : 0);

        // With saveWidth 1620 each cell is 540 wide and 720 tall at 4:3, or 960 tall when
        // ptLayoutSize is 1.
        float dstItemWidth = saveWidth * 1.0f / lineSize;
        float dstItemHeight = dstItemWidth * 4 / 3;
        if (ptLayoutSize == 1) {
            dstItemHeight = dstItemWidth * 16 / 9;
        }
        saveHeight = (int) (dstItemHeight * totalLine) + saveHeight;

        List<Bitmap> pictures = new ArrayList<>();
        for (int i = 0; i < totalLine; i++) {
            int height = (int) dstItemHeight;
            int width = saveWidth / lineSize;
            int pictureSize = i * lineSize;

            if (pictureSize < bitmaps.size()) {
                Bitmap bitmapLine = Bitmap.createBitmap(saveWidth, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmapLine);

                PictureBean pictureBean = bitmaps.get(pictureSize);
                Bitmap bitmap = BitmapFactory.decodeFile(pictureBean.albumPath);
                int degree = PictureUtil.getPictureDegree(pictureBean.albumPath);
                if (degree != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(degree);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // The left photo uses the same two-pass fit as the two-column grid, so a small
                // portrait is still enlarged to the cell height: a 400x600 photo in a 540x720 cell
                // gets 1.2 and becomes 480x720.
                if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                    float widthScale = width * 1.0f / bitmap.getWidth();
                    float heightScale = height * 1.0f / bitmap.getHeight();
                    if (bitmap.getWidth() < bitmap.getHeight()) {
                        heightScale = height * 1.0f / bitmap.getHeight();
                        widthScale = heightScale;
                    } else {
                        widthScale = width * 1.0f / bitmap.getWidth();
                        heightScale = widthScale;
                    }
                    bitmap = BitmapUtil.scaleBitmap(bitmap, widthScale);
                    if (bitmap.getWidth() < bitmap.getHeight()) {
                        if (bitmap.getWidth() <= width) {
                            heightScale = 1.0f;
                        } else {
                            heightScale = width * 1.0f / bitmap.getWidth();
                        }
                        widthScale = heightScale;
                    } else {
                        if (bitmap.getHeight() <= height) {
                            heightScale = 1.0f;
                        } else {
                            heightScale = height * 1.0f / bitmap.getHeight();
                        }
                        widthScale = heightScale;
                    }
                    bitmap = BitmapUtil.scaleBitmap(bitmap, heightScale);
                }
                // Centering takes half the leftover space per axis; the middle and right photos
                // add width and 2 * width to move into their columns.
                canvas.drawBitmap(bitmap, Math.abs((width - bitmap.getWidth()) / 2), Math.abs((height - bitmap.getHeight()) / 2), null);


                pictureSize = i * lineSize + 1;
                if (pictureSize < bitmaps.size()) {
                    pictureBean = bitmaps.get(pictureSize);
                    bitmap = BitmapFactory.decodeFile(pictureBean.albumPath);
                    degree = PictureUtil.getPictureDegree(pictureBean.albumPath);
                    if (degree != 0) {
                        Matrix matrix = new Matrix();
                        matrix.setRotate(degree);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                    // The middle photo's first pass differs for portraits: one that already fits
                    // the cell height keeps factor 1.0 and is not enlarged. A 400x600 photo
                    // therefore stays 400x600 and is drawn at (70 + 540, 60).
                    if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                        float widthScale = width * 1.0f / bitmap.getWidth();
                        float heightScale = height * 1.0f / bitmap.getHeight();
                        if (bitmap.getWidth() >= bitmap.getHeight()) {
                            widthScale = width * 1.0f / bitmap.getWidth();
                            heightScale = widthScale;
                        } else if (bitmap.getHeight() <= height) {
                            heightScale = 1.0f;
                            widthScale = heightScale;
                        } else {
                            heightScale = height * 1.0f / bitmap.getHeight();
                            widthScale = heightScale;
                        }
                        bitmap = BitmapUtil.scaleBitmap(bitmap, widthScale);
                        if (bitmap.getWidth() < bitmap.getHeight()) {
                            if (bitmap.getWidth() <= width) {
                                heightScale = 1.0f;
                            } else {
                                heightScale = width * 1.0f / bitmap.getWidth();
                            }
                            widthScale = heightScale;
                        } else {
                            if (bitmap.getHeight() <= height) {
                                heightScale = 1.0f;
                            } else {
                                heightScale = height * 1.0f / bitmap.getHeight();
                            }
                            widthScale = heightScale;
                        }
                        bitmap = BitmapUtil.scaleBitmap(bitmap, heightScale);
                    }
                    canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2 + width, (height - bitmap.getHeight()) / 2, null);
                }

                // The third photo of the row, when present, uses the same fit as the middle one
                // and lands in the right-hand column.
                pictureSize = i * lineSize + 2;
                if (pictureSize < bitmaps.size()) {
                    pictureBean = bitmaps.get(pictureSize);
                    bitmap = BitmapFactory.decodeFile(pictureBean.albumPath);
                    degree = PictureUtil.getPictureDegree(pictureBean.albumPath);
                    if (degree != 0) {
                        Matrix matrix = new Matrix();
                        matrix.setRotate(degree);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                    if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                        float widthScale = width * 1.0f / bitmap.getWidth();
                        float heightScale = height * 1.0f / bitmap.getHeight();
                        if (bitmap.getWidth() >= bitmap.getHeight()) {
                            widthScale = width * 1.0f / bitmap.getWidth();
                            heightScale = widthScale;
                        } else if (bitmap.getHeight() <= height) {
                            heightScale = 1.0f;
                            widthScale = heightScale;
                        } else {
                            heightScale = height * 1.0f / bitmap.getHeight();
                            widthScale = heightScale;
                        }
                        bitmap = BitmapUtil.scaleBitmap(bitmap, widthScale);

                        if (bitmap.getWidth() < bitmap.getHeight()) {
                            if (bitmap.getWidth() <= width) {
                                heightScale = 1.0f;
                            } else {
                                heightScale = width * 1.0f / bitmap.getWidth();
                            }
                            widthScale = heightScale;
                        } else {
                            if (bitmap.getHeight() <= height) {
                                heightScale = 1.0f;
                            } else {
                                heightScale = height * 1.0f / bitmap.getHeight();
                            }
                            widthScale = heightScale;
                        }
                        bitmap = BitmapUtil.scaleBitmap(bitmap, heightScale);
                    }
                    canvas.drawBitmap(bitmap, Math.abs((width - bitmap.getWidth()) / 2) + 2 * width, Math.abs((height - bitmap.getHeight()) / 2), null);
                }
                pictures.add(bitmapLine);
            }
        }


        if (saveHeight == 0) {
            saveHeight = ScreenUtil.getHeight();
        }
        Bitmap saveBitmap = Bitmap.createBitmap(saveWidth, saveHeight, Bitmap.Config.ARGB_8888);
        // The white fill happens before anything is drawn, so missing cells in a short final row
        // show white.
        saveBitmap.eraseColor(Color.parseColor("#FFFFFFFF"));
        Canvas canvas = new Canvas(saveBitmap);
        if (headBitmap != null) {
            canvas.drawBitmap(headBitmap, 0, 0, null);
        }
        int currentHeight = 0;
        for (Bitmap bitmap : pictures) {
            canvas.drawBitmap(bitmap, 0, headHeight + currentHeight, null);
            currentHeight += bitmap.getHeight();
        }

        if (remarkBitmap != null) {
            canvas.drawBitmap(remarkBitmap, 0, headHeight + currentHeight, null);
        }

        if (footBitmap != null) {
            canvas.drawBitmap(footBitmap, 0, headHeight + remarkHeight + currentHeight, null);
        }
        return saveBitmap;
    }


    /**
     * Default collage width when no head and foot pair sets it: 1.5 times the screen width,
     * truncated to an int, so 1080 becomes 1620.
     */
    public int getPingTuWidth() {
        int width = (int) (ScreenUtil.getWidth() * 1.5f);
        return width;
    }


    /**
     * Callback for mergePicture; it receives the saved image path, or null when no collage bitmap
     * was produced.
     */
    public interface MergePictureListener {
        void getPicturePath(String picturePath);
    }
}
