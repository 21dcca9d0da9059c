package android;

/** Kotlin's null and equality checks under another name; see {@link Intrinsics}. */
public final class NullChecks extends Intrinsics {
    private NullChecks() {
    }

    public static void checkResult(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static <T> T requireNonNull(T value, String message) {
        return java.util.Objects.requireNonNull(value, message);
    }
}
