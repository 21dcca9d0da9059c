/*
 * Builds a new ThrottledScheduler on each get from two suppliers, casting the first value to
 * ScheduledExecutorService and the second to SharedInstance; a value of another type throws
 * ClassCastException. ProviderFactory index 2 delegates here.
 */
package android;

import java.util.concurrent.ScheduledExecutorService;

public final class ThrottledSchedulerProvider implements Provider2 {
    public final Supplier2 executorProvider;
    public final Supplier2 listenerProvider;

    public ThrottledSchedulerProvider(Provider4 dispatcherFactory, Provider4 analyticsClient) {
        executorProvider = dispatcherFactory;
        listenerProvider = analyticsClient;
    }

    @Override
    public final ThrottledScheduler get() {
        Object configValue = executorProvider.get();
        Object channelClass = listenerProvider.get();
        ThrottledScheduler interceptor =
                new ThrottledScheduler(
                        (ScheduledExecutorService) configValue,
                        (SharedInstance) channelClass
                );
        return interceptor;
    }
}
