/*
 * An iterator that yields at most one value. nextValue holds it until next returns it and replaces
 * it with the sentinel; after that, hasNext is false and next throws.
 */
package android;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends BaseIterator {
  /**
   * Compared by identity, so no real value, null included, can equal it.
   */
  public static final Object sentinel = new Object();
  public Object nextValue;

  public SingleValueIterator(int i) {
    super(i);
  }

  @Override
  public final boolean hasNext() {
    Object value = this.nextValue;
    Object sentinel = SingleValueIterator.sentinel;
    return value != sentinel;
  }

  @Override
  public final Object next() {
    Object currentValue = this.nextValue;
    Object sentinel = SingleValueIterator.sentinel;

    if (currentValue == sentinel) {
      throw new NoSuchElementException();
    }

    this.nextValue = sentinel;
    return currentValue;
  }
}
