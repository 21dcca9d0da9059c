/*
 * Holds a PoolOwner and an index; defaultPool is one shared SortComparator built with 7.
 */
package android;

public final class Slot {
    public static final SortComparator defaultPool = new SortComparator(7);

    public final PoolOwner owner;
    public final int index;

    public Slot(PoolOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
