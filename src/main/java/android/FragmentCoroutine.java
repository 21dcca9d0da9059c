/*
 * Suspend block that looks up the stored entry for a track by its media store id. It reaches the
 * track DAO through the host's context. handle builds a fresh copy bound to the given continuation
 * and runs it at once, returning whatever the lookup returns.
 */
package android;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentCoroutine extends SuspendLambda implements PairHandler {

    public final ArtistCardHolder host;
    public final Track owner;

    public FragmentCoroutine(ArtistCardHolder artistCardHolder, Track track, Continuation2 continuation) {

        super(2, continuation);
        host = artistCardHolder;
        owner = track;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {

        return new FragmentCoroutine(host, owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so the lookup never runs after an error.
        ResultUtils.throwOnFailure(obj);
        Context requireContext = host.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The lookup is keyed only by this id; other fields of the track play no part.
        int trackMediaStoreId = owner.mediaStoreId;
        return TrackActionsKt.getTrackDao(requireContext).findByMediaStoreId(trackMediaStoreId);
    }

    @Override
    public final Object handle(Object obj, Object obj2) {

        // The scope goes into create's unused second argument; only the continuation matters.
        return ((FragmentCoroutine) create((Continuation2) obj2, (LaunchScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
