/*
 * Reads and writes fields, array elements and raw memory through sun.misc.Unsafe. Floats and
 * doubles are stored as their int or long bit patterns, so a value written by putFloat reads back
 * unchanged through getFloat. Boolean and byte writes and plain boolean reads go through
 * UnsafeUtil, which picks a fast or fallback path by one flag.
 */
package android;

import sun.misc.Unsafe;

public final class UnsafeAccessor3 extends UnsafeAccessor {
    public UnsafeAccessor3(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // A boolean is stored as one byte, 1 for true and 0 for false.
        if (UnsafeUtil.HAS_UNSAFE_BYTEBUFFER_OPERATIONS) {
            UnsafeUtil.putByteFast(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeUtil.putByteFallback(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeUtil.HAS_UNSAFE_BYTEBUFFER_OPERATIONS) {
            UnsafeUtil.putByteFast(target, offset, value);
        } else {
            UnsafeUtil.putByteFallback(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        return UnsafeUtil.HAS_UNSAFE_BYTEBUFFER_OPERATIONS
                ? UnsafeUtil.getBooleanFast(offset, target)
                : UnsafeUtil.getBooleanFallback(offset, target);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void copyMemory(long srcAddress, byte[] target, long targetIndex, long length) {
        // A null base makes srcAddress an absolute native address. The destination is the array's
        // base offset plus targetIndex, so targetIndex 0 writes from the first element, and length
        // bytes are copied with no bounds check.
        unsafe.copyMemory(null, srcAddress, target, unsafe.arrayBaseOffset(byte[].class) + targetIndex, length);
    }

    @Override
    public final byte getByte(long address) {
        // Reads one byte from an absolute native address rather than from an object field.
        return unsafe.getByte(address);
    }

    @Override
    public final boolean getBooleanVolatile(long offset, Object target) {
        return unsafe.getBooleanVolatile(target, offset);
    }

    @Override
    public final double getDoubleVolatile(long offset, Object target) {
        // The volatile variants use the same bit patterns with volatile ordering, so a double
        // stored by putDoubleVolatile is read back whole by getDoubleVolatile on another thread.
        return Double.longBitsToDouble(unsafe.getLongVolatile(target, offset));
    }

    @Override
    public final float getFloatVolatile(long offset, Object target) {
        return Float.intBitsToFloat(unsafe.getIntVolatile(target, offset));
    }

    @Override
    public final void putBooleanVolatile(Object target, long offset, boolean value) {
        unsafe.putBooleanVolatile(target, offset, value);
    }

    @Override
    public final void putByteVolatile(Object target, long offset, byte value) {
        unsafe.putByteVolatile(target, offset, value);
    }

    @Override
    public final void putDoubleVolatile(Object target, long offset, double value) {
        unsafe.putLongVolatile(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloatVolatile(Object target, long offset, float value) {
        unsafe.putIntVolatile(target, offset, Float.floatToIntBits(value));
    }
}
