/*
 * Runs camera autofocus, started either with a tapped FocusArea or by a shake from ShakeDetector.
 * The singleton reads ratio and camera id from SpUtils when it is built, and registers a shake
 * listener that focuses and then pauses the detector. The autofocus callback clears the focusing
 * flag and resumes the detector 500 ms later, so at most one shake-driven focus runs at a time.
 * The camera field must be set from outside before any request can go through.
 */
package app.util.camera;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;

import app.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class CameraFocusManager {

    public static final CameraFocusManager INSTANCE = new CameraFocusManager();

    public Camera camera;
    public boolean focusing;
    /**
     * Handler() binds to the Looper of the thread that creates it; INSTANCE is built when the
     * class loads, so that thread needs a Looper.
     */
    public Handler handler = new Handler();

    public int ratio;
    public int cameraId;

    public CameraFocusManager() {
        ratio = SpUtils.getInstance().getInt("key_camera_ratio", ratio);
        cameraId = SpUtils.getInstance().getInt("key_camera_id", cameraId);
        focusMonitor = ShakeDetector.getInstance();
        focusMonitor.setListener(new ShakeDetector.ShakeListener() {
            @Override
            public void onShake() {
                // While paused, shakes are ignored until the autofocus callback resumes the
                // detector.
                if (!focusMonitor.isPaused()) {
                    boolean focused = triggerFocus(null);
                    if (focused) {
                        // The detector is paused only when a request was actually sent, because a
                        // refused request never reaches the callback that resumes it.
                        focusMonitor.pause();
                    }
                }
            }
        });
    }

    public static CameraFocusManager getInstance() {
        return INSTANCE;
    }

    public ShakeDetector focusMonitor;

    public boolean triggerFocus(FocusArea focusArea) {
        // The focusing flag blocks overlapping requests. It is cleared 500 ms after autofocus
        // reports back, or at once if the request fails.
        if (focusing) {
            return false;
        }
        // The id is read again from preferences on each request, not taken from the cameraId field
        // set in the constructor.
        int cameraId = SpUtils.getInstance().getInt("key_camera_id", 0);
        if (camera == null || cameraId != 0) {
            // 只对 id 为 0 的摄像头对焦
            return false;
        }
        focusing = true;
        try {
            // Any pending autofocus is cancelled before parameters are changed and a new one is
            // started.
            camera.cancelAutoFocus();
            Camera.Parameters cameraParameters = camera.getParameters();
            if (focusArea != null) {
                Rect focusRect = focusArea.getFocusRect();
                Rect meteringRect = focusArea.getMeteringRect();
                if (cameraParameters.getMaxNumMeteringAreas() > 0) {
                    List<Camera.Area> meteringAreas = new ArrayList<>();
                    // Every metering slot the camera allows gets the same rectangle at weight
                    // 1000, the top of the Camera.Area weight range.
                    for (int i = 0, len = cameraParameters.getMaxNumMeteringAreas(); i < len; i++) {
                        meteringAreas.add(new Camera.Area(meteringRect, 1000));
                    }
                    cameraParameters.setMeteringAreas(meteringAreas);
                }

                if (cameraParameters.getMaxNumFocusAreas() > 0) {
                    List<Camera.Area> focusAreas = new ArrayList<>();
                    focusAreas.add(new Camera.Area(focusRect, 1000));
                    cameraParameters.setFocusAreas(focusAreas);
                }
            }

            // Auto mode is set only when it is supported; otherwise the current mode is kept and
            // autoFocus is still called.
            if (cameraParameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(cameraParameters);
            camera.autoFocus(autoFocusCallback);
            return true;
        } catch (Exception e) {
            // Clearing the flag here keeps one failed request from blocking all later ones.
            focusing = false;
            return false;
        }
    }

    public final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    focusing = false;
                    if (focusMonitor != null) {
                        focusMonitor.resume();
                    }
                }
            }, 500);
        }
    };
}
