/*
 * A final Builder subclass whose constructor only hands its ProxySource to Builder.
 */
package android;

public final class DefaultBuilderSubclass extends Builder {
    public DefaultBuilderSubclass(ProxySource source) {
        super(source);
    }
}
