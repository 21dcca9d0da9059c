package android;

/**
 * One folder found while scanning for music: its name, how many tracks it holds, and the path of
 * a track in it (the folder is the part before the last "/"); the music folders tab's scan
 * (MusicFolderViewModel) gives the folder's own path.
 */
public final class FolderSelectEvent {
    public final String title;
    public final int trackCount;
    public final String path;

    public FolderSelectEvent(String title, int trackCount, String path) {
        this.title = title;
        this.trackCount = trackCount;
        this.path = path;
    }
}
