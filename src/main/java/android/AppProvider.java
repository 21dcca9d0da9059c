package android;

/**
 * The app's shared state, made on first use and kept for the process: the interstitial settings
 * that every screen reads (set up by the first BaseThemeActivity).
 */
public final class AppProvider {
    private static AppProvider instance;

    public AdSettings adSettings;

    private AppProvider() {
    }

    public static synchronized AppProvider getInstance() {
        if (instance == null) {
            instance = new AppProvider();
        }
        return instance;
    }
}
