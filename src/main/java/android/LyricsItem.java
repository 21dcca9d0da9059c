package android;

/**
 * A row of the songs database's lyrics table: a track's lyrics under the track's id, with its
 * title (RoomEntityAdapter kinds 9 and 10 delete and update it; LyricsLoadCoroutine reads it).
 */
public final class LyricsItem {
    public long id;
    public String title;
    public String lyrics;

    public LyricsItem(long id, String title, String lyrics) {
        this.id = id;
        this.title = title;
        this.lyrics = lyrics;
    }
}
