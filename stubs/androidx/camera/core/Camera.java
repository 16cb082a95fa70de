package androidx.camera.core;

/**
 * Stand-in for CameraX's bound camera (made by ProcessCameraProvider.bindToLifecycle).
 */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
