/*
 * Shared function object, referring to ViewParent.getParent, that returns the parent of its
 * argument; an argument that is not a ViewParent throws ClassCastException.
 */
package android;

import android.view.ViewParent;

public final class ParentGetter extends MethodReference implements Callback4 {

   public static final ParentGetter INSTANCE = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

   @Override
   public final Object invoke(final Object view) {
      ViewParent parent = ((ViewParent) view).getParent();
      return parent;
   }

   public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
