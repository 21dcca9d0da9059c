/*
 * Each new instance adds itself to a static set that this class never empties.
 */
package android;

import java.util.HashSet;

public final class InstanceTracker {
    public static final HashSet instances = new HashSet();

    public InstanceTracker() {
        instances.add(this);
    }
}
