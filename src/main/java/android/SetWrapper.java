/*
 * Set-backed MediaPlayerBase; addDefaultItem notifies listeners with a new TinkKeyFactory(8).
 */
package android;

import java.util.Set;

public final class SetWrapper extends MediaPlayerBase {
    public final void addDefaultItem() {
        notifyListeners(new TinkKeyFactory(8));
    }

    public SetWrapper(Set set) {
        super(set);
    }
}
