/*
 * A final Builder subclass whose constructor only passes its ProxySource to Builder.
 */
package android;

public final class AlternateBuilderSubclass extends Builder {
    public AlternateBuilderSubclass(ProxySource source) {
        super(source);
    }
}
