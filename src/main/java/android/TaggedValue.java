/*
 * Wraps a value with a type tag: 1 for a String and 2 for a ProgressTag. Any other value,
 * including null, throws IllegalArgumentException.
 */
package android;

public final class TaggedValue {
   public final Object value;
   public final int type;

   public TaggedValue(Object value) {
      this.value = value;
      if (value instanceof String) {
         this.type = 1;
      } else {
         if (!(value instanceof ProgressTag)) {
            throw new IllegalArgumentException();
         }
         this.type = 2;
      }

   }
}
