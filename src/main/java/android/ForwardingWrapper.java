/*
 * Final subclass of Builder whose constructor only passes its ProxySource to the superclass.
 */
package android;

public final class ForwardingWrapper extends Builder {
    public ForwardingWrapper(ProxySource proxySource) {
        super(proxySource);
    }
}
