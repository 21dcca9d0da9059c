package android;

/** Stand-in for Firebase Crashlytics' no-op log store: keeps no log. */
public final class NoopLogStore implements LogStore {
    public final int kind;

    public NoopLogStore(int kind) {
        this.kind = kind;
    }

    @Override
    public void closeLogFile() {
    }
}
