/*
 * Keeps the saved locals, label and result of a suspended invokeAllSuspending call, so that
 * resuming re-enters that call with this same object.
 */
package android;

import java.io.Serializable;
import java.util.Iterator;

public final class ContinuationState extends BaseContinuation {
    public Serializable L$0;
    public Iterator L$1;
    public Object result;
    public int label;

    public ContinuationState(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return PrefsAdRequestHelper.invokeAllSuspending(null, null, this);
    }
}
