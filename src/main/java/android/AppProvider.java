package android;

/**
 * The app-wide state that the screens share. getInstance makes it on first use.
 */
public class AppProvider {
    private static AppProvider instance;

    /** The screens' interstitial switches; the first BaseThemeActivity makes them. */
    public AdSettings adSettings;

    /** The music player's state as the home screen reads it; null until music has played. */
    public State state;

    public static final class State {
        /** What is playing (a PlayerInfo). */
        public Object info;
    }

    /** The ad places the splash screen's config fetch read; CompatHelper's banner and native ads read them. */
    public ConfigSession adPlaces;

    public static synchronized AppProvider getInstance() {
        if (instance == null) {
            instance = new AppProvider();
        }
        return instance;
    }
}
