/*
 * Builds a new Dependencies value on every get call by taking one value from each of eight
 * suppliers, plus the shared main pool. If a supplier hands out new objects, each call can return
 * different instances.
 */
package android;

import java.util.concurrent.Executor;

public final class DependencyProvider implements Provider5 {
    public final Supplier2 cache;
    public final Supplier2 clock;
    public final Supplier2 executor;
    public final Supplier2 eventLog;
    public final Supplier2 config;
    public final Supplier2 logger;
    public final Supplier2 network;
    public final Supplier2 storage;

    /**
     * The suppliers are only stored here, and no supplier is invoked until get is called.
     */
    public DependencyProvider(Supplier2 cache, Supplier2 network, Supplier2 storage, Supplier2 clock, Provider5 logger, Provider5 config, Supplier2 executor, Provider4 eventLog) {
        this.cache = cache;
        this.network = network;
        this.storage = storage;
        this.clock = clock;
        this.logger = logger;
        this.config = config;
        this.executor = executor;
        this.eventLog = eventLog;
    }

    @Override
    public final Dependencies get() {
        // Each supplier is unwrapped by casting it to a concrete holder type, so a supplier of any
        // other type fails with ClassCastException.
        ThreadPool threadPool = ((ThreadPoolHolder) this.cache).get();
        ConfigHolder configHolder = ((ValueHolder4) this.network).getValue();
        Storage storageValue = (Storage) this.storage.get();
        Resource resource = ((ProviderHolder) this.clock).provide();
        // Going by the casts, the field named logger yields the Clock and the field named config
        // yields the Logger. This matches the order in which the Dependencies constructor takes
        // them.
        Clock clockValue = (Clock) this.logger.get();
        Logger loggerValue = (Logger) this.config.get();
        Executor executorValue = (Executor) this.executor.get();
        AdRequestSource source = ThreadPools.mainPool;
        Gm.S(source);
        EventLog eventLogValue = (EventLog) this.eventLog.get();
        return new Dependencies(threadPool, configHolder, storageValue, resource, clockValue, loggerValue, executorValue, source, eventLogValue);
    }
}
