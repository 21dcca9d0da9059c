/*
 * Suspension frame for DbUtil.invokeSuspend: resume stores the value in L$2, sets the sign bit of
 * label, and re-enters with a null first argument.
 */
package android;

public final class SuspendContinuation2 extends BaseContinuation {
    public SuspendTarget L$0;
    public ValueEmitter L$1;
    public Object L$2;
    public int label;

    public SuspendContinuation2(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object resume(Object obj) {
        this.L$2 = obj;
        this.label |= Integer.MIN_VALUE;
        return DbUtil.invokeSuspend(null, this);
    }
}
