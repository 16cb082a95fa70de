package androidx.camera.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for CameraX's opt-in marker of ImageProxy.getImage (CameraX is not served by the
 * registries; see ImageCapture).
 */
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalGetImage {
}
