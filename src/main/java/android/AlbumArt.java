/*
 * Holds the album-art content URI and a fixed set of flag values. The static initializer calls
 * DefaultFlags.supportsBucketName, discards its result, and then sets DEFAULT_SIZE.
 */
package android;

import android.net.Uri;

import java.util.ArrayList;

public abstract class AlbumArt {

    public static final int DEFAULT_SIZE;
    public static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");

    static {
        DefaultFlags.supportsBucketName();
        DEFAULT_SIZE = 0x1f;
    }

    public static final ArrayList flags() {
        boolean ready = DefaultFlags.supportsBucketName();
        Integer integer = 16;
        Integer integer1 = 8;
        Integer integer2 = 4;
        Integer integer3 = 2;
        Integer integer4 = 1;
        // Both branches build the same list 1, 2, 4, 8, 16, so the result is the same whatever
        // supportsBucketName returns.
        return ready ? Preconditions.arrayListOf(new Integer[]{integer4, integer3, integer2, integer1, integer})
                : Preconditions.arrayListOf(new Integer[]{integer4, integer3, integer2, integer1, integer});
    }
}
