/*
 * Lookup table from each LifecycleEvent ordinal to a fixed case number from 1 to 7, so switches
 * over the event can use stable numbers; ordinals of any other constant stay 0.
 */
package android;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$android$LifecycleEvent;

    static {
        int[] map = new int[LifecycleEvent.values().length];
        // Each entry is guarded by NoSuchFieldError, so a constant missing at run time leaves its
        // slot 0 instead of failing class setup.
        try {
            map[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$LifecycleEvent = map;
    }
}
