/*
 * Wraps a List in an Object-typed field for ListBase and adds no behavior.
 */
package android;

import java.util.List;

public final class ListWrapper extends ListBase {
   public final Object list;

   public ListWrapper(List list) {
      this.list = list;
   }
}
