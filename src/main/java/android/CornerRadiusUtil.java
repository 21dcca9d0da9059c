/*
 * Static helpers for a corner radius packed into a long, with the x float's bits in the high 32
 * bits and the y float's bits in the low 32.
 */
package android;

public abstract class CornerRadiusUtil
{
    public static final int DEFAULT_FLAGS;
    public static final long ZERO;
    static {
        DEFAULT_FLAGS = 0;
        long bits = (long) Float.floatToIntBits(0.0F) << 32;
        // The mask stops the int's sign extension from overwriting the high half. For 0.0f both
        // bit patterns are 0, so ZERO is 0L.
        bits |= Float.floatToIntBits(0.0f) & 0xFFFFFFFFL;
        ZERO = bits;
    }

    public static final boolean areEqual(long value, long other) {
        return value == other;
    }

    public static final float getX(long value) {
        return Float.intBitsToFloat((int)(value >> 32));
    }

    public static final float getY(long value) {
        // Masking, then narrowing to int, keeps just the low 32 bits for y.
        return Float.intBitsToFloat((int)(value & 0xFFFFFFFFL));
    }

    public static String toString(long value) {
        // Equal halves print as circular, for example x = y = 4. Unequal halves print both values
        // as elliptical.
        if (getX(value) == getY(value)) {
            String x = FloatFormatter.format(getX(value));
            return "CornerRadius.circular(" + x + ")";
        } else {
            String x = FloatFormatter.format(getX(value));
            String y = FloatFormatter.format(getY(value));
            return "CornerRadius.elliptical(" + x + ", " + y + ")";
        }
    }
}
