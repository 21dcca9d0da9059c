/*
 * Declares one static int constant, assigned in a static initializer.
 */
package android;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
