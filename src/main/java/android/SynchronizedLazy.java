/*
 * Computes a value once, on the first getValue, and caches it, with PRESET_8 marking a value not
 * yet computed and double-checked locking on the instance itself. The initializer is dropped after
 * a successful run; if it throws, the marker stays in place and the next call tries again. A null
 * result still counts as initialized because it differs from the marker.
 */
package android;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy implements Lazy, Serializable {
  public ValueProvider initializer;
  public volatile Object cachedValue;
  public final Object lock;

  public SynchronizedLazy(ValueProvider initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    this.initializer = initializer;
    this.cachedValue = SwitchableFactory.PRESET_8;
    this.lock = this;
  }

  public final boolean isInitialized() {
    return this.cachedValue != SwitchableFactory.PRESET_8;
  }

  @Override
  public final Object getValue() {
    Object obj = this.cachedValue;
    SwitchableFactory presetSentinel = SwitchableFactory.PRESET_8;
    if (obj != presetSentinel) {
      return obj;
    }
    synchronized (this.lock) {
      obj = this.cachedValue;
      if (obj == presetSentinel) {
        ValueProvider function = this.initializer;
        Intrinsics.checkNotNull(function);
        obj = function.getValue();
        this.cachedValue = obj;
        this.initializer = null;
      }
    }
    return obj;
  }

  @Override
  public final String toString() {
    // Checks isInitialized first so that toString never starts the computation.
    return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
  }
}
