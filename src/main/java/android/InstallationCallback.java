/*
 * Callback told when an installation starts and when its result arrives.
 */
package android;

public interface InstallationCallback extends BaseCallback {

    void onStart();

    void onResult(InstallationResult installationResult);
}
