/*
 * Runs a list of Builder2 tasks by subscribing each through FlowFactory with a fresh
 * MultiTypeDispatcher(6) and a no-op callback.
 */
package android;

import java.util.Collections;
import java.util.List;

public final class CompositeTask implements Executable {
    public final List tasks;

    public CompositeTask(List list) {
        this.tasks = list;
    }

    @Override
    public final void execute() {
        // Each element must be a Builder2, or the loop throws ClassCastException.
        for (Builder2 task : (List<Builder2>) this.tasks) {
            FlowFactory.subscribe(task, new MultiTypeDispatcher(6), NoOpCallback.INSTANCE);
        }
    }

    public CompositeTask(RequestSource requestSource) {
        // The singleton list is immutable, so this instance always runs exactly one task.
        this.tasks = Collections.singletonList(FlowFactory.create(requestSource));
    }
}
