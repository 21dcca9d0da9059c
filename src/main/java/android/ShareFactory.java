/*
 * Adds nothing to Builder; its constructor only forwards the ProxySource.
 */
package android;

public final class ShareFactory extends Builder {
    public ShareFactory(ProxySource proxySource) {
        super(proxySource);
    }
}
