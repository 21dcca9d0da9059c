/*
 * Groups a track's format, sample queue and caption track, and creates a TrueHdRechunker only when
 * the MIME type is audio/true-hd; other formats leave it null.
 */
package android;

public final class TrueHdAudioConfig {
    public final TrackGroupInfo format;
    public final SampleQueue sampleQueue;
    public final CaptionTrack bufferPool;
    public final TrueHdRechunker trueHdRechunker;
    public int sampleCount;

    public TrueHdAudioConfig(TrackGroupInfo format, SampleQueue sampleQueue, CaptionTrack captionTrack) {
        this.format = format;
        this.sampleQueue = sampleQueue;
        this.bufferPool = captionTrack;
        boolean isTrueHd = "audio/true-hd".equals(format.format.mimeType);
        this.trueHdRechunker = isTrueHd ? new TrueHdRechunker(1) : null;
    }
}
