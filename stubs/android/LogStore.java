package android;

/** Stand-in for Firebase Crashlytics' store of a session's user log. */
public interface LogStore {
    void closeLogFile();
}
