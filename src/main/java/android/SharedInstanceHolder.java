/*
 * Exposes one shared InstanceSupplier through INSTANCE, and the class declares no members of its
 * own.
 */
package android;

public final class SharedInstanceHolder implements InstanceSupplier {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
