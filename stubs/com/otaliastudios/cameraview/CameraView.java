package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the CameraView library (com.otaliastudios:cameraview), which is served but cannot
 * run on this host: its engines open a camera device, and its video snapshots need EGL and
 * MediaCodec. Only the members this app calls. The preview is a plain grey frame (there is no
 * scene, as with the CameraX stand-in's captures); children whose layout says
 * drawOnPreview="false" are not shown on it. A video snapshot draws that frame at the preview
 * stream size the app's selector picks, with the children whose layout says
 * drawOnVideoSnapshot="true" on top, ten times a second on the main thread; stopVideo hands the
 * frames to the system's ffmpeg program (Debian package "ffmpeg"), which writes the MP4 into the
 * file given, and then reports onVideoTaken. There is no microphone, so the video has no sound.
 */
public class CameraView extends FrameLayout {

    private static final String TAG = "CameraView";
    private static final int FRAME_RATE = 10;
    private static final int FRAME_COLOR = 0xFF808080;
    /** The stand-in camera's preview stream sizes, in the view's (portrait) reference. */
    private static final List<Size> STREAM_SIZES = Arrays.asList(new Size(480, 640), new Size(720, 960),
            new Size(1080, 1440), new Size(720, 1280), new Size(1080, 1920));

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private SizeSelector previewStreamSize;
    private boolean opened;
    private File videoFile;
    private File frameDir;
    private Size videoSize;
    private int frameCount;

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            drawVideoFrame();
            handler.postDelayed(this, 1000 / FRAME_RATE);
        }
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(FRAME_COLOR);
    }

    public void open() {
        opened = true;
    }

    /** Closing the camera ends a recording in progress, as in the library. */
    public void close() {
        stopVideo();
        opened = false;
    }

    public void destroy() {
        close();
        listeners.clear();
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /** No preview frames are streamed, so a processor is never called. */
    public void addFrameProcessor(FrameProcessor processor) {
    }

    public void setPreviewStreamSize(SizeSelector selector) {
        previewStreamSize = selector;
        requestLayout();
    }

    /** No picture is taken through this view. */
    public void setPictureSize(SizeSelector selector) {
    }

    /** Frames come at a fixed rate. */
    public void setPreviewFrameRateExact(boolean exact) {
    }

    /** No sound is played. */
    public void setPlaySounds(boolean playSounds) {
    }

    /** There is no flash to drive. */
    public void setFlash(Flash flash) {
    }

    /** There is no lens to focus. */
    public void startAutoFocus(float x, float y) {
    }

    /** Both facings show the same plain frame. */
    public void toggleFacing() {
    }

    public Preview getPreview() {
        return Preview.GL_SURFACE;
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    /**
     * Starts recording into the file, which is created at once (as the library's muxer does). A
     * closed camera or a recording in progress ignores the call.
     */
    public void takeVideoSnapshot(File file) {
        if (!opened || isTakingVideo()) {
            return;
        }
        frameDir = new File(getContext().getCacheDir(), "cameraview_" + System.nanoTime());
        try {
            if (!frameDir.mkdirs() || !(file.exists() || file.createNewFile())) {
                throw new IOException("cannot write " + file);
            }
        } catch (IOException e) {
            Log.e(TAG, "video snapshot failed", e);
            return;
        }
        videoFile = file;
        videoSize = streamSize();
        frameCount = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (CameraListener listener : new ArrayList<>(listeners)) {
                    listener.onVideoRecordingStart();
                }
            }
        });
        frameTask.run();
    }

    /**
     * Ends the recording; the video is written on a worker thread, then onVideoTaken is reported
     * on the main thread.
     */
    public void stopVideo() {
        if (!isTakingVideo()) {
            return;
        }
        handler.removeCallbacks(frameTask);
        final File file = videoFile;
        final File frames = frameDir;
        videoFile = null;
        frameDir = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (CameraListener listener : new ArrayList<>(listeners)) {
                    listener.onVideoRecordingEnd();
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean written = encode(frames, file);
                for (File frame : frames.listFiles()) {
                    frame.delete();
                }
                frames.delete();
                if (!written) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (CameraListener listener : new ArrayList<>(listeners)) {
                            listener.onVideoTaken(new VideoResult(file));
                        }
                    }
                });
            }
        }, TAG).start();
    }

    private Size streamSize() {
        if (previewStreamSize != null) {
            List<Size> picked = previewStreamSize.select(new ArrayList<>(STREAM_SIZES));
            if (picked != null && !picked.isEmpty()) {
                return picked.get(0);
            }
        }
        return STREAM_SIZES.get(0);
    }

    private void drawVideoFrame() {
        Bitmap frame = Bitmap.createBitmap(videoSize.getWidth(), videoSize.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(FRAME_COLOR);
        if (getWidth() > 0 && getHeight() > 0) {
            canvas.scale(frame.getWidth() / (float) getWidth(), frame.getHeight() / (float) getHeight());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != VISIBLE || !(child.getLayoutParams() instanceof LayoutParams)
                        || !((LayoutParams) child.getLayoutParams()).drawOnVideoSnapshot) {
                    continue;
                }
                int saved = canvas.save();
                canvas.translate(child.getLeft(), child.getTop());
                canvas.concat(child.getMatrix());
                child.draw(canvas);
                canvas.restoreToCount(saved);
            }
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(new File(frameDir, String.format("%05d.png", frameCount++)));
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "video frame not written", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        frame.recycle();
    }

    private static boolean encode(File frames, File file) {
        List<String> command = Arrays.asList("ffmpeg", "-y", "-loglevel", "error", "-framerate", String.valueOf(FRAME_RATE),
                "-i", frames.getPath() + "/%05d.png", "-pix_fmt", "yuv420p", "-f", "mp4", file.getPath());
        StringBuilder output = new StringBuilder();
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                output.append(line).append('\n');
            }
            if (process.waitFor() == 0) {
                return true;
            }
        } catch (IOException | InterruptedException e) {
            output.append(e);
        }
        Log.e(TAG, "video not written to " + file + ": " + output);
        return false;
    }

    /** As the library does for wrap_content: the free side follows the preview stream's ratio. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            Size stream = streamSize();
            int height = MeasureSpec.getSize(widthMeasureSpec) * stream.getHeight() / stream.getWidth();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child.getLayoutParams() instanceof LayoutParams && !((LayoutParams) child.getLayoutParams()).drawOnPreview) {
            return false;
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Where a child is drawn: the attributes layout_drawOnPreview (default true) and
     * layout_drawOnVideoSnapshot (default false).
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean drawOnPreview = true;
        public boolean drawOnVideoSnapshot;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("layout_drawOnPreview".equals(attrs.getAttributeName(i))) {
                    drawOnPreview = attrs.getAttributeBooleanValue(i, true);
                } else if ("layout_drawOnVideoSnapshot".equals(attrs.getAttributeName(i))) {
                    drawOnVideoSnapshot = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
    }
}
