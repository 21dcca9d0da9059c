/*
 * Declares two lookups that map a name string, given a Context, to an int.
 */
package android;

import android.content.Context;

public interface ResourceLookup {
    int findResourceId(Context context, String imageResId, boolean showError);

    int findResourceIdByName(Context context, String imageResId);
}
