/*
 * Calls a ValueProvider's getValue when run and drops the result, so a provider such as
 * AddTracksTask can be posted wherever a Runnable is expected. All three modes behave alike. They
 * differ only in the parameter name reported if the callback is null.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final ValueProvider callback;
    public final int mode;

    public CallbackRunnable(ValueProvider callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ValueProvider callback0 = this.callback;
                Intrinsics.checkNotNullParameter(callback0, "");
                callback0.getValue();
                break;
            case 1:
                ValueProvider callback1 = this.callback;
                Intrinsics.checkNotNullParameter(callback1, "$callback");
                callback1.getValue();
                break;
            default:
                ValueProvider callback2 = this.callback;
                Intrinsics.checkNotNullParameter(callback2, "$callback");
                callback2.getValue();
                break;
        }
    }
}
