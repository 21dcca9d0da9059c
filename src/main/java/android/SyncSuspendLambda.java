/*
 * Coroutine body that deletes one track from the track database by its media store id, reaching
 * the DAO through the fragment's context.
 */
package android;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SyncSuspendLambda extends SuspendTask implements PairHandler {
    public final ArtistCardHolder fragment;
    public final Track request;

    public SyncSuspendLambda(ArtistCardHolder fragment, Track request, ContinuationRef cr) {
        super(2, cr);
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final ContinuationRef create(ContinuationRef cr, Object obj) {
        return new SyncSuspendLambda(this.fragment, this.request, cr);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before anything is deleted.
        ResultUtils.throwOnFailure(obj);
        // requireContext throws when the fragment is detached, so nothing is deleted in that case.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        TrackDao trackDao = PlayerHolder.getTrackDao(requireContext);
        String str = this.request.mediaStoreId;
        trackDao.deleteTrack(str);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object handle(Object scope, Object continuation) {
        // Runs the body synchronously on a new instance and returns the unit result; the body has
        // no suspension point.
        SyncSuspendLambda cr = (SyncSuspendLambda) create((ContinuationRef) continuation, scope);
        final UnitResult instance = UnitResult.INSTANCE;
        cr.invokeSuspend(instance);
        return (instance);
    }
}
