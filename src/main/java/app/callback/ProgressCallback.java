package app.callback;

/**
 * Passes one int: a progress value or, in list adapters, the position that was picked.
 */
public interface ProgressCallback {
    void onProgress(int progress);
}
