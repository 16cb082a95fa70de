package androidx.camera.core;

/**
 * Stand-in for CameraX's use case base (Preview, ImageCapture): the camera it is bound to.
 */
public abstract class UseCase {

    Camera camera;

    /**
     * Library-internal: ProcessCameraProvider binds the use case to a camera, or unbinds it with
     * null.
     */
    public void attachCamera(Camera camera) {
        this.camera = camera;
    }
}
