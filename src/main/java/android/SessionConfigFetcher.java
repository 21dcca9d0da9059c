/*
 * A suspend-lambda step that logs an error naming the string it was bound to. handle casts its
 * first argument to a String and builds a fresh instance bound to that string and the given
 * continuation through create. It then runs invokeSuspend on that instance at once with Unit.
 */
package android;

import android.util.Log;
import kotlin.Unit;

public final class SessionConfigFetcher extends SuspendLambda implements PairHandler {
    public Object sessionId;

    public SessionConfigFetcher(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        // A new instance per call leaves this instance's sessionId untouched.
        SessionConfigFetcher remoteConfigFetcher = new SessionConfigFetcher(2, completion);
        remoteConfigFetcher.sessionId = value;
        return remoteConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object results) {
        ResultUtils.throwOnFailure(results);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.sessionId);
        return Unit.INSTANCE;
    }

    @Override
    public final Object handle(Object obj, Object obj2) {
        // A first argument that is not a String throws ClassCastException here.
        String str = (String) obj;
        SessionConfigFetcher remoteConfigFetcher = (SessionConfigFetcher) create((Continuation2) obj2, str);
        Unit unit = Unit.INSTANCE;
        remoteConfigFetcher.invokeSuspend(unit);
        return unit;
    }
}
