/*
 * Holds two one-argument functions and a kind that picks what invoke does. Kind 0 turns an
 * InvalidIdSet into a new ObservedSnapshot that carries both functions and a fresh id. Every other
 * kind calls both functions on the same non-null argument and returns Unit.
 */
package android;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChainedTransform extends FunctionBase implements Function1 {

    /**
     * Only 0 selects the snapshot branch; 1, 2 and any other value all run the same call-both
     * path.
     */
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    public ChainedTransform(Function1 firstTransform, Function1 secondTransform, int kind) {
        super(1);
        this.kind = kind;
        this.first = firstTransform;
        this.second = secondTransform;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                {
                    InvalidIdSet invalid = (InvalidIdSet) result;
                    Intrinsics.checkNotNullParameter(invalid, "invalid");
                    int id;
                    // Taking the id and incrementing under the shared lock gives each concurrent
                    // caller a distinct id; if nextId is 5, this snapshot gets 5 and the counter
                    // becomes 6.
                    synchronized (SnapshotIdCounter.lock) {
                        id = SnapshotIdCounter.nextId++;
                    }
                    return new ObservedSnapshot(id, invalid, this.first, this.second);
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(result, "state");
                    // The order is fixed: first always sees the argument before second does.
                    this.first.invoke(result);
                    this.second.invoke(result);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(result, "state");
                    this.first.invoke(result);
                    this.second.invoke(result);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(result, "state");
                    this.first.invoke(result);
                    this.second.invoke(result);
                    return Unit.INSTANCE;
                }
        }
    }
}
