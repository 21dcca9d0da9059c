/*
 * Reads and writes primitive values at an object and offset by building on the inherited int, long
 * and byte accessors. Doubles go through their long bit pattern and floats through their int bit
 * pattern. Byte and boolean writes go through MemoryUtil, and boolean reads take one byte out of
 * the aligned 4-byte word that holds it. MemoryUtil.useUnaligned chooses between two write
 * routines and sets which end of that word byte offset 0 is counted from.
 */
package android;

import sun.misc.Unsafe;

public final class UnsafeAccessorBoolean extends UnsafeAccessor2 {
    /**
     * Each method switches on this value, but both branches run identical code, so its value has
     * no effect on the result.
     */
    public final int kind;

    public UnsafeAccessorBoolean(Unsafe unsafe, int i) {
        super(unsafe);
        this.kind = i;
    }

    @Override // android.UnsafeAccessor2
    public final double getDouble(long j, Object obj) {
        // The long's raw bits are reinterpreted with no numeric conversion, so NaN payloads and
        // signed zeros round-trip through putDouble.
        switch (this.kind) {
            case 0:
                return Double.longBitsToDouble(getLong(j, obj));
            default:
                return Double.longBitsToDouble(getLong(j, obj));
        }
    }

    @Override // android.UnsafeAccessor2
    public final void putByte(Object obj, long j, byte b) {
        switch (this.kind) {
            case 0:
                // When MemoryUtil.useUnaligned is true the byte goes to putByteDirect; otherwise
                // it goes to putByteChecked.
                if (MemoryUtil.useUnaligned) {
                    MemoryUtil.putByteDirect(obj, j, b);
                    return;
                } else {
                    MemoryUtil.putByteChecked(obj, j, b);
                    return;
                }
            default:
                if (MemoryUtil.useUnaligned) {
                    MemoryUtil.putByteDirect(obj, j, b);
                    return;
                } else {
                    MemoryUtil.putByteChecked(obj, j, b);
                    return;
                }
        }
    }

    @Override // android.UnsafeAccessor2
    public final void putDouble(Object obj, long j, double d) {
        switch (this.kind) {
            case 0:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override // android.UnsafeAccessor2
    public final void putFloat(Object obj, long j, float f) {
        switch (this.kind) {
            case 0:
                putInt(Float.floatToIntBits(f), j, obj);
                return;
            default:
                putInt(Float.floatToIntBits(f), j, obj);
                return;
        }
    }

    @Override // android.UnsafeAccessor2
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.kind) {
            case 0:
                if (MemoryUtil.useUnaligned) {
                    // true is stored as byte 1 and false as byte 0, the encoding getBoolean reads
                    // back.
                    MemoryUtil.putByteDirect(obj, j, z ? (byte) 1 : 0);
                    return;
                } else {
                    MemoryUtil.putByteChecked(obj, j, z ? (byte) 1 : 0);
                    return;
                }
            default:
                if (MemoryUtil.useUnaligned) {
                    MemoryUtil.putByteDirect(obj, j, z ? (byte) 1 : 0);
                    return;
                } else {
                    MemoryUtil.putByteChecked(obj, j, z ? (byte) 1 : 0);
                    return;
                }
        }
    }

    @Override // android.UnsafeAccessor2
    public final float getFloat(long j, Object obj) {
        switch (this.kind) {
            case 0:
                return Float.intBitsToFloat(getInt(j, obj));
            default:
                return Float.intBitsToFloat(getInt(j, obj));
        }
    }

    // Reads the aligned 4-byte word holding the address and extracts the addressed byte.
    @Override // android.UnsafeAccessor2
    public final boolean getBoolean(long j, Object obj) {
        switch (this.kind) {
            case 0:
                if (MemoryUtil.useUnaligned) {
                    // Example with j = 0x1006: the word at 0x1004 is read and j & 3 = 2. Here (~j)
                    // & 3 = 1, so the shift is 8 bits, and offset 0 would map to the word's
                    // highest byte (shift 24). The cast keeps the low 8 bits, and any nonzero byte
                    // means true.
                    return ((byte) (MemoryUtil.accessor.getInt((-4) & j, obj) >>> ((int) ((~j) & 3) << 3))) != 0;
                }
                // For the same j = 0x1006, the shift is (2 << 3) = 16 bits, so offset 0 maps to
                // the word's lowest byte.
                return ((byte) (MemoryUtil.accessor.getInt((-4) & j, obj) >>> ((int) (j & 3) << 3))) != 0;
            default:
                if (MemoryUtil.useUnaligned) {
                    return ((byte) (MemoryUtil.accessor.getInt((-4) & j, obj) >>> ((int) ((~j) & 3) << 3))) != 0;
                }
                return ((byte) (MemoryUtil.accessor.getInt((-4) & j, obj) >>> ((int) (j & 3) << 3))) != 0;
        }
    }
}
