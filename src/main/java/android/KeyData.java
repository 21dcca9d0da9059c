package android;

/**
 * Text comparison as Kotlin's String.compareTo gives it.
 */
public final class KeyData {
    private KeyData() {
    }

    public static int compareText(String first, String second) {
        return first.compareTo(second);
    }
}
