/*
 * Singleton eO0 whose get returns the b field of an hO0 that is built once, around a new L22.
 */
package android;

public final class DefaultProvider2 implements eO0 {
    public final hO0 provider;

    public DefaultProvider2() {
        L22 l22 = new L22();
        this.provider = new hO0(l22);
    }

    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();

    @Override
    public final Object get() {
        return (N22) this.provider.b;
    }

}
