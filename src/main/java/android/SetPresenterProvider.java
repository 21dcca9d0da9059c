/*
 * Factory that builds a new PresenterModule on each get from the main thread pool, a context and a
 * set taken from its two suppliers.
 */
package android;

import android.content.Context;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SetPresenterProvider implements InstanceFactory {
   public final Supplier2 contextSupplier;
   public final Supplier2 setSupplier;

   public SetPresenterProvider(Supplier2 contextSupplier, Supplier2 setSupplier) {
      this.contextSupplier = contextSupplier;
      this.setSupplier = setSupplier;
   }

   @Override
   public final Object get() {
      AdRequestSource executor = ThreadPools.mainPool;
      // Throws NullPointerException when the main pool is unset, before either supplier is read.
      Intrinsics.checkNotNull(executor);
      Context context = ((ContextHolder2)this.contextSupplier).getContext();
      Set set = (Set)this.setSupplier.get();
      return new PresenterModule(executor, context, set);
   }
}
