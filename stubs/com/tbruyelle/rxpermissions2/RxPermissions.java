// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), which no registry
// serves: only the constructor and request(String...) that this project calls. It asks Android
// for the permissions through a small headless fragment and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Boolean, true only when every permission is granted, then completes. When all are
     * already granted it emits at once; otherwise Android is asked on the main thread and the
     * answer is emitted there.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                if (isGranted(permissions)) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            emitter.onNext(false);
                            emitter.onComplete();
                            return;
                        }
                        RequestFragment fragment = new RequestFragment();
                        fragment.permissions = permissions;
                        fragment.emitter = emitter;
                        activity.getSupportFragmentManager().beginTransaction()
                                .add(fragment, RequestFragment.TAG)
                                .commitNowAllowingStateLoss();
                    }
                });
            }
        });
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Headless fragment that launches one permission request once it is created, passes the
     * answer to the emitter and then removes itself.
     */
    public static class RequestFragment extends Fragment
            implements ActivityResultCallback<Map<String, Boolean>> {
        static final String TAG = "RxPermissions";

        String[] permissions;
        ObservableEmitter<Boolean> emitter;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment restored after the process was recreated has no request to answer.
            if (emitter == null) {
                remove();
                return;
            }
            launcher.launch(permissions);
        }

        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            // An empty result means the request was cancelled, which counts as not granted.
            boolean granted = !result.isEmpty();
            for (Boolean value : result.values()) {
                granted &= Boolean.TRUE.equals(value);
            }
            if (emitter != null) {
                emitter.onNext(granted);
                emitter.onComplete();
                emitter = null;
            }
            remove();
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this)
                        .commitAllowingStateLoss();
            }
        }
    }
}
