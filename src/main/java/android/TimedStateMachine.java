package android;

/**
 * A lock-guarded state code that starts at 1. transitionState moves from an expected state to a
 * new one only if the current state matches, and records the time when state 3 is entered.
 * resetIfExpired returns state 3 to 1 once the flag-configured delay has passed.
 */
public final class TimedStateMachine {
    public final Object lock = new Object();
    public volatile long stateSince = 0;
    public final SharedInstance clock;
    public volatile int state = 1;

    public TimedStateMachine(SharedInstance sharedInstance) {
        this.clock = sharedInstance;
    }

    public final void resetIfExpired() {
        this.clock.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.lock) {
            if (this.state == 3) {
                long j = this.stateSince;
                Flag flag = FlagRegistry.stateResetDelayFlag;
                SharedState sharedState = SharedState.instance;
                // Example: entered 3 at 1000 ms with a 500 ms delay, so the state resets at 1500
                // ms or later, since the test uses <=.
                if (j + ((Long) sharedState.flags.get(flag)).longValue() <= currentTimeMillis) {
                    this.state = 1;
                }
            }
        }
    }

    public final void transitionState(int i, final int i2) {
        // Expired state 3 is cleared first, so a caller expecting state 1 can proceed after the
        // delay.
        resetIfExpired();
        final Object obj = this.lock;
        this.clock.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        synchronized (obj) {
            // Compare-and-set: a mismatch leaves the state and timestamp unchanged, silently.
            if (this.state == i) {
                this.state = i2;
                if (i2 == 3) {
                    this.stateSince = currentTimeMillis;
                }
            }
        }
    }
}
