/*
 * Continuation that records the value it is resumed with and then calls its owner's invoke again,
 * passing itself.
 */
package android;

public final class SuspendingContinuation extends BaseContinuation {
    public Object lastValue;
    public final SuspendHost owner;
    public SuspendHost savedHost;
    public Object result;
    public int label;

    public SuspendingContinuation(SuspendHost host, Continuation2 continuation2) {
        super(continuation2);
        this.owner = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the low bits, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
