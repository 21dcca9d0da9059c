/*
 * Dispatches a runnable without reading the given context. The runnable goes onto the queue of
 * SchedulerRegistry.defaultHolder together with DispatcherSource.executor and a false flag.
 * INSTANCE is the shared instance.
 */
package android;

public final class MainThreadExecutor extends TaskDispatcher {
    public static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    @Override
    public final void dispatch(DispatchContext context, Runnable runnable) {
        SchedulerHolder holder = SchedulerRegistry.defaultHolder;
        ExecutorHolder2 executorHolder2 = DispatcherSource.executor;
        holder.queue.enqueue(runnable, executorHolder2, false);
    }
}
