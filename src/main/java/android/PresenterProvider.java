/*
 * Factory that builds a new ListSource on each get from four suppliers and the shared main thread
 * pool. Three suppliers are cast to specific holder types, so the objects passed in must have
 * those types or get throws ClassCastException.
 */
package android;

import android.content.Context;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterProvider implements InstanceFactory {
   public final Supplier2 sourceSupplier;
   public final Supplier2 contextSupplier;
   public final Supplier2 configSupplier;
   public final Supplier2 screenSupplier;

   public PresenterProvider(Supplier2 sourceSupplier, Supplier2 contextSupplier, Supplier2 configSupplier, Supplier2 screenSupplier) {
      this.sourceSupplier = sourceSupplier;
      this.contextSupplier = contextSupplier;
      this.configSupplier = configSupplier;
      this.screenSupplier = screenSupplier;
   }

   @Override
   public final ListSource get() {
      SourceDependency source = (SourceDependency)this.sourceSupplier.get();
      AdRequestSource executor = ThreadPools.mainPool;
      // Throws NullPointerException if ThreadPools.mainPool is still unset when get is called.
      Intrinsics.checkNotNull(executor);
      Context context = ((ContextHolder2)this.contextSupplier).getContext();
      ConfigHolder config = ((ValueHolder4)this.configSupplier).getValue();
      // The container is read from the screen holder's content field instead of through a getter,
      // then cast to ViewGroup.
      ViewGroup container = (ViewGroup)((ScreenHolder)this.screenSupplier).holder.content;
      return new ListSource(source, executor, context, config, container);
   }
}
