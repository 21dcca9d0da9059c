/*
 * Returns whatever SetFactory.create builds, typed as int-array set.
 */
package android;

import java.util.Set;

public abstract class EmptySets {
    public static Set<int[]> emptyIntArraySet() {
        return SetFactory.create();
    }
}
