/*
 * Coroutine block that looks up a track's stored record by its media store id, using the
 * fragment's context to reach the track DAO.
 */
package android;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class SuspendContextLoader extends CoroutineBlock implements PairHandler {
    public final PlayingFragment fragment;
    public final Track params;

    public SuspendContextLoader(PlayingFragment playingFragment, Track track, Continuation2 completion) {
        super(2, completion);
        this.fragment = playingFragment;
        this.params = track;
    }

    @Override // android.CoroutineBlock
    public final Continuation2 createBlock(Continuation2 continuation, Object obj) {
        return new SuspendContextLoader(this.fragment, this.params, continuation);
    }

    @Override // android.PairHandler
    public final Object handle(Object scope, Object completion) {
        return ((SuspendContextLoader) createBlock((Continuation2) completion, (TaskScope) scope)).runBlock(VoidResult.INSTANCE);
    }

    @Override // android.CoroutineBlock
    public final Object runBlock(Object obj) {
        // A failed earlier result is rethrown here, before the context is requested or the lookup
        // runs.
        ResultUtils.throwIfFailure(obj);
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return TrackActionsKt.getTrackDao(context).findByMediaStoreId(this.params.mediaStoreId);
    }
}
