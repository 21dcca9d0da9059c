package android;

/** Stand-in for Firebase Remote Config's config cache: holds no config. */
public final class ConfigCache {
    public ConfigSnapshot getCached() {
        return null;
    }
}
