package app.callback;

/**
 * Signals that a piece of work has finished, with no result value.
 */
public interface CompletionCallback {
    void onComplete();
}
