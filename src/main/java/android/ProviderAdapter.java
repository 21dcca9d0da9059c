/*
 * Provider2 that returns the ListBinding's current value field cast to ApplicationRef, read anew
 * on every get call.
 */
package android;

public final class ProviderAdapter implements Provider2 {
    public final ListBinding provider;

    public ProviderAdapter(ListBinding listBinding) {
        this.provider = listBinding;
    }

    @Override // android.Provider2
    public final Object get() {
        return (ApplicationRef) this.provider.value;
    }
}
