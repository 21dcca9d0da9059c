package android;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * An artist of the media store: its album and track counts and the album whose art stands for it.
 * Equal fields make equal artists, so a selection keyed by hashCode follows an artist across list
 * reloads.
 */
public final class Artist implements Comparable<Artist> {
    /**
     * The artists' list order: bit 1 by name, bit 4 by album count, else by track count; bit 1024
     * reverses it.
     */
    public static int sorting;

    public long id;
    public String name;
    public int albums;
    public int tracks;
    public long firstAlbumId;

    public Artist(long id, String name, int albums, int tracks) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.albums = albums;
        this.tracks = tracks;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Artist)) {
            return false;
        }
        Artist artist = (Artist) obj;
        return id == artist.id && name.equals(artist.name) && albums == artist.albums && tracks == artist.tracks && firstAlbumId == artist.firstAlbumId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, albums, tracks, firstAlbumId);
    }

    @Override
    public int compareTo(Artist other) {
        int result;
        if ((sorting & 1) != 0) {
            result = name.compareToIgnoreCase(other.name);
        } else if ((sorting & 4) != 0) {
            result = Integer.compare(albums, other.albums);
        } else {
            result = Integer.compare(tracks, other.tracks);
        }
        return (sorting & 1024) != 0 ? -result : result;
    }
}
