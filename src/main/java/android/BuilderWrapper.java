/*
 * Final subclass of Builder whose only member hands a ProxySource to the superclass constructor.
 */
package android;

public final class BuilderWrapper extends Builder {
    public BuilderWrapper(ProxySource meta) {
        super(meta);
    }
}
