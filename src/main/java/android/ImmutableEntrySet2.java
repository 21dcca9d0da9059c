/*
 * Presents the entries of an ImmutableMapImpl as a read-only set backed by a prebuilt entry list.
 * Iteration, copying and asList all go to that list, while contains asks the map and size reads
 * the map's size field.
 */
package android;

public final class ImmutableEntrySet2 extends BaseImmutableSet {
    public final transient ImmutableMapImpl map;
    public final transient ImmutableList2 entryList;

    public ImmutableEntrySet2(ImmutableMapImpl map, KeyList entryList) {
        this.map = map;
        this.entryList = entryList;
    }

    @Override
    public final ImmutableList2 asList() {
        return this.entryList;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] array) {
        return this.entryList.copyIntoArray(offset, array);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    /**
     * Returns true because the set views data the map owns instead of keeping its own storage.
     */
    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ReadOnlyListIterator readOnlyIterator() {
        return this.entryList.listIterator(0);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.size;
    }
}
