/*
 * Singleton whose holder wraps a new BoolFlagRegistry and whose get returns the held instance as a
 * MarkerInterface9.
 */
package android;

public final class ScopedValueHolder implements Provider6 {
    public static final ScopedValueHolder INSTANCE = new ScopedValueHolder();
    public final ProviderHolder2 holder;

    public ScopedValueHolder() {
        BoolFlagRegistry boolFlagRegistry = new BoolFlagRegistry();
        this.holder = new ProviderHolder2(boolFlagRegistry);
    }

    /**
     * The cast throws on a wrong type, and getClass throws NullPointerException when the instance
     * is null.
     */
    public static void ensureInitialized() {
        ((MarkerInterface9) INSTANCE.get()).getClass();
    }

    @Override // android.Provider6
    public final Object get() {
        return (MarkerInterface9) this.holder.instance;
    }
}
