package android;

import android.net.Uri;

/**
 * The media store's album art, one image per album id appended to ALBUM_ART_URI.
 */
public final class MediaContentUri {
    public static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");

    private MediaContentUri() {
    }
}
