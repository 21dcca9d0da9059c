/*
 * A read-only list over every second slot of a backing array, beginning at offset and holding
 * length elements. The array must have at least offset + 2 × length − 1 slots.
 */
package android;

import java.util.Objects;

public final class InterleavedArrayList extends ImmutableList3 {
   public final transient Object[] elements;
   public final transient int length;
   public final transient int offset;

   public InterleavedArrayList(Object[] elements, int offset, int length) {
      this.elements = elements;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      // index must be in [0, length). For example, with offset 1, index 2 reads slot 5. A null in
      // a slot that is read throws.
      Preconditions2.checkElementIndex(index, this.length);
      // Elements sit at every second slot, starting at the offset.
      int position = index + index + this.offset;
      Object element = this.elements[position];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final boolean isCompact() {
      // Always true, because the list keeps no extra capacity beyond its length.
      return true;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
