/*
 * Suspend block that converts a track and inserts it through the track DAO reached from the
 * fragment's context. handle creates a copy bound to the given continuation and runs it straight
 * away on the calling thread.
 */
package android;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SuspendFragmentCoroutine extends SuspendLambda implements PairHandler {

    public final TrackPlayerFragment fragment;

    public SuspendFragmentCoroutine(TrackPlayerFragment fragment, Track track, Continuation2 completion) {

        super(2, completion);
        this.fragment = fragment;
        this.owner = track;
    }
    public final Track owner;

    @Override
    public final Continuation2 create(Continuation2 completion, Object object) {

        return new SuspendFragmentCoroutine(fragment, owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any database work.
        ResultUtils.throwOnFailure(obj);
        Context context = fragment.requireContext();

        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        CacheIndexStore trackDao = TrackActionsKt.getTrackDao(context);

        // The result is Unit whatever the insert returns.
        trackDao.insertTrack(MediaHelper.convertTrack(owner));
        return Unit.INSTANCE;
    }

    @Override
    public final Object handle(Object obj, Object obj2) {

        // The scope goes into create's unused second argument; only the continuation matters.
        return ((SuspendFragmentCoroutine) create((Continuation2) obj2, (LaunchScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
