package androidx.camera.core;

/**
 * Stand-in for CameraX's metering point factory (PreviewView's maps view pixels).
 */
public abstract class MeteringPointFactory {
    public abstract MeteringPoint createPoint(float x, float y);
}
