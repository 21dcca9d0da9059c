/*
 * Each drain takes the first node off the owner's queue. If the owner's tryAcquire accepts that
 * entry's task, it runs the owner's tasks. An empty queue makes it a no-op.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class QueueDrainTask extends Task4 {
    public final TaskQueue owner;

    public QueueDrainTask(TaskQueue taskQueue) {
        owner = taskQueue;
    }

    @Override
    public final void drain() {
        TaskQueue taskQueue = owner;
        if (!taskQueue.queue.isEmpty()) {
            QueueNode first = (QueueNode) taskQueue.queue.removeFirst();
            QueueEntry data = first != null ? first.entry : null;
            Intrinsics.checkNotNull(data);
            if (taskQueue.tryAcquire(data.task, true, false)) {
                taskQueue.runTasks();
            }
        }
    }
}
