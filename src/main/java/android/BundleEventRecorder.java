/*
 * Error reporter that stores one status code per key in a Bundle: 1 on start, 2 on success, 3 on
 * failure. A later call for the same key overwrites the earlier code.
 */
package android;

import android.os.Bundle;

// Records a status code per key.
public final class BundleEventRecorder implements ErrorReporter {
    public final Bundle bundle = new Bundle();

    @Override
    public final synchronized void onSucceeded(String str) {
        this.bundle.putInt(str, 2);
    }

    @Override
    public final synchronized void onFailed(String str, String str2) {
        // The failure message in str2 is not stored, only the code.
        this.bundle.putInt(str, 3);
    }

    @Override
    public final synchronized void onStarted(String str) {
        this.bundle.putInt(str, 1);
    }

    /**
     * Batch start, skip and finish leave the bundle untouched.
     */
    @Override
    public final void onBatchStarted() {
    }

    @Override
    public final void onSkipped(String str) {
    }

    @Override
    public final void onFinished() {
    }
}
