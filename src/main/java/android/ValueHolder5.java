/*
 * An immutable pairing of a HeldValue with an int index; EMPTY is one shared IndexedCreator built
 * with argument 6.
 */
package android;

public final class ValueHolder5 {
    public static final IndexedCreator EMPTY = new IndexedCreator(6);
    public final HeldValue value;
    public final int index;

    public ValueHolder5(HeldValue value, int index) {
        this.value = value;
        this.index = index;
    }
}
