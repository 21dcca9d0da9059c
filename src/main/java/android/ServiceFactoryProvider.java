/*
 * Builds a new ServiceFactory on each get call from the supplied context and the shared
 * ThreadPools.mainPool.
 */
package android;

import android.content.Context;

public final class ServiceFactoryProvider implements Provider5 {
  public final Supplier2 contextSource;

  public ServiceFactoryProvider(ContextProvider2 contextSource) {
    this.contextSource = contextSource;
  }

  @Override
  public final Object get() {
    // The cast always succeeds, because the constructor accepts only a ContextProvider2.
    Context context = ((ContextProvider2) this.contextSource).getContext();
    AdRequestSource mainPool = ThreadPools.mainPool;
    Preconditions.checkNotNull(mainPool);
    return new ServiceFactory(1, context, mainPool);
  }
}
