/*
 * Monitor-guarded boolean gate that threads can wait on. open and trySignal set it and wake every
 * waiter, returning false when it was already set. close, clear and reset unset it, and block
 * waits until it is set. The class also serves as a listener event that hands the current flag to
 * a FlagListener, through onFlagChanged for kind 6 and onFlagSet otherwise.
 */
package android;

import android.content.Context;

public final class SignalGate implements ListenerEvent {
    public final int kind;
    /**
     * Read and written under this object's monitor in every method except invoke.
     */
    public boolean signaled;

    public SignalGate(boolean z5, int i10) {
        this.kind = i10;
        this.signaled = z5;
    }

    public synchronized void close() {
        this.signaled = false;
    }

    public synchronized boolean open() {
        if (this.signaled) {
            return false;
        }
        this.signaled = true;
        // notifyAll wakes every thread in block so each can re-check the flag.
        notifyAll();
        return true;
    }

    // Waits until signaled, restoring the interrupt flag if interrupted meanwhile.
    public synchronized void block() {
        boolean z5 = false;
        // The loop re-checks after each wake, covering spurious wakeups and a close between the
        // notify and the waiter reacquiring the monitor.
        while (!this.signaled) {
            try {
                wait();
            } catch (InterruptedException unused) {
                // The interrupt is only noted, so waiting goes on until the gate is signaled.
                z5 = true;
            }
        }
        if (z5) {
            Thread.currentThread().interrupt();
        }
    }

    public boolean trySignal() {
        synchronized (this) {
            if (this.signaled) {
                return false;
            }
            this.signaled = true;
            notifyAll();
            return true;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kind 6 reports through onFlagChanged; any other kind, including 4, uses onFlagSet.
        switch (this.kind) {
            case 6:
                ((FlagListener) obj).onFlagChanged(this.signaled);
                break;
            default:
                ((FlagListener) obj).onFlagSet(this.signaled);
                break;
        }
    }

    public void clear() {
        synchronized (this) {
            this.signaled = false;
        }
    }

    public synchronized void reset() {
        this.signaled = false;
    }

    public SignalGate(Context context) {
        // Kind is fixed at 4, and signaled starts false.
        this.kind = 4;
        context.getApplicationContext();
    }

    public SignalGate(int i10) {
        // signaled starts false with this constructor.
        this.kind = i10;
    }
}
