/*
 * Callback that receives the RequestSource whose state changed.
 */
package android;

public interface StateListener {

    void onStateChanged(RequestSource requestSource);
}
