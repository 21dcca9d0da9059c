/*
 * Iterator over one value, null included, whose value field points at the iterator itself once
 * consumed.
 */
package android;

import java.util.NoSuchElementException;

public final class OneShotIterator extends BaseIterator {
   // holds the iterator itself once the single value has been consumed
   public Object value;

   public OneShotIterator(Object value) {
      super(2);
      this.value = value;
   }

   @Override
   public final boolean hasNext() {
      return this.value != this;
   }

   @Override
   public final Object next() {
      Object current = this.value;
      // Marking before the check makes a second next() throw and keeps hasNext false.
      this.value = this;
      if (current != this) {
         return current;
      } else {
         throw new NoSuchElementException();
      }
   }
}
