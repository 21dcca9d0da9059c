package android;

/**
 * Kotlin's generated hashCode step, as the app's data classes call it.
 */
public final class LogFormatter {
    private LogFormatter() {
    }

    // (hash + value) * multiplier: one field folded into a running hash.
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
