/*
 * Ordered states: isAtLeast compares declaration order, so RESUMED.isAtLeast(STARTED) is true.
 */
package android;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(LifecycleState lifecycleState) {
        return compareTo(lifecycleState) >= 0;
    }
}
