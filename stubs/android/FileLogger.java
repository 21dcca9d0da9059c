package android;

import java.io.File;

/** Stand-in for Firebase Crashlytics' per-session log file: no crash report is sent, so none is written. */
public final class FileLogger implements LogStore {
    public final File file;

    public FileLogger(File file) {
        this.file = file;
    }

    @Override
    public void closeLogFile() {
    }
}
