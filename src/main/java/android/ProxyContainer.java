/*
 * Builder subclass that adds nothing beyond construction from a ProxySource.
 */
package android;

public final class ProxyContainer extends Builder {
    public ProxyContainer(ProxySource proxySource) {
        super(proxySource);
    }
}
