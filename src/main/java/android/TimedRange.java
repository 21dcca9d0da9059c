/*
 * Holder for a range source together with its start data position and length; all three fields are
 * fixed.
 */
package android;

public final class TimedRange {
    public final RangeSource source;
    public final long startDataPosition;
    public final long length;

    public TimedRange(RangeSource source, long startDataPosition, long length) {
        this.source = source;
        this.startDataPosition = startDataPosition;
        this.length = length;
    }
}
