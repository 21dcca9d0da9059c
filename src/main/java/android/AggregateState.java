/*
 * Builds, once per class load, the helper subclasses share to update set j and counter k
 * atomically: field updaters first, and a lock-based helper if building them throws.
 */
package android;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class AggregateState extends BaseFuture {
   public static final LazyLogger logger = new LazyLogger(AggregateState.class);
   public static final ActivityHelper atomicHelper;
   // the field names j and k are looked up by the field updaters below
   public volatile Set j;
   public volatile int k;

   static {
      Throwable failure;
      Object helper;
      try {
         // Each updater needs a volatile field of exactly the named type, so renaming or retyping
         // j or k makes this throw.
         UpdaterAtomicHelper updaterHelper = new UpdaterAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(AggregateState.class, Set.class, "j"), AtomicIntegerFieldUpdater.newUpdater(AggregateState.class, "k"));
         failure = null;
         helper = updaterHelper;
      } catch (Throwable error) {
         helper = new SynchronizedAtomicHelper();
         failure = error;
      }

      atomicHelper = (ActivityHelper)helper;
      // The failure is logged, not rethrown, so loading still succeeds.
      if (failure != null) {
         LazyLogger log = logger;
         Level level = Level.SEVERE;
         log.get().logp(level, "com.google.common.util.concurrent.AggregateFutureState", "<clinit>", "SafeAtomicHelper is broken!", failure);
      }

   }
}
