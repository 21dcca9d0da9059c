/*
 * Passes the given Set straight to MediaPlayerBase, adding nothing.
 */
package android;

import java.util.Set;

public final class ImmutableSetWrapper extends MediaPlayerBase {
    public ImmutableSetWrapper(Set set) {
        super(set);
    }
}
