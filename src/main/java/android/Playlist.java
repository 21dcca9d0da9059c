package android;

/**
 * A playlist of the songs database (table playlists: id, title, selected), with the number of
 * its tracks for the list.
 */
public final class Playlist implements Comparable<Playlist> {
    /** How the playlists list labels its fast-scroll bubble: bit 1 set shows the title. */
    public static int displayMode;
    /** The playlists list's sort order, as stored under playlist_sorting. */
    public static int sorting;

    public int id;
    public String title = "";
    public boolean selected;
    public int trackCount;

    public Playlist() {
    }

    public Playlist(String title, boolean selected, int id, int trackCount) {
        this.title = title;
        this.selected = selected;
        this.id = id;
        this.trackCount = trackCount;
    }

    /** The list shows the title as the playlist's name. */
    public String getName() {
        return title;
    }

    /** The playlists list's order: bit 1 of sorting by title, else by track count; bit 1024 reverses. */
    @Override
    public int compareTo(Playlist other) {
        int result = (sorting & 1) != 0 ? title.compareToIgnoreCase(other.title) : Integer.compare(trackCount, other.trackCount);
        return (sorting & 1024) != 0 ? -result : result;
    }
}
