package com.otaliastudios.cameraview.controls;

/**
 * Stand-in for CameraView's preview kinds (see CameraView): the stand-in draws like a GL surface
 * preview, the one that allows video snapshots.
 */
public enum Preview {
    GL_SURFACE
}
