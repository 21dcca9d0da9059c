/*
 * Reads the default flow concurrency from a system property: 16 unless set, within 1 to
 * Integer.MAX_VALUE.
 */
package android;

public abstract class ConcurrencyDefaults {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = CoroutineLauncher.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
