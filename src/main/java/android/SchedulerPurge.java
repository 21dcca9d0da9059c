/*
 * Reads two system properties once, when the class loads, and may then start a single-threaded
 * scheduled executor. That executor runs a PurgeTask at a fixed rate. The executor is kept in
 * purgeExecutor, and purgeRegistry is a shared concurrent map.
 */
package android;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPurge {

    public static final AtomicReference purgeExecutor = new AtomicReference<>();
    public static final ConcurrentHashMap purgeRegistry = new ConcurrentHashMap<>();

    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    static {
        boolean enabled;
        // With the property absent, or if reading it throws, purging stays enabled; when it is
        // present, only the exact string "true" enables it.
        try {
            String property = System.getProperty("rx2.purge-enabled");
            if (property != null) {
                enabled = "true".equals(property);
            } else {
                enabled = true;
            }
        } catch (Throwable ignore) {
            enabled = true;
        }
        purgeEnabled = enabled;

        int purgePeriod;
        try {
            if (purgeEnabled) {
                String property = System.getProperty("rx2.purge-period-seconds");
                if (property != null) {
                    // A value that does not parse, such as "abc", falls back to 1 second through
                    // the catch below.
                    purgePeriod = Integer.parseInt(property);
                } else {
                    purgePeriod = 1;
                }
            } else {
                purgePeriod = 1;
            }
        } catch (Throwable ignore) {
            purgePeriod = 1;
        }
        purgePeriodSeconds = purgePeriod;

        if (purgeEnabled) {
            // Compare-and-set loop: if another executor is already installed it is kept; otherwise
            // this thread tries to install its own.
            for (;;) {
                ScheduledExecutorService exec = (ScheduledExecutorService) purgeExecutor.get();
                if (exec != null) {
                    break;
                }

                ScheduledExecutorService create = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge", 1));

                if (purgeExecutor.compareAndSet(exec, create)) {
                    PurgeTask purgeTask = new PurgeTask(4);
                    long period = purgePeriodSeconds;
                    // The first run comes one period after loading, and later runs follow at the
                    // same interval; with "rx2.purge-period-seconds" set to "5", runs start after
                    // 5 s and repeat every 5 s.
                    create.scheduleAtFixedRate(purgeTask, period, period, TimeUnit.SECONDS);
                    break;
                } else {
                    // Losing the race shuts down the unused executor so that its thread does not
                    // linger, then the loop checks again.
                    create.shutdownNow();
                }
            }
        }
    }
}
