/*
 * Builds the shared executors once, at class load, each wrapped in an AdRequestSource, or in a
 * ScheduledExecutor for scheduled work. The pool behind mainPool is sized from flags in
 * SharedState when the custom-pool flag is on and both its size and timeout flags are present;
 * otherwise it uses a fixed default shape. The other pools have fixed sizes. defaultPool and
 * ioPool wrap a DirectExecutor and CommonPool.INSTANCE instead of a new thread pool.
 */
package android;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPools {
    public static final AdRequestSource mainPool;
    public static final AdRequestSource loaderPool;
    public static final AdRequestSource activeViewPool;
    public static final ScheduledExecutor schedulePool;
    public static final AdRequestSource defaultPool;
    public static final AdRequestSource ioPool;

    static {
        Flag customPoolsFlag = FlagRegistry.customPoolsEnabled;
        SharedState sharedState = SharedState.instance;
        ThreadPoolExecutor threadPoolExecutor;
        custom: {
            // a custom default pool is only built when all of its flags are set
            if (sharedState.flags.getFlag(customPoolsFlag) != null) {
                FlagTracker flagTracker = sharedState.flags;
                if ((Boolean) flagTracker.getFlag(customPoolsFlag)) {
                    Flag coreSizeFlag = FlagRegistry.poolCoreSize;
                    if (flagTracker.getFlag(coreSizeFlag) != null) {
                        Flag timeoutFlag = FlagRegistry.poolThreadTimeout;
                        if (flagTracker.getFlag(timeoutFlag) != null) {
                            // Core and maximum size both take the coreSize flag, so the pool has a
                            // fixed number of threads and extra tasks wait in the unbounded
                            // LinkedBlockingQueue. The timeout flag decides whether those core
                            // threads may exit after 10 idle seconds.
                            threadPoolExecutor = new ThreadPoolExecutor(((Integer) flagTracker.getFlag(coreSizeFlag)).intValue(),
                                    ((Integer) flagTracker.getFlag(coreSizeFlag)).intValue(), 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(),
                                    new NamedThreadFactory("Default", 1));
                            threadPoolExecutor.allowCoreThreadTimeOut((Boolean) flagTracker.getFlag(timeoutFlag));
                            break custom;
                        }
                    }
                }
            }
            // With a SynchronousQueue no task waits: each submit goes to an idle thread or starts
            // a new one, up to Integer.MAX_VALUE. Threads beyond the first two exit after 10 idle
            // seconds.
            threadPoolExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue(),
                    new NamedThreadFactory("Default", 1));
        }
        mainPool = new AdRequestSource((Executor) threadPoolExecutor);
        TimeUnit unit = TimeUnit.SECONDS;
        // Five fixed threads with core timeout allowed, so the pool can fall to zero threads after
        // 10 idle seconds.
        ThreadPoolExecutor loaderExecutor = new ThreadPoolExecutor(5, 5, 10L, unit,
                new LinkedBlockingQueue(), new NamedThreadFactory("Loader", 1));
        loaderExecutor.allowCoreThreadTimeOut(true);
        loaderPool = new AdRequestSource((Executor) loaderExecutor);
        // A single thread, so its tasks run one at a time in the order they were submitted.
        ThreadPoolExecutor threadPoolExecutor2 = new ThreadPoolExecutor(1, 1, 10L, unit, new LinkedBlockingQueue(),
                new NamedThreadFactory("Activeview", 1));
        threadPoolExecutor2.allowCoreThreadTimeOut(true);
        activeViewPool = new AdRequestSource((Executor) threadPoolExecutor2);
        schedulePool = new ScheduledExecutor(3, new NamedThreadFactory("Schedule", 1));
        DirectExecutor directExecutor = new DirectExecutor();
        defaultPool = new AdRequestSource(directExecutor);
        CommonPool commonPool = CommonPool.INSTANCE;
        ioPool = new AdRequestSource(commonPool);
    }
}
