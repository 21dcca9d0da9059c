/*
 * An immutable list over the first length slots of an array, always starting at offset 0, with one
 * shared EMPTY instance.
 */
package android;

public final class ImmutableObjectList extends ImmutableArrayBase {

    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * Keeps the given array reference as it is, and length may be smaller than the array.
     */
    public ImmutableObjectList(Object[] elements, int length) {
        super(1);
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] target) {
        Object[] source = this.elements;
        int count = this.length;
        System.arraycopy(source, 0, target, 0, count);
        // Returns the number of elements copied, so length 3 copies three and returns 3. A target
        // shorter than length makes arraycopy throw.
        return 0 + count;
    }

    @Override
    public final Object[] getInternalArray() {
        return this.elements;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        // A null slot throws NullPointerException here, so get never returns null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
