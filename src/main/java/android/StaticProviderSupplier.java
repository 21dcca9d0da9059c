package android;

/** Supplies a {@link Module} built on the shared thread pool. */
public final class StaticProviderSupplier implements Provider2 {
  public final Supplier2 supplier;

  public StaticProviderSupplier(Supplier2 supplier) {
    this.supplier = supplier;
  }

  /**
   * Each call builds a new Module from the shared pool and a fresh value from supplier.
   */
  @Override
  public final Object get() {
    SharedThreadPool pool = ThreadPools.sharedThreadPool;
    Checks.requireValue(pool);
    return new Module(pool, 3, (Dependency) supplier.get());
  }
}
