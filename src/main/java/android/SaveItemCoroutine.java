package android;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The video playlist's rename (DismissingCoroutine): stores the new name.
 */
public final class SaveItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final AlbumGroup group;

    public SaveItemCoroutine(String name, AlbumGroup group, Continuation completion) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, completion);
        this.name = name;
        this.group = group;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new SaveItemCoroutine(this.name, this.group, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance bound to the given continuation and runs it once with no resumed
        // value.
        CoroutineScope scope = (CoroutineScope) p1;
        return ((SaveItemCoroutine) this.create(scope, (Continuation) p2)).invokeSuspend
            (Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure passed in on resume is rethrown before any work starts.
        ResultUtils.throwOnFailure($result);
        String name = this.name;
        AlbumGroup group = this.group;
        Object obj;
        Object outcome;
        try {
            // A failure is wrapped into the returned result.
            VideoPlayListDao database = PlaylistDao.database;
            PlaylistDao.updatePlaylist(group.id, name, group.name);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = ResultUtils.createFailure(e);
        }

        // Success and caught failure alike come back as Kotlin's Result value (Unit, or the
        // failure holding the exception), so nothing is thrown to the caller.
        obj = outcome;
        return obj;
    }
}
