/*
 * A FutureTask wrapper for a Task3 that orders tasks by priority and then by sequence.
 */
package android;

import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask
    implements Comparable {

    public final Task3 task;

    public PrioritizedTask(Task3 task) {
        super(task, null);
        this.task = task;
    }

    @Override
    public final int compareTo(Object obj) {
        // A higher ordinalOf(priority) sorts first, because the other task's ordinal is the one
        // subtracted from. Equal priorities fall back to ascending sequence, and comparing against
        // any non-PrioritizedTask throws ClassCastException.
        int priority = task.priority;
        obj = (Task3)((PrioritizedTask)obj).task;
        int priority2 = ((Task3) (obj)).priority;
        if (priority == priority2) {
            return task.sequence - ((Task3) (obj)).sequence;
        } else {
            return Strings.ordinalOf(priority2) - Strings.ordinalOf(priority);
        }
    }
}
