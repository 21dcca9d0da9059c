/*
 * A SchedulerWorker built from a thread factory that also carries one mutable idle timestamp in
 * nanoseconds, starting at zero.
 */
package android;

import java.util.concurrent.ThreadFactory;

public final class CustomThreadPool extends SchedulerWorker {
    public long idleSinceNanos = 0;

    public CustomThreadPool(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
