/*
 * Builds a new DispatcherComponent on each get from the first supplier's map, the shared main pool
 * and the second supplier's event set.
 */
package android;

import java.util.Map;
import java.util.Set;

public final class SetProvider2 implements Provider5 {
  public final Supplier2 second;
  public final Supplier2 first;

  /**
   * The first argument goes to first, so get can cast it to InstanceSupplier.
   */
  public SetProvider2(Supplier2 provider, SetSupplier provider2) {
    this.first = provider;
    this.second = provider2;
  }

  @Override
  public Object get() {
    Map map = ((InstanceSupplier) this.first).instance;
    AdRequestSource mainExecutor = AdCallbackStub.mainPool;
    Preconditions.S(mainExecutor);
    Set allUiLiveDataEvents = ((SetFactory) ((SetSupplier) this.second).delegate).get();
    // The event set is wrapped in an EventSet before it is handed to the component.
    EventSet eventSet = new EventSet(allUiLiveDataEvents);
    return new DispatcherComponent(map, mainExecutor, eventSet);
  }
}
