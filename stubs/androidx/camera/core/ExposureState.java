package androidx.camera.core;

import android.util.Range;
import android.util.Rational;

/**
 * Stand-in for CameraX's exposure compensation state (index in steps of getExposureCompensationStep EV).
 */
public interface ExposureState {
    Range<Integer> getExposureCompensationRange();

    int getExposureCompensationIndex();

    Rational getExposureCompensationStep();
}
