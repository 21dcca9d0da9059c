/*
 * Mutable set of video statistics, written field by field with no synchronization. toString prints
 * all eight fields on one line.
 */
package android;

public final class Statistics {
    public double bitrate;
    public double speed;
    public long sessionId;
    public long size;
    public double time;
    public int videoFrameNumber;
    public float videoFps;
    public float videoQuality;

    @Override
    public final String toString() {
        return "Statistics{sessionId=" + this.sessionId + ", videoFrameNumber=" + this.videoFrameNumber + ", videoFps=" + this.videoFps + ", videoQuality=" + this.videoQuality + ", size=" + this.size + ", time=" + this.time + ", bitrate=" + this.bitrate + ", speed=" + this.speed + '}';
    }
}
