/*
 * Holds an EntryItem together with an int index and a long position, all stored in final fields.
 */
package android;

public final class PositionEntry {
    public final EntryItem item;
    public final int index;
    public final long position;

    public PositionEntry(EntryItem item, int index, long position) {
        this.item = item;
        this.index = index;
        this.position = position;
    }
}
