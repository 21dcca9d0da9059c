/*
 * Models one media track: its store identifiers, metadata, file path and size. Tracks are ordered
 * by a sort mode held in the static sortFlags, which every instance shares. compareTo and
 * getSortKey read those flags on each call to pick title, artist or duration, and to optionally
 * reverse the order. equals and hashCode cover all twelve fields, several of which stay mutable,
 * so changing a track also changes its identity in hashed collections.
 */
package android;

import java.io.Serializable;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class Track extends AbstractBase implements Serializable, Comparable<Track> {
    /**
     * Bit 1 selects title, otherwise bit 32 selects artist, otherwise duration is used; bit 1024
     * reverses compareTo. Each comparison rereads this field, so changing it during a sort breaks
     * the ordering contract.
     */
    public static int sortFlags;
    public final String album;
    public final String coverArt;
    public String artist;
    public final String path;
    public final String folderName;
    public int playlistId;
    public int duration;
    public final int trackId;
    public String title;
    public final long mediaStoreId;
    public final long size;
    public long id;

    public Track(long id, long mediaStoreId, String title, String artist, String path, int duration, String album, String coverArt, int playListId, int trackId, String folderName) {
        // Delegates to the full constructor with a fixed size value in place of a real one.
        this(id, mediaStoreId, title, artist, path, duration, album, coverArt, playListId, trackId, folderName, 262626L);
    }

    public final String getSortKey() {
        // Title wins when bits 1 and 32 are both set, matching compareTo. The duration fallback is
        // formatted by TimeFormatter.formatDuration with false as its second argument.
        int i = sortFlags;
        if ((i & 1) != 0) {
            return this.title;
        }
        return (i & 32) != 0 ? this.artist : TimeFormatter.formatDuration(this.duration, false);
    }

    public final String getDisplayText(int i) {
        // Mode 1 always gives the title. Mode 2 gives the title unless it is "<unknown>", in which
        // case it gives PathUtils.fileName of the path. Any other mode gives that file name.
        return i != 1 ? (i != 2 || Intrinsics.areEqual(this.title, "<unknown>")) ? PathUtils.fileName(this.path) : this.title : this.title;
    }

    public Track(long id, long mediaStoreId, String title, String artist, String path, int duration, String album, String coverArt, int playListId, int trackId, String folderName, long size) {
        // Kotlin null checks reject null text fields, while the numeric fields have no range
        // checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(album, "album");
        Intrinsics.checkNotNullParameter(coverArt, "coverArt");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        this.id = id;
        this.mediaStoreId = mediaStoreId;
        this.title = title;
        this.artist = artist;
        this.path = path;
        this.duration = duration;
        this.album = album;
        this.coverArt = coverArt;
        this.playlistId = playListId;
        this.trackId = trackId;
        this.folderName = folderName;
        this.size = size;
    }

    public void setTitle(String str) {
        // Keeps title non-null. A new title changes equals, hashCode and the title ordering.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    @Override
    public int compareTo(Track track) {
        Intrinsics.checkNotNullParameter(track, "other");
        int handler = 0;
        if ((sortFlags & 1) != 0) {
            // A "<unknown>" title sorts after any known title. If this title is unknown and the
            // other is known, the result is 1; the reverse gives -1. Two unknown or two known
            // titles are compared in lowercase.
            if (!Intrinsics.areEqual(this.title, "<unknown>") || Intrinsics.areEqual(track.title, "<unknown>")) {
                if (Intrinsics.areEqual(this.title, "<unknown>") || !Intrinsics.areEqual(track.title, "<unknown>")) {
                    // Locale.ROOT makes lowercasing give the same result whatever the device
                    // locale.
                    String lowerCase = this.title.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = track.title.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    handler = KeyData.compareText(lowerCase, lowerCase2);
                } else {
                    handler = -1;
                }
            } else {
                handler = 1;
            }
        } else if ((sortFlags & 32) != 0) {
            if (!Intrinsics.areEqual(this.artist, "<unknown>") || Intrinsics.areEqual(track.artist, "<unknown>")) {
                if (Intrinsics.areEqual(this.artist, "<unknown>") || !Intrinsics.areEqual(track.artist, "<unknown>")) {
                    String lowerCase3 = this.artist.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                    String lowerCase4 = track.artist.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                    handler = KeyData.compareText(lowerCase3, lowerCase4);
                } else {
                    handler = -1;
                }
            } else {
                handler = 1;
            }
        } else {
            // For example, durations 3000 and 5000 give -1. With bit 1024 set, that becomes 1,
            // which puts the longer track first.
            handler = Intrinsics.compare(this.duration, track.duration);
        }
        // Reversal applies in every mode and also moves "<unknown>" entries to the front.
        if ((sortFlags & 1024) != 0) {
            handler *= -1;
        }
        return handler;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Track)) {
            return false;
        }
        Track track = (Track) obj;
        // compareTo can return 0 for tracks that equals treats as different, such as two tracks
        // with the same duration, so a sorted set would keep only one of them.
        if (this.id != track.id || this.mediaStoreId != track.mediaStoreId || !Intrinsics.areEqual(this.title, track.title) || !Intrinsics.areEqual(this.artist, track.artist) || !Intrinsics.areEqual(this.path, track.path) || this.duration != track.duration || !Intrinsics.areEqual(this.album, track.album) || !Intrinsics.areEqual(this.coverArt, track.coverArt) || this.playlistId != track.playlistId || this.trackId != track.trackId || !Intrinsics.areEqual(this.folderName, track.folderName) || this.size != track.size) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31, and adds size last without a
        // further multiply.
        int i = Long.hashCode(this.id) * 31;
        int hash = HashCodes.addString(HashCodes.addString(HashCodes.addString((Long.hashCode(this.mediaStoreId) + i) * 31, 31, this.title), 31, this.artist), 31, this.path);
        int hash1 = HashCodes.addString(HashCodes.addString(DataClasses.addInt(this.duration, hash, 31), 31, this.album), 31, this.coverArt);
        int hash2 = DataClasses.addInt(this.playlistId, hash1, 31);
        int hash3 = HashCodes.addString(DataClasses.addInt(this.trackId, hash2, 31), 31, this.folderName);
        return Long.hashCode(this.size) + hash3;
    }

    public String toString() {
        long id = this.id;
        String title = this.title;
        String artist = this.artist;
        int duration = this.duration;
        int playlistId = this.playlistId;
        StringBuilder sb = ToStrings.builder(id, "Track(id=", ", mediaStoreId=");
        sb.append(this.mediaStoreId);
        sb.append(", title=");
        sb.append(title);
        sb.append(", artist=");
        sb.append(artist);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", album=");
        sb.append(this.album);
        sb.append(", coverArt=");
        sb.append(this.coverArt);
        sb.append(", playListId=");
        sb.append(playlistId);
        sb.append(", trackId=");
        sb.append(this.trackId);
        sb.append(", folderName=");
        sb.append(this.folderName);
        sb.append(", size=");
        // The label for playlistId is written as playListId.
        return DataClasses.appendLast(sb, this.size, ")");
    }
}
