package com.otaliastudios.cameraview.frame;

/**
 * Stand-in for CameraView's preview frame (see CameraView). The stand-in camera streams no
 * preview frames, so none is ever made.
 */
public final class Frame {
    private Frame() {
    }
}
