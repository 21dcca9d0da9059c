/*
 * Sends crash reports through a transport and tracks a 0-100 pressure level for its bounded
 * single-thread executor. send logs at debug level and marks reports sent within 2 s of
 * construction. It then schedules a HIGHEST-priority event whose SendCallback holds this sender
 * and the completion source. updateLevel moves the level by one per elapsed step interval: up
 * while the queue is full, down otherwise.
 */
package android;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {
    public final double queueLimit;
    public final double base;
    public final long stepIntervalMs;

    public final ReportTransport transport;

    public final MultiTypeHolder storage;

    public final long createdAt;

    public final int capacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public int level;
    public long lastUpdateMs;

    public ReportSender(ReportTransport transport, QueueSettings settings, MultiTypeHolder multiTypeHolder) {
        double limit = settings.limit;
        long stepMs = settings.intervalSeconds * 1000L;
        this.queueLimit = limit;
        this.base = settings.base;
        this.stepIntervalMs = stepMs;
        this.transport = transport;
        this.storage = multiTypeHolder;
        this.createdAt = SystemClock.elapsedRealtime();
        // Capacity is the limit truncated to int, e.g. 10.7 becomes 10. At most that many tasks
        // wait behind the one running thread.
        int size = (int) limit;
        this.capacity = size;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(size);
        this.queue = arrayBlockingQueue;
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.level = 0;
        this.lastUpdateMs = 0L;
    }

    public final int updateLevel() {
        if (this.lastUpdateMs == 0) {
            this.lastUpdateMs = System.currentTimeMillis();
        }
        // Example: a 60000 ms step with 150000 ms elapsed gives 2 steps, so a full queue at level
        // 5 rises to 7. lastUpdateMs moves only when the level changes, so partial steps keep
        // accumulating.
        int steps = (int) ((System.currentTimeMillis() - this.lastUpdateMs) / this.stepIntervalMs);
        int min = this.queue.size() == this.capacity ? Math.min(100, this.level + steps) : Math.max(0, this.level - steps);
        if (this.level != min) {
            this.level = min;
            this.lastUpdateMs = System.currentTimeMillis();
        }
        return min;
    }

    public final void send(CrashReportWithSession crashReportWithSession, TaskCompletionSource taskCompletionSource) {
        String str = "Sending report through Google DataTransport: " + crashReportWithSession.sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        // Reports sent within 2000 ms of construction are flagged for the callback, measured on
        // the monotonic elapsed-realtime clock.
        boolean recentlyCreated = SystemClock.elapsedRealtime() - this.createdAt < 2000;
        SendPriority priority = SendPriority.HIGHEST;
        CrashReport report = crashReportWithSession.report;
        ReportEvent event = new ReportEvent(null, report, priority, null);
        SendCallback callback = new SendCallback(recentlyCreated, this, taskCompletionSource, crashReportWithSession);
        this.transport.schedule(event, callback);
    }
}
