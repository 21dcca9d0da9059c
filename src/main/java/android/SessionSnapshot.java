/*
 * Copies type, value and enabled from a track state at construction and stamps the creation time;
 * the casts throw if value or enabled are of other types.
 */
package android;

public final class SessionSnapshot {
    public final int type;
    public final Integer value;
    public final Boolean enabled;
    public final long timestamp;
    public long lastAccessTime;

    public SessionSnapshot(TrackCallbackState channelCall) {
        this.type = channelCall.type;
        this.value = (Integer) channelCall.value;
        this.enabled = (Boolean) channelCall.enabled;
        this.timestamp = System.currentTimeMillis();
    }
}
