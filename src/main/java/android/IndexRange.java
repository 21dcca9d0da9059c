/*
 * Holds immutable start and end indices set in the constructor.
 */
package android;

public final class IndexRange {
    public final int end;
    public final int start;

    public IndexRange(int start, int end, Callback4 callback) {
        this.start = start;
        this.end = end;
    }
}
