/*
 * Supplies the source registry's current ref, resolved afresh on each call, or null while that ref
 * is unset; nothing is cached.
 */
package android;

public final class ValueSupplier5 implements Provider5 {
    public final ServiceRegistry2 source;

    public ValueSupplier5(ServiceRegistry2 serviceReference) {
        this.source = serviceReference;
    }

    @Override
    public final Object get() {
        DescriptorRef descriptorRef = (DescriptorRef) this.source.ref;
        return descriptorRef == null ? null : descriptorRef.resolve();
    }
}
