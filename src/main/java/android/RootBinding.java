package android;

import android.view.View;

/**
 * A layout whose only bound view is its root: item_featured_ad's frame.
 */
public final class RootBinding {
    public final View value;

    public RootBinding(View value) {
        this.value = value;
    }
}
