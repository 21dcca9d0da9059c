/*
 * Int iterator over an IntSequence that walks positions from 0 upward.
 */
package android;

public final class IndexedIterator2 extends IntIteratorBase {
    public int index;
    public final IntSequence source;

    public IndexedIterator2(IntSequence sequence) {
        this.source = sequence;
    }

    @Override
    public final int nextInt() {
        int i = this.index;
        // Post-increment returns the current position and then advances: with size 2, calls read
        // get(0), then get(1).
        this.index = i + 1;
        return this.source.get(i);
    }

    @Override
    public final boolean hasNext() {
        // The size is read on every check, so a sequence that grows or shrinks changes where
        // iteration stops.
        return this.index < this.source.size();
    }
}
