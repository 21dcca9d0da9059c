/*
 * Each get() call fetches a PrimaryComponent and a SecondaryComponent from the two providers and
 * returns a new GservicesQuery built from them with the constant 9.
 */
package android;

public final class ProviderPair implements Provider5 {
    public final Provider4 first;
    public final Provider4 second;

    public ProviderPair(final InstanceProvider first, final DelegateProvider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        final PrimaryComponent component = (PrimaryComponent) this.first.get();
        final Object value = this.second.get();
        return new GservicesQuery(component, 9, (SecondaryComponent) value);
    }
}
