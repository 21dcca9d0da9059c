/*
 * Callback interface told of a successful initialization, with a single string.
 */
package android;

public interface InitializeCallback {
    void onInitializeSuccess(String str);
}
