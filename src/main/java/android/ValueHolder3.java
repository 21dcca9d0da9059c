/*
 * Immutable holder for a single object reference, which may be null.
 */
package android;

public final class ValueHolder3 {
    public final Object value;

    public ValueHolder3(Object obj) {
        this.value = obj;
    }
}
