/*
 * Immutable pair of a name and a Bundle of extras; the constructor takes the bundle first.
 */
package android;

import android.os.Bundle;

public final class NamedBundle {
    public final String name;
    public final Bundle extras;

    public NamedBundle(Bundle bundle, String str) {
        this.name = str;
        this.extras = bundle;
    }
}
