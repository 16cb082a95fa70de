/*
 * Builds one collage bitmap by stacking an optional head image, the pictures, an optional summary
 * image and an optional footer image from top to bottom, then saves it and passes the file path
 * back. mergeAsync picks one of three layouts by number. drawVertical stacks each picture at full
 * width. drawTwoColumns and drawThreeColumns first render each row of pictures into its own strip
 * bitmap and then stack the strips. Each layout takes the collage width from the head image when
 * both head and footer are given, and from getDefaultWidth otherwise; unless the theme tag is
 * "Empty", addPadding adds a themed border before the file is saved, recorded and uploaded.
 */
package app.collage.layout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Log;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.PTThemeDataBean;
import com.melvevel.project.data.info.PictureBean;
import com.wmedit.camera.R;

import app.database.dao.AlbumDao;
import app.util.TaskExecutor;
import app.network.oss.UploadScheduler;
import app.util.BitmapRotator;
import app.util.DisplayUtil;
import app.util.ExifUtils;
import app.util.ImageSaver;
import app.util.ScreenUtils;
import app.util.SpUtils;
import app.util.camera.MediaPathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 把拼图的各部分(头部、照片、下部)绘制成一张完整的位图
 */
public class CollageBitmapMerger {
    /**
     * 回调: 合并完成
     */
    public interface MergeCallback {
        /**
         * @param filePath 合并后的文件路径, 失败时为null
         */
        void onMerged(String filePath);
    }

    /**
     * Used as the collage width when no head/footer pair sets it; for example, a 1080 px wide
     * screen gives 1620.
     */
    public int getDefaultWidth() {
        // 默认为1.5倍的屏幕宽度
        return (int) (ScreenUtils.getScreenWidth() * 1.5f);
    }

    /**
     * Stacks every decodable picture at the full collage width, in list order, below the head.
     * Pictures that fail to decode are dropped without leaving a gap. The result is not filled
     * with a background, so any area left uncovered stays transparent. The head, footer and
     * summary bitmaps are drawn but not recycled here.
     */
    public final Bitmap drawVertical(Bitmap headBitmap, Bitmap footerBitmap, Bitmap summaryBitmap, List<PictureBean> pictures) {
        int bitmapWidth = 0;
        int allHeight = 0;
        int headHeight = 0;

        // Head and footer heights count toward the layout only when both are present; otherwise
        // headHeight stays 0 and the pictures start at the top edge.
        if (headBitmap != null && footerBitmap != null) {
            bitmapWidth = headBitmap.getWidth();
            headHeight = headBitmap.getHeight();
            allHeight += headHeight + footerBitmap.getHeight();
        }

        if (bitmapWidth == 0) {//取屏幕宽度的1.5倍
            bitmapWidth = getDefaultWidth();
        }

        // The summary image, if any, sits between the last picture and the footer, so its height
        // adds to the total and later pushes the footer down.
        int summaryHeight = summaryBitmap != null ? summaryBitmap.getHeight() : 0;
        allHeight += summaryHeight;

        Bitmap mBitmap = null;
        ArrayList<Bitmap> bitmapList = new ArrayList<>();
        //将所有的照片加起来的高度
        for (PictureBean bean : pictures) {
            // decodeFile gives null for a missing or unreadable file, and such a picture is
            // skipped entirely rather than taking space.
            Bitmap b = BitmapFactory.decodeFile(bean.albumPath);
            if (b == null) {
                continue;
            }

            // 检查图片是否有旋转信息, 若有则进行旋转转正
            int degree = ExifUtils.getRotationDegrees(bean.albumPath);
            // Rotating before the width check means a 90 or 270 degree photo is measured after its
            // width and height have swapped, and the rotated copy replaces b.
            if (degree != 0) {
                Matrix m = new Matrix();
                m.setRotate(degree);

                b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
            }

            if (b.getWidth() != bitmapWidth) {//宽度不相等缩放
                // Aspect ratio is kept. For a 1620 px wide collage, a 4000x3000 photo is scaled by
                // 0.405 to about 1620x1215, and that scaled height is what gets added to the
                // total.
                b = BitmapRotator.scale(b, 1.0f * bitmapWidth / b.getWidth());
            }

            allHeight += b.getHeight();//先加上本来的高度
            bitmapList.add(b);//保存缩放后的图片, 用于绘制
        }

        // Reached only when there is no head/footer pair, no summary and no decoded picture.
        if (allHeight == 0) {//若总高度为零, 则使用屏幕高度
            allHeight = ScreenUtils.getScreenHeight();
        }

        // 创建空白位图, 用于绘制所有图片
        mBitmap = Bitmap.createBitmap(bitmapWidth, allHeight, Bitmap.Config.ARGB_8888);
        // 创建画布
        Canvas canvas = new Canvas(mBitmap);

        if (headBitmap != null) {
            canvas.drawBitmap(headBitmap, 0, 0, null);//创建完毕图片就, 先画头部图片
        }

        // currentHeight tracks the picture area only; each draw adds headHeight so the pictures
        // begin right under the head.
        int currentHeight = 0;
        for (Bitmap bMap : bitmapList) {//绘制图片
            canvas.drawBitmap(bMap, 0, currentHeight + headHeight, null);
            currentHeight += bMap.getHeight();//依次累加高度
        }

        if (summaryBitmap != null) {
            canvas.drawBitmap(summaryBitmap, 0, currentHeight + headHeight, null);
        }

        if (footerBitmap != null) {//最后画底部图片
            // The footer's top is head + all pictures + summary; for example, head 300, pictures
            // 1215 and 900 and summary 200 put the footer at y = 2615.
            canvas.drawBitmap(footerBitmap, 0, currentHeight + summaryHeight + headHeight, null);
        }
        //回收中间变量
        for (Bitmap bMap : bitmapList) {
            if (!bMap.isRecycled()) {
                bMap.recycle();
            }
        }

        return mBitmap;
    }

