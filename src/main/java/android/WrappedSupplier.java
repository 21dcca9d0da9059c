/*
 * Each get call takes a value from the ContextSupplier, casts it to TimedStateMachine, and wraps
 * it in a new SignalTask with the fixed argument 4.
 */
package android;

public final class WrappedSupplier implements Provider2 {
    public final ContextSupplier supplier;

    public WrappedSupplier(ContextSupplier contextSupplier) {
        this.supplier = contextSupplier;
    }

    @Override
    public final Object get() {
        TimedStateMachine timedStateMachine = (TimedStateMachine) this.supplier.get();
        return new SignalTask(timedStateMachine, 4);
    }
}
