/*
 * Singleton whose class load resolves the Kotlin class for SdkInitializer, then sets defaultLevel
 * to KIND_THREE.
 */
package android;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();
    public static final MediaScanner defaultLevel;

    static {
        ReflectionHolder.getOrCreateKotlinClass(SdkInitializer.class).resolve();
        defaultLevel = MediaScanner.KIND_THREE;
    }
}
