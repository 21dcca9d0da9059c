/*
 * Coroutine body that looks up a stored track through getTrackDao by the track's mediaStoreId,
 * reaching the DAO through the fragment's context. invoke builds a fresh copy with create and runs
 * it at once, returning the lookup's result. The lookup has no suspension points, so it runs
 * entirely on the thread the coroutine is dispatched to.
 */
package android;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TrackLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Fragment fragment;
    public final Track track;

    public TrackLoadCoroutine(Fragment fragment, Track track, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.track = track;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrackLoadCoroutine(this.fragment, this.track, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // requireContext throws IllegalStateException when the fragment has no context, so this
        // must run while the fragment is attached.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return TrackActionsKt.getTrackDao(context).findById(this.track.mediaStoreId);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope provider = (CoroutineScope) scope;
        return ((TrackLoadCoroutine) this.create(provider, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
