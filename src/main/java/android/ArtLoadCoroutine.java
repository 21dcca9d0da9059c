/*
 * Defines a two-argument suspend lambda that removes one track's cached artwork. handle builds a
 * fresh copy bound to the given continuation and runs its body at once, so each call acts on its
 * own instance. The body reads the fragment's context and drops the store entry for the track's
 * media-store id.
 */
package android;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ArtLoadCoroutine extends SuspendLambda implements PairHandler {

    public final PlayingFragment2 fragment;
    public final Track item;

    public ArtLoadCoroutine(PlayingFragment2 fragment, Track item, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Continuation2 createCoroutine(Continuation2 continuation, Object obj) {
        PlayingFragment2 fragment = this.fragment;
        Track track = this.item;
        return new ArtLoadCoroutine(fragment, track, continuation);
    }

    @Override
    public final Object runLoad(Object obj) {
        // Checks the incoming result object before any work, so a failed result never reaches the
        // store.
        ResultUtils.throwOnFailure(obj);
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Uses requireContext, so this must run while the fragment is attached. The key is the
        // track's mediaStoreId, and the entry is removed, not loaded.
        ArtworkStore.getInstance(requireContext).remove(this.item.mediaStoreId);
        return Unit.INSTANCE;
    }

    @Override
    public final Object handle(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Passes Unit as the starting value because runLoad only checks it and does not otherwise
        // read it.
        return ((ArtLoadCoroutine) createCoroutine((Continuation2) obj2, coroutineScope)).runLoad(Unit.INSTANCE);
    }
}
