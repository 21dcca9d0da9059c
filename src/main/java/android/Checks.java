package android;

import android.view.View;

/**
 * Argument and state checks, and showing a view, as the app's code calls them. Kotlin's null
 * checks are kotlin.jvm.internal.Intrinsics; view visibility otherwise is androidx's ViewKt.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean valid) {
        Preconditions.checkArgument(valid);
    }

    public static void checkArgument(String message, boolean valid) {
        Preconditions.checkArgument(message, valid);
    }

    public static void checkState(boolean valid) {
        Preconditions.checkState(valid);
    }

    public static void isTrue(boolean valid) {
        Preconditions.checkState(valid);
    }

    public static void require(boolean valid) {
        Preconditions.checkArgument(valid);
    }

    public static <T> T notNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.requireNonEmpty(value);
    }

    /** Shows the view. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
