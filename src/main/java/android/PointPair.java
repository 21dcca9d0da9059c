/*
 * Holds an immutable start and end TimePosition with value equality, and prints a single position
 * when both are equal. Both positions must be non-null, because equals, hashCode and toString call
 * methods on them.
 */
package android;

public final class PointPair {
    public final TimePosition startPosition;
    public final TimePosition endPosition;

    public PointPair(TimePosition startPosition, TimePosition endPosition) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PointPair parent = (PointPair) obj;
        // Two pairs are equal only when both the start and the end positions match, in that order.
        return !this.startPosition.equals(parent.startPosition) || !this.endPosition.equals(parent.endPosition) ? false : z;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the start hash plus the end hash, so order matters. Hashes 2 and 5
        // give 67, and swapped they give 157.
        int i = this.startPosition.hashCode() * 31;
        return this.endPosition.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        TimePosition start = this.startPosition;
        StringBuilder builder2 = builder.append(start);
        // When start equals end the descriptor is empty, so only "[" and the start come before the
        // closing bracket. Otherwise a comma and the end position are added.
        String descriptor = start.equals(this.endPosition) ? "" : ", " + this.endPosition;
        return Strings.join(builder2, descriptor, "]");
    }
}
