package androidx.camera.core;

import androidx.lifecycle.LiveData;

/**
 * Stand-in for CameraX's camera description.
 */
public interface CameraInfo {
    int getLensFacing();

    float getIntrinsicZoomRatio();

    CameraSelector getCameraSelector();

    int getSensorRotationDegrees();

    ExposureState getExposureState();

    LiveData<ZoomState> getZoomState();
}
