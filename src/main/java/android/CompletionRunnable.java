/*
 * When run, completes its owner with the value taken from another future, but only if the owner is
 * still waiting on this runnable.
 */
package android;

public final class CompletionRunnable implements Runnable {
    public final CompletableState owner;
    public final Builder2 result;

    public CompletionRunnable(CompletableState completableState, Builder2 builder2) {
        this.owner = completableState;
        this.result = builder2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // owner.value equals this only while nothing else has completed the owner. The CAS then
        // covers a race between this check and the set, so complete runs only for the thread that
        // wins it.
        if (this.owner.value == this) {
            CompletableState completableState = this.owner;
            Builder2 params = this.result;
            Object futureValue = CompletableState.getFutureValue(params);
            if (CompletableState.atomicHelper.casValue(completableState, this, futureValue)) {
                CompletableState.complete(this.owner, false);
            }
        }
    }
}