    /**
     * Lays the pictures out two per row in fixed-size cells, each fitted inside its cell and
     * centered. A cell whose file cannot be decoded gets an empty transparent bitmap. The whole
     * result is filled white first. showWhichPTRatio 1 makes cells 16:9 tall; any other value
     * gives 4:3.
     */
    public final Bitmap drawTwoColumns(Bitmap headBitmap, Bitmap footerBitmap, Bitmap summaryBitmap, List<PictureBean> pictures, int showWhichPTRatio) {
        int bitmapWidth = 0;
        int allHeight = 0;

        int headHeight = 0;
        // The 1.5x scaled head and footer replace the local references, so the scaled head width
        // becomes the collage width.
        if (headBitmap != null && footerBitmap != null) {//头部与底部放大1.5倍
            headBitmap = BitmapRotator.scale(headBitmap, 1.5f);
            footerBitmap = BitmapRotator.scale(footerBitmap, 1.5f);
            bitmapWidth = headBitmap.getWidth();
            headHeight = headBitmap.getHeight();
            allHeight += headHeight + footerBitmap.getHeight();
        }

        if (bitmapWidth == 0) {//取屏幕宽度的1.5倍
            bitmapWidth = getDefaultWidth();
        }

        int summaryHeight = summaryBitmap != null ? summaryBitmap.getHeight() : 0;
        allHeight += summaryHeight;

        int column = 2;//分为两列

        // 计算每个cell(图片位置)的预留高度, 即pictureWidth*4/3
        float each_picture_width = bitmapWidth * 1.0f / column;
        // Example: a 1620 px collage gives 810 px wide cells that are 1080 px tall, or 1440 px
        // tall in the 16:9 mode.
        float each_picture_height = each_picture_width * 4.0f / 3.0f;

        if (showWhichPTRatio == 1) {
            each_picture_height = each_picture_width * 16.0f / 9.0f;//根据不同的比例计算各个目标的高度
        }
        //根据照片个数计算总的bitmap的高度
        int row = pictures.size() / column + pictures.size() % column;
        allHeight += (int) (row * each_picture_height);

        Bitmap mBitmap = null;
        ArrayList<Bitmap> bitmapList = new ArrayList<>();
        //根据照片个数进行绘制
        for (int i = 0; i < row; i++) {
            //每个格子的宽高
            int realPictureWidth = bitmapWidth / 2;
            int realPictureHeight = (int) each_picture_height;

            int aindex = i * 2;
            if (aindex < pictures.size()) {//左边的bitmap
                int cellWidth = realPictureWidth;
                int cellHeight = realPictureHeight;
                // Each row gets one full-width strip bitmap that is one cell tall. Both cells of
                // the row are drawn into it, and the strip is later stacked like a picture in
                // drawVertical.
                Bitmap l_b = Bitmap.createBitmap(bitmapWidth, realPictureHeight, Bitmap.Config.ARGB_8888);
                Canvas aCanvas = new Canvas(l_b);

                PictureBean beanA = pictures.get(aindex);
                Bitmap bA = BitmapFactory.decodeFile(beanA.albumPath);
                if (bA == null) {//文件已删除或无法解码, 格子留白
                    // This blank bitmap already has the cell size, so it needs no fitting; being
                    // transparent, it shows the white fill of the final result.
                    bA = Bitmap.createBitmap(cellWidth, cellHeight, Bitmap.Config.ARGB_8888);
                }

                // 检查图片是否有旋转信息, 若有则进行旋转转正
                int degree = ExifUtils.getRotationDegrees(beanA.albumPath);
                if (degree != 0) {
                    Matrix m = new Matrix();
                    m.setRotate(degree);

                    bA = Bitmap.createBitmap(bA, 0, 0, bA.getWidth(), bA.getHeight(), m, true);
                }

                // Fitting runs in two passes. First, a landscape or square picture is scaled to
                // the cell width and a portrait one to the cell height. Then, if the other side
                // still overflows, the picture is scaled down again. Example: in an 810x1080 cell,
                // a 3000x3600 portrait first becomes 900x1080; because 900 exceeds 810, it is then
                // scaled by 0.9 to 810x972.
                if (bA.getWidth() != cellWidth || bA.getHeight() != realPictureHeight) {
                    bA = BitmapRotator.scale(bA, bA.getWidth() >= bA.getHeight() ? 1.0f * cellWidth / bA.getWidth() : 1.0f * cellHeight / bA.getHeight());

                    // 若缩放之后的宽高还是不合适, 则在此做调整
                    if (bA.getWidth() >= bA.getHeight()) {
                        if (bA.getHeight() <= cellHeight) {
                            bA = BitmapRotator.scale(bA, 1.0f);
                        } else {
                            bA = BitmapRotator.scale(bA, 1.0f * cellHeight / bA.getHeight());
                        }
                    } else {
                        if (bA.getWidth() <= cellWidth) {
                            bA = BitmapRotator.scale(bA, 1.0f);
                        } else {
                            bA = BitmapRotator.scale(bA, 1.0f * cellWidth / bA.getWidth());
                        }
                    }
                }

                // Centers the picture within the left cell; a 4000x3000 photo fitted to 810x607 in
                // an 810x1080 cell lands at (0, 236). It is recycled right after, since its pixels
                // now live in the strip.
                aCanvas.drawBitmap(bA, Math.abs(cellWidth - bA.getWidth()) / 2, Math.abs(cellHeight - bA.getHeight()) / 2, null);
                //回收中间变量
                if (bA != null && !bA.isRecycled()) {
                    bA.recycle();
                }


                // The right cell repeats the same decode, rotate, fit and center steps, with its x
                // offset shifted by cellWidth.
                aindex = aindex + 1;
                if (aindex < pictures.size()) {//右边的bitmap
                    PictureBean beanAA = pictures.get(aindex);
                    Bitmap bAA = BitmapFactory.decodeFile(beanAA.albumPath);
                    if (bAA == null) {//文件已删除或无法解码, 格子留白
                        bAA = Bitmap.createBitmap(cellWidth, cellHeight, Bitmap.Config.ARGB_8888);
                    }

                    // 检查图片是否有旋转信息, 若有则进行旋转转正
                    degree = ExifUtils.getRotationDegrees(beanAA.albumPath);
                    if (degree != 0) {
                        Matrix m = new Matrix();
                        m.setRotate(degree);

                        bAA = Bitmap.createBitmap(bAA, 0, 0, bAA.getWidth(), bAA.getHeight(), m, true);
                    }

                    if (bAA.getWidth() != cellWidth || bAA.getHeight() != realPictureHeight) {
                        bAA = BitmapRotator.scale(bAA, bAA.getWidth() >= bAA.getHeight() ? 1.0f * cellWidth / bAA.getWidth() : 1.0f * cellHeight / bAA.getHeight());

                        // 若缩放之后的宽高还是不合适, 则在此做调整
                        if (bAA.getWidth() >= bAA.getHeight()) {
                            if (bAA.getHeight() <= cellHeight) {
                                bAA = BitmapRotator.scale(bAA, 1.0f);
                            } else {
                                bAA = BitmapRotator.scale(bAA, 1.0f * cellHeight / bAA.getHeight());
                            }
                        } else {
                            if (bAA.getWidth() <= cellWidth) {
                                bAA = BitmapRotator.scale(bAA, 1.0f);
                            } else {
                                bAA = BitmapRotator.scale(bAA, 1.0f * cellWidth / bAA.getWidth());
                            }
                        }
                    }

                    // The right cell starts one cell width (cellWidth) to the right.
                    aCanvas.drawBitmap(bAA, Math.abs(cellWidth - bAA.getWidth()) / 2 + cellWidth, Math.abs(cellHeight - bAA.getHeight()) / 2, null);
                    //回收中间变量
                    if (bAA != null && !bAA.isRecycled()) {
                        bAA.recycle();
                    }
                }
                // A strip is added only when the row's first index exists, which holds for every
                // row counted above, so the strips match the row count.
                bitmapList.add(l_b);//保存小bitmap, 用于绘制
            }
        }

        if (allHeight == 0) {//若总高度为零, 则使用屏幕高度
            allHeight = ScreenUtils.getScreenHeight();
        }
        // 创建空白位图, 用于绘制所有图片
        mBitmap = Bitmap.createBitmap(bitmapWidth, allHeight, Bitmap.Config.ARGB_8888);
        // 创建画布
        Canvas canvas = new Canvas(mBitmap);
        // Fills the result white so that empty cells in a short last row, and the margins around
        // fitted pictures, appear white instead of transparent.
        mBitmap.eraseColor(Color.parseColor("#FFFFFFFF"));

        // 将小bitmap合并成为一张大的bitmap
        if (headBitmap != null) {
            canvas.drawBitmap(headBitmap, 0, 0, null);//创建完毕图片就, 先画头部图片
        }

        int currentHeight = 0;
        // Strips are stacked exactly as pictures are in drawVertical, directly below the head.
        for (Bitmap bMap : bitmapList) {//绘制图片
            canvas.drawBitmap(bMap, 0, currentHeight + headHeight, null);
            currentHeight += bMap.getHeight();//依次累加高度
        }

        if (summaryBitmap != null) {
            canvas.drawBitmap(summaryBitmap, 0, currentHeight + headHeight, null);
        }

        if (footerBitmap != null) {//最后画底部图片
            canvas.drawBitmap(footerBitmap, 0, currentHeight + summaryHeight + headHeight, null);
        }
        //回收中间变量
        for (Bitmap bMap : bitmapList) {
            if (!bMap.isRecycled()) {
                bMap.recycle();
            }
        }
        return mBitmap;
    }

