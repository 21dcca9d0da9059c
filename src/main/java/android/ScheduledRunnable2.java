/*
 * Runnable that does one of three things to an IcyMediaSource, chosen by mode. Mode 0 tries to
 * finish preparation. Mode 1 asks the callback to continue loading unless the source is released.
 * Any other value marks a deferred retry as pending.
 */
package android;

public final class ScheduledRunnable2 implements Runnable {
    public final int mode;
    public final IcyMediaSource target;

    public ScheduledRunnable2(IcyMediaSource icyMediaSource, int i10) {
        this.mode = i10;
        this.target = icyMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.maybeFinishPrepare();
                return;
            case 1:
                IcyMediaSource icyMediaSource = this.target;
                // Once the source is released, the callback is skipped.
                if (icyMediaSource.released) {
                    return;
                }
                PeriodCallback periodCallback = icyMediaSource.callback;
                // getClass serves as a null check and throws if no callback has been set.
                periodCallback.getClass();
                periodCallback.onContinueLoadingRequested(icyMediaSource);
                return;
            default:
                // Only sets the flag; any retry is left to whatever reads pendingDeferredRetry.
                this.target.pendingDeferredRetry = true;
                return;
        }
    }
}
