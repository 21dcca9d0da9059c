/*
 * Pairs an object reference with an int index in final fields.
 */
package android;

public final class ObjectIntPair {
    public final Object value;
    public final int index;

    public ObjectIntPair(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
