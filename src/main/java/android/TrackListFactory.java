/*
 * Adds nothing to Builder; its constructor only forwards the ProxySource.
 */
package android;

public final class TrackListFactory extends Builder {
    public TrackListFactory(ProxySource proxySource) {
        super(proxySource);
    }
}
