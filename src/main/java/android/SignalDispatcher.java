/*
 * Turns each ErrorReporter call into an event object and hands it to notifyListeners inherited
 * from MediaPlayerBase, whose listener set is given at construction.
 */
package android;

import java.util.Set;

public final class SignalDispatcher extends MediaPlayerBase implements ErrorReporter {
    public SignalDispatcher(Set set) {
        super(set);
    }

    @Override
    public void reportMultiType() {
        notifyListeners(new MultiTypeDispatcher(12));
    }

    @Override
    public void reportText(String str) {
        notifyListeners(new TextEvent(str, 4));
    }

    @Override
    public void reportKeyFactory() {
        notifyListeners(new TinkKeyFactory(12));
    }

    @Override
    public void reportDispatch(String str) {
        notifyListeners(new ObfuscatedDispatcher(12));
    }

    @Override
    public void reportKeyValue(String str, String str2) {
        // The only report carrying two strings; both go into the KeyValueEntry in the order
        // received.
        notifyListeners(new KeyValueEntry(str, str2));
    }

    @Override
    public void reportOutputPrefix(String str) {
        notifyListeners(new OutputPrefix(str, 5));
    }
}
