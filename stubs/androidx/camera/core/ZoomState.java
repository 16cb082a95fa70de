package androidx.camera.core;

/**
 * Stand-in for CameraX's zoom state.
 */
public interface ZoomState {
    float getZoomRatio();

    float getMinZoomRatio();

    float getMaxZoomRatio();
}
