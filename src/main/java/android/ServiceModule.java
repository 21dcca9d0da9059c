/*
 * Gathers twelve suppliers and, on each get, pulls one value from each to build a new
 * ServiceComponent. The executor argument instead comes from the static AdCallbackStub.mainPool,
 * passed to Preconditions.S before use. Suppliers are called in field order, one call each per
 * get.
 */
package android;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceModule implements Provider5 {
  public final Supplier2 contextProvider;
  public final Supplier2 chainFactoryProvider;
  public final Supplier2 registryProvider;
  public final Supplier2 configProvider;
  public final Supplier2 storageProvider;
  public final Supplier2 dispatcherProvider;
  public final Supplier2 monitorProvider;
  public final Supplier2 executorProvider;
  public final Supplier2 localeProvider;
  public final Supplier2 mapperProvider;
  public final Supplier2 placementProvider;
  public final Supplier2 cleanerProvider;

  /**
   * The context supplier must be a ContextProvider2 and the placement supplier a
   * PlacementSupplier, because get casts to those types.
   */
  public ServiceModule(ContextProvider2 contextProvider2, Supplier2 provider, Supplier2 provider2, Supplier2 provider3, Supplier2 provider4, CachingSupplier provider5, CachingSupplier provider6, CachingSupplier provider7, Supplier2 provider8, Supplier2 provider9, PlacementSupplier supplier, Supplier2 provider10) {
    this.contextProvider = contextProvider2;
    this.chainFactoryProvider = provider;
    this.registryProvider = provider2;
    this.configProvider = provider3;
    this.storageProvider = provider4;
    this.dispatcherProvider = provider5;
    this.monitorProvider = provider6;
    this.executorProvider = provider7;
    this.localeProvider = provider8;
    this.mapperProvider = provider9;
    this.placementProvider = supplier;
    this.cleanerProvider = provider10;
  }

  @Override
  public ServiceComponent get() {
    // Uses provideContext instead of get.
    Context context = ((ContextProvider2) this.contextProvider).provideContext();
    ChainFactory chainFactory = (ChainFactory) this.chainFactoryProvider.get();
    ComponentRegistry location = (ComponentRegistry) this.registryProvider.get();
    ComponentConfig signature = (ComponentConfig) this.configProvider.get();
    ComponentStorage location2 = (ComponentStorage) this.storageProvider.get();
    AsyncTaskDispatcher clock = (AsyncTaskDispatcher) this.dispatcherProvider.get();
    ComponentMonitor support = (ComponentMonitor) this.monitorProvider.get();
    // Shared static pool, not taken from any supplier.
    AdRequestSource executor = AdCallbackStub.mainPool;
    Preconditions.S(executor);
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
    LocaleProvider clientSupplier = (LocaleProvider) this.localeProvider.get();
    ComponentMapper mappingFactory = (ComponentMapper) this.mapperProvider.get();
    ServiceLocator3 placement = ((PlacementSupplier) this.placementProvider).get();
    ComponentCleaner componentCleaner = (ComponentCleaner) this.cleanerProvider.get();
    // Each call returns a new component; nothing is cached here.
    ServiceComponent component = new ServiceComponent(context, chainFactory, location, signature, location2, clock, support, executor, scheduledExecutorService, clientSupplier, mappingFactory, placement, componentCleaner);
    return component;
  }
}
