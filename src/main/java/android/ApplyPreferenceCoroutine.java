/*
 * A coroutine body that saves one track to the local database: it converts the Track with
 * MediaHelper.toEntity and inserts it through the TrackDao obtained from the owner's context.
 * create builds a fresh instance for each continuation, and handle runs that instance's body at
 * once with Unit.
 */
package android;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyPreferenceCoroutine extends SuspendLambda implements PairHandler {
    public final ArtistViewHolder owner;
    public final Track track;

    public ApplyPreferenceCoroutine(ArtistViewHolder artistViewHolder, Track track, Continuation continuation) {
        super(2, continuation);
        this.owner = artistViewHolder;
        this.track = track;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each call returns a new instance bound to the given continuation, with the same owner
        // and track.
        return new ApplyPreferenceCoroutine(this.owner, this.track, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Context context = this.owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        TrackDao trackDao = TrackActionsKt.getTrackDao(context);
        int adCounter = MediaHelper.adCounter;
        trackDao.insertTrack(MediaHelper.toEntity(this.track));
        return Unit.INSTANCE;
    }

    @Override
    public final Object handle(Object obj, Object continuation) {
        LaunchScope scope = (LaunchScope) obj;
        ApplyPreferenceCoroutine coroutine = (ApplyPreferenceCoroutine) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
