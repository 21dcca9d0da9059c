/*
 * DelegatingListFactory subclass that only forwards its FactoryDelegate to the superclass
 * constructor.
 */
package android;

public final class DelegatingWrapper2 extends DelegatingListFactory
{
    public DelegatingWrapper2(final FactoryDelegate delegate) {
        super(delegate);
    }
}
