package com.otaliastudios.cameraview;

/**
 * Stand-in for CameraView's listener (see CameraView): the video events the stand-in reports,
 * on the main thread, as the library does.
 */
public abstract class CameraListener {

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }

    public void onVideoTaken(VideoResult result) {
    }
}
