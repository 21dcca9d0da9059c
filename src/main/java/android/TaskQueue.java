package android;

import java.util.ArrayList;

public final class TaskQueue {
    public final Object lock = new Object();
    public final ArrayList queue = new ArrayList();
    public boolean running;

    /**
     * Only executor is null-checked, and neither argument is stored.
     */
    public TaskQueue(TaskExecutor executor, ErrorCallback onError) {
        NullChecks.requireParamNonNull(executor, "executor");
    }
}
