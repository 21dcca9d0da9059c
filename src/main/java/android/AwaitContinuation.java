/*
 * Wraps a continuation, and when asked for a job's cancellation cause, prefers the cause that the
 * continuation's own state already holds.
 */
package android;

public final class AwaitContinuation extends Consumer2 {
    public final e10 continuation;

    public AwaitContinuation(FlagEntry flagEntry, Continuation2 continuation) {
        super(1, flagEntry);
        this.continuation = continuation;
    }

    @Override
    public final String getDebugName() {
        return "AwaitContinuation";
    }

    // Cause taken from the awaited state, else the given job's cancellation exception.
    @Override
    public final Throwable getCancellationCause(e10 job) {
        Throwable th;
        Object state = this.continuation.J();
        // A FinishingState with a null root cause does not end the search. The state is next
        // tested as CompletedWithException, and job.D() is used only if that test also fails.
        return ((state instanceof FinishingState) && (th = ((FinishingState) state).getRootCause()) != null) ? th : !(state instanceof CompletedWithException) ? job.D() : ((CompletedWithException) state).cause;
    }
}
