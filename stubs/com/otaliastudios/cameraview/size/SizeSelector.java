package com.otaliastudios.cameraview.size;

import java.util.List;

/**
 * Stand-in for CameraView's size selector (see CameraView): picks from the sizes the camera
 * offers; the first one returned is used.
 */
public interface SizeSelector {
    List<Size> select(List<Size> source);
}
