package android;

/**
 * Adds nothing to Builder; it only passes the source on.
 */
public final class ProxyBuilder extends Builder {
    public ProxyBuilder(ProxySource source) {
        super(source);
    }
}
