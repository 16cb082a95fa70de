/*
 * Takes a bitmap and a rectangle, runs them through a chain of OpenCV calls that builds an image
 * Mat, a mask Mat shaped by the rectangle and a processed result, and copies that result into a
 * new ARGB_8888 bitmap the size of the source. Every intermediate Mat is declared before the try
 * block so that both the success path and the catch block can release it.
 */
package app.compose;

import android.graphics.Bitmap;
import android.graphics.Rect;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import org.opencv.photo.Photo;

import vision.lib.core.ColorScalar;
import vision.lib.core.KernelSize;
import vision.lib.core.MatTypes;
import vision.lib.core.PixelPoint;
import vision.lib.loader.NativeLibLoader;

public class InpaintUtils {
    static {
        // Runs once, when the class is initialised, before any call into inpaintRegion.
        NativeLibLoader.load();
    }

    /**
     * 对指定区域进行修复
     * @param sourceBitmap 源图像
     * @param region 需要修复的区域
     * @return 修复后的图像
     */
    public static Bitmap inpaintRegion(Bitmap sourceBitmap, Rect region) {
        // A null or recycled source yields null, but a failure after this point yields the
        // unchanged source, so callers have to handle both outcomes.
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            return null;
        }

        // These are declared outside the try so the catch can reach whichever Mats were created
        // before an exception; any Mat not yet reached stays null.
        Mat sourceMat = null, labMat = null, mask = null, dilatedMask = null, kernel = null, inpaintedMat = null;
        try {
            // 1. 将Bitmap转换为OpenCV Mat
            sourceMat = new Mat();
            Utils.a(sourceBitmap, sourceMat);

            // 2. 转换图像格式
            labMat = new Mat();
            Imgproc.a(sourceMat, labMat, 1);

            // 3. 创建掩码
            mask = new Mat(labMat.m(), MatTypes.MASK_TYPE, new ColorScalar(0.0));
            Imgproc.f(mask,
                    new PixelPoint(region.left, region.top),
                    new PixelPoint(region.right, region.bottom),
                    new ColorScalar(255.0),
                    -1);

            // 4. 处理掩码
            dilatedMask = new Mat();
            kernel = Imgproc.e(2,
                    new KernelSize(3.0, 3.0));
            Imgproc.d(mask, dilatedMask, kernel);

            // 5. 执行图像修复
            inpaintedMat = new Mat();
            Photo.a(
                    labMat,              // 输入图像
                    dilatedMask,         // 掩码
                    inpaintedMat,        // 输出图像
                    3.0,                 // 修复半径
                    0                    // 修复算法
            );

            // 6. 转换回Bitmap
            Bitmap resultBitmap = Bitmap.createBitmap(
                    sourceBitmap.getWidth(),
                    sourceBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
            // The output bitmap takes the source's width and height, not the region's, so the
            // whole image comes back rather than a crop.
            Utils.c(inpaintedMat, resultBitmap);

            // 7. 释放资源
            sourceMat.j();
            labMat.j();
            mask.j();
            dilatedMask.j();
            kernel.j();
            inpaintedMat.j();

            return resultBitmap;

        } catch (Exception e) {
            e.printStackTrace();
            // releaseAll skips nulls, so a failure midway frees only the Mats already built. A
            // null region, for example, throws a NullPointerException when its fields are read,
            // and that exception is caught here.
            releaseAll(sourceMat, labMat, mask, dilatedMask, kernel, inpaintedMat);
            // The very input object is returned, so a caller can detect the fallback by comparing
            // the result with its argument by reference.
            return sourceBitmap;
        }
    }

    /**
     * Frees each non-null Mat in argument order; nulls are expected for Mats that were never
     * created.
     */
    private static void releaseAll(Mat... mats) {
        for (Mat m : mats) {
            if (m != null) {
                m.j();
            }
        }
    }


}
