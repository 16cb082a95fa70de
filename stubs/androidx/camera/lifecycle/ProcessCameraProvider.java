package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Looper;
import android.util.Range;
import android.util.Rational;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for CameraX's process camera provider (CameraX is not served by the registries, and
 * the camera is a device this host lacks). It offers a phone's two cameras, back and front, with
 * no ultra-wide lens, and binds use cases to one of them; see ImageCapture for what a capture
 * hands back. Torch and focus have no hardware to drive; zoom and exposure compensation keep
 * their state within the camera's ranges.
 */
public final class ProcessCameraProvider {

    private static ProcessCameraProvider instance;

    private final List<StandInCamera> cameras = Arrays.asList(
            new StandInCamera(CameraSelector.LENS_FACING_BACK, 90, 8f),
            new StandInCamera(CameraSelector.LENS_FACING_FRONT, 270, 4f));
    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /**
     * The provider is ready at once; the future's listeners run on their executor.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        synchronized (ProcessCameraProvider.class) {
            if (instance == null) {
                instance = new ProcessCameraProvider();
            }
        }
        return new DoneFuture<>(instance);
    }

    public boolean hasCamera(CameraSelector selector) {
        return find(selector) != null;
    }

    public List<CameraInfo> getAvailableCameraInfos() {
        return new ArrayList<CameraInfo>(cameras);
    }

    public void unbindAll() {
        for (UseCase useCase : boundUseCases) {
            useCase.attachCamera(null);
        }
        boundUseCases.clear();
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector selector, UseCase... useCases) {
        StandInCamera camera = find(selector);
        if (camera == null) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        for (UseCase useCase : useCases) {
            useCase.attachCamera(camera);
            boundUseCases.add(useCase);
        }
        return camera;
    }

    private StandInCamera find(CameraSelector selector) {
        for (StandInCamera camera : cameras) {
            if (camera.lensFacing == selector.getLensFacing()) {
                return camera;
            }
        }
        return null;
    }

    private static final class StandInCamera implements Camera, CameraInfo, CameraControl, ExposureState {
        private static final Range<Integer> EXPOSURE_RANGE = new Range<>(-12, 12);
        private static final Rational EXPOSURE_STEP = new Rational(1, 6);

        final int lensFacing;
        private final int sensorRotationDegrees;
        private final float maxZoomRatio;
        private final MutableLiveData<ZoomState> zoomState;
        private int exposureIndex;

        StandInCamera(int lensFacing, int sensorRotationDegrees, float maxZoomRatio) {
            this.lensFacing = lensFacing;
            this.sensorRotationDegrees = sensorRotationDegrees;
            this.maxZoomRatio = maxZoomRatio;
            this.zoomState = new MutableLiveData<ZoomState>(new Zoom(1f, maxZoomRatio));
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public int getLensFacing() {
            return lensFacing;
        }

        @Override
        public float getIntrinsicZoomRatio() {
            return 1f;
        }

        @Override
        public CameraSelector getCameraSelector() {
            return new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        }

        @Override
        public int getSensorRotationDegrees() {
            return sensorRotationDegrees;
        }

        @Override
        public ExposureState getExposureState() {
            return this;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        @Override
        public Range<Integer> getExposureCompensationRange() {
            return EXPOSURE_RANGE;
        }

        @Override
        public int getExposureCompensationIndex() {
            return exposureIndex;
        }

        @Override
        public Rational getExposureCompensationStep() {
            return EXPOSURE_STEP;
        }

        /** An index outside the range is refused, as by CameraX. */
        @Override
        public void setExposureCompensationIndex(int index) {
            if (EXPOSURE_RANGE.contains(index)) {
                exposureIndex = index;
            }
        }

        @Override
        public void enableTorch(boolean torch) {
        }

        @Override
        public void startFocusAndMetering(FocusMeteringAction action) {
        }

        /** A ratio outside the camera's range is refused, as by CameraX. */
        @Override
        public void setZoomRatio(float ratio) {
            if (ratio < 1f || ratio > maxZoomRatio) {
                return;
            }
            Zoom zoom = new Zoom(ratio, maxZoomRatio);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                zoomState.setValue(zoom);
            } else {
                zoomState.postValue(zoom);
            }
        }
    }

    private static final class Zoom implements ZoomState {
        private final float ratio;
        private final float max;

        Zoom(float ratio, float max) {
            this.ratio = ratio;
            this.max = max;
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }

        @Override
        public float getMinZoomRatio() {
            return 1f;
        }

        @Override
        public float getMaxZoomRatio() {
            return max;
        }
    }

    /** A future that is done from the start. */
    private static final class DoneFuture<V> implements ListenableFuture<V> {
        private final V value;

        DoneFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
