/*
 * Holds a lock object, a task list and a running flag for queued work. The constructor only checks
 * that executor is non-null.
 */
package android;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TaskQueue {
    public final Object lock = new Object();
    public final ArrayList queue = new ArrayList();
    public boolean running;

    public TaskQueue(TaskExecutor executor, ErrorCallback onError) {
        Intrinsics.checkNotNullParameter(executor, "executor");
    }
}
