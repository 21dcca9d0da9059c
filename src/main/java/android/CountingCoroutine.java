/*
 * Suspend lambda that reports whether an int argument is positive. handle boxes the value, create
 * builds a fresh instance holding it as count, and invokeSuspend returns count > 0.
 */
package android;

import kotlin.Unit;

public final class CountingCoroutine extends SuspendLambda implements PairHandler {
    public int count;

    @Override
    public final Object handle(Object value, Object continuation2) {
        int intValue = ((Number) value).intValue();
        return ((CountingCoroutine) create((Continuation2) continuation2, Integer.valueOf(intValue))).invokeSuspend(Unit.INSTANCE);
    }

    public CountingCoroutine(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        CountingCoroutine countingCoroutine2 = new CountingCoroutine(2, continuation2);
        countingCoroutine2.count = ((Number) obj).intValue();
        return countingCoroutine2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before count is read.
        ResultUtils.throwOnFailure(obj);
        // For example, 3 gives true, while 0 or -2 gives false.
        return Boolean.valueOf(this.count > 0);
    }
}
