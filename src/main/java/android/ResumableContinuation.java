/*
 * Re-enters a suspending function: invokeSuspend records the result, marks the label and calls
 * execute with a null first argument and this continuation.
 */
package android;

public final class ResumableContinuation extends BaseContinuation {
    public final SuspendingAction function;
    public Object result;
    public int label;

    public ResumableContinuation(SuspendingAction function, Continuation2 completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit, so a label of 1 becomes 0x80000001 and
        // the low bits stay readable.
        this.label |= Integer.MIN_VALUE;
        return this.function.execute(null, this);
    }
}
