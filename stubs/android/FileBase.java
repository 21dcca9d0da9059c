package android;

import java.io.File;

/** Stand-in for Firebase Crashlytics' file store: the folder of each session's files. */
public abstract class FileBase {
    public final File path;

    public FileBase(File path) {
        this.path = path;
    }

    public File getSessionFile(String sessionId, String fileName) {
        return new File(new File(path, sessionId), fileName);
    }
}
