/*
 * Static helpers that build message text by joining texts and numbers, with no state; the private
 * constructor keeps the class from being instantiated.
 */
package android;

/**
 * Message builders for the checks that report a value between two texts.
 */
public final class EnumMapper {
    private EnumMapper() {
    }

    public static String formatMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, int firstValue, String second, int secondValue, String third) {
        return first + firstValue + second + secondValue + third;
    }

    /**
     * Appends onto the caller's own builder, so the builder keeps the added text; with "size "
     * already in it, value 42 and end "." give "size 42.".
     */
    public static String appendAndClose(StringBuilder builder, long value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
