/*
 * Process-wide singleton that, once handed the Application, follows activity lifecycle callbacks
 * to spot moves between foreground and background and notifies registered listeners. Starting or
 * resuming an activity while no activity hash is recorded sets the state to foreground and calls
 * each listener's wc(). Stopping the recorded activity clears the hash, sets the state to
 * background and calls u(). Until the first such move, wc() derives the state once from comparing
 * the package name with c_2.qu(context). Listener access locks the list, and notifications loop
 * over a snapshot copy.
 */
package com.ss.android.socialbase.downloader.zw;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.bytedance.sdk.component.utils.k;
import com.ss.android.socialbase.downloader.kf.c_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

// Tracks whether the app is in the foreground and notifies registered listeners
public class zw {

    // last started activity
    public WeakReference<Activity> s;
    /**
     * Set only by zw(Context); while it is null, dw() returns false.
     */
    public Application zw_4;
    // hash code of the activity currently in front, 0 when there is none
    public int qu;
    // set while an activity is paused
    public volatile boolean dw = false;
    // -1 not yet known, 1 foreground, 0 background
    public volatile int c = -1;
    /**
     * Duplicates are rejected, and every access locks on the list itself.
     */
    public final List<zw_2> u = new ArrayList<>();
    public u wc_3;

    public interface u {
    }

    public interface zw_2 {

        @MainThread
        void u();

        @MainThread
        void wc();
    }

    /**
     * The single instance lives in the nested holder and is created when that class is first
     * loaded.
     */
    public static zw zw() {
        return wc.zw();
    }

    private zw() {
    }

    public static class wc {
        public static final zw zw = new zw();

        public static zw zw() {
            return zw;
        }
    }

    public final Application.ActivityLifecycleCallbacks cn = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {
            dw = true;
            // A pause records the activity only when nothing is recorded, so a later resume sees a
            // nonzero hash and sends no foreground notice.
            if (qu == 0 && activity != null) {
                qu = activity.hashCode();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Trace: with qu at 0, starting A sets qu to A's hash and the old value 0 triggers
            // s(). Starting B while A is recorded sends no notice.
            int hashCode = qu;
            dw = false;
            qu = activity != null ? activity.hashCode() : hashCode;
            if (hashCode == 0) {
                s();
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            s = new WeakReference<>(activity);
            int hashCode = qu;
            qu = activity != null ? activity.hashCode() : hashCode;
            dw = false;
            if (hashCode == 0) {
                s();
            }
        }


        @Override
        public void onActivityStopped(Activity activity) {
            // Only stopping the recorded activity counts as leaving. If B started after A,
            // stopping A does nothing and stopping B sets qu to 0 and calls c().
            if (activity != null && activity.hashCode() == qu) {
                qu = 0;
                c();
            }
            dw = false;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }
    };

    /**
     * True only in the foreground while no activity is paused.
     */
    public boolean u(){
        return wc() && !dw;
    }

    public boolean wc(){
        int state = this.c;
        // The state is computed once lazily; after that, only s() and c() change it.
        if (state == -1) {
            state = dw() ? 1 : 0;
            this.c = state;
        }
        return state == 1;
    }

    // true when running in the main process of the package
    private boolean dw(){
        try {
            Context context = zw_4;
            if(context ==null){
                return false;
            }
            context.getSystemService(Context.ACTIVITY_SERVICE);
            // Compares the package name with c_2.qu(context); any thrown error goes to k.zw and
            // gives false.
            return TextUtils.equals(context.getPackageName(), c_2.qu(context));
        }catch (Throwable e){
            k.zw(e);
        }
        return false;
    }

    public void zw(Context context) {
        // Only an Application is accepted. The locked recheck makes sure the callbacks are
        // registered once even under concurrent calls, and later calls are ignored.
        if (zw_4 == null && context instanceof Application) {
            synchronized (this) {
                if (zw_4 == null) {
                    zw_4 = (Application) context;
                    zw_4.registerActivityLifecycleCallbacks(cn);
                }
            }
        }
    }

    public void zw(u config) {
        this.wc_3 = config;
    }


    public void zw(zw_2 listener) {
        // Null is ignored, and adding a listener twice keeps a single entry.
        if (listener == null) {
            return;
        }
        synchronized (u) {
            if (!u.contains(listener)) {
                u.add(listener);
            }
        }
    }

    public void wc(zw_2 listener) {
        synchronized (u) {
            u.remove(listener);
        }
    }

    /**
     * A copy made under the lock lets listeners register or unregister while others are being
     * notified; the result is null when the list is empty.
     */
    private Object[] qu() {
        synchronized (u) {
            if (u.size() > 0) {
                return u.toArray();
            }
        }
        return null;
    }

    private void s() {
        // The state is set before notifying, so listeners that call wc() already see foreground.
        c = 1;
        Object[] array = qu();
        if (array != null) {
            for (Object item : array) {
                ((zw_2) item).wc();
            }
        }
    }

    private void c() {
        // Background is recorded before listeners run, so their calls to wc() return false.
        c = 0;
        Object[] array = qu();
        if (array != null) {
            for (Object item : array) {
                ((zw_2) item).u();
            }
        }
    }
}
