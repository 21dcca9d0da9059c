/*
 * Dispatches a result built by FutureUtils.create to the ResultDispatcher kept in the owner's
 * holder. Kind 0 passes 4 as the first argument and any other kind passes 6.
 */
package android;

public final class ResultRunnable2 implements Runnable {
    public final int kind;
    public final CacheIndexSerializer owner;

    public ResultRunnable2(CacheIndexSerializer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The casts require owner.holder to be a MultiTypeHolder2 whose third field is a
        // ResultDispatcher, or run throws a ClassCastException.
        switch (this.kind) {
            case 0:
                ((ResultDispatcher) ((MultiTypeHolder2) this.owner.holder).third).dispatch(FutureUtils.create(4, null, null));
                return;
            default:
                ((ResultDispatcher) ((MultiTypeHolder2) this.owner.holder).third).dispatch(FutureUtils.create(6, null, null));
                return;
        }
    }
}
