/*
 * Holds a listener, a pending-task list and a single-thread executor whose worker thread is named
 * from the given size.
 */
package android;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FlowDispatcher {
    public final ArrayList pendingTasks = new ArrayList();
    public final ThreadPoolExecutor executor;
    public final TaggedHolder listener;

    public FlowDispatcher(TaggedHolder taggedHolder, int size) {
        listener = taggedHolder;
        String threadName = "Flow-" + size;
        // One core thread and an unbounded queue run tasks strictly one at a time, and
        // allowCoreThreadTimeOut lets the idle thread exit after 15 seconds.
        executor = new ThreadPoolExecutor(1, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                runnable -> new Thread(runnable, threadName));
        executor.allowCoreThreadTimeOut(true);
    }
}
