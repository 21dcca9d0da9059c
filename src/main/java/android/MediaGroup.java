package android;

/**
 * A row of tblVideoPlaylist: a named group of videos (a playlist).
 */
public final class MediaGroup {
    public int id;
    public String name;
}
