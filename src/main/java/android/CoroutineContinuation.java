/*
 * Holds the saved locals, resume result and state label of one suspended SuspendOwner operation,
 * and re-enters that operation when resumed.
 */
package android;

public final class CoroutineContinuation extends ContinuationImpl2 {
    public Object L$0;
    public SuspendOwner L$1;
    public SuspendResource L$2;
    public Object result;
    public int label;
    public final SuspendOwner this$0;

    public CoroutineContinuation(SuspendOwner owner, Continuation3 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object resume(Object input) {
        this.result = input;
        // Setting the high bit of label marks this object as a resumed continuation before it is
        // handed back to resumeOperation as its state.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resumeOperation(this.this$0, null, this);
    }
}
