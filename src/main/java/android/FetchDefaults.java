/*
 * Shared defaults set up once at class initialization: a logger, a registry and a logging config.
 */
package android;

public abstract class FetchDefaults {
    public static final LoggingConfig defaultConfig;
    public static final DefaultLogger logger = new DefaultLogger();
    public static final SharedRegistry sharedInstance = new SharedRegistry();

    static {
        LoggingConfig config = new LoggingConfig();
        // Logging starts disabled, and entries carry the tag "fetch2".
        config.enabled = false;
        config.tag = "fetch2";
        defaultConfig = config;
    }
}
