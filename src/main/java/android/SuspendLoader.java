/*
 * A coroutine body that looks up a track in the track DAO by its mediaStoreId, reaching the DAO
 * through the fragment's host activity. invoke builds a fresh copy bound to the given continuation
 * and runs it at once.
 */
package android;

import kotlin.Unit;

public final class SuspendLoader extends SuspendLambda implements CoroutineFunction {
    public final TrackPlaybackFragment repository;
    public final Track request;

    public SuspendLoader(TrackPlaybackFragment fragment, Track track, Continuation2 continuation2) {
        // The arity 2 matches the two-argument invoke.
        super(2, continuation2);
        this.repository = fragment;
        this.request = track;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new SuspendLoader(this.repository, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any lookup is done.
        ResultUtils.throwOnFailure(obj);
        return TrackActionsKt.getTrackDao(this.repository.getHostActivity()).findById(request.mediaStoreId);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast; create ignores it.
        return ((SuspendLoader) create((Continuation2) obj2, (MenuProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
