package com.otaliastudios.cameraview.frame;

/**
 * Stand-in for CameraView's frame processor (see CameraView and Frame).
 */
public interface FrameProcessor {
    void process(Frame frame);
}
