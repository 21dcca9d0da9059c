/*
 * Wraps one fixed object, possibly null, and hands it back unchanged from getValue.
 */
package android;

public final class ValueHolder9 implements ValueSupplier4 {
    public final Object value;

    public ValueHolder9(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
