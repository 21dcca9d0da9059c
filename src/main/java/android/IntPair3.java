/*
 * Immutable pair of minimum and maximum indices; the constructor does not check their order.
 */
package android;

public final class IntPair3 implements Marker25 {
    public final int minIndex;
    public final int maxIndex;

    public IntPair3(int minIndex, int maxIndex) {
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
    }
}
