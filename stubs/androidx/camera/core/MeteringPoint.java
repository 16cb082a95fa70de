package androidx.camera.core;

/**
 * Stand-in for CameraX's metering point: a spot of the preview, as fractions of its width and
 * height.
 */
public class MeteringPoint {

    final float x;
    final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
