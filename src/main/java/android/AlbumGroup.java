package android;

import java.util.List;

/**
 * A video playlist with its videos, as the playlists page lists it: the playlist's id and name
 * (a row of tblVideoPlaylist) and its files.
 */
public final class AlbumGroup {
    public final int id;
    public final String name;
    public final List<MediaFileInfo> files;

    public AlbumGroup(int id, String name, List<MediaFileInfo> files) {
        this.id = id;
        this.name = name;
        this.files = files;
    }
}
