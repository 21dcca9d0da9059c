/*
 * Runs a one-shot track lookup as a coroutine body. invoke builds a fresh instance bound to the
 * same host and request through create, then runs invokeSuspend with Unit. invokeSuspend finishes
 * in a single step and returns the lookup result directly.
 */
package android;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RequestCoroutine extends SuspendLambda implements PairHandler {
   public final AlbumHost host;
   public final Track $request;

   public RequestCoroutine(AlbumHost host, Track request, Continuation2 completion) {
      // The arity passed to the base class is 2, matching the two-argument invoke.
      super(2, completion);
      this.host = host;
      this.$request = request;
   }

   @Override
   public final Continuation2 create(Continuation2 completion, Object value) {
      return new RequestCoroutine(this.host, this.$request, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is passed as create's value argument but is not stored by the new instance.
      return ((RequestCoroutine)this.create((Continuation2)completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, before any lookup runs.
      ResultUtils.throwOnFailure(result);
      Context context = this.host.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // The DAO is reached through the host's context, so the host must still be able to supply it
      // at this point.
      return TrackActionsKt.getTrackDao(context).findByMediaStoreId(this.$request.mediaStoreId);
   }
}
