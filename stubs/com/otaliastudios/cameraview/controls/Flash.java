package com.otaliastudios.cameraview.controls;

/**
 * Stand-in for CameraView's flash modes (see CameraView): the two this app sets.
 */
public enum Flash {
    OFF, TORCH
}
