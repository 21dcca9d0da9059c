package android;

/** Kotlin's null and equality checks under another name; see {@link Intrinsics}. */
public final class ParamChecks extends Intrinsics {
    private ParamChecks() {
    }

    public static void checkNotNullParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void notNullParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
