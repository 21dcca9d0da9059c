package android;

/**
 * Immutable pair of a value and an int tag; the constructor takes the value first.
 */
public final class TaggedValue {

    public final int tag;
    public final Object value;

    public TaggedValue(final Object value, final int tag) {
        this.value = value;
        this.tag = tag;
    }

}
