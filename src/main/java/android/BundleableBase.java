package android;

/**
 * Bundle key and creator shared by its implementations.
 */
public abstract class BundleableBase implements Bundleable {

    public static final String ZERO_BASE36;

    public static final AlphaUpdater CREATOR;

    static {
        int apiLevel = PlatformInfo.apiLevel;
        // Always "0", since zero is written the same in every radix.
        ZERO_BASE36 = Integer.toString(0, 36);
        CREATOR = new AlphaUpdater(9);
    }
}
