package androidx.camera.core;

/**
 * Stand-in for CameraX's camera control. The app ignores the futures CameraX returns, so these
 * return nothing.
 */
public interface CameraControl {
    void setExposureCompensationIndex(int index);

    void enableTorch(boolean torch);

    void startFocusAndMetering(FocusMeteringAction action);

    void setZoomRatio(float ratio);
}
