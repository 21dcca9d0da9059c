/*
 * Coroutine body that converts the captured Track and inserts it through a track DAO built from
 * the captured fragment's context. invoke creates a fresh instance bound to the given continuation
 * through e. It then runs invokeSuspend at once with Unit, so the insert happens synchronously on
 * the caller's thread and nothing suspends.
 */
package android;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AltContextSetupCoroutine extends SuspendLambda implements PairHandler {
    public final AlbumCardHolder $fragment;
    public final Track $preferences;

    public AltContextSetupCoroutine(AlbumCardHolder albumCardHolder, Track track, Continuation2 continuation2) {
        super(2, continuation2);
        this.$fragment = albumCardHolder;
        this.$preferences = track;
    }

    @Override // android.SuspendLambda
    public final Continuation2 e(Continuation2 continuation2, Object obj) {
        return new AltContextSetupCoroutine(this.$fragment, this.$preferences, continuation2);
    }

    @Override // android.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resume value before any database work starts.
        ResultUtils.throwOnFailure(obj);
        Context requireContext = this.$fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The DAO is looked up from the context on every run; it is not cached on this instance.
        CacheIndexStore trackDao = TrackActionsKt.getTrackDao(requireContext);
        int adCounter = MediaHelper.adCounter;
        trackDao.insertTrack(MediaHelper.convertTrack(this.$preferences));
        return Unit.INSTANCE;
    }

    @Override // android.PairHandler
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope goes in as e's second argument, but e keeps only the continuation and the
        // captured fields.
        AltContextSetupCoroutine coroutine = (AltContextSetupCoroutine) e((Continuation2) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
