/*
 * Coroutine body with arity 2 that marks a track as completed in the track DAO, using the
 * fragment's app context. create copies the fragment and track into a fresh instance bound to the
 * new continuation. invoke builds that instance and runs invokeSuspend with Unit.
 */
package android;

import kotlin.Unit;

public final class PlayerSyncCoroutine extends SuspendBlock implements PairHandler
{
    public final TrackPlaybackFragment fragment;
    public final Track track;
    
    public PlayerSyncCoroutine(final TrackPlaybackFragment fragment, final Track track, final ContinuationRef continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.track = track;
    }
    
    @Override
    public final ContinuationRef create(final ContinuationRef continuation, final Object value) {
        return new PlayerSyncCoroutine(this.fragment, this.track, continuation);
    }
    
    @Override
    public final Object invoke(final Object scopeArg, final Object continuationArg) {
        final CoroutineScopeRef scope = (CoroutineScopeRef)scopeArg;
        final PlayerSyncCoroutine coroutine = (PlayerSyncCoroutine)this.create((ContinuationRef)continuationArg, scope);
        final UnitValue unit = UnitValue.INSTANCE;
        // The result of invokeSuspend is dropped; invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed resume result is rethrown here, before any DAO work.
        ResultUtils.throwOnFailure(result);
        TrackActionsKt.getTrackDao(this.fragment.getAppContext()).markCompleted(this.track.mediaStoreId);
        return UnitValue.INSTANCE;
    }
}