    /**
     * Uses the same strip-based grid as drawTwoColumns, with three cells per row at x offsets 0,
     * cellWidth and 2 * cellWidth, the same cell ratio rule and the same white fill.
     */
    public final Bitmap drawThreeColumns(Bitmap headBitmap, Bitmap footerBitmap, Bitmap summaryBitmap, List<PictureBean> pictures, int showWhichPTRatio) {
        int bitmapWidth = 0;
        int allHeight = 0;

        int headHeight = 0;
        if (headBitmap != null && footerBitmap != null) {//头部与底部放大1.5倍
            headBitmap = BitmapRotator.scale(headBitmap, 1.5f);
            footerBitmap = BitmapRotator.scale(footerBitmap, 1.5f);
            bitmapWidth = headBitmap.getWidth();
            headHeight = headBitmap.getHeight();
            allHeight += headHeight + footerBitmap.getHeight();
        }

        if (bitmapWidth == 0) {//取屏幕宽度的1.5倍
            bitmapWidth = getDefaultWidth();
        }

        int summaryHeight = summaryBitmap != null ? summaryBitmap.getHeight() : 0;
        allHeight += summaryHeight;

        int column = 3;//分为三列

        // 计算每个cell(图片位置)的预留高度, 即pictureWidth*4/3
        float each_picture_width = bitmapWidth * 1.0f / column;
        // Example: a 1620 px collage gives 540 px wide cells that are 720 px tall at 4:3, or 960
        // px tall at 16:9.
        float each_picture_height = each_picture_width * 4f / 3;

        if (showWhichPTRatio == 1) {
            each_picture_height = each_picture_width * 16f / 9f;//根据不同的比例计算各个目标的高度
        }
        //根据照片个数计算总的bitmap的高度, 不足一行的照片也占一行
        int remainder = pictures.size() % column;
        // Rounds the row count up: 7 pictures give 2 full rows plus 1 partial row, so 3 rows; 6
        // pictures give exactly 2.
        int row = pictures.size() / column + (remainder > 0 ? 1 : remainder);
        allHeight += (int) (row * each_picture_height);

        Bitmap mBitmap = null;
        ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>();
        //根据照片个数进行绘制
        for (int i = 0; i < row; i++) {
            //每个格子的宽高
            int realPictureWidth = bitmapWidth / 3;
            int realPictureHeight = (int) each_picture_height;

            int aindex = i * 3;
            if (aindex < pictures.size()) {//左边的bitmap
                int cellWidth = realPictureWidth;
                int cellHeight = realPictureHeight;
                Bitmap l_b = Bitmap.createBitmap(bitmapWidth, realPictureHeight, Bitmap.Config.ARGB_8888);
                Canvas aCanvas = new Canvas(l_b);

                PictureBean beanA = pictures.get(aindex);
                Bitmap bA = BitmapFactory.decodeFile(beanA.albumPath);
                if (bA == null) {//文件已删除或无法解码, 格子留白
                    bA = Bitmap.createBitmap(cellWidth, cellHeight, Bitmap.Config.ARGB_8888);
                }

                // 检查图片是否有旋转信息, 若有则进行旋转转正
                int degree = ExifUtils.getRotationDegrees(beanA.albumPath);
                if (degree != 0) {
                    Matrix m = new Matrix();
                    m.setRotate(degree);

                    bA = Bitmap.createBitmap(bA, 0, 0, bA.getWidth(), bA.getHeight(), m, true);
                }

                if (bA.getWidth() != cellWidth || bA.getHeight() != realPictureHeight) {
                    bA = BitmapRotator.scale(bA, bA.getWidth() >= bA.getHeight() ? 1.0f * cellWidth / bA.getWidth() : 1.0f * cellHeight / bA.getHeight());

                    // 若缩放之后的宽高还是不合适, 则在此做调整
                    if (bA.getWidth() >= bA.getHeight()) {
                        if (bA.getHeight() <= cellHeight) {
                            bA = BitmapRotator.scale(bA, 1.0f);
                        } else {
                            bA = BitmapRotator.scale(bA, 1.0f * cellHeight / bA.getHeight());
                        }
                    } else {
                        if (bA.getWidth() <= cellWidth) {
                            bA = BitmapRotator.scale(bA, 1.0f);
                        } else {
                            bA = BitmapRotator.scale(bA, 1.0f * cellWidth / bA.getWidth());
                        }
                    }
                }

                aCanvas.drawBitmap(bA, Math.abs((cellWidth - bA.getWidth()) / 2), Math.abs((cellHeight - bA.getHeight()) / 2), null);
                //回收中间变量
                if (bA != null && !bA.isRecycled()) {
                    bA.recycle();
                }


                aindex = aindex + 1;
                if (aindex < pictures.size()) {//中间的bitmap
                    PictureBean beanAA = pictures.get(aindex);
                    Bitmap bAA = BitmapFactory.decodeFile(beanAA.albumPath);
                    if (bAA == null) {//文件已删除或无法解码, 格子留白
                        bAA = Bitmap.createBitmap(cellWidth, cellHeight, Bitmap.Config.ARGB_8888);
                    }

                    // 检查图片是否有旋转信息, 若有则进行旋转转正
                    degree = ExifUtils.getRotationDegrees(beanAA.albumPath);
                    if (degree != 0) {
                        Matrix m = new Matrix();
                        m.setRotate(degree);

                        bAA = Bitmap.createBitmap(bAA, 0, 0, bAA.getWidth(), bAA.getHeight(), m, true);
                    }

                    if (bAA.getWidth() != cellWidth || bAA.getHeight() != realPictureHeight) {
                        // In the middle cell, the first pass scales a portrait picture only when
                        // it is taller than the cell, so it is never enlarged. A 300x400 portrait
                        // in a 540x720 cell keeps its size and is centered at (120, 160), whereas
                        // the left cell would scale it by 1.8 to 540x720.
                        bAA = BitmapRotator.scale(bAA, bAA.getWidth() >= bAA.getHeight() ? 1.0f * cellWidth / bAA.getWidth() : (bAA.getHeight() > cellHeight ? 1.0f * cellHeight / bAA.getHeight() : 1.0f));

                        // 若缩放之后的宽高还是不合适, 则在此做调整
                        if (bAA.getWidth() >= bAA.getHeight()) {
                            if (bAA.getHeight() > cellHeight) {
                                bAA = BitmapRotator.scale(bAA, 1.0f * cellHeight / bAA.getHeight());
                            } else {
                                bAA = BitmapRotator.scale(bAA, 1.0f);
                            }
                        } else {
                            if (bAA.getWidth() > cellWidth) {
                                bAA = BitmapRotator.scale(bAA, 1.0f * cellWidth / bAA.getWidth());
                            } else {
                                bAA = BitmapRotator.scale(bAA, 1.0f);
                            }
                        }
                    }

                    // The middle cell begins at one cell width (cellWidth).
                    aCanvas.drawBitmap(bAA, (cellWidth - bAA.getWidth()) / 2 + cellWidth, (cellHeight - bAA.getHeight()) / 2, null);
                    //回收中间变量
                    if (bAA != null && !bAA.isRecycled()) {
                        bAA.recycle();
                    }
                }

                aindex = aindex + 1;
                if (aindex < pictures.size()) {//右边的bitmap
                    PictureBean beanAAA = pictures.get(aindex);
                    Bitmap bAAA = BitmapFactory.decodeFile(beanAAA.albumPath);
                    if (bAAA == null) {//文件已删除或无法解码, 格子留白
                        bAAA = Bitmap.createBitmap(cellWidth, cellHeight, Bitmap.Config.ARGB_8888);
                    }

                    // 检查图片是否有旋转信息, 若有则进行旋转转正
                    degree = ExifUtils.getRotationDegrees(beanAAA.albumPath);
                    if (degree != 0) {
                        Matrix m = new Matrix();
                        m.setRotate(degree);

                        bAAA = Bitmap.createBitmap(bAAA, 0, 0, bAAA.getWidth(), bAAA.getHeight(), m, true);
                    }

                    if (bAAA.getWidth() != cellWidth || bAAA.getHeight() != realPictureHeight) {
                        // The right cell follows the middle cell's first-pass rule, so a portrait
                        // smaller than the cell keeps its size; landscape pictures still scale to
                        // the cell width.
                        bAAA = BitmapRotator.scale(bAAA, bAAA.getWidth() >= bAAA.getHeight() ? 1.0f * cellWidth / bAAA.getWidth() : (bAAA.getHeight() > cellHeight ? 1.0f * cellHeight / bAAA.getHeight() : 1.0f));

                        // 若缩放之后的宽高还是不合适, 则在此做调整
                        if (bAAA.getWidth() >= bAAA.getHeight()) {
                            if (bAAA.getHeight() <= cellHeight) {
                                bAAA = BitmapRotator.scale(bAAA, 1.0f);
                            } else {
                                bAAA = BitmapRotator.scale(bAAA, 1.0f * cellHeight / bAAA.getHeight());
                            }
                        } else {
                            if (bAAA.getWidth() <= cellWidth) {
                                bAAA = BitmapRotator.scale(bAAA, 1.0f);
                            } else {
                                bAAA = BitmapRotator.scale(bAAA, 1.0f * cellWidth / bAAA.getWidth());
                            }
                        }
                    }

                    // The right cell begins at two cell widths (2 * cellWidth).
                    aCanvas.drawBitmap(bAAA, Math.abs((cellWidth - bAAA.getWidth()) / 2) + 2 * cellWidth, Math.abs((cellHeight - bAAA.getHeight()) / 2), null);
                    //回收中间变量
                    if (bAAA != null && !bAAA.isRecycled()) {
                        bAAA.recycle();
                    }
                }

                bitmapList.add(l_b);//保存小bitmap, 用于绘制
            }
        }
        if (allHeight == 0) {//若总高度为零, 则使用屏幕高度
            allHeight = ScreenUtils.getScreenHeight();
        }
        // 创建空白位图, 用于绘制所有图片
        mBitmap = Bitmap.createBitmap(bitmapWidth, allHeight, Bitmap.Config.ARGB_8888);
        mBitmap.eraseColor(Color.parseColor("#FFFFFFFF"));
        // 创建画布
        Canvas canvas = new Canvas(mBitmap);
        // 将小bitmap合并成为一张大的bitmap
        if (headBitmap != null) {
            canvas.drawBitmap(headBitmap, 0, 0, null);//创建完毕图片就, 先画头部图片
        }

        int currentHeight = 0;
        for (Bitmap bMap : bitmapList) {//绘制图片
            canvas.drawBitmap(bMap, 0, currentHeight + headHeight, null);
            currentHeight += bMap.getHeight();//依次累加高度
        }

        if (summaryBitmap != null) {
            canvas.drawBitmap(summaryBitmap, 0, currentHeight + headHeight, null);
        }

        if (footerBitmap != null) {//最后画底部图片
            canvas.drawBitmap(footerBitmap, 0, currentHeight + summaryHeight + headHeight, null);
        }
        //回收中间变量
        for (Bitmap bMap : bitmapList) {
            if (!bMap.isRecycled()) {
                bMap.recycle();
            }
        }

        return mBitmap;
    }

