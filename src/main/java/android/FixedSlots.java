/*
 * Allocates two parallel arrays, values and slots, both of the given size.
 */
package android;

public final class FixedSlots {
    public final Object[] values;
    public final ContextElement[] slots;

    public FixedSlots(int size, CoroutineContext context) {
        values = new Object[size];
        slots = new ContextElement[size];
    }
}
