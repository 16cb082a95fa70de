package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Umeng's analytics agent (com.umeng.analytics.MobclickAgent), which no registry
 * serves. Nothing is uploaded: each event is written to the log (tag "MobclickAgent") and kept in
 * events, in the order given, for as long as the process runs, so that what the app reports (the
 * feedback text, for one) can be seen.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static final List<Event> events = new CopyOnWriteArrayList<>();

    public enum PageMode {
        AUTO
    }

    /**
     * One reported event: its id and, when one was given, its label.
     */
    public static class Event {
        public final String id;
        public final String label;

        public Event(String id, String label) {
            this.id = id;
            this.label = label;
        }
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    public static void onEvent(Context context, String eventId, String label) {
        events.add(new Event(eventId, label));
        Log.i(TAG, "onEvent: " + eventId + (label == null ? "" : " = " + label));
    }

    public static void onPageStart(String pageName) {
        Log.d(TAG, "onPageStart: " + pageName);
    }

    public static void onPageEnd(String pageName) {
        Log.d(TAG, "onPageEnd: " + pageName);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
