package androidx.camera.core;

import androidx.camera.core.resolutionselector.ResolutionSelector;

/**
 * Stand-in for CameraX's preview use case. The stand-in camera streams no frames, so the surface
 * provider (PreviewView's) is only kept.
 */
public final class Preview extends UseCase {

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /**
     * Where the preview frames go (PreviewView.getSurfaceProvider()).
     */
    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
