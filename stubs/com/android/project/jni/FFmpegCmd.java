package com.android.project.jni;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Stand-in for the app's JNI FFmpeg library (its command-line entry point). The same arguments
 * are handed to the system's ffmpeg program (Debian package "ffmpeg") on a worker thread, and its
 * exit is reported through OnHandleListener from that thread.
 */
public class FFmpegCmd {

    private static final String TAG = "FFmpegCmd";

    public interface OnHandleListener {
        /**
         * error is ffmpeg's exit status (-1 when it could not be started). duration is 0 when the
         * run went to its end, and -1 when it was interrupted.
         */
        void onFinish(int error, long duration);
    }

    /**
     * argv is a whole command line whose first element names the program ("ffmpeg"). path is the
     * input file; the command line already names it.
     */
    public static void exec(final List<String> argv, final String path, final OnHandleListener listener) {
        final List<String> command = new ArrayList<>(argv);
        new Thread(new Runnable() {
            @Override
            public void run() {
                int error;
                long duration = 0;
                LinkedList<String> tail = new LinkedList<>();
                try {
                    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                    // ffmpeg reads its keys (and the overwrite question) from stdin: give it none.
                    process.getOutputStream().close();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        tail.add(line);
                        if (tail.size() > 20) {
                            tail.removeFirst();
                        }
                    }
                    error = process.waitFor();
                } catch (IOException e) {
                    Log.e(TAG, "ffmpeg could not be started", e);
                    error = -1;
                } catch (InterruptedException e) {
                    error = -1;
                    duration = -1;
                }
                if (error != 0) {
                    Log.e(TAG, "ffmpeg exit " + error + " for " + path + ":\n" + String.join("\n", tail));
                }
                if (listener != null) {
                    listener.onFinish(error, duration);
                }
            }
        }, TAG).start();
    }
}
