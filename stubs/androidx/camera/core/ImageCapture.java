package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.SystemClock;
import android.util.Size;

import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's still capture use case (CameraX is not served by the registries, and the
 * camera is a device this host lacks). A capture hands back, on the given executor as CameraX
 * does, a JPEG frame (plain grey: there is no scene) of the size the resolution selector asks for,
 * lying in the sensor's landscape orientation, with the rotation that turns it upright on a
 * display in its natural orientation. The app's own decoding, rotation, watermarking and saving
 * then run on it.
 */
public final class ImageCapture extends UseCase {

    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;

    /** The long side of the stand-in sensor's largest frame (12 MP at 4:3). */
    private static final int SENSOR_LONG_SIDE = 4000;
    private static final int FRAME_COLOR = 0xFF808080;

    private final ResolutionSelector resolutionSelector;
    private int flashMode;

    private ImageCapture(ResolutionSelector resolutionSelector, int flashMode) {
        this.resolutionSelector = resolutionSelector;
        this.flashMode = flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public void takePicture(Executor executor, final OnImageCapturedCallback callback) {
        final Camera bound = camera;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (bound == null) {
                    callback.onError(new ImageCaptureException("Not bound to a valid Camera"));
                    return;
                }
                Size size = frameSize();
                Bitmap frame = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
                frame.eraseColor(FRAME_COLOR);
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                frame.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
                frame.recycle();
                callback.onCaptureSuccess(new CapturedFrame(
                        new JpegImage(jpeg.toByteArray(), size.getWidth(), size.getHeight()),
                        bound.getCameraInfo().getSensorRotationDegrees()));
            }
        });
    }

    /**
     * The bound size in landscape, shrunk to the sensor when larger; without one, the sensor's
     * largest frame in the asked aspect ratio.
     */
    private Size frameSize() {
        AspectRatioStrategy aspect = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
        Size bound = null;
        if (resolutionSelector != null) {
            aspect = resolutionSelector.getAspectRatioStrategy();
            if (resolutionSelector.getResolutionStrategy() != null) {
                bound = resolutionSelector.getResolutionStrategy().getBoundSize();
            }
        }
        if (bound == null) {
            return new Size(SENSOR_LONG_SIDE, aspect.shortSideFor(SENSOR_LONG_SIDE));
        }
        int longSide = Math.max(bound.getWidth(), bound.getHeight());
        int shortSide = Math.min(bound.getWidth(), bound.getHeight());
        if (longSide > SENSOR_LONG_SIDE) {
            shortSide = shortSide * SENSOR_LONG_SIDE / longSide;
            longSide = SENSOR_LONG_SIDE;
        }
        return new Size(longSide, shortSide);
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        private ResolutionSelector resolutionSelector;
        private int flashMode = FLASH_MODE_OFF;

        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            this.resolutionSelector = resolutionSelector;
            return this;
        }

        /** Speed against quality matters only to a real sensor pipeline. */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(resolutionSelector, flashMode);
        }
    }

    private static final class CapturedFrame implements ImageProxy {
        private final Image image;
        private final int rotationDegrees;

        CapturedFrame(Image image, int rotationDegrees) {
            this.image = image;
            this.rotationDegrees = rotationDegrees;
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override
                public int getRotationDegrees() {
                    return rotationDegrees;
                }
            };
        }

        @Override
        public void close() {
            image.close();
        }
    }

    /** A JPEG frame: one plane holding the whole file. */
    private static final class JpegImage extends Image {
        private final ByteBuffer data;
        private final int width;
        private final int height;
        private final long timestamp = SystemClock.elapsedRealtimeNanos();

        JpegImage(byte[] jpeg, int width, int height) {
            this.data = ByteBuffer.wrap(jpeg);
            this.width = width;
            this.height = height;
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[]{new Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return data;
                }
            }};
        }

        @Override
        public void close() {
        }
    }
}
