/*
 * A value type whose equality and hash are built from its uri, items and options.
 */
package android;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Holds a {@link Uri} together with its item list and options. */
public final class UriBundle {
    /**
     * Must be non-null, because equals and hashCode call its methods directly.
     */
    public final Uri uri;
    public final List items;
    public final ImmutableList3 options;

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
        Integer.toString(7, 36);
    }

    public UriBundle(Uri uri, List items, RegularImmutableList3 options) {
        this.uri = uri;
        ArrayList registeredTypes = MimeTypes.registeredTypes;
        this.items = items;
        this.options = options;
        ListBuilder3 builder = new ListBuilder3();
        if (options.size() > 0) {
            ObjectChecks.check(options.get(0));
            throw null;
        }
        builder.build();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UriBundle)) {
            return false;
        }
        UriBundle uriBundle = (UriBundle) o;
        // The uris are compared first, and the two lists are compared only when the uris match.
        if (this.uri.equals(uriBundle.uri)) {
            int sdkInt = Util2.sdkInt;
            if (this.items.equals(uriBundle.items) && this.options.equals(uriBundle.options)) {
                Long duration = -9223372036854775807L;
                if (duration.equals(duration)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = -9223372036854775807L;
        // Computes ((uri hash times 31^4 plus items hash) times 31^2 plus options hash) times
        // 31^2, adds a long constant, and narrows the result to int, which keeps only the low 32
        // bits. Because of that, int overflow in the inner steps does not change the outcome. With
        // all three hashes zero, the result is the constant's low word, 1.
        return (int) ((this.options.hashCode() + (this.items.hashCode() + this.uri.hashCode() * 923521) * 961) * 31 * 31L + j);
    }
}
