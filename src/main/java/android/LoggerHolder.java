package android;

/**
 * The app's error log. No log tree is planted in this build, so a logged error goes nowhere.
 */
public final class LoggerHolder {

    private LoggerHolder() {
    }

    public static void log() {
    }
}
