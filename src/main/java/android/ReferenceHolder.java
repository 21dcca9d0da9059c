/*
 * Holds one shared AtomicReference that starts out pointing at ReferenceFactory.DEFAULT, set when
 * the class initializes.
 */
package android;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceHolder
{
    public static final AtomicReference reference;

    static {
        ReferenceSource.REFERENCE.getClass();
        ReferenceFactory defaultFactory = ReferenceFactory.DEFAULT;
        reference = new AtomicReference<>(defaultFactory);
    }
}
