package android;

/**
 * A row of the songs database's playedtracks table: a track put on a playlist or played, with its
 * favourite flag (is_fav) and the date it went in.
 */
public final class PlayedTrack {
    public int id;
    public long mediaStoreId;
    public String title;
    public String artist;
    public String path;
    public int duration;
    public String album;
    public String coverArt;
    public int playlistId;
    public int trackId;
    public int isFav;
    public String date;
    public String folderName;

    public PlayedTrack(int id, long mediaStoreId, String title, String artist, String path, int duration, String album, String coverArt, int playlistId, int trackId, int isFav, String date, String folderName) {
        this.id = id;
        this.mediaStoreId = mediaStoreId;
        this.title = title;
        this.artist = artist;
        this.path = path;
        this.duration = duration;
        this.album = album;
        this.coverArt = coverArt;
        this.playlistId = playlistId;
        this.trackId = trackId;
        this.isFav = isFav;
        this.date = date;
        this.folderName = folderName;
    }
}
