/*
 * Stores a ResumableBody's working values between suspensions. Resuming records the incoming
 * result and re-enters the owner's process method with this object.
 */
package android;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendContinuation extends BaseContinuation {
    public ResumableBody flow;
    public Object input;
    public Object value;
    public Serializable key;
    public Object result;
    public DataStoreUpdater cursor;
    public Iterator iterator;
    public final ResumableBody owner;
    public int labelBits;

    public SuspendContinuation(ResumableBody owner2, Continuation2 continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of labelBits while keeping the low bits, then hands this object back
        // to the owner.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
