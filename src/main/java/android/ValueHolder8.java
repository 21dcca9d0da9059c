/*
 * Value type whose equality and hash come only from its wrapped ValueBox, which is created with
 * false.
 */
package android;

public final class ValueHolder8 extends TextSerializable {
   public final ValueBox wrapped = new ValueBox(false);


   @Override
   public final boolean equals(Object other) {
      return other == this || other instanceof ValueHolder8 && ((ValueHolder8)other).wrapped.equals(this.wrapped);
   }

   @Override
   public final int hashCode() {
      return this.wrapped.hashCode();
   }
}
