/*
 * Adds nothing to Builder; it only passes the given ProxySource factory to the superclass
 * constructor.
 */
package android;

public final class DelegatingFactory extends Builder {

    public DelegatingFactory(ProxySource factory) {
        super(factory);
    }
}
