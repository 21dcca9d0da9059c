/*
 * Wraps a FactoryDelegate in a FactoryStrategy chosen once per instance at construction. Two
 * shared instances, defaultInstance and secondaryInstance, are built in the static initializer
 * with different delegate types.
 */
package android;

public final class RuntimeDispatcher {
    public static final RuntimeDispatcher defaultInstance;
    public static final RuntimeDispatcher secondaryInstance;
    public final FactoryStrategy strategy;

    static {
        defaultInstance = new RuntimeDispatcher(new DefaultFactoryDelegate(5));
        secondaryInstance = new RuntimeDispatcher(new Creator4(5));
        new RuntimeDispatcher(new ProviderUtils(5, (byte) 0));
        new RuntimeDispatcher(new AlternateFactoryDelegate(5));
        new RuntimeDispatcher(new Creator3(5));
        new RuntimeDispatcher(new Creator2(5));
        new RuntimeDispatcher(new SpareFactoryDelegate(5));
    }

    /**
     * The flag and the java.vendor property are read on each construction, so the instances built
     * in the static initializer all use the values current when the class is first initialized.
     */
    public RuntimeDispatcher(FactoryDelegate delegate) {
        // The restricted-mode flag wins; otherwise the strategy depends on the Java vendor
        this.strategy = !RestrictedModeFlag.isEnabled() ? "The Android Project".equals(System.getProperty("java.vendor")) ? new AndroidVendorStrategy(delegate) : new LanguageHandler(delegate, 26) : new SessionAdapter(delegate, 4);
    }
}
