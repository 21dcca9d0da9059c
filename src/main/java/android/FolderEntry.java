package android;

import java.util.List;

/**
 * A folder of videos as the folders page lists it: the folder's name and its videos
 * (MediaFileInfo rows).
 */
public final class FolderEntry {
    public final String name;
    public final List<MediaFileInfo> files;

    public FolderEntry(String name, List<MediaFileInfo> files) {
        this.name = name;
        this.files = files;
    }
}
