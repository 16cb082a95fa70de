package androidx.camera.core.resolutionselector;

import android.util.Size;

/**
 * Stand-in for CameraX's resolution strategy: a bound size (with a fallback rule) or the highest
 * size the camera has.
 */
public final class ResolutionStrategy {

    public static final ResolutionStrategy HIGHEST_AVAILABLE_STRATEGY = new ResolutionStrategy(null, 0);

    private final Size boundSize;

    public ResolutionStrategy(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
    }

    /** null for HIGHEST_AVAILABLE_STRATEGY. */
    public Size getBoundSize() {
        return boundSize;
    }
}
