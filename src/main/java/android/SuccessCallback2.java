/*
 * Callback with one no-argument method, isSuccess.
 */
package android;

public interface SuccessCallback2 {
    void isSuccess();
}
