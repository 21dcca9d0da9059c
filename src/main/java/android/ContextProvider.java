/*
 * Builds a new ItemFolderGridBinding and ServiceFactory on every get call. The parts are the two
 * static thread pools, a Context pulled from the context source, and a handler produced from the
 * handler source. Nothing is kept between calls.
 */
package android;

import android.content.Context;

public final class ContextProvider implements Provider5 {
  public final ValueProvider contextSource;
  public final ValueProvider handlerSource;

  public ContextProvider(ContextSupplierImpl contextSource, ProviderSelector handlerSource) {
    this.contextSource = contextSource;
    this.handlerSource = handlerSource;
  }

  @Override
  public ItemFolderGridBinding get() {
    final AdRequestSource loadingExecutor = ThreadPools.loaderPool;
    Preconditions.checkNotNull(loadingExecutor);
    final AdRequestSource mainThreadExecutor = ThreadPools.mainPool;
    Preconditions.checkNotNull(mainThreadExecutor);
    // The cast assumes contextSource still holds the ContextSupplierImpl given to the constructor,
    // since the field's declared type is wider.
    Context context = (Context) ((ContextSupplierImpl) contextSource).contextProvider.get();
    Preconditions.checkNotNull(mainThreadExecutor);
    ServiceFactory mainThreadId = new ServiceFactory(0, context, mainThreadExecutor);
    ThreadProvider handler = Provider4.provide(ProviderChecks.checkNotNull(handlerSource));
    return new ItemFolderGridBinding(
            loadingExecutor,
            mainThreadExecutor,
            mainThreadId,
            handler,
            11);
  }
}
