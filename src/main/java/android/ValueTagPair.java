/*
 * Immutable pair of an arbitrary value and an int tag, both fixed in the constructor.
 */
package android;

public final class ValueTagPair {

    public final int tag;
    public final Object value;

    public ValueTagPair(final Object value, final int tag) {
        this.value = value;
        this.tag = tag;
    }

}
