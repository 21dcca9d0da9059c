/*
 * Four long constants, each holding two ints packed into its high and low words, plus a plain
 * equality check for such values.
 */
package android;

public abstract class PackedKeys {
    public static final long PACKED_FOUR;
    public static final long PACKED_ONE;
    public static final long PACKED_TWO;
    public static final long PACKED_ZERO;
    public static final int VERSION = 0;

    public static final boolean equalsImpl(long p0, long p1) {
        return p0 == p1;
    }

    // Packs two ints into one long: high word first value, low word second.
    static {
        long packed_major = (long) 3;  // 0x3L
        long packed_ZERO = ((packed_major << 32));
        long packed_ONE = ((packed_major << 32));
        long packed_TWO = ((packed_major << 32));
        long packed_FOUR = (((long) 4 << 32));

        // Masking to the low 32 bits stops a negative second value from sign-extending into the
        // high word; e.g. PACKED_TWO is (3 << 32) | 2 = 12884901890.
        PACKED_ZERO = (packed_ZERO | ((long) 0 & 4294967295L));
        PACKED_ONE = (packed_ONE | ((long) 1 & 4294967295L));
        PACKED_TWO = (packed_TWO | ((long) 2 & 4294967295L));
        PACKED_FOUR = (packed_FOUR | (packed_major & 4294967295L));
    }
}
