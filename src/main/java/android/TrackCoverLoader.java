/*
 * Two-argument coroutine block that looks up the captured track's database row by its
 * mediaStoreId, using the DAO obtained from the fragment's context.
 */
package android;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TrackCoverLoader extends SuspendTask implements PairHandler {
    public final TrackFragment fragment;
    public final Track track;

    public TrackCoverLoader(TrackFragment trackFragment, Track track, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = trackFragment;
        this.track = track;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        // Each start gets a fresh instance bound to the given continuation, sharing the captured
        // fragment and track.
        return new TrackCoverLoader(this.fragment, this.track, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, before any lookup runs.
        MiscUtils.throwOnFailure(obj);
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return TrackActionsKt.getTrackDao(requireContext).findById(this.track.mediaStoreId);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PairHelper scope = (PairHelper) obj;
        // Builds a new instance through create and runs its body at once with Unit; the scope
        // argument is only cast.
        return ((TrackCoverLoader) create((Continuation2) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
