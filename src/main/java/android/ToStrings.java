package android;

/**
 * Starts a data class's toString: the prefix, the first value and the next field's label.
 */
public final class ToStrings {
    private ToStrings() {
    }

    public static StringBuilder builder(long value, String prefix, String nextLabel) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(nextLabel);
        return sb;
    }
}
