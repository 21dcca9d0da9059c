/*
 * Cancels a piece of work at most once, running the registered cancel handle and any
 * CancellationSignal outside the lock. running stays true while those callbacks run, and notifyAll
 * wakes threads waiting on this object once they finish, even if a callback throws.
 */
package android;

import android.os.CancellationSignal;

public final class CancellableTask2 {

    public boolean canceled;

    public CancelHandle cancelHandles;

    public CancellationSignal cancellationSignal;

    public boolean running;

    public final void cancel() {
        CancelHandle cancelHandle;
        CancellationSignal cancellationSignal;
        synchronized (this) {
            if (this.canceled) {
                return;
            }
            // Both references are read under the lock, but the callbacks below run after it is
            // released, so they are not run while holding this object's monitor.
            this.canceled = true;
            this.running = true;
            cancelHandle = this.cancelHandles;
            cancellationSignal = this.cancellationSignal;
        }

        try {
            if (cancelHandle != null) {
                Runnable cancelAction = (Runnable) cancelHandle.cancelAction;
                if (cancelAction == null) {
                    ((Response) cancelHandle.call).cancel();
                    ((Runnable) cancelHandle.finishAction).run();
                } else {
                    cancelAction.run();
                }
            }

            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
        } finally {
            synchronized (this) {
                running = false;
                this.notifyAll();
            }

        }
    }

    public final Object getCancellationSignal() {
        synchronized (this) {
            // Created on first request; if cancel already ran, the new signal is cancelled at once
            // so late callers still see the cancellation.
            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
                if (canceled) {
                    cancellationSignal.cancel();
                }
            }

            return cancellationSignal;
        }
    }
}
