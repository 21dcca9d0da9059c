/*
 * MediaPlayerBase subclass that only passes its set on to the parent constructor.
 */
package android;

import java.util.Set;

public final class SinkSource extends MediaPlayerBase {
    public SinkSource(Set set) {
        super(set);
    }
}
