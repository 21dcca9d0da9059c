/*
 * Abstract atomic boolean that also takes on the Releasable contract for subclasses.
 */
package android;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractAtomicFlag extends AtomicBoolean implements Releasable {
}
