package android;

import android.content.Context;

/**
 * Stand-in for Google Play services' check that Gservices may be read: no device here has the
 * Gservices provider, so it may not.
 */
public final class ArrayOps {
    public static boolean canRead(Context context) {
        return false;
    }
}
