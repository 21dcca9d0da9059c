/*
 * Suspension frame for MapMachine.invokeSuspend: the L$ fields hold the locals saved across
 * suspension points, result holds the resumed value, and label records where to continue.
 */
package android;

import java.util.Iterator;
import java.util.Map;

public final class MapContinuation extends BaseContinuation {
    public Map L$0;
    public Iterator L$1;
    public IterationState L$2;
    public IterationTarget L$3;
    public Map L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final MapMachine machine;

    public MapContinuation(MapMachine mapMachine, Continuation2 continuation) {
        super(continuation);
        this.machine = mapMachine;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to flag a resume and leaves the lower bits unchanged before
        // control re-enters invokeSuspend with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.machine.invokeSuspend(this);
    }
}