    /**
     * Runs the chosen layout on the TaskExecutor and calls callback from inside that task. Layout
     * 1, 2 or 3 selects vertical, two columns or three columns; any other value produces no
     * bitmap, and the callback gets null. ratioMode matters only for the grid layouts. After a
     * successful save, the task recycles the merged bitmap and the head, footer and summary
     * bitmaps, so the caller must not use them afterwards.
     */
    public void mergeAsync(final Bitmap headBitmap, final Bitmap footerBitmap, final Bitmap summaryBitmap, final List<PictureBean> pictures, final PTThemeDataBean themeData, final int ratioMode, final int layout, final MergeCallback callback) {
        // 合并图片是个耗时的操作, 放在别的线程执行
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;

                // 1: 竖排, 2: 两列, 3: 三列
                switch (layout) {
                    case 1:
                        bitmap = drawVertical(headBitmap, footerBitmap, summaryBitmap, pictures);
                        break;

                    case 2:
                        bitmap = drawTwoColumns(headBitmap, footerBitmap, summaryBitmap, pictures, ratioMode);
                        break;

                    case 3:
                        bitmap = drawThreeColumns(headBitmap, footerBitmap, summaryBitmap, pictures, ratioMode);
                        break;

                    default:
                        break;
                }

                // themeData is read only when a bitmap was produced. Tag "Empty" skips the border;
                // any other tag wraps the collage with addPadding, which recycles the unpadded
                // bitmap.
                if (bitmap != null && !"Empty".equals(themeData.ptTag)) {
                    bitmap = addPadding(bitmap, themeData);
                }

                // This early return skips the recycling below, so on failure the head, footer and
                // summary bitmaps remain with the caller.
                if (bitmap == null) {
                    if (callback != null) {
                        callback.onMerged(null);
                    }
                    return;
                }

                // The saved path is added to the album table, stored under "key_album_imgpath" and
                // passed to ImageSaver.insertImage with the bitmap's size. All of this happens
                // before the callback fires, so the callback receives a path that is already
                // registered.
                String path = MediaPathUtil.saveWorkPicture(bitmap, null, false);
                Log.e("ceshi", "bitmapMergeManager : path == " + path);

                AlbumDao.addCameraAlbum(path);

                SpUtils.getInstance().putString("key_album_imgpath", path);
                ImageSaver.insertImage(0L, path, bitmap.getWidth(), bitmap.getHeight());

                if (callback != null) {
                    callback.onMerged(path);
                }

                // 回收bitmap
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                if (headBitmap != null && !headBitmap.isRecycled()) {
                    headBitmap.recycle();
                }
                if (footerBitmap != null && !footerBitmap.isRecycled()) {
                    footerBitmap.recycle();
                }

                if (summaryBitmap != null && !summaryBitmap.isRecycled()) {
                    summaryBitmap.recycle();
                }

                // The upload runs last, after saving and recycling, and needs only the file path.
                UploadScheduler.uploadPhotoAsync(path, "pingtu");
            }
        });
    }

    /**
     * Wraps the collage in a border of the theme's background color and recycles the input, so
     * callers must use only the returned bitmap.
     */
    public final Bitmap addPadding(Bitmap filterBitmap, PTThemeDataBean themeData) {
        // The int cast binds before the division, so a 20.6 px dimension becomes 20 and then 10.
        int mPaddingWidth = (int) BaseApplication.instance.getResources().getDimension(R.dimen.pt_recycler_margan) / 2;

        Bitmap bitmap = Bitmap.createBitmap(
                filterBitmap.getWidth() + mPaddingWidth,
                filterBitmap.getHeight() + mPaddingWidth,
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        bitmap.eraseColor(themeData.backColor);//为图片添加背景色

        // Half of the added size goes on each side. With 10 px extra, the image is drawn at (5,
        // 5), leaving 5 px on every edge; an odd value such as 11 leaves 5 px at left and top and
        // 6 px at right and bottom.
        int w = mPaddingWidth / 2;
        canvas.drawBitmap(filterBitmap, w, w, null);

        if (!filterBitmap.isRecycled()) {
            filterBitmap.recycle();
        }

        return bitmap;
    }
}
