/*
 * Wraps a one-argument callback that adjusts a shared counter on a CountingHost by one for each
 * item it receives, upward or downward depending on kind.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class CounterCallback extends FunctionBase implements Callback4 {
   public final int kind;
   public final CountingHost owner;

   public CounterCallback(CountingHost owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object apply(Object item) {
      CountingHost host;
      int count;
      // Kind 0 increments activeCount; every other kind decrements it, with no lower bound, so
      // extra decrements drive it below zero.
      switch (this.kind) {
         case 0:
            // A null item throws here before the counter changes; a non-TrackedItem fails the cast
            // first.
            Intrinsics.checkNotNullParameter((TrackedItem)item, "");
            host = this.owner;
            count = host.activeCount;
            host.activeCount = count + 1;
            break;

         default:
            Intrinsics.checkNotNullParameter((TrackedItem)item, "");
            host = this.owner;
            count = host.activeCount;
            host.activeCount = count - 1;
      }

      // The result is always UnitValue.VALUE, whichever branch ran.
      return UnitValue.VALUE;
   }
}
