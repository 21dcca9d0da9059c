/*
 * MediaPlayerBase built on the given set; resetting the selection notifies listeners with a
 * KeyFormatSpec of code 11.
 */
package android;

import java.util.Set;

public final class SetBackedAdapter extends MediaPlayerBase implements SelectionResetter {
    public SetBackedAdapter(Set set) {
        super(set);
    }

    @Override
    public final void resetSelection() {
        notifyListeners(new KeyFormatSpec(11));
    }
}
