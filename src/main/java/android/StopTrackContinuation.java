/*
 * A suspend lambda of arity two that, when run, asks the track repository for the fragment's
 * context to handle the captured track's mediaStoreId. create copies the captured fragment and
 * track into a fresh instance bound to the given continuation. handle builds that instance and
 * runs it right away.
 */
package android;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StopTrackContinuation extends SuspendLambda implements PairHandler {
    public final ArtistViewHolder fragment;
    public final Track track;

    public StopTrackContinuation(ArtistViewHolder fragment, Track track, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.track = track;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new StopTrackContinuation(this.fragment, this.track, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before the fragment's context is touched.
        ResultUtils.throwOnFailure(obj);
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        PlayerHolder.getTrackRepository(requireContext).handleTrack(this.track.mediaStoreId);
        return Unit.INSTANCE;
    }

    @Override
    public final Object handle(Object obj, Object obj2) {
        // The second argument is the continuation; the first is cast and passed along, but create
        // ignores it.
        return ((StopTrackContinuation) create((Continuation2) obj2, (MenuProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
