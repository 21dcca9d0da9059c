/*
 * On each subscription, wraps the observer in a new ServiceRegistry that carries the handler and
 * subscribes that wrapper to the downstream source, so each observer gets its own wrapper.
 */
package android;

public final class TaskForwarder extends FileHelper {

    public final FileHelper downstream;
    public final CompositeCallback handler;

    public TaskForwarder(TaskSource taskSource, CompositeCallback compositeCallback) {
        this.downstream = taskSource;
        this.handler = compositeCallback;
    }

    @Override
    public final void onEvent(ResultObserver resultObserver) {
        ServiceRegistry serviceRegistry = new ServiceRegistry(resultObserver, 23, this.handler);
        this.downstream.subscribe(serviceRegistry);
    }
}
