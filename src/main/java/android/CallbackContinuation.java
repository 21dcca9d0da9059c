/*
 * Continuation that resumes CallbackWrapper.runCoroutine. invokeSuspend stores the resumed value
 * in input, sets the sign bit of bits, and re-enters runCoroutine with this continuation. parser
 * keeps state across suspensions.
 */
package android;

public final class CallbackContinuation extends BaseContinuation {
    public InputParser parser;
    public Object input;
    public int bits;
    public final CallbackWrapper owner;

    public CallbackContinuation(CallbackWrapper callbackWrapper, Continuation2 continuation2) {
        super(continuation2);
        this.owner = callbackWrapper;
    }

    @Override // android.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.bits |= Integer.MIN_VALUE;
        return this.owner.runCoroutine(null, this);
    }
}
