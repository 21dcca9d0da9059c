/*
 * Holds one album's fields. Equality and hash use all six fields, while ordering uses only the key
 * that the shared albumSortOrder picks, so that field must be set before albums are sorted.
 */
package android;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * An album of the media store. TracksActivity receives one as JSON in its "album" extra.
 */
public final class SortPreferences implements Comparable<SortPreferences> {
    /**
     * The albums' list order, from the "album_sorting" setting: bit 1 by title, bit 32 by artist,
     * else by year; bit 1024 reverses it.
     */
    public static int albumSortOrder;

    public long id;
    public String artist;
    public String title;
    public String artworkUri;
    public int year;
    public int trackCount;

    public SortPreferences(long id, String artist, String title, String artworkUri, int year, int trackCount) {
        // A null artist, title or artwork uri throws here, so equals and compareTo can read them
        // without null checks.
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artworkUri, "artworkUri");
        this.id = id;
        this.artist = artist;
        this.title = title;
        this.artworkUri = artworkUri;
        this.year = year;
        this.trackCount = trackCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortPreferences)) {
            return false;
        }
        SortPreferences album = (SortPreferences) obj;
        return id == album.id && artist.equals(album.artist) && title.equals(album.title) && artworkUri.equals(album.artworkUri) && year == album.year && trackCount == album.trackCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, artist, title, artworkUri, year, trackCount);
    }

    /**
     * Two different albums with the same sort key compare as 0, so a sorted set built on this
     * order would keep only one of them.
     */
    @Override
    public int compareTo(SortPreferences other) {
        int result;
        // Title outranks artist when both bits are set: 1025 (1 + 1024) sorts by title, ignoring
        // case, from Z to A.
        if ((albumSortOrder & 1) != 0) {
            result = title.compareToIgnoreCase(other.title);
        } else if ((albumSortOrder & 32) != 0) {
            result = artist.compareToIgnoreCase(other.artist);
        } else {
            // With neither field bit set, years run ascending, so 2001 comes before 2010 unless
            // bit 1024 flips it.
            result = Integer.compare(year, other.year);
        }
        return (albumSortOrder & 1024) != 0 ? -result : result;
    }
}
