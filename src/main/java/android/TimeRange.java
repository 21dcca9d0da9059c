/*
 * A mutable start and end pair, both set to Long.MIN_VALUE + 1 until assigned.
 */
package android;

public final class TimeRange {
    public long startUs;
    public long endUs;

    public TimeRange() {
        startUs = -9223372036854775807L;
        endUs = -9223372036854775807L;
    }
}
