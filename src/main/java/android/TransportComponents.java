/*
 * Holds an executor, a backend lookup, a data source factory, a stream and a cache policy given at
 * construction, plus one shared logger. All fields are final, and this class adds no behaviour of
 * its own.
 */
package android;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportComponents implements TransportTaskRunner {
    /**
     * The logger is named after TransportEvents, not after this class.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportEvents.class.getName());
    public final Executor executor;
    public final BackendLookup backendRegistry;
    public final DataSourceFactory dataSourceFactory;
    public final CloseableStream closeableStream;
    public final CachePolicy cachePolicy;

    public TransportComponents(Executor executor, BackendLookup backendRegistry, DataSourceFactory dataSourceFactory, CloseableStream closeableStream, CachePolicy cachePolicy) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.dataSourceFactory = dataSourceFactory;
        this.closeableStream = closeableStream;
        this.cachePolicy = cachePolicy;
    }
}
