/*
 * A Pool whose acquire and release both run while holding one private lock, so calls from
 * different threads are serialized around the inherited pooling logic.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool extends Pool {
  public final Object lock = new Object();

  @Override
  public final boolean release(Object instance) {
    // A null instance is rejected before the lock is taken.
    Intrinsics.checkNotNullParameter(instance, "instance");
    synchronized(lock) {
      return super.release(instance);
    }
  }

  @Override
  public final Object acquire() {
    synchronized(lock) {
      return super.acquire();
    }
  }

  public SynchronizedPool(int maxPoolSize) {
    super(maxPoolSize);
  }
}
