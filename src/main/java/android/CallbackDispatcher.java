/*
 * Adapts a runnable and a result callback to LifecycleScopes: runTask runs the stored task, and
 * deliverResult passes a status to the stored callback.
 */
package android;

final public class CallbackDispatcher extends LifecycleScopes {

    public final Runnable task;
    public final ResultListener callback;

    public CallbackDispatcher(TaggedRunnable runnable, ResultCallbackAdapter callback) {
        this.task = runnable;
        this.callback = callback;
    }

    @Override
    public final void deliverResult(Object o) {
        // Both overrides cast their argument to String first, so a non-String argument throws
        // ClassCastException; the status sent here is UNKNOWN whatever the argument holds.
        String s = (String) o;
        ResultStatus status = ResultStatus.UNKNOWN;
        this.callback.onResult(status);
    }

    @Override
    public final void runTask(Object o) {
        String s = (String) o;
        this.task.run();
    }
}
