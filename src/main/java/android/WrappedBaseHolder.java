/*
 * A Builder subtype that only hands its ProxySource to the base constructor.
 */
package android;

public final class WrappedBaseHolder extends Builder {
    public WrappedBaseHolder(ProxySource proxySource) {
        super(proxySource);
    }
}
