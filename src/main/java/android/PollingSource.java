/*
 * Contract for a source that exposes a timestamp and a snapshot that can be read and replaced.
 */
package android;

public interface PollingSource {
    long getTimestamp();

    Snapshot getSnapshot();

    void setSnapshot(Snapshot snapshot);
}
