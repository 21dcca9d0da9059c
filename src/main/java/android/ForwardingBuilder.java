/*
 * Final Builder subclass whose constructor only forwards the given ProxySource to Builder.
 */
package android;

public final class ForwardingBuilder extends Builder {
    public ForwardingBuilder(ProxySource proxySource) {
        super(proxySource);
    }
}
