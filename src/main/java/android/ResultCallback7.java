/*
 * Single-method callback that is handed an EventProxyContainer event.
 */
package android;

public interface ResultCallback7 {
    void onResult(EventProxyContainer event);
}
