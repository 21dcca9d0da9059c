/*
 * Provider that returns the registry given at construction on every get.
 */
package android;

public final class FixedProvider implements Provider5 {
  public final ServiceRegistry value;

  public FixedProvider(ServiceRegistry registry) {
    this.value = registry;
  }

  @Override
  public final Object get() {
    return this.value;
  }
}
