/*
 * Routes touches on a camera preview to the shared CameraController. The constructor installs a
 * touch listener on the view that passes every event to both a pinch detector and a tap detector.
 * Pinch steps call scaleZoom with each step's factor. A confirmed single tap focuses at the touch
 * point and then notifies the optional callback, and a double tap resets zoom to 1. With a null
 * view, the constructor returns early, so both detectors stay null and no listener is attached.
 */
package app.util.camera;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

/**
 * 相机触摸事件处理类，用于处理相机预览界面的触摸事件，
 * 包括单指点击（对焦）、双指缩放（调整缩放比例）和双击（恢复缩放）。
 */
public class CameraTouchHandler {
    /**
     * 缩放手势检测器，用于检测双指缩放手势。
     */
    public ScaleGestureDetector scaleDetector;

    /**
     * 手势检测器，用于检测单指点击和双击手势。
     */
    public GestureDetector gestureDetector;

    /**
     * 触摸事件回调接口，用于在触摸事件发生时执行自定义操作。
     */
    public TouchCallback callback;

    /**
     * 构造函数，初始化相机触摸事件处理类。
     *
     * @param context    上下文对象，通常是 Activity 或 Service。
     * @param previewView 相机预览视图，用于显示相机预览画面。
     */
    public CameraTouchHandler(@NonNull Context context, PreviewView previewView) {
        if (previewView == null){
            return;
        }
        // 初始化 ScaleGestureDetector，用于检测双指缩放手势
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                // 缩放手势，双指操作
                float scaleFactor = detector.getScaleFactor();
                CameraController.getInstance().scaleZoom(scaleFactor);
                Log.e("MyCameraXTouchUtil", "scaleGestureDetector onScale: " + scaleFactor);
                // Returning true marks the factor as consumed, so the next factor is relative to
                // this event. This matches scaleZoom multiplying step by step.
                return true;
            }
        });

        // 初始化 GestureDetector，用于检测单指点击和双击手势
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Fires only after the double-tap timeout has passed without a second tap, so a double
            // tap does not also trigger focusing.
            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent event) {
                // 单指手势，点击聚焦
                handleTap(previewView, event.getX(), event.getY());
                if (callback != null) {
                    callback.onTap(event);
                }
                Log.e("MyCameraXTouchUtil", "gestureDetector onSingleTapConfirmed: ");
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent event) {
                Log.e("MyCameraXTouchUtil", "gestureDetector onDoubleTap: ");
                // 双击手势，重置缩放
                resetZoom();
                return true;
            }
        });

        // 设置 PreviewView 的触摸事件监听器
        previewView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 将触摸事件分发给 scaleDetector 和 gestureDetector 处理
                scaleDetector.onTouchEvent(event);
                gestureDetector.onTouchEvent(event);
                // Consuming every event keeps the rest of the gesture coming to this listener. It
                // also keeps the view's own click handling from running.
                return true;
            }
        });
    }

    /**
     * 处理单指点击事件，用于相机对焦。
     *
     * @param previewView 相机预览视图，用于获取预览区域的尺寸。
     * @param x          触摸点的 X 坐标。
     * @param y          触摸点的 Y 坐标。
     */
    public void handleTap(PreviewView previewView, float x, float y) {
        // Passing -1, -1 focuses at the centre, using integer division; for example, a 1080x1920
        // view gives 540, 960.
        if (x == -1 && y == -1) {
            // 如果触摸点坐标无效，则将焦点设置在预览区域的中心
            CameraController.getInstance().focusAt(previewView, previewView.getWidth() / 2, previewView.getHeight() / 2);
        } else {
            // 否则，将焦点设置在触摸点
            CameraController.getInstance().focusAt(previewView, x, y);
        }
    }

    /**
     * 重置相机的缩放比例。
     */
    public final void resetZoom() {
        // Always sets 1 regardless of minZoomRatio, so a double tap also leaves a wide view
        // emulated by zooming.
        CameraController.getInstance().setZoomRatio(1f);
    }

    /**
     * 设置触摸事件回调接口。
     *
     * @param callback 触摸事件回调接口。
     */
    public void setTouchCallback(TouchCallback callback) {
        this.callback = callback;
    }

    /**
     * 触摸事件回调接口，用于在触摸事件发生时通知外部。
     */
    public interface TouchCallback {
        /**
         * 当发生点击事件时调用。
         *
         * @param event 触摸事件对象。
         */
        void onTap(MotionEvent event);
    }
}
