/*
 * Declares a no-argument hook called when some operation completes.
 */
package app.ad.callback;

public interface Callback {
    void onComplete();
}
