/*
 * Fails a pending request when its time runs out. Under the shared lock it checks whether the
 * future has completed. If it has not, it records the elapsed time, logs and reports a "timeout",
 * dispatches a failed response and completes the future with false.
 */
package android;

import android.os.SystemClock;

public final class TimeoutTask implements Runnable {
    public final ConfigValue2 tracker;
    public final Object lock;
    public final SettableFutureImpl future;
    public final String requestId;
    /**
     * This is compared with SystemClock.elapsedRealtime(), so it must come from that same clock.
     */
    public final long startTime;
    public final AdRequestBuilder responseBuilder;

    public TimeoutTask(long startTime, SettableFutureImpl future, ConfigValue2 tracker, AdRequestBuilder responseBuilder, Object lock, String requestId) {
        this.tracker = tracker;
        this.lock = lock;
        this.future = future;
        this.requestId = requestId;
        this.startTime = startTime;
        this.responseBuilder = responseBuilder;
    }

    @Override
    public final void run() {
        ConfigValue2 tracker = this.tracker;
        Object lock = this.lock;
        SettableFutureImpl future = this.future;
        String requestId = this.requestId;
        long startTime = this.startTime;
        AdRequestBuilder responseBuilder = this.responseBuilder;
        tracker.getClass();
        // The isDone check and setValue happen in one synchronized block. Code that completes the
        // future while holding the same lock cannot interleave, so a finished request is never
        // also reported as a timeout.
        synchronized (lock) {
            if (!future.delegate.isDone()) {
                AppComponents.INSTANCE.defaultOwner.getClass();
                // The elapsed milliseconds are narrowed to int; for example, a start of 10000 and
                // a current time of 15250 record 5250.
                tracker.recordStatus(requestId, (int) (SystemClock.elapsedRealtime() - startTime), "Timeout.", false);
                tracker.eventLogger.log(requestId, "timeout");
                tracker.statusReporter.report(requestId, "timeout");
                Dispatcher2 dispatcher = tracker.dispatcher;
                responseBuilder.setMessage("Timeout");
                responseBuilder.setSuccess(false);
                dispatcher.dispatch(responseBuilder.build());
                // Completing the future last means the status, logs and failure response all exist
                // before waiters see false.
                future.setValue(Boolean.FALSE);
            }
        }
    }
}
