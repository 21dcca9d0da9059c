/*
 * Merges each result bundle into one shared Bundle, then notifies the listeners that
 * MediaPlayerBase holds after every merge.
 */
package android;

import android.os.Bundle;

import java.util.Set;

public final class ExtrasCollector extends MediaPlayerBase implements ResultCallback13 {
    public final Bundle extras = new Bundle();

    public ExtrasCollector(Set set) {
        super(set);
    }

    @Override // android.ResultCallback13
    public final synchronized void onResult(Bundle bundle, String str) {
        this.extras.putAll(bundle);
        notifyListeners(new MultiTypeDispatcher(9));
    }
}
