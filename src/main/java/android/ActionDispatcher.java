/*
 * Event sink that, on each event, notifies its listener set with a KeyFormatSpec built from 9.
 */
package android;

import java.util.Set;

public final class ActionDispatcher extends MediaPlayerBase implements EventSink {
    public ActionDispatcher(Set set) {
        super(set);
    }

    @Override
    public void onEvent() {
        notifyListeners(new KeyFormatSpec(9));
    }
}
