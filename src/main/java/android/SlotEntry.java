/*
 * Immutable pair of a slot handle and an integer index, both fixed at construction.
 */
package android;

public final class SlotEntry {

    public final SlotHandle handle;
    public final int index;

    public SlotEntry(SlotHandle handle, int n) {
        this.handle = handle;
        this.index = n;
    }
}
