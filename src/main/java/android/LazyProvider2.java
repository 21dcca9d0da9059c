/*
 * On each get, takes a value from its supplier, casts it to Holder3 and wraps it in a new
 * SignalTask tagged 3.
 */
package android;

public final class LazyProvider2 implements Provider5 {
    public final Supplier2 provider;

    public LazyProvider2(Supplier2 supplier) {
        this.provider = supplier;
    }

    @Override
    public final Object get() {
        Holder3 holder = (Holder3) this.provider.get();
        return new SignalTask(holder, 3);
    }
}
