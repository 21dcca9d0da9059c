/*
 * Callback contract with three no-argument notifications: closed, failed and ready.
 */
package android;

public interface LifecycleCallbacks2 {
    void onClosed();

    void onFailed();

    void onReady();
}
