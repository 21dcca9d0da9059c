package android;

/** One end of a range; a range's start may not lie above its end. */
public final class OrderedValue {
    public final long value;

    public OrderedValue(long value) {
        this.value = value;
    }
}
