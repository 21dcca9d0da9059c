/*
 * Static wrapper returning the type of the TypedArray value at index.
 */
package android;

import android.content.res.TypedArray;

public abstract class TypedArrayHelper {
   public static int getType(TypedArray array, int index) {
      return array.getType(index);
   }
}
