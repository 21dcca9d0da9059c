/*
 * Packs a width and a height as float bit patterns in one long, with the width in the low 32 bits
 * and the height in the high 32 bits. A NaN/NaN pair marks an unspecified size.
 */
package android;

public abstract class SizeUtils {
    public static final long ZERO_SIZE;
    public static final long UNSPECIFIED_SIZE = AdsConstants.packFloats(Float.NaN, Float.NaN);
    public static final int ZERO = 0;

    static {
        float f = 0;
        ZERO_SIZE = AdsConstants.packFloats(f, f);
    }

    public static final float getWidth(long j) {
        // Compares raw longs against the packed NaN pair and throws instead of returning NaN.
        if (j != UNSPECIFIED_SIZE) {
            return Float.intBitsToFloat((int) (j & 4294967295L));
        }
        throw new IllegalStateException("Size is unspecified".toString());
    }

    public static final float getHeight(long j) {
        if (j != UNSPECIFIED_SIZE) {
            return Float.intBitsToFloat((int) (j >> 32));
        }
        throw new IllegalStateException("Size is unspecified".toString());
    }
}
