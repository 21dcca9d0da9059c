/*
 * Value key pairing a Uri with a boolean: equal only for the exact same class with equal flag and
 * equal Uri; a null uri makes equals and hashCode throw.
 */
package android;

import android.net.Uri;

public final class UriFlagKey {
    public final Uri uri;
    public final boolean flag;

    public UriFlagKey(boolean flag, Uri uri) {
        this.uri = uri;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || UriFlagKey.class != other.getClass()) return false;

        UriFlagKey that = (UriFlagKey) other;

        return flag == that.flag && uri.equals(that.uri);
    }

    @Override
    public final int hashCode() {
        // For a Uri with hash 10 and flag true, the hash is 10 * 31 + 1 = 311.
        return uri.hashCode() * 31 + (flag ? 1 : 0);
    }
}
