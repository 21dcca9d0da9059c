package android;

import android.content.Context;
import kotlin.Unit;

public final class TrackLoadCoroutine extends SuspendLambda implements PairHandler {
    public final TrackPlayerFragment3 fragment;
    public final Track track;

    public TrackLoadCoroutine(TrackPlayerFragment3 fragment, Track track, Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.track = track;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return new TrackLoadCoroutine(this.fragment, this.track, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BaseContentProviderContext.baseContentProviderContext(result);
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return TrackActionsKt.getTrackDao(context).findById(this.track.mediaStoreId);
    }

    @Override
    public final Object handle(Object scope, Object completion) {
        MenuProvider provider = (MenuProvider) scope;
        return ((TrackLoadCoroutine) this.create((Continuation2) completion, provider)).invokeSuspend(Unit.INSTANCE);
    }
}
