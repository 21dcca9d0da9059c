/*
 * Immutable list over the first length slots of a backing array, indexed from zero. Size, bounds
 * and copying all use length rather than the array's size.
 */
package android;

import java.util.Objects;

public final class ImmutableArrayList extends AbstractImmutableList {
  public static final ImmutableArrayList EMPTY =
      new ImmutableArrayList(new Object[0], 0);

  public final transient Object[] elements;
  public final transient int length;

  /**
   * The array is kept as given, not copied, and length may be smaller than elements.length.
   */
  public ImmutableArrayList(Object[] elements, int length) {
    super(0);
    this.elements = elements;
    this.length = length;
  }

  @Override
  public final int finishArray(Object[] output) {
    Object[] source = elements;
    int count = length;
    // Copies exactly length items to the start of output and returns that count.
    System.arraycopy(source, 0, output, 0, count);
    return count;
  }

  @Override
  public final int endIndex() {
    return length;
  }

  @Override
  public final int startIndex() {
    return 0;
  }

  @Override
  public final Object[] backingArray() {
    return elements;
  }

  @Override
  public final Object get(int index) {
    CompatHelper.checkElementIndex(index, length);
    Object element = elements[index];
    // A null slot throws rather than being returned; indices are checked against length.
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int size() {
    return length;
  }
}
