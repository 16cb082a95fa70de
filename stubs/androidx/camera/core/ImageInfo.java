package androidx.camera.core;

/**
 * Stand-in for CameraX's frame metadata.
 */
public interface ImageInfo {
    /** Clockwise degrees that turn the frame upright on the display. */
    int getRotationDegrees();
}
