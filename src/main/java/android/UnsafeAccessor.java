/*
 * Wraps a sun.misc.Unsafe instance behind abstract typed memory accessors that subclasses
 * implement. They cover plain and volatile reads and writes of primitives at an offset within an
 * object, a single byte read by address, and a copy from a native address into a byte array.
 */
package android;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Copies length bytes starting at the native srcAddress into target, beginning at targetIndex.
     */
    public abstract void copyMemory(long srcAddress, byte[] target, long targetIndex, long length);

    /**
     * Getters take the offset before the target, while the put methods take the target before the
     * offset.
     */
    public abstract boolean getBoolean(long offset, Object target);

    public abstract boolean getBooleanVolatile(long offset, Object target);

    public abstract byte getByte(long address);

    public abstract double getDouble(long offset, Object target);

    public abstract double getDoubleVolatile(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract float getFloatVolatile(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putBooleanVolatile(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putByteVolatile(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putDoubleVolatile(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void putFloatVolatile(Object target, long offset, float value);
}
