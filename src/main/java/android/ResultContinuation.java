/*
 * Suspend lambda reporting whether a PlaybackCommand is anything but START. handle builds a fresh
 * instance holding the command as lastState and runs it at once; invokeSuspend first passes its
 * result to ResultUtils.throwOnFailure, then returns that boolean.
 */
package android;

import kotlin.Unit;

public final class ResultContinuation extends SuspendLambda implements PairHandler {
    public Object lastState;

    @Override
    public final Object handle(Object state, Object completion) {
        return ((ResultContinuation) create((Continuation2) completion, (PlaybackCommand) state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return Boolean.valueOf(((PlaybackCommand) this.lastState) != PlaybackCommand.START);
    }

    public ResultContinuation(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object state) {
        ResultContinuation continuation = new ResultContinuation(2, completion);
        continuation.lastState = state;
        return continuation;
    }
}
