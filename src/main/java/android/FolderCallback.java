package android;

/**
 * Told to open the folder its owner shows; SwitchingCallback hands it on to FoldersFragment.
 */
public interface FolderCallback {
    void openFolder();
}
