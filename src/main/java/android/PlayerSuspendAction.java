/*
 * Suspend lambda that uses the fragment host's context to find the stored database record for a
 * track by its media store id.
 */
package android;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerSuspendAction extends SuspendLambda implements PairHandler {

    public final Track connection;
    public final FragmentHost scope;

    public PlayerSuspendAction(FragmentHost fragmentHost, Track track, Continuation2 continuation) {
        // Arity 2, since handle takes a receiver and a continuation.
        super(2, continuation);
        this.scope = fragmentHost;
        this.connection = track;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        PlayerSuspendAction action = new PlayerSuspendAction(this.scope, this.connection, continuation);
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is thrown here before any lookup.
        ResultUtils.throwOnFailure(result);
        Context context = this.scope.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return TrackActionsKt.getTrackDao(context).findByMediaStoreId(this.connection.mediaStoreId);
    }

    @Override
    public final Object handle(Object receiver, Object completion) {
        MenuProvider menuProvider = (MenuProvider) receiver;
        Continuation2 continuation = (Continuation2) completion;
        PlayerSuspendAction action = (PlayerSuspendAction) this.create(continuation, menuProvider);
        // The lookup runs at once with Unit as input, and its result is returned directly; the
        // receiver is only cast before being passed to create.
        Object result = action.invokeSuspend(Unit.INSTANCE);
        return result;
    }
}
