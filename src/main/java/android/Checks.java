package android;

/** Kotlin's null and equality checks under another name; see {@link Intrinsics}. */
public final class Checks extends Intrinsics {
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

    public static void setGone(android.view.View view, boolean gone) {
        hideIf(view, gone);
    }
}
