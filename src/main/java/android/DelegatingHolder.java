/*
 * Final Builder subclass that only hands its ProxySource to the parent constructor.
 */
package android;

public final class DelegatingHolder extends Builder {
    public DelegatingHolder(ProxySource proxySource) {
        super(proxySource);
    }
}
