/*
 * Coroutine body with arity 2 that deletes a track's download record through the track DAO, using
 * the owner's context. create makes a fresh instance with the same owner and track. invoke runs it
 * with Unit and returns whatever invokeSuspend returns.
 */
package android;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RequireContextCoroutine extends SuspendBlock implements PairHandler
{
    public final ArtistViewHolder owner;
    public final Track track;

    public RequireContextCoroutine(ArtistViewHolder owner, Track track, ContinuationRef continuation) {
        this.owner = owner;
        this.track = track;
        super(2, continuation);
    }

    @Override
    public final ContinuationRef create(ContinuationRef continuation, Object value) {
        return new RequireContextCoroutine(this.owner, this.track, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the context is requested.
        ResultUtils.throwOnFailure(result);
        Context context = this.owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The DAO call's return value becomes the coroutine's result.
        return TrackActionsKt.getTrackDao(context).deleteDownload(this.track.mediaStoreId);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScopeRef scope = (CoroutineScopeRef)scopeArg;
        return ((RequireContextCoroutine)create((ContinuationRef)continuationArg, scope)).invokeSuspend(UnitValue.INSTANCE);
    }
}
